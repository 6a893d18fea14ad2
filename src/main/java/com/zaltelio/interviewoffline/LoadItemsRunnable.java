/*
 * Fills the list screen from the SQLite database on the handler's thread. It makes sure the
 * database file exists and opens it through DatabaseHelper. It then queries either favourite
 * entries or the children of the parent id passed in as key, and turns each row into a Story. With
 * rows it installs a new SubAdapter and ItemClickListener; with none it shows a no-result message
 * instead.
 */
package com.zaltelio.interviewoffline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

final class LoadItemsRunnable implements Runnable {
	final LoadDataRunnable loader;

	LoadItemsRunnable(LoadDataRunnable loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		try {
			// Cleared first so that a reload does not append to the previous rows.
			loader.activity.items.clear();
			DatabaseHelper dbhelper = new DatabaseHelper(loader.activity);
			SQLiteDatabase checkDB = null;

			try {
				// Opening and closing the file only tests that it exists; an SQLiteException leads
				// to prepareDatabase.
				String myPath = loader.activity.getDatabasePath("storiesdb.db").getPath();
				checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
				checkDB.close();

			} catch (SQLiteException e) {
				// database doesn't exist yet.
				dbhelper.prepareDatabase();
			}

			try {
				dbhelper.openDatabase();
			} catch (Exception e) {
				Log.i("in opendatabase", "error creating database");
			}
			SQLiteDatabase database = dbhelper.getWritableDatabase();
			Cursor cursor;
			if (Story.filter.equals("Fav")) {

				// Favourite mode lists active entries whose detail row has fav=1, numbered by
				// rowid minus 100.
				cursor = database.rawQuery("select a.id, score, (a.rowid - 100) as sn, a.title from tblmain a " + "inner join tblDetail b where a.id=b.fid and " + "a.isactive=1 and b.fav=1 ", null);
			} else {
				// Both placeholders get the same parent. sn counts active siblings with an id up
				// to this one, which gives a 1-based position: for sibling ids 10, 12 and 15, the
				// row with id 15 gets sn 3.
				String parent = String.valueOf(loader.activity.extras.getString("key"));
				cursor = database.rawQuery("select id, score  || '%' as score , ((select count(*)" + " from tblmain b  where a.id >= b.id and isactive=1 " + "and parent= ?"
						+ ")) as sn, title from tblmain a where isactive=1 " + "and parent= ?", new String[] { parent, parent });
			}
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					String id = cursor.getString(cursor.getColumnIndex("id"));
					String sno = cursor.getString(cursor.getColumnIndex("sn"));
					// The shown text is the number, a dot and a space, then the decrypted title.
					String title = sno + ". " + DatabaseHelper.decrypt(cursor.getString(cursor.getColumnIndex("title")));
					String score = cursor.getString(cursor.getColumnIndex("score"));
					Story story = new Story();
					story.setStoryId(id);
					story.setText(title);
					// The score is kept only for quiz ids, 435–525 and 4521–4584. A non-numeric id
					// throws here and ends the whole load in the outer catch.
					if ((Integer.valueOf(id) > 434 && Integer.valueOf(id) < 526) || (Integer.valueOf(id) > 4520 && Integer.valueOf(id) <= 4584)) {
						story.setScore(score);
					}
					loader.activity.items.add(story);
				}

				loader.activity.adapter = new SubAdapter(loader.activity, R.layout.rawsub, loader.activity.items);
				loader.activity.listView.setAdapter(loader.activity.adapter);
				cursor.close();
				dbhelper.close();
				database.close();

				loader.activity.listView.setOnItemClickListener(new ItemClickListener(this));
			} else if (cursor.getCount() == 0) {
				// A reload that finds nothing empties the list shown before.
				if (loader.activity.adapter != null)
					loader.activity.adapter.notifyDataSetChanged();
				cursor.close();
				dbhelper.close();
				database.close();
				TextView tv = (TextView) loader.activity.findViewById(R.id.txtnoResults);
				tv.setText("No Result Found!");
				tv.setVisibility(View.VISIBLE);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
