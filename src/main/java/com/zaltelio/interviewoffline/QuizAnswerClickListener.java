/*
 * Advances the quiz when its button is clicked and scores the current pick. It re-finds the radio
 * group, resets the favourite flag and icon from Story.filter, records the checked id, and
 * requests an interstitial load on every fifth question index when none is loaded. With nothing
 * checked, it just shows the question at questionIndex. Otherwise it counts the answer as right or
 * wrong by first letter, then shows the next question, or, past the last one, saves the score,
 * starts ResultActivity and finishes. This listener never changes questionIndex itself.
 */
package com.zaltelio.interviewoffline;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;

final class QuizAnswerClickListener implements View.OnClickListener {
    final QuizActivity quizActivity;

    QuizAnswerClickListener(QuizActivity activity) {
        this.quizActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.quizActivity.radioGroup = (RadioGroup) this.quizActivity.findViewById(R.id.radioGroup1);
        // With nothing checked this lookup finds no button, but the result is used only in the
        // branch where a choice exists.
        RadioButton selectedOptionText = (RadioButton) this.quizActivity.findViewById(this.quizActivity.radioGroup.getCheckedRadioButtonId());
        // Favourite state and icon are reset to the stored one for every click, answered or not.
        this.quizActivity.isFavorite = Story.filter.equals("Fav");
        this.quizActivity.favIcon.setImageResource(this.quizActivity.isFavorite ? R.drawable.addfav : R.drawable.delfav);
        this.quizActivity.checkedId = this.quizActivity.radioGroup.getCheckedRadioButtonId();
        if (this.quizActivity.questionIndex < this.quizActivity.totalQuestions) {
            Log.d("quid", String.valueOf(this.quizActivity.questionIndex));
            // Fires for indexes 0, 5, 10 and so on; the log line runs whether or not a load was
            // requested.
            if (this.quizActivity.questionIndex % 5 == 0) {
                if (!Story.interstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Story.interstitialAd.loadAd(adRequest);
                }
                Log.d("pinged", "ad not shown");
            }
        }
        // getCheckedRadioButtonId gives -1 when no button is checked, so this branch covers a skip
        // without scoring.
        if (this.quizActivity.checkedId <= 0) {
            if (this.quizActivity.questionIndex < this.quizActivity.totalQuestions) {
                this.quizActivity.currentQuestion = (Question) this.quizActivity.questions.get(this.quizActivity.questionIndex);
                this.quizActivity.radioGroup.clearCheck();
                this.quizActivity.resetOptions();
                this.quizActivity.showQuestion();
            }
        } else {
            String selectedAnswer = selectedOptionText.getText().toString();
            Log.d("yourans", this.quizActivity.currentQuestion.getAnswer().substring(0, 1) + " " + selectedAnswer);
            // Compares first letters, e.g. a stored answer "C..." and a button labelled "C. Heap"
            // count as correct.
            if (this.quizActivity.currentQuestion.getAnswer().substring(0, 1).equals(selectedAnswer.substring(0, 1))) {
                this.quizActivity.correctCount = this.quizActivity.correctCount + 1;
                Log.i("correct", String.valueOf(this.quizActivity.correctCount));
            } else {
                this.quizActivity.wrongCount = this.quizActivity.wrongCount + 1;
                Log.i("wrong", String.valueOf(this.quizActivity.wrongCount));
            }
            if (this.quizActivity.questionIndex < this.quizActivity.totalQuestions) {
                this.quizActivity.currentQuestion = (Question) this.quizActivity.questions.get(this.quizActivity.questionIndex);
                this.quizActivity.radioGroup.clearCheck();
                this.quizActivity.resetOptions();
                this.quizActivity.showQuestion();
            } else {
                Intent resultscreen = new Intent(this.quizActivity, ResultActivity.class);
                Log.i("print", "print");
                resultscreen.putExtra("total", this.quizActivity.totalQuestions);
                resultscreen.putExtra("correct", this.quizActivity.correctCount);
                resultscreen.putExtra("wrong", this.quizActivity.wrongCount);
                Story.adShown = true;
                // Integer division truncates, e.g. 7 correct of 9 gives 700 / 9 = 77.
                this.quizActivity.percentage = (this.quizActivity.correctCount * 100) / this.quizActivity.totalQuestions;
                this.quizActivity.saveScore(this.quizActivity.percentage);
                this.quizActivity.startActivity(resultscreen);
                // The ad load is requested after the result screen starts and before this activity
                // finishes.
                if (!Story.interstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Story.interstitialAd.loadAd(adRequest);
                }
                this.quizActivity.finish();
            }
        }
    }
}
