// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner the layouts declare: an empty view. */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignored here; the real AdView fetches and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}

	/** Called from the screens' onPause. */
	public void pause() {
	}

	/** Called from the screens' onResume. */
	public void resume() {
	}
}
