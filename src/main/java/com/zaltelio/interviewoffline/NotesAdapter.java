/*
 * Shows each Story in items as a note row with its date and note text. A new row is inflated from
 * rawnotes only when the list passes no view to reuse.
 */
package com.zaltelio.interviewoffline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class NotesAdapter extends ArrayAdapter
{
  Context context;
  ArrayList items;

  public NotesAdapter(Context context, ArrayList items)
  {
    super(context, R.layout.rawnotes, items);
    this.context = context;
    this.items = items;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null)
      convertView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rawnotes, null);
    TextView noteDate = (TextView)convertView.findViewById(R.id.txtNotesDate);
    TextView note = (TextView)convertView.findViewById(R.id.txtNotes);
    // position indexes the same list given to ArrayAdapter, so it stays within the count the
    // adapter reports.
    Story story = (Story)this.items.get(position);
    noteDate.setText(story.getDate());
    note.setText(story.getNotes());

    return convertView;
  }
}
