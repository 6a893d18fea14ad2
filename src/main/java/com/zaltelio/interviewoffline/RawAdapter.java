/*
 * Shows each Story in items as a row from the raw layout, with its id in txtId and its text in
 * txtName. A new row is inflated only when the list passes no view to reuse.
 */
package com.zaltelio.interviewoffline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class RawAdapter extends ArrayAdapter
{
  Context context;
  ArrayList items;

  public RawAdapter(Context context, ArrayList items)
  {
    super(context, R.layout.raw, items);
    this.context = context;
    this.items = items;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null)
      convertView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw, null);
    TextView txtId = (TextView)convertView.findViewById(R.id.txtId);
    TextView txtName = (TextView)convertView.findViewById(R.id.txtName);
    Story story = (Story)this.items.get(position);
    txtId.setText(story.getStoryId());
    txtName.setText(story.getText());
    return convertView;
  }
}
