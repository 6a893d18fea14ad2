/*
 * Runs from MainActivity's handler after the menu load and closes the loading dialog, then asks
 * the activity to check its rating state.
 */
package com.zaltelio.interviewoffline;

final class DismissProgressTask implements Runnable {
    final StartupLoader loader;

    DismissProgressTask(StartupLoader startupLoader) {
        this.loader = startupLoader;
    }

    @Override
    public final void run() {
        // checkRated runs only when the dialog was still showing, so a dialog already closed
        // elsewhere skips it.
        if (this.loader.mainActivity.loadingDialog.isShowing()) {
            this.loader.mainActivity.loadingDialog.dismiss();
            this.loader.mainActivity.checkRated();
        }
    }
}
