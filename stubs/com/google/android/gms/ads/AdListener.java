// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/** Ad event callback; the app's listeners override onAdClosed(), which nothing here ever calls. */
public class AdListener {
	public void onAdClosed() {
	}
}
