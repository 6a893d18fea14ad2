package com.zaltelio.interviewoffline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity
{
	AdView adView;
	ListView listView;
	RawAdapter adapter;
	TextView txtId;
	TextView txtName;
	ProgressDialog loadingDialog;
	Handler handler = new Handler();
	ArrayList items = new ArrayList();
	final Activity activity = this;
	String packageName = "com.zaltelio.interviewoffline";
	long lastBackTime;

	// Drops the reference so the next load shows a fresh dialog.
	static void clearLoadingDialog(MainActivity mainActivity)
	{
		mainActivity.loadingDialog = null;
	}

	/**
	 * Asks once the menu has loaded whether the user wants to rate the app, unless Rate was
	 * chosen before. Rate opens the store page and is remembered; Later only closes the question.
	 */
	void checkRated()
	{
		final SharedPreferences preferences = getSharedPreferences(packageName, MODE_PRIVATE);
		if (preferences.getBoolean("rated", false))
			return;
		new AlertDialog.Builder(this).setTitle("Rate this app")
				.setMessage("Do you like this app? Please rate it in the store.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						preferences.edit().putBoolean("rated", true).apply();
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
					}
				}).setNegativeButton("Later", null).show();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed()
	{
		// Exit needs two presses within 5000 ms. Because lastBackTime starts at 0, the first press
		// always shows the toast.
		long nowTime = System.currentTimeMillis();
		if (nowTime - lastBackTime > 5000L)
		{
			Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
			lastBackTime = nowTime;
		}
		else
		{
			super.onBackPressed();
			// finish is also called explicitly after the default back handling.
			super.finish();
        }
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
		Story.interstitialAd.setAdListener(new MainAdListener(this));

		adView.loadAd(adRequest1);

		listView = (ListView) findViewById(R.id.listView1);

		Story.subcatName = getResources().getString(R.string.package_name);
		Story.extra = getResources().getString(R.string.database_name);

		// The dialog is shown before the loader starts; the loader's side releases it through
		// clearLoadingDialog.
		if (loadingDialog == null)
		{
			loadingDialog = new ProgressDialog(activity);
			loadingDialog.setMessage("Loading...");
			loadingDialog.show();
		}
		new Thread(new StartupLoader(this)).start();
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
