// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends e {
	public InterstitialAd(Context context) {
	}
}
