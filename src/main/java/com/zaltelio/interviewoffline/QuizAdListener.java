package com.zaltelio.interviewoffline;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps a reference to QuizActivity; its only override is empty.
 */
final class QuizAdListener extends AdListener {
    final QuizActivity quizActivity;

    QuizAdListener(QuizActivity activity) {
        super();
        this.quizActivity = activity;
    }

    /**
     * Empty override, so a call to onAdClosed() changes nothing on the activity.
     */
    @Override
    public final void onAdClosed() {
    }
}
