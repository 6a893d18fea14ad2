/*
 * Sends a tap on a list row to another screen, chosen by the numeric id shown in that row. It
 * reaches the list screen through the LoadItemsRunnable and LoadDataRunnable that built the list.
 * It stores the tapped row's id, name and score views in that screen's fields, then starts a quiz,
 * an HTML page or a detail screen.
 */
package com.zaltelio.interviewoffline;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final LoadItemsRunnable loader;

	ItemClickListener(LoadItemsRunnable loadItemsRunnable) {
		loader = loadItemsRunnable;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		try {
			loader.loader.activity.txtId = (TextView) view.findViewById(R.id.txtId);
			loader.loader.activity.txtName = (TextView) view.findViewById(R.id.txtName);
			loader.loader.activity.txtScore = (TextView) view.findViewById(R.id.txtScore);
			System.out.print(loader.loader.activity.txtId.getText().toString());
			// Ids 435–525 and 4521–4584 open a quiz; these are the same ranges for which
			// LoadItemsRunnable keeps a score. For example, id 500 or 4584 opens QuizActivity with
			// the parent's cat_id passed through and the row id as subcat_id.
			if ((Integer.valueOf(loader.loader.activity.txtId.getText().toString()) > 434 && Integer.valueOf(loader.loader.activity.txtId.getText().toString()) < 526)
					|| (Integer.valueOf(loader.loader.activity.txtId.getText().toString()) > 4520 && Integer.valueOf(loader.loader.activity.txtId.getText().toString()) <= 4584)) {
				Intent intent = new Intent(loader.loader.activity.getApplicationContext(), QuizActivity.class);
				intent.putExtra("cat_id", loader.loader.activity.extras.getString("cat_id"));
				intent.putExtra("subcat_id", loader.loader.activity.txtId.getText().toString());
				intent.putExtra("catname", loader.loader.activity.txtName.getText().toString());
				// Hides the clicked row's id text.
				loader.loader.activity.txtId.setVisibility(View.GONE);
				loader.loader.activity.startActivity(intent);

			} else if ((Integer.valueOf(loader.loader.activity.txtId.getText().toString()) > 525 && Integer.valueOf(loader.loader.activity.txtId.getText().toString()) < 532)
					|| (Integer.valueOf(loader.loader.activity.txtId.getText().toString()) > 4515 && Integer.valueOf(loader.loader.activity.txtId.getText().toString()) < 4521)) {
				Log.i("print1", loader.loader.activity.txtId.getText().toString());
				Intent intent = new Intent(loader.loader.activity.getApplicationContext(), HTMLActivity.class);
				intent.putExtra("cat_id", loader.loader.activity.txtId.getText().toString());
				loader.loader.activity.txtId.setVisibility(View.GONE);
				loader.loader.activity.startActivity(intent);

			} else {
				// Requests a new interstitial unless Story.interstitialAd.isLoaded() returns true.
				if (!Story.interstitialAd.isLoaded()) {
					AdRequest adRequest = new AdRequest.Builder().build();
					Story.interstitialAd.loadAd(adRequest);
				}
				// Every other id, for example 4585 or 12, opens Details with the id under key.
				Intent intent = new Intent(loader.loader.activity.getApplicationContext(), Details.class);
				intent.putExtra("key", loader.loader.activity.txtId.getText().toString());
				intent.putExtra("catname", loader.loader.activity.txtName.getText().toString());
				loader.loader.activity.txtId.setVisibility(View.GONE);

				loader.loader.activity.startActivity(intent);
			}

		} catch (Exception e) {
			// A non-numeric id makes Integer.valueOf throw, so no screen is started and only the
			// error is logged.
			Log.e("ERROR", e.toString());
		}
	}
}
