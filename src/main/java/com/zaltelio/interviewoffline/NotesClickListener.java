/*
 * When a note row is tapped, it stores that row's text views on the activity, copies the note into
 * txtNote and the date into the date button for editing, hides the add button, and tells the user
 * to submit to update. Any exception is logged.
 */
package com.zaltelio.interviewoffline;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

final class NotesClickListener implements AdapterView.OnItemClickListener {

    final NotesFetcher fetcher;

    NotesClickListener(final NotesFetcher notesFetcher) {
        this.fetcher = notesFetcher;
    }

    public final void onItemClick(final AdapterView parent,
            final View view, final int position, final long id) {
        try {
            this.fetcher.loader.activity.selectedNoteText = (TextView) view
                    .findViewById(R.id.txtNotes);
            this.fetcher.loader.activity.selectedDateText = (TextView) view
                    .findViewById(R.id.txtNotesDate);
            this.fetcher.loader.activity.txtNote
                    .setText(this.fetcher.loader.activity.selectedNoteText.getText());
            // The date button's label carries the date that updateNote will use to find the row.
            this.fetcher.loader.activity.select_date_btn
                    .setText(this.fetcher.loader.activity.selectedDateText
                            .getText());

            // The add button keeps its space but cannot be tapped.
            this.fetcher.loader.activity.btnAdd.setVisibility(View.INVISIBLE);
            Toast.makeText(this.fetcher.loader.activity,
                    "Change note and click 'Submit' button to update notes!",
                    Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
            Log.e("ERROR", e.toString());
        }
    }
}
