// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/** The interstitial ad, as Story.interstitialAd holds it. */
public class e {
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void a(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public void a(AdRequest request) {
	}

	/** Whether an ad is loaded and ready to show: never here. */
	public boolean a() {
		return false;
	}
}
