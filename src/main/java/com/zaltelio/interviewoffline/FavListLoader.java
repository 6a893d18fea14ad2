/*
 * Loads the categories that hold favourite questions into the activity's list. It probes for the
 * database file, copies it from the assets when absent, and queries tblmain joined to tbltest for
 * rows with fav=1. Each title is decrypted and added to the activity's favorites as a Story, shown
 * through a SubAdapter. With no rows it shows "No Result Found!". FavLoader posts it to the
 * activity's handler, and any failure ends in a printed stack trace.
 */
package com.zaltelio.interviewoffline;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

final class FavListLoader
  implements Runnable
{
  final FavLoader loader;

  FavListLoader(FavLoader favLoader)
  {
    this.loader = favLoader;
  }

  public final void run()
  {
    try
    {
      // Clearing first keeps a reload from adding the same rows twice.
      this.loader.activity.favorites.clear();
      DatabaseHelper db = new DatabaseHelper(this.loader.activity);
      // Set to true only after the probe open succeeds; it opens without create, so a missing
      // file throws.
      boolean dbExist = false;
      try
      {
        String myPath = this.loader.activity.getDatabasePath("storiesdb.db").getPath();
        SQLiteDatabase checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        checkDb.close();
        dbExist = true;
      } catch (final SQLiteException e) {
        dbExist = false;
      }

      if (!dbExist) {
        db.prepareDatabase();
      }

      try {
        // A failure here is only logged; the query below uses the helper's own connection.
        db.openDatabase();
      } catch (Exception e) {
        Log.i("in opendatabase", "error creating database");
      }


      Cursor c = null;
      SQLiteDatabase dbase = db.getWritableDatabase();
      if (Story.filter.equals("Fav"))
      {
          // Grouping by category gives one row per category: a category with three favourite
          // questions yields a single entry.
          c = dbase.rawQuery("select a.id, a.title from tblmain a, tbltest b " +
                  "where a.id=b.cat_id and b.fav=1 group by a.id, a.title", null);
      }
      int i = c.getCount();

      if (i > 0) {
        while (c.moveToNext()) {
          String _id = c.getString(c
                  .getColumnIndex("id"));
          String title = DatabaseHelper.decrypt(c.getString(c
                  .getColumnIndex("title")));
          Story temp = new Story();
          temp.setStoryId(_id);
          temp.setText(title);
          this.loader.activity.favorites.add(temp);
        }

        this.loader.activity.adapter = new SubAdapter(
                this.loader.activity, R.layout.rawsub, this.loader.activity.favorites);
        this.loader.activity.listView.setAdapter(this.loader.activity.adapter);
        c.close();
        db.close();
        dbase.close();
        // The listener is set only once rows exist; it reads the id and name from the tapped row's
        // views.
        this.loader.activity.listView
                .setOnItemClickListener(new FavClickListener(this));
      } else {
        // A reload that finds nothing empties the list shown before.
        if (this.loader.activity.adapter != null)
          this.loader.activity.adapter.notifyDataSetChanged();
        c.close();
        db.close();
        dbase.close();
        TextView noResults = (TextView) this.loader.activity.findViewById(R.id.txtnoResults);
        noResults.setText("No Result Found!");
        noResults.setVisibility(View.VISIBLE);
      }
    }
    catch (Exception e) {
			e.printStackTrace();
		}

  }
}
