/*
 * Activity that adds and updates notes keyed by a picked date. btnAdd and btnUpdate follow the
 * same path: check that a date was picked and the note is not blank, make sure the database file
 * can be opened (preparing it if not), write through DatabaseHelper, show a toast chosen by the
 * returned code, then clear the inputs and reload the list. The reload runs NotesLoader on a new
 * thread behind a progress dialog, and clearLoadingDialog drops that dialog again. onCreate
 * replaces the interstitial held in the static Story.interstitialAd, which the other activities
 * also replace when they are created.
 */
package com.zaltelio.interviewoffline;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Calendar;

public class ActivityNotes extends Activity
{
	Button btnAdd, select_date_btn;
	EditText txtNote;
	ListView lvNotes;
	NotesAdapter adapter;
	ProgressDialog loadingDialog;
	Handler handler = new Handler();
	ArrayList notes = new ArrayList();
	final Activity activity = this;
	TextView selectedNoteText;
	DatabaseHelper db;

	AdView adView;

	void resetInputs()
	{
		txtNote.setText("");
		// This placeholder is also the "no date picked" marker that btnAdd and btnUpdate compare
		// against, so the text must match theirs exactly.
		select_date_btn.setText("Select a date");
		txtNote.requestFocus();
	}

	private void startLoading()
	{
		// The dialog is created only when none is held, but a loader thread starts on every call,
		// so two quick reloads share one dialog and run two threads.
		if (loadingDialog == null)
		{
			loadingDialog = new ProgressDialog(activity);
			loadingDialog.setMessage("Loading...");
			loadingDialog.show();
		}
		new Thread(new NotesLoader(this)).start();
	}

	// Drops the reference so the next load shows a fresh dialog.
	static void clearLoadingDialog(ActivityNotes notesActivity)
	{
		notesActivity.loadingDialog = null;
	}

