/*
 * Runs on a background thread: it waits one second, then posts the list query and then the dialog
 * dismissal to the screen's handler, which runs them in that order.
 */
package com.zaltelio.interviewoffline;

final class LoadDataRunnable implements Runnable {
	final SubActivity activity;

	LoadDataRunnable(SubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		activity.handler.post(new LoadItemsRunnable(this));
		activity.handler.post(new DismissProgressRunnable(this));
	}
}
