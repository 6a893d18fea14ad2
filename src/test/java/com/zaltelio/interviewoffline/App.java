/*
 * Test helper that drives the app under Robolectric the way a user would. launch and tapThrough
 * start the menu from the launcher intent and follow tapped rows screen by screen. open builds any
 * activity from an explicit intent. settle gives background loaders time to post their results to
 * the main looper. The row helpers build each adapter row afresh to read its texts, and number
 * reads a value straight from the app's SQLite database, so a test can check what a click stored.
 */
package com.zaltelio.interviewoffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user would: starts screens from intents, waits for loads, taps rows. */
final class App {
	private App() {
	}

	/** Starts the activity that the manifest's launcher intent names. */
	static MainActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		MainActivity main = (MainActivity) open(intent);
		// Waits for the menu's background load, so the list is filled before the caller reads it.
		settle();
		return main;
	}

	/** Launches the app and opens the screen that each tapped row leads to, one after another. */
	static Activity tapThrough(String... rows) throws Exception {
		Activity screen = launch();
		for (String row : rows) {
			tap(list(screen), row);
			// next also settles, so each screen's list is loaded before the following row is
			// tapped.
			screen = next(screen);
		}
		return screen;
	}

	/** The first column of the query's first row, read from the app's database. */
	static int number(Context context, String sql, String... args) {
		Cursor cursor = new DatabaseHelper(context).getReadableDatabase().rawQuery(sql, args);
		// With no matching row, moveToFirst returns false and getInt throws, so the query must
		// match at least one row.
		cursor.moveToFirst();
		return cursor.getInt(0);
	}

	/** Builds, starts and resumes the activity that the intent names. */
	static Activity open(Intent intent) throws Exception {
		// The intent must name its component explicitly; an implicit intent has no component and
		// fails here.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup creates, starts and resumes the activity and makes it visible, so its views exist
		// before the caller looks them up.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the screen that the activity started last. */
	static Activity next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Activity opened = open(intent);
		settle();
		return opened;
	}

	/** Lets the loaders' threads post their work, and runs it on the main thread. */
	static void settle() throws InterruptedException {
		// Twenty-five rounds of 100 ms give loaders about 2.5 seconds. Work that finishes later is
		// not run, and the full wait is paid even when nothing is pending.
		for (int i = 0; i < 25; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.listView1);
	}

	static View row(ListView list, int position) {
		// A null convertView makes the adapter build a new row view on each call, apart from
		// whatever the ListView has laid out.
		return list.getAdapter().getView(position, null, list);
	}

	/** Each row's texts of the given views, written through the format, one row after another. */
	static String rows(ListView list, String format, int... ids) {
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = row(list, i);
			Object[] texts = new Object[ids.length];
			for (int j = 0; j < ids.length; j++)
				texts[j] = text(row, ids[j]);
			// The format needs one specifier per id, for example "%s [%s]" with two ids.
			shown.append(String.format(format, texts));
		}
		return shown.toString();
	}

	static String text(View view, int id) {
		CharSequence text = ((TextView) view.findViewById(id)).getText();
		return text == null ? null : text.toString();
	}

	/** The view on the screen that shows the given text, such as a button's label. */
	static View button(Activity activity, String label) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches views whose text contains the label, ignoring case, so the
		// first match in tree order is returned, and a missing label throws
		// IndexOutOfBoundsException.
		return found.get(0);
	}

	/** Taps the first row whose txtName reads the given text. */
	static void tap(ListView list, String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View view = row(list, i);
			if (name.equals(text(view, R.id.txtName))) {
				// The position is passed as the row id as well, so a listener that reads either
				// argument gets the same number.
				list.performItemClick(view, i, i);
				return;
			}
		}
		// Failing here stops a renamed or missing row from silently skipping the rest of a test.
		throw new AssertionError("no row " + name);
	}
}
