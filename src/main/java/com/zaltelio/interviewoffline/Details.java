/*
 * Shows one entry looked up by the "key" extra. It reads the entry's fid, its encrypted desc and
 * its fav flag, decrypts desc and renders it as HTML in a WebView styled from assets. The favorite
 * button flips isFavorite and writes it to the fav column, and Share sends the text with a store
 * link. ids and descriptions are filled in onCreate and read at index position by the other
 * methods.
 */
package com.zaltelio.interviewoffline;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Details extends Activity
{
	WebView webView = null;
	Boolean isFavorite = false;
	DatabaseHelper dbHelper = new DatabaseHelper(this);
	ImageButton favButton;
	AdView adView;
	/**
	 * Never changed here, so both updateFavorite and shareToUser always use the first loaded row.
	 */
	private int position = 0;
	String packageName = "com.zaltelio.interviewoffline";

	ArrayList descriptions = new ArrayList();
	ArrayList ids = new ArrayList();

	int counter = 0;
	int addFlag = 1;

	Bundle extras = null;

	public void AddFavClick(View v)
	{
		v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));

		try
		{
			// The flag is flipped before writing, so the icon and toast follow the new state: true
			// writes 1 and shows addfav.
			isFavorite = !isFavorite;
			if (isFavorite)
			{
				updateFavorite(1);
				favButton.setImageResource(R.drawable.addfav);
			}
			else
			{
				updateFavorite(0);
				favButton.setImageResource(R.drawable.delfav);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void updateFavorite(int fav)
	{
		try
		{
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			database.beginTransaction();
			
			// fav is concatenated as a number and only 0 or 1 is ever passed, while fid is a bound
			// parameter. The cast needs ids to hold Strings.
			database.execSQL("update tblDetail set fav = " + fav + " where fid= ?",
					new Object[] { (String) ids.get(position) });
			// Marking the transaction successful before endTransaction commits the update. Without
			// it, endTransaction rolls it back.
			database.setTransactionSuccessful();
			database.endTransaction();

			if (fav == 1)
				Toast.makeText(getApplicationContext(),
						"Added to favorite successfully.", Toast.LENGTH_SHORT)
						.show();
			else
				Toast.makeText(getApplicationContext(),
						"Deleted from favorite successfully.", Toast.LENGTH_SHORT)
						.show();

			database.close();
			dbHelper.close();
		}
		catch (Exception e2)
		{
			e2.printStackTrace();
		}
	}

	public void onBackPressed()
	{
		super.onBackPressed();
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);

		favButton = (ImageButton) findViewById(R.id.btnAddFav);
		// The stored fav value is read with the description below, and the icon follows it.
		isFavorite = false;

		adView = (AdView) findViewById(R.id.adView);

		Story.interstitialAd = new InterstitialAd(
				this);
		Story.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		Story.interstitialAd.loadAd(adRequest1);
		Story.interstitialAd.setAdListener(new DetailsAdCallback(this));

		adView.loadAd(adRequest1);

		extras = getIntent().getExtras();

		Story.subcatName = getResources().getString(R.string.menu_settings);
		Story.extra = getResources().getString(R.string.icon_image);

		try
		{
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			if (extras != null)
			{
				// String.valueOf turns a missing "key" into the text "null", which matches no row.
				Cursor cursor = database
						.rawQuery(
								"select fid, desc, fav from tbldetail " + " where fid= ?",
								new String[] { String.valueOf(extras.getString("key")) });

				String strRow;
				String strDescription;

				descriptions.clear();
				ids.clear();
				while (cursor.moveToNext())
				{
					strRow = cursor.getString(cursor
							.getColumnIndex("fid"));
					strDescription = cursor.getString(cursor
							.getColumnIndex("desc"));
					// desc is stored encrypted and must be decrypted before it is shown or shared.
					strDescription = DatabaseHelper.decrypt(strDescription);

					this.descriptions.add(strDescription);
					this.ids.add(strRow);
					// With several matching rows, the flag of the last row wins.
					isFavorite = cursor.getInt(cursor.getColumnIndex("fav")) == 1;
				}
				// Only the favorite icon is set here. Otherwise the button keeps the icon from the
				// layout.
				if (isFavorite)
					favButton.setImageResource(R.drawable.addfav);
				cursor.close();
				dbHelper.close();
				database.close();
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}

		webView = (WebView) findViewById(R.id.webview1);
		webView.getSettings().setJavaScriptEnabled(true);

		WebSettings webSettings = webView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webView.setBackgroundColor(Color.TRANSPARENT);
		// 15 is a percent scale, so the page opens zoomed far out, and wide viewport plus zoom
		// controls let the user zoom in.
		webView.setInitialScale(15);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);

		// Needs at least one loaded row. With no extras or no match, descriptions is empty and
		// get(0) throws.
		String content = "<html> <head> <title></title> <link href='style.css' rel='stylesheet'/> </head> <body> <p> "
				+ (String) descriptions.get(0) + "</p></body></html>";

		// The asset base URL lets the relative style.css link resolve to the app's assets folder.
		webView.loadDataWithBaseURL("file:///android_asset/", content,
				"text/html", "UTF-8", null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause()
	{
		if (adView != null)
			adView.pause();

		super.onPause();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume()
	{
		if (adView != null)
			adView.resume();

		super.onResume();
	}

	public void shareToUser(View v)
	{

		try
		{
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"SAMPLESOFT : Download Link Interview Preparation Offline");
			sharingIntent
					.putExtra(android.content.Intent.EXTRA_TEXT, (String) descriptions.get(position) +
							" "
									+ "https://play.google.com/store/apps/details?id="
									+ packageName);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));

		}
		catch (Exception e)
		{
			// Any failure while building or starting the share intent ends in this toast.
			Toast.makeText(getBaseContext(),
					"Something went wrong in memory !",
					Toast.LENGTH_SHORT).show();
		}
	}
}
