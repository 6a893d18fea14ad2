/*
 * Closes the dialog whose button was pressed by cancelling it, so any cancel listener set on that
 * dialog also runs.
 */
package com.zaltelio.interviewoffline;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    final QuizActivity quizActivity;

    DialogCancelListener(QuizActivity activity) {
        this.quizActivity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
