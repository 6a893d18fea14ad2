/*
 * Interstitial listener for SubActivity; closing the ad triggers no action.
 */
package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

final class SubAdListener extends AdListener {
	final SubActivity activity;

	SubAdListener(SubActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public final void onAdClosed() {
		
	}

}
