/*
 * Exercises the notes screen, which keeps at most one note per date. It covers picking a date
 * through the date picker, adding a note, editing a tapped note, and the toasts that refuse bad
 * input. The helpers drive the real widgets and return the latest toast, and listed reads each row
 * as date then text.
 */
package com.zaltelio.interviewoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
	private static ActivityNotes notes() throws Exception {
		return (ActivityNotes) App.tapThrough("My Notes");
	}

	/**
	 * The month is zero-based as in Calendar. Clicking the positive button commits the date, and
	 * idle runs the listener that writes it onto the button.
	 */
	private static void pickDate(ActivityNotes notes, int year, int month, int day) {
		notes.findViewById(R.id.btnSelectDate).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The chosen date appears only as the button's label, in weekday, month, day, year form.
	 */
	private static String dateShown(ActivityNotes notes) {
		return ((Button) notes.findViewById(R.id.btnSelectDate)).getText().toString();
	}

	/** Types the note and taps the button labelled with the given text. */
	private static String write(ActivityNotes notes, String text, String button) throws Exception {
		((EditText) notes.findViewById(R.id.txtNotesAdd)).setText(text);
		App.button(notes, button).performClick();
		// Settling after the tap lets the list reload post before the toast and the rows are read.
		App.settle();
		return ShadowToast.getTextOfLatestToast();
	}

	private static String listed(ActivityNotes notes) {
		return App.rows(App.list(notes), "%s: %s\n", R.id.txtNotesDate, R.id.txtNotes);
	}

	@Test
	public void addedNotesAreListedNewestFirst() throws Exception {
		ActivityNotes notes = notes();
		// Before any pick, the picker opens on today's date.
		notes.findViewById(R.id.btnSelectDate).performClick();
		DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
		Calendar today = Calendar.getInstance();
		assertEquals(today.get(Calendar.YEAR), picker.getYear());
		assertEquals(today.get(Calendar.MONTH), picker.getMonth());
		assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());

		pickDate(notes, 2026, Calendar.JANUARY, 5);
		assertEquals("Monday, January 5, 2026", dateShown(notes));
		assertEquals("Note added successfully.", write(notes, "Read about the company", "Add"));
		// A successful add resets the date label and clears the text field, so each new note needs
		// a fresh date.
		assertEquals("Select a date", dateShown(notes));
		assertEquals("", ((EditText) notes.findViewById(R.id.txtNotesAdd)).getText().toString());
		pickDate(notes, 2026, Calendar.JANUARY, 6);
		write(notes, "Practise answers", "Add");
		// The later note, January 6, is listed above January 5.
		assertEquals("Tuesday, January 6, 2026: Practise answers\nMonday, January 5, 2026: Read about the company\n", listed(notes));
	}

	@Test
	public void aTappedNoteIsEditedAndUpdated() throws Exception {
		ActivityNotes notes = notes();
		pickDate(notes, 2026, Calendar.MARCH, 2);
		write(notes, "Draft", "Add");
		ListView list = App.list(notes);
		// Tapping a row loads its text and date into the editor and hides Add, leaving Submit to
		// save the change.
		list.performItemClick(App.row(list, 0), 0, 0);
		assertEquals("Draft", ((EditText) notes.findViewById(R.id.txtNotesAdd)).getText().toString());
		assertEquals("Monday, March 2, 2026", dateShown(notes));
		assertEquals(View.INVISIBLE, notes.findViewById(R.id.btnAdd).getVisibility());

		// Submit updates the note in place, and Add becomes visible again afterwards.
		assertEquals("Note updated successfully.", write(notes, "Final", "Submit"));
		assertEquals(View.VISIBLE, notes.findViewById(R.id.btnAdd).getVisibility());
		assertEquals("Monday, March 2, 2026: Final\n", listed(notes));

		pickDate(notes, 2026, Calendar.MARCH, 3);
		// Submit looks the note up by the picked date, so March 3, which has no note, is refused.
		assertEquals("Note does not exist!", write(notes, "Other", "Submit"));
	}

	@Test
	public void addRefusesAMissingDateABlankNoteAndASecondNoteForADate() throws Exception {
		ActivityNotes notes = notes();
		// The date is checked before the text, so a missing date is reported even when text is
		// typed.
		assertEquals("Date is blank. Please select note date!", write(notes, "No date", "Add"));
		pickDate(notes, 2026, Calendar.APRIL, 1);
		// Text made only of whitespace counts as blank.
		assertEquals("Note is blank. Please add notes!", write(notes, "   ", "Add"));
		assertEquals("Note added successfully.", write(notes, "One", "Add"));
		pickDate(notes, 2026, Calendar.APRIL, 1);
		// A second add for April 1 is refused, and the first note is left unchanged.
		assertEquals("Note already exist for the date you are trying to add!", write(notes, "Two", "Add"));
		assertEquals("Wednesday, April 1, 2026: One\n", listed(notes));
	}
}
