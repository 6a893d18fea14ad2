package com.zaltelio.interviewoffline;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher intent and prints the main screen's rows (see the README). */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		ListView list = App.list(App.launch());
		System.out.println("Main menu:");
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("  " + App.text(App.row(list, i), R.id.txtName));
	}
}
