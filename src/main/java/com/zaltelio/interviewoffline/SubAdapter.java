/*
 * Shows each Story in items as a row with its id, text and score. The resource id is handed to
 * ArrayAdapter, while a new row is inflated from rawsub when the list passes no view to reuse.
 */
package com.zaltelio.interviewoffline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class SubAdapter extends ArrayAdapter
{
  Context context;
  ArrayList items;

  public SubAdapter(Context context, int resource, ArrayList items)
  {
    super(context, resource, items);
    this.context = context;
    this.items = items;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null)
      convertView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rawsub, null);
    TextView txtId = (TextView)convertView.findViewById(R.id.txtId);
    TextView txtName = (TextView)convertView.findViewById(R.id.txtName);
    TextView txtScore = (TextView)convertView.findViewById(R.id.txtScore);
    Story story = (Story)this.items.get(position);
    txtId.setText(story.getStoryId());
    txtName.setText(story.getText());
    // The score view gets whatever getScore holds; the loaders shown here set only the id and
    // text.
    txtScore.setText(story.getScore());

    return convertView;
  }
}
