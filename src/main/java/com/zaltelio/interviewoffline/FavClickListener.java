/*
 * When a row in the favourites list is tapped, it reads that row's id and name, sets the shared
 * Story.filter to "Fav", and opens QuizActivity with them as "subcat_id" and "catname". It then
 * starts loading the shared interstitial ad if one is not already loaded. Any exception, including
 * an ad that was never created, is logged and nothing more happens.
 */
package com.zaltelio.interviewoffline;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

final class FavClickListener implements AdapterView.OnItemClickListener {
    final FavListLoader loader;

    FavClickListener(final FavListLoader favListLoader) {
        this.loader = favListLoader;
    }



    public final void onItemClick(final AdapterView parent, final View view,
                                  final int position, final long id) {
        try {
            this.loader.loader.activity.txtId = (TextView) view
                    .findViewById(R.id.txtId);
            this.loader.loader.activity.txtName = (TextView) view
                    .findViewById(R.id.txtName);
            // Story.filter is static, so "Fav" stays set for every later screen that reads it.
            Story.filter = "Fav";
            final Intent intent = new Intent(
                    this.loader.loader.activity.getApplicationContext(),
                    QuizActivity.class);
            intent.putExtra("subcat_id", this.loader.loader.activity.txtId
                    .getText().toString());
            intent.putExtra("catname", this.loader.loader.activity.txtName
                    .getText().toString());
            // Only the tapped row's id view is hidden; the other rows are left as they are.
            this.loader.loader.activity.txtId.setVisibility(View.GONE);
            this.loader.loader.activity.startActivity(intent);
            if (!Story.interstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Story.interstitialAd.loadAd(adRequest);
            }
        } catch (final Exception e) {
            Log.e("ERROR", e.toString());
        }
    }
}
