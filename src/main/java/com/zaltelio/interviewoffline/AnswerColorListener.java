/*
 * Colours the answer choices of the current quiz question as soon as one radio button is checked.
 * On each check it takes the first character of the question's stored answer as the correct
 * letter. It then disables every child of the activity's radio group so the pick cannot be
 * changed, and paints the chosen option with the correct-answer colour when it matches. On a
 * mismatch the chosen option gets the wrong-answer colour and the option holding the correct
 * letter gets the correct-answer colour. It reads and writes shared QuizActivity fields, so
 * currentQuestion and the four option views must be set before the listener fires.
 */
package com.zaltelio.interviewoffline;

import android.graphics.Color;
import android.widget.RadioGroup;

final class AnswerColorListener implements RadioGroup.OnCheckedChangeListener {
    final QuizActivity quizActivity;

    AnswerColorListener(QuizActivity activity) {
        this.quizActivity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the first character counts, e.g. a stored answer "B) Stack" gives "B"; the result
        // is kept on the activity in correctOption.
        this.quizActivity.correctOption = this.quizActivity.currentQuestion.getAnswer().substring(0, 1);
        // Locking every child after the first pick means later taps cannot recolour or change the
        // answer for this question.
        for (int i = 0; i < this.quizActivity.radioGroup.getChildCount(); i++) {
            this.quizActivity.radioGroup.getChildAt(i).setEnabled(false);
        }
        // The options are tested in the order A, B, C, D, and only the first one found checked is
        // coloured; if none is checked, nothing is painted.
        if (this.quizActivity.optionA.isChecked()) {
            if (this.quizActivity.correctOption.equals("A")) {
                this.quizActivity.optionA.setBackgroundColor(Color.parseColor("#419e06"));
                // A correct pick ends here, so no other option is touched.
                return;
            }
            // Wrong pick: mark it, then highlight whichever of the other letters is correct; if
            // correctOption is none of A–D, only the wrong mark shows.
            this.quizActivity.optionA.setBackgroundColor(Color.parseColor("#b72f09"));
            if (this.quizActivity.correctOption.equals("B")) {
                this.quizActivity.optionB.setBackgroundColor(Color.parseColor("#419e06"));
            } else if (this.quizActivity.correctOption.equals("C")) {
                this.quizActivity.optionC.setBackgroundColor(Color.parseColor("#419e06"));
            } else if (this.quizActivity.correctOption.equals("D")) {
                this.quizActivity.optionD.setBackgroundColor(Color.parseColor("#419e06"));
            }
        } else if (this.quizActivity.optionB.isChecked()) {
            if (this.quizActivity.correctOption.equals("B")) {
                this.quizActivity.optionB.setBackgroundColor(Color.parseColor("#419e06"));
                return;
            }
            // Same pattern as option A, with B as the chosen letter.
            this.quizActivity.optionB.setBackgroundColor(Color.parseColor("#b72f09"));
            if (this.quizActivity.correctOption.equals("A")) {
                this.quizActivity.optionA.setBackgroundColor(Color.parseColor("#419e06"));
            } else if (this.quizActivity.correctOption.equals("C")) {
                this.quizActivity.optionC.setBackgroundColor(Color.parseColor("#419e06"));
            } else if (this.quizActivity.correctOption.equals("D")) {
                this.quizActivity.optionD.setBackgroundColor(Color.parseColor("#419e06"));
            }
        } else if (this.quizActivity.optionC.isChecked()) {
            if (this.quizActivity.correctOption.equals("C")) {
                this.quizActivity.optionC.setBackgroundColor(Color.parseColor("#419e06"));
                return;
            }
            // Same pattern with C as the chosen letter; the remaining letters are tried in the
            // order B, A, D.
            this.quizActivity.optionC.setBackgroundColor(Color.parseColor("#b72f09"));
            if (this.quizActivity.correctOption.equals("B")) {
                this.quizActivity.optionB.setBackgroundColor(Color.parseColor("#419e06"));
            } else if (this.quizActivity.correctOption.equals("A")) {
                this.quizActivity.optionA.setBackgroundColor(Color.parseColor("#419e06"));
            } else if (this.quizActivity.correctOption.equals("D")) {
                this.quizActivity.optionD.setBackgroundColor(Color.parseColor("#419e06"));
            }
        } else if (this.quizActivity.optionD.isChecked()) {
            if (this.quizActivity.correctOption.equals("D")) {
                this.quizActivity.optionD.setBackgroundColor(Color.parseColor("#419e06"));
                return;
            }
            // Same pattern with D as the chosen letter; the remaining letters are tried in the
            // order B, C, A.
            this.quizActivity.optionD.setBackgroundColor(Color.parseColor("#b72f09"));
            if (this.quizActivity.correctOption.equals("B")) {
                this.quizActivity.optionB.setBackgroundColor(Color.parseColor("#419e06"));
            } else if (this.quizActivity.correctOption.equals("C")) {
                this.quizActivity.optionC.setBackgroundColor(Color.parseColor("#419e06"));
            } else if (this.quizActivity.correctOption.equals("A")) {
                this.quizActivity.optionA.setBackgroundColor(Color.parseColor("#419e06"));
            }
        }
    }
}
