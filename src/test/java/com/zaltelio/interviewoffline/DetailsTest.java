package com.zaltelio.interviewoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	private static int fav(Activity activity, String fid) {
		Cursor cursor = new DatabaseHelper(activity).getReadableDatabase().rawQuery("select fav from tblDetail where fid = ?", new String[] { fid });
		cursor.moveToFirst();
		return cursor.getInt(0);
	}

	@Test
	public void detailShowsTheDecryptedDescriptionAndFlipsItsFavourite() throws Exception {
		MainActivity main = App.launch();
		App.tap(App.list(main), "HR Interview");
		Activity topics = App.next(main);
		App.tap(App.list(topics), "2. Tell me about yourself");
		Details details = (Details) App.next(topics);

		ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) details.findViewById(R.id.webview1)).getLastLoadDataWithBaseURL();
		assertEquals("file:///android_asset/", page.baseUrl);
		assertTrue(page.data.contains("<link href='style.css' rel='stylesheet'/>"));
		assertTrue(page.data.contains("Give a short summary of your education, experience and what you want to do next."));

		details.findViewById(R.id.btnAddFav).performClick();
		assertEquals("Added to favorite successfully.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, fav(details, "1003"));
		details.findViewById(R.id.btnAddFav).performClick();
		assertEquals("Deleted from favorite successfully.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, fav(details, "1003"));

		details.shareToUser(null);
		Intent sent = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Give a short summary of your education, experience and what you want to do next. "
				+ "https://play.google.com/store/apps/details?id=com.zaltelio.interviewoffline", sent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