	public void btnAdd(View v)
	{
		long insertedId;

		if (select_date_btn.getText().toString().equals("Select a date"))
		{
			Toast.makeText(
					getApplicationContext(),
					"Date is blank. Please select note date!", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		// Trimming makes a note of only spaces count as blank.
		if (this.txtNote.getText().toString().trim().length() == 0)
		{
			Toast.makeText(getApplicationContext(),
					"Note is blank. Please add notes!", Toast.LENGTH_SHORT)
					.show();
			return;
		}

		db = new DatabaseHelper(this);
		try
		{
			// This open works only as a probe. A SQLiteException means the file at this path
			// cannot be opened read-write, and prepareDatabase runs before the real open.
			SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(
					getDatabasePath("storiesdb.db").getPath(), null,
					SQLiteDatabase.OPEN_READWRITE);
			checkDB.close();
		}
		catch (SQLiteException e)
		{
			db.prepareDatabase();
		}
		try
		{
			// A failed open is only logged, and insertNote below still runs.
			db.openDatabase();
		}
		catch (Exception e)
		{
			Log.i("in opendatabase", "error creating database");
		}

		Log.i("value", select_date_btn.getText().toString() + "-"
				+ this.txtNote.getText().toString());
		insertedId = db.insertNote(select_date_btn.getText().toString(),
				this.txtNote.getText().toString());
		// The toasts read code 2 as a note already stored for that date and 1 as success. Any
		// other value shows no toast, but the inputs are still reset.
		if (insertedId == 2)
		{
			Toast.makeText(getApplicationContext(), "Note already exist for the date you are trying to add!", Toast.LENGTH_SHORT).show();
		}
		else if (insertedId == 1)
		{
			Toast.makeText(getApplicationContext(), "Note added successfully.", Toast.LENGTH_SHORT).show();
		}
		// A new interstitial is requested only when isLoaded() returns false.
		if (!Story.interstitialAd.isLoaded())
		{
			AdRequest adRequest1 = new AdRequest.Builder().build();
			Story.interstitialAd.loadAd(adRequest1);
		}

		// The helper is closed before the reload starts, so the loader does not share this
		// connection.
		db.close();
		resetInputs();
		startLoading();
	}

	public void btnSelectDateClick(View v)
	{
		// The id must match case 1 in onCreateDialog, or the method returns null and no picker
		// appears.
		showDialog(1);
	}

	public void btnUpdate(View v)
	{
		long updatedId;
		if (select_date_btn.getText().toString().equals("Select a date"))
		{
			Toast.makeText(
					getApplicationContext(),
					"Date is blank. Please select note date from list to update!",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (this.txtNote.getText().toString().trim().length() == 0)
		{
			Toast.makeText(
					getApplicationContext(),
					"Note is blank. Please select note from list to update!",
					Toast.LENGTH_SHORT).show();
			return;
		}

		db = new DatabaseHelper(this);
		try
		{
			SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(
					getDatabasePath("storiesdb.db").getPath(), null,
					SQLiteDatabase.OPEN_READWRITE);
			checkDB.close();
		}
		catch (SQLiteException e)
		{
			db.prepareDatabase();
		}
		try
		{
			db.openDatabase();
		}
		catch (Exception e)
		{
			Log.i("in opendatabase", "error creating database");
		}

		Log.i("value", select_date_btn.getText().toString() + "-"
				+ this.txtNote.getText().toString());
		updatedId = db.updateNote(select_date_btn.getText().toString(),
				this.txtNote.getText().toString());
		// updateNote codes run the other way round from insertNote: 2 is success and 1 is a
		// missing note. On success the Add button is shown again.
		if (updatedId == 2)
		{
			Toast.makeText(getApplicationContext(), "Note updated successfully.", Toast.LENGTH_SHORT).show();
			btnAdd.setVisibility(View.VISIBLE);
		}
		else if (updatedId == 1)
		{
			Toast.makeText(getApplicationContext(), "Note does not exist!", Toast.LENGTH_SHORT).show();
		}

		db.close();
		resetInputs();
		startLoading();
	}

	public void onBackPressed()
	{
		super.onBackPressed();
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notes);

		adView = (AdView) findViewById(R.id.adView);

		// The static interstitial is replaced each time this activity is created, so the listener
		// registered last receives its events.
		Story.interstitialAd = new InterstitialAd(
				this);
		Story.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		Story.interstitialAd.loadAd(adRequest1);
		Story.interstitialAd.setAdListener(new NotesAdCallback(this));

		adView.loadAd(adRequest1);

		txtNote = (EditText) findViewById(R.id.txtNotesAdd);
		select_date_btn = (Button) findViewById(R.id.btnSelectDate);

		lvNotes = (ListView) findViewById(R.id.listView1);
		btnAdd = (Button) findViewById(R.id.btnAdd);

		startLoading();
	}

	TextView selectedDateText;
	Calendar calendar;

	/**
	 * Built while the object is constructed, so the listener holds this activity from the start.
	 */
	private DatePickerDialog.OnDateSetListener DateSetListener = new DateSetListener(this);

	protected Dialog onCreateDialog(int id)
	{
		switch (id)
		{
		case 1:

			// The picker opens on today's date. Because showDialog reuses a dialog once it has
			// been created, later openings keep the date of the first one.
			Calendar now = Calendar.getInstance();
			Log.i("open", now.getTime().toString());
			return (new DatePickerDialog(this, DateSetListener,
					now.get(Calendar.YEAR), now.get(Calendar.MONTH),
					now.get(Calendar.DAY_OF_MONTH)));
		}

		return null;
	}

	public void onPause()
	{
		// The null check keeps lifecycle calls from failing if the layout has no adView.
		if (this.adView != null)
			this.adView.pause();
		super.onPause();
	}

	public void onRestart()
	{
		super.onRestart();
	}

	@Override
	public void onResume()
	{

		if (adView != null)
			adView.resume();
		super.onResume();

	}
}
