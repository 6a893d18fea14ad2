/*
 * Uses the same loading pattern as SubActivity, but the background LoadDataRunnableC posts a
 * StoryLoader to fill the list and a DismissProgressRunnableC to close the dialog. The list loads
 * in onCreate and reloads on restart only under the Fav filter. Its interstitial listener is a
 * SubAdListenerC, which does nothing when the ad closes.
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

public class SubActivityc extends Activity {
	TextView txtId, txtName;
	ArrayList items = new ArrayList();
	final Activity activity = this;
	ListView listView;
	ProgressDialog progressDialog;
	/**
	 * Created on the activity's construction thread, so the posted StoryLoader and
	 * DismissProgressRunnableC run there after the one-second wait in LoadDataRunnableC.
	 */
	Handler handler = new Handler();
	SubAdapter adapter;
	Bundle extras = null;

	void loadItems() {
		// Creates a dialog only when none is stored, so repeated loads do not stack dialogs.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage("Loading...");
			progressDialog.show();
		}

		new Thread(new LoadDataRunnableC(this)).start();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adView=((AdView)this.findViewById(R.id.adView));
		 
		Story.interstitialAd = new InterstitialAd(this);
		Story.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		Story.interstitialAd.loadAd(adRequest);
		Story.interstitialAd.setAdListener(new SubAdListenerC(this));
		this.adView.loadAd(adRequest);
		 
		
		listView = (ListView) findViewById(R.id.listView1);

		Story.subcatName = getResources().getString(R.string.package_name);
		Story.extra = getResources().getString(R.string.database_name);

		extras = getIntent().getExtras();

		loadItems();
	}

	AdView adView;

	@Override
	public void onPause() {
		 if (this.adView != null) {
			this.adView.pause();
		 }  
		super.onPause();

	}

	@Override
	public void onRestart() {
		super.onRestart();

		// Unlike in SubActivity, Story.adShown plays no part here; the reload happens only when
		// Story.filter is Fav.
		if (Story.filter.equals("Fav")) {
			try {
				loadItems();
			} catch (Exception e) {
				Log.d("jordan", e.toString());
			}

		}
	}

	@Override
	public void onResume() {
		 if (this.adView != null) {
			this.adView.resume();
		 }
		super.onResume();
	}

}
