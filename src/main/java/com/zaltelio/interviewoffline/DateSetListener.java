/*
 * Handles a date picked in a date picker dialog: stores it as a Calendar on the owning notes
 * screen and shows it, in the locale's full date format, on that screen's date button.
 */
package com.zaltelio.interviewoffline;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.util.Calendar;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final ActivityNotes notes;

	DateSetListener(ActivityNotes activityNotes) {
		notes = activityNotes;
	}

	@Override
	public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
		Calendar calObject = Calendar.getInstance();
		// DatePicker's zero-based month matches Calendar's, so no offset is needed; hour, minute
		// and second keep the current time.
		calObject.set(year, monthOfYear, dayOfMonth);
		notes.calendar = calObject;
		Log.i("DATE", DateFormat.getDateInstance(DateFormat.FULL).format(calObject.getTime()));

		notes.select_date_btn.setText(DateFormat.getDateInstance(DateFormat.FULL).format(calObject.getTime()));

	}
}
