// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/** The short name some screens use for AdRequest. */
public class b_2 extends AdRequest {
}
