// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

/** The interstitial ad that Story.interstitialAd holds. */
public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	/**
	 * Ignored here; the real SDK fetches an interstitial ad.
	 */
	public void loadAd(AdRequest request) {
	}

	/** Whether an ad is loaded and ready to show: never here. */
	public boolean isLoaded() {
		return false;
	}
}
