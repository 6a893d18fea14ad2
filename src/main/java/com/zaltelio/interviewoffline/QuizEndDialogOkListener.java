/*
 * Ends the quiz from a dialog's confirm button. It cancels the dialog and builds the same result
 * intent as the last-question path of the answer listener. It then saves the percentage score,
 * starts ResultActivity, requests an interstitial load if none is loaded, and finishes
 * QuizActivity.
 */
package com.zaltelio.interviewoffline;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

final class QuizEndDialogOkListener implements DialogInterface.OnClickListener {
    final QuizActivity quizActivity;

    QuizEndDialogOkListener(QuizActivity activity) {
        this.quizActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent resultscreen = new Intent(this.quizActivity, ResultActivity.class);
        Log.i("print", "print");
        resultscreen.putExtra("total", this.quizActivity.totalQuestions);
        resultscreen.putExtra("correct", this.quizActivity.correctCount);
        resultscreen.putExtra("wrong", this.quizActivity.wrongCount);
        Story.adShown = true;
        // The score is truncated, e.g. 3 correct of 8 gives 300 / 8 = 37; skipped questions count
        // in the total but in neither tally.
        this.quizActivity.percentage = (this.quizActivity.correctCount * 100) / this.quizActivity.totalQuestions;
        this.quizActivity.saveScore(this.quizActivity.percentage);
        this.quizActivity.startActivity(resultscreen);
        if (!Story.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            Story.interstitialAd.loadAd(adRequest);
        }
        this.quizActivity.finish();
    }
}
