/*
 * Shows the result of a quiz from the total, correct and wrong counts passed in the intent. It
 * fills the count views, derives the unattended count and a whole-number percentage, and labels
 * that percentage with a rating. Like the other screens, it replaces the shared interstitial and
 * runs a banner ad.
 */
package com.zaltelio.interviewoffline;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ResultActivity extends Activity {

	int unattendedCount = 0;
	int correctRate = 0;
	TextView textTotal, textCorrect, textWrong, textUnattended, textRate;


	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
	
		adView=((AdView)this.findViewById(R.id.adView));
		 
		Story.interstitialAd = new InterstitialAd(this);
		Story.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		Story.interstitialAd.loadAd(adRequest);
		Story.interstitialAd.setAdListener(new ResultAdListener(this));
		this.adView.loadAd(adRequest);
		
		textTotal = (TextView) findViewById(R.id.textTotal);
		textCorrect = (TextView) findViewById(R.id.textCorrect);
		textWrong = (TextView) findViewById(R.id.textWrong);
		textUnattended = (TextView) findViewById(R.id.textUnattended);
		textRate = (TextView) findViewById(R.id.textRate);

		Bundle bundle = getIntent().getExtras();
		Log.i("_correct", String.valueOf(bundle.getInt("total")) + "-" + bundle.getInt("correct") + "-" + bundle.getInt("wrong"));
		// Unattended is what remains: total 10, correct 6 and wrong 3 give 1. Bundle.getInt
		// returns 0 for a missing key.
		unattendedCount = bundle.getInt("total") - (bundle.getInt("correct") + bundle.getInt("wrong"));
		textTotal.setText(String.valueOf(bundle.getInt("total")));
		textCorrect.setText(String.valueOf(bundle.getInt("correct")));
		textWrong.setText(String.valueOf(bundle.getInt("wrong")));
		textUnattended.setText(String.valueOf(unattendedCount));
		
		textRate.setTypeface(null, Typeface.BOLD);
		// Integer division truncates, so 7 correct of 9 gives 700/9 = 77; total must be non-zero
		// because it is the divisor.
		correctRate  = bundle.getInt("correct")*100/bundle.getInt("total");
		 // Branches are tested in order and the first match wins, so boundary values take the
		 // lower label: 15 is POOR, 30 AVERAGE, 60 GOOD, 80 VERY GOOD, and only 81 and above
		 // EXCELLENT.
		 if(correctRate <=15){
		 textRate.setText(correctRate + "%" + " POOR !!!");
		 }
		 else if(correctRate >=15 && correctRate <=30 ){
		 textRate.setText(correctRate + "%" + " AVERAGE !!!");
		 }
		 else if(correctRate >=30 && correctRate <=60 ){
		 textRate.setText(correctRate + "%" + " GOOD !!!");
		 }
		 else if(correctRate >=60 && correctRate <=80 ){
		 textRate.setText(correctRate + "%" +" VERY GOOD !!!");
		 }
		 else if(correctRate >= 80 ){
		 textRate.setText(correctRate + "%" +" EXCELLENT !!!");
		 }

	}

	/**
	 * Returns to the previous screen through onBackPressed.
	 */
	public void onReCalculate(View v) {

		onBackPressed();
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

	}

	@Override
	public void onResume() {
		 if (this.adView != null) {
			this.adView.resume();
		 }
		super.onResume();
	}

}
