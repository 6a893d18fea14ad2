/*
 * Interstitial listener for the result screen; closing the ad triggers no action.
 */
package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

final class ResultAdListener extends AdListener {
	final ResultActivity activity;

	ResultAdListener(ResultActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public final void onAdClosed() {
		
	}

}
