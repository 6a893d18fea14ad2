/*
 * Fills the main menu list from the local SQLite database. It first probes the database file,
 * calls prepareDatabase when opening fails, and then opens it through the helper. It reads the
 * active top-level rows of tblmain and decrypts each title into a Story added to
 * MainActivity.items. It then binds a RawAdapter and a MenuItemClickListener to the list view.
 * With no matching rows it shows the no-results text instead, and any exception is only printed.
 */
package com.zaltelio.interviewoffline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

final class MenuLoader implements Runnable {
    final StartupLoader loader;

    MenuLoader(StartupLoader startupLoader) {
        this.loader = startupLoader;
    }

    @Override
    public final void run() {
        try {
            Story story;
            // Clearing first keeps a repeated run from adding the same rows twice.
            this.loader.mainActivity.items.clear();
            DatabaseHelper db = new DatabaseHelper(this.loader.mainActivity);
            // Opening fails when the database file does not exist yet
            try {
                // The probe handle is closed at once; it only tests whether the file opens.
                SQLiteDatabase.openDatabase(this.loader.mainActivity.getDatabasePath("storiesdb.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE).close();
            } catch (SQLiteException e1) {
                db.prepareDatabase();
            }
            try {
                db.openDatabase();
            } catch (Exception e) {
                Log.i("in opendatabase", "error creating database");
            }
            SQLiteDatabase database = db.getWritableDatabase();
            // Only rows with isactive=1 and parent=0 are listed; the id is kept as stored, and
            // each title is decrypted below.
            Cursor cursor = database.rawQuery("select id, title from tblmain where isactive=1 and parent=0", null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String storyId = cursor.getString(cursor.getColumnIndex("id"));
                    String storyTitle = DatabaseHelper.decrypt(cursor.getString(cursor.getColumnIndex("title")));
                    story = new Story();
                    story.setStoryId(storyId);
                    story.setText(storyTitle);
                    this.loader.mainActivity.items.add(story);
                }
                this.loader.mainActivity.adapter = new RawAdapter(this.loader.mainActivity, this.loader.mainActivity.items);
                this.loader.mainActivity.listView.setAdapter(this.loader.mainActivity.adapter);
                // All database handles are closed before the click listener is set; the listener
                // reads row views, not the cursor.
                cursor.close();
                db.close();
                database.close();
                this.loader.mainActivity.listView.setOnItemClickListener(new MenuItemClickListener(this));
            } else {
                // On the empty path the handles are closed, no adapter is built, and only the
                // no-results text is shown.
                cursor.close();
                db.close();
                database.close();
                TextView txtnoresult = (TextView) this.loader.mainActivity.findViewById(R.id.txtnoResults);
                txtnoresult.setText("No Result Found!");
                txtnoresult.setVisibility(View.VISIBLE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
