/*
 * Interstitial listener for SubActivityc; its onAdClosed does nothing when the ad closes.
 */
package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

final class SubAdListenerC extends AdListener {
	final SubActivityc activity;

	SubAdListenerC(SubActivityc mainactivity) {
		activity = mainactivity;
	}

	@Override
	public final void onAdClosed() {
		
	}

}
