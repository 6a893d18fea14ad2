/*
 * Prints the launched menu's row names, one per line with a two-space indent; it asserts nothing
 * and fails only if the launch fails.
 */
package com.zaltelio.interviewoffline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher intent and prints the main screen's rows (see the README). */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		System.out.print("Main menu:\n" + App.rows(App.list(App.launch()), "  %s\n", R.id.txtName));
	}
}
