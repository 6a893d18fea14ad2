/*
 * Walks from the HR Interview menu to its first topic and checks the Details screen. It covers the
 * description rendered as HTML, the favourite toggle written to tblDetail, and the text of the
 * share chooser.
 */
package com.zaltelio.interviewoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	@Test
	public void detailShowsTheDecryptedDescriptionAndFlipsItsFavourite() throws Exception {
		Details details = (Details) App.tapThrough("HR Interview", "1. Tell me about yourself");

		// The page is loaded with the asset folder as its base URL, so the relative style.css link
		// resolves against the bundled assets.
		ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) details.findViewById(R.id.webview1)).getLastLoadDataWithBaseURL();
		assertEquals("file:///android_asset/", page.baseUrl);
		assertTrue(page.data.contains("<link href='style.css' rel='stylesheet'/>"));
		assertTrue(page.data.contains("Give a short summary of your education, experience and what you want to do next."));

		details.findViewById(R.id.btnAddFav).performClick();
		assertEquals("Added to favorite successfully.", ShadowToast.getTextOfLatestToast());
		// Row fid 103 is the tapped topic. One click sets fav to 1 and a second click sets it back
		// to 0.
		assertEquals(1, App.number(details, "select fav from tblDetail where fid = ?", "103"));
		details.findViewById(R.id.btnAddFav).performClick();
		assertEquals("Deleted from favorite successfully.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, App.number(details, "select fav from tblDetail where fid = ?", "103"));

		// Called directly, with null for the clicked view.
		details.shareToUser(null);
		// Sharing starts a chooser, and the text sits in the inner intent under EXTRA_INTENT: the
		// description, a space, then the store link.
		Intent sent = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Give a short summary of your education, experience and what you want to do next. "
				+ "https://play.google.com/store/apps/details?id=com.zaltelio.interviewoffline", sent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
