// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/** An ad request; it carries nothing. */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
