/*
 * Fills the activity's items list with the titles under one parent, or with favourites when
 * Story.filter is "Fav", each labelled with a running number. It copies the database from the
 * assets when the probe cannot open it. It then queries, decrypts each title, and shows the rows
 * through a SubAdapter with a StoryClickListener. With no rows it shows "No Result Found!". Any
 * failure ends in a printed stack trace.
 */
package com.zaltelio.interviewoffline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

final class StoryLoader implements Runnable {
	final LoadDataRunnableC owner;

	StoryLoader(LoadDataRunnableC owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			this.owner.activity.items.clear();
			DatabaseHelper sampleDbHelper = new DatabaseHelper(this.owner.activity);
			// dbExist starts true and becomes false only when the probe open throws.
			boolean dbExist = true;
			try {
				// Opening read-write without the create flag throws on a missing file,
				// so this probe decides whether the asset copy is needed.
				String myPath = this.owner.activity.getDatabasePath("storiesdb.db").getPath();
				SQLiteDatabase checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
				checkDb.close();
			} catch (SQLiteException e) {
				dbExist = false;
			}

			if (!dbExist)
				sampleDbHelper.prepareDatabase();
			try {
				sampleDbHelper.openDatabase();
			} catch (Exception e) {
				Log.i("in opendatabase", "error creating database");
			}
			Cursor cursor;
			SQLiteDatabase objDatabase = sampleDbHelper.getWritableDatabase();
			if (Story.filter.equals("Fav")) {
				// The number shown is the rowid minus 100; for example, rowid 103 is shown as 3.
				cursor = objDatabase
						.rawQuery(
								"select a.id,  (a.rowid - 100) as sn, a.title from tblmain a inner join tblDetail b where a.id=b.fid and a.isactive=1 and b.fav=1 ",
								null);
			} else {
			// sn counts the active rows under the same parent whose id is at most this row's id,
			// which gives a 1-based position. For example, with active ids 5, 8 and 12 under one
			// parent, id 8 gets 2. The "key" extra is passed twice, once for each placeholder.
			cursor = objDatabase
					.rawQuery(
							"select id, ((select count(*) from tblmain b  where a.id >= b.id and isactive=1 and parent= ?)) as sn, title from tblmain a where isactive=1 and parent= ?",
							new String[] {
									String.valueOf(this.owner.activity.extras.getString("key")),
									String.valueOf(this.owner.activity.extras.getString("key")) });
			}

			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					String _id = cursor.getString(cursor.getColumnIndex("id"));
					String sn = cursor.getString(cursor.getColumnIndex("sn"));
					// Each label is the number, a dot and the decrypted title, for example "2. "
					// followed by the title.
					String lyrics = sn + ". "
							+ DatabaseHelper
									.decrypt(cursor.getString(cursor
											.getColumnIndex("title")));

					Story temp = new Story();
					temp.setStoryId(_id);
					temp.setText(lyrics);
					this.owner.activity.items.add(temp);
				}
				// create the adapter object.
				this.owner.activity.adapter = new SubAdapter(this.owner.activity,
						R.layout.raw, this.owner.activity.items);
				this.owner.activity.listView.setAdapter(this.owner.activity.adapter);
				cursor.close();
				sampleDbHelper.close();
				objDatabase.close();
				this.owner.activity.listView
						.setOnItemClickListener(new StoryClickListener(this));
			} else {
				// A reload that finds nothing empties the list shown before.
				if (this.owner.activity.adapter != null)
					this.owner.activity.adapter.notifyDataSetChanged();
				cursor.close();
				sampleDbHelper.close();
				objDatabase.close();
				TextView txtVwNot = (TextView) this.owner.activity.findViewById(R.id.txtnoResults);
				txtVwNot.setText("No Result Found!");
				txtVwNot.setVisibility(View.VISIBLE);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}


	}
}
