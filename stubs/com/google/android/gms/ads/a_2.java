// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/** The short name some screens use for AdListener. */
public class a_2 extends AdListener {
}
