/*
 * Waits one second, then posts the menu load and the dialog dismissal to MainActivity's handler in
 * that order, so the list is filled before the loading dialog closes and checkRated runs.
 */
package com.zaltelio.interviewoffline;

final class StartupLoader implements Runnable {
    final MainActivity mainActivity;

    StartupLoader(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void run() {
        try {
            // If the sleep is interrupted, the stack trace is printed and both tasks are still
            // posted, just earlier.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.mainActivity.handler.post(new MenuLoader(this));
        this.mainActivity.handler.post(new DismissProgressTask(this));
    }
}
