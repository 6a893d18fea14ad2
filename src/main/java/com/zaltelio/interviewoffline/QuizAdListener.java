package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.a_2;

/**
 * Keeps a reference to QuizActivity; its only override is empty.
 */
final class QuizAdListener extends a_2 {
    final QuizActivity quizActivity;

    QuizAdListener(QuizActivity activity) {
        super();
        this.quizActivity = activity;
    }

    /**
     * Empty override, so a call to a() changes nothing on the activity.
     */
    @Override
    public final void a() {
    }
}
