// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/** The short name some screens use for AdRequest.Builder; a() builds. */
public class c_2 {
	public b_2 a() {
		return new b_2();
	}
}
