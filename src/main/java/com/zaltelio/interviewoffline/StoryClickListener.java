/*
 * When a category row is tapped, it reads that row's id and name, starts loading the shared
 * interstitial ad if none is loaded, and opens SubActivity with the id as "key" and the name as
 * "catname". Any exception is logged and nothing more happens.
 */
package com.zaltelio.interviewoffline;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

final class StoryClickListener
  implements AdapterView.OnItemClickListener
{
  final StoryLoader loader;

  StoryClickListener(StoryLoader loader)
  {
    this.loader = loader;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    try
    {
      this.loader.owner.activity.txtId = (TextView)view.findViewById(R.id.txtId);
      this.loader.owner.activity.txtName = (TextView)view.findViewById(R.id.txtName);
      System.out.print(this.loader.owner.activity.txtId.getText().toString());

      // A new ad request is built and loaded only when isLoaded() returns false.
      if (!Story.interstitialAd.isLoaded()) {
        AdRequest adRequest = new AdRequest.Builder().build();
        Story.interstitialAd.loadAd(adRequest);
    }


      // The intent is built from the application context, with the row's id as the key the next
      // screen's query uses.
      Intent intent = new Intent(this.loader.owner.activity.getApplicationContext(), SubActivity.class);
      intent.putExtra("key", this.loader.owner.activity.txtId.getText().toString());
      intent.putExtra("catname", this.loader.owner.activity.txtName.getText().toString());
      // Only the tapped row's id view is hidden; the other rows are left as they are.
      this.loader.owner.activity.txtId.setVisibility(View.GONE);
      this.loader.owner.activity.startActivity(intent);
    }
    catch (Exception e)
    {
      Log.e("ERROR", e.toString());
    }
  }
}
