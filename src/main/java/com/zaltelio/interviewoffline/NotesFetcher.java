/*
 * Loads every saved note into the activity's notes list and shows it in lvNotes. It probes for the
 * database file, copies it from the assets when absent, and reads notes through getNotes. Each row
 * becomes a Story holding its id, date and note, and the list is shown through a NotesAdapter. The
 * tap listener is set whatever the count. NotesLoader posts it to the activity's handler, and any
 * failure ends in a printed stack trace.
 */
package com.zaltelio.interviewoffline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

final class NotesFetcher implements Runnable {
    final NotesLoader loader;

    NotesFetcher(final NotesLoader notesLoader) {
        this.loader = notesLoader;
    }

    public final void run() {
        try {
            this.loader.activity.notes.clear();
            // The helper is stored on the activity, replacing any earlier one, so the activity's
            // other code uses this instance.
            this.loader.activity.db = new DatabaseHelper(this.loader.activity);
            // dbExist becomes true only after the probe open succeeds; it opens read-write
            // without create, so a missing file throws.
            boolean dbExist = false;

            final SQLiteDatabase checkDb;
            try {
                final String myPath = this.loader.activity.getDatabasePath("storiesdb.db").getPath();
                checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
                checkDb.close();
                dbExist = true;
            } catch (final SQLiteException e) {
                dbExist = false;
            }

            if (!dbExist) {
                this.loader.activity.db.prepareDatabase();
            }

            try {
                this.loader.activity.db.openDatabase();
            } catch (Exception e) {
                Log.i("in opendatabase", "error creating database");
            }

            // Rows arrive with the highest id first, so the newest note is at the top of the list.
            final Cursor cursor = this.loader.activity.db.getNotes();
            Log.i("reqcount", String.valueOf(cursor.getCount()));
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    final String id = cursor
                            .getString(cursor
                                    .getColumnIndex("id"));
                    final String notes = cursor
                            .getString(cursor
                                    .getColumnIndex("notes"));
                    final String date = cursor
                            .getString(cursor
                                    .getColumnIndex("date"));

                    final Story temp = new Story();
                    temp.setStoryId(id);
                    temp.setDate(date);
                    temp.setNotes(notes);
                    this.loader.activity.notes.add(temp);
                }
                // create the adapter object.
                this.loader.activity.adapter = new NotesAdapter(
                        this.loader.activity, this.loader.activity.notes);
                this.loader.activity.lvNotes
                        .setAdapter(this.loader.activity.adapter);

            }
            // The helper is closed before the cursor; every row has already been copied into notes
            // by this point.
            this.loader.activity.db.close();
            cursor.close();
            // The listener is set even when there are no rows, so it covers any adapter already on
            // lvNotes.
            this.loader.activity.lvNotes
                    .setOnItemClickListener(new NotesClickListener(this));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
