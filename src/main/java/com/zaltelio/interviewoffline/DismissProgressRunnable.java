/*
 * Closes the list screen's loading dialog if it is showing and nulls the field, so the next load
 * builds a new dialog.
 */
package com.zaltelio.interviewoffline;

final class DismissProgressRunnable implements Runnable {
	final LoadDataRunnable loader;

	DismissProgressRunnable(LoadDataRunnable loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		if (loader.activity.progressDialog.isShowing()) {
			loader.activity.progressDialog.dismiss();
			loader.activity.progressDialog = null;
		}
	}
}
