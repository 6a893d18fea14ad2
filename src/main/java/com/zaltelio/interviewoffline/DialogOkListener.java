package com.zaltelio.interviewoffline;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class DialogOkListener implements View.OnClickListener {
	final QuizActivity quiz;
	private final Dialog dialog;

	DialogOkListener(QuizActivity quiz, Dialog d) {
		this.quiz = quiz;
		dialog = d;
	}

	@Override
	public final void onClick(View v) {
		// Before closing the answer dialog, requests a fresh interstitial unless
		// Story.interstitialAd.isLoaded() returns true.
		if (!Story.interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			Story.interstitialAd.loadAd(adRequest);
		}
		dialog.dismiss();
	}
}
