/*
 * Shows one bundled HTML page from assets/interview_tips, chosen by the "cat_id" extra. Each known
 * id maps to one page; an unknown id loads nothing and leaves the WebView blank. The back key
 * first walks the WebView's history and closes the activity only when there is none. onCreate also
 * replaces the shared static interstitial.
 */
package com.zaltelio.interviewoffline;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HTMLActivity extends Activity
{

	AdView adView;

	WebView webView = null;

	public void onBackPressed()
	{
		super.onBackPressed();
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.htmlview);

		adView = (AdView) findViewById(R.id.adView);

		Story.interstitialAd = new InterstitialAd(
				this);
		Story.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		Story.interstitialAd.loadAd(adRequest1);
		Story.interstitialAd.setAdListener(new HtmlAdCallback(this));

		adView.loadAd(adRequest1);

		Bundle extras = getIntent().getExtras();
		webView = (WebView) findViewById(R.id.webview1);
		webView.getSettings().setJavaScriptEnabled(true);

		Log.i("print11", "526");
		// Needs extras with a non-null "cat_id", or this call throws. For example, "4519" loads
		// bodylanguage.html.
		if (extras.getString("cat_id").toString().equals("526"))
		{
			Log.i("print11", "boostconfidence");
			webView.loadUrl("file:///android_asset/interview_tips/boostconfidence.html");
		}
		else if (extras.getString("cat_id").toString().equals("527"))
		{
			Log.i("print11", "rejections");
			webView.loadUrl("file:///android_asset/interview_tips/employer_rejection.html");
		}
		else if (extras.getString("cat_id").toString().equals("528"))
		{
			Log.i("print11", "interview_checklist");
			webView.loadUrl("file:///android_asset/interview_tips/interview_checklist.html");
		}
		else if (extras.getString("cat_id").toString().equals("529"))
		{
			Log.i("print11", "overcome_nervousness");
			webView.loadUrl("file:///android_asset/interview_tips/overcome_nervousness.html");
		}
		else if (extras.getString("cat_id").toString().equals("530"))
		{
			Log.i("print11", "resume");
			webView.loadUrl("file:///android_asset/interview_tips/resume.html");
		}
		else if (extras.getString("cat_id").toString().equals("531"))
		{
			Log.i("print11", "tips_for_gd");
			webView.loadUrl("file:///android_asset/interview_tips/tips_for_gd.html");
		} else if (extras.getString("cat_id").toString().equals("4516"))
		{
			// This tag text is reused for the ids from 4516 to 4520, so these log lines do not
			// tell those pages apart.
			Log.i("print11", "tips_for_gd");
			webView.loadUrl("file:///android_asset/interview_tips/phoneettiq.html");
		} else if (extras.getString("cat_id").toString().equals("4517"))
		{
			Log.i("print11", "tips_for_gd");
			webView.loadUrl("file:///android_asset/interview_tips/aptitude.html");
		} else if (extras.getString("cat_id").toString().equals("4518"))
		{
			Log.i("print11", "tips_for_gd");
			webView.loadUrl("file:///android_asset/interview_tips/itips.html");
		}  else if (extras.getString("cat_id").toString().equals("4519"))
		{
			Log.i("print11", "tips_for_gd");
			webView.loadUrl("file:///android_asset/interview_tips/bodylanguage.html");
		}else if (extras.getString("cat_id").toString().equals("4520"))
		{
			Log.i("print11", "tips_for_gd");
			webView.loadUrl("file:///android_asset/interview_tips/dressing.html");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int,
	 * android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is handled by the WebView while it has history. For example, after following a link
		// inside a page, the first press returns to that page, and the default back runs only when
		// no history is left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView.canGoBack()))
		{
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onReCalculate(View v)
	{
		// Click handler for a view in the layout that simply leaves the activity.
		onBackPressed();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause()
	{
		// The null check keeps lifecycle calls from failing if the layout has no adView.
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

}
