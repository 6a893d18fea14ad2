/*
 * Popup screen that only loads its layout, a banner ad and a new shared interstitial.
 * onReCalculate is a view click handler that closes the screen through the normal back path.
 */
package com.zaltelio.interviewoffline;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PopupActivity extends Activity
{
	AdView adView;

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup);

		adView = (AdView) findViewById(R.id.adView);

		// This replaces the static Story.interstitialAd, so PopupAdListener now receives its
		// events.
		Story.interstitialAd = new InterstitialAd(
				this);
		Story.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		Story.interstitialAd.loadAd(adRequest1);
		Story.interstitialAd.setAdListener(new PopupAdListener(this));

		adView.loadAd(adRequest1);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause()
	{
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	/**
	 * Goes through onBackPressed, so any change to back handling also applies to this button.
	 */
	public void onReCalculate(View v)
	{
		onBackPressed();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume()
	{
		if (adView != null)
			adView.resume();
		super.onResume();
	}

}
