/*
 * Lists favorite entries. loadFavorites shows a progress dialog and runs FavLoader on a new thread
 * with this activity. clearLoadingDialog drops the dialog so the next load can show a new one. The
 * list reloads on restart only while Story.filter is "Fav". onCreate also replaces the shared
 * static interstitial and the Story text fields.
 */
package com.zaltelio.interviewoffline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FavActivity extends Activity
{

	AdView adView;

	ListView listView;
	SubAdapter adapter;

	TextView txtId;
	TextView txtName;

	ProgressDialog loadingDialog;
	Handler handler = new Handler();
	ArrayList favorites = new ArrayList();

	final Activity activity = this;

	void loadFavorites()
	{
		// A dialog still held from an earlier load is reused, but a new loader thread starts every
		// time.
		if (loadingDialog == null)
		{
			loadingDialog = new ProgressDialog(activity);
			loadingDialog.setMessage("Loading...");
			loadingDialog.show();
		}
		new Thread(new FavLoader(this)).start();
	}

	// Drops the reference so the next load shows a fresh dialog.
	static void clearLoadingDialog(FavActivity favActivity)
	{
		favActivity.loadingDialog = null;
	}

	String packageName = "com.zaltelio.interviewoffline";

	public void onBackPressed()
	{
		super.onBackPressed();
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adView = (AdView) findViewById(R.id.adView);

		Story.interstitialAd = new InterstitialAd(
				this);
		Story.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		Story.interstitialAd.loadAd(adRequest1);
		Story.interstitialAd.setAdListener(new FavAdCallback(this));

		adView.loadAd(adRequest1);

		listView = (ListView) findViewById(R.id.listView1);

		// These static Story fields are overwritten by whichever activity was created last.
		Story.subcatName = getResources().getString(R.string.package_name);
		Story.extra = getResources().getString(R.string.database_name);
		loadFavorites();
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();

		// Story.filter must be non-null here, because this comparison sits outside the try.
		if (Story.filter.equals("Fav"))
		{
			try
			{
				loadFavorites();
			}
			catch (Exception e)
			{
				Log.d("devuser", e.toString());
			}
		}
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
