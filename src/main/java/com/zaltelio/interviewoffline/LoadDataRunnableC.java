/*
 * Background step for SubActivityc: it sleeps one second, then posts a StoryLoader and then a
 * DismissProgressRunnableC to that screen's handler, which runs them in posting order.
 */
package com.zaltelio.interviewoffline;

final class LoadDataRunnableC implements Runnable {
	final SubActivityc activity;

	LoadDataRunnableC(SubActivityc activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		activity.handler.post(new StoryLoader(this));
		activity.handler.post(new DismissProgressRunnableC(this));
	}
}
