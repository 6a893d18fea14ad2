/*
 * Checks two screens. The tips screen shows a bundled HTML page in a WebView and lets the back key
 * step through the page's history. The popup screen shows its layout and closes from its button.
 */
package com.zaltelio.interviewoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsAndPopupTest {
	@Test
	public void aTappedTipsTopicOpensItsBundledPageAndBackStepsThroughItsHistory() throws Exception {
		HTMLActivity tips = (HTMLActivity) App.tapThrough("HR Interview", "2. Handling Rejections");
		WebView page = tips.findViewById(R.id.webview1);
		String url = shadowOf(page).getLastLoadedUrl();
		assertEquals("file:///android_asset/interview_tips/employer_rejection.html", url);
		// Opening the path under the asset root shows the page is really packaged, not only that
		// its URL was requested.
		assertNotNull(tips.getAssets().open(url.substring("file:///android_asset/".length())));

		// The page's history after following a link from it.
		shadowOf(page).pushEntryToHistory(url);
		shadowOf(page).pushEntryToHistory("file:///android_asset/interview_tips/itips.html");
		// With history to go back through, the back key is consumed, the page returns to the tips
		// URL, and the activity stays open.
		assertTrue(tips.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(url, page.getUrl());
		assertFalse(tips.isFinishing());
		// The on-screen Back button, unlike the back key, finishes the activity.
		App.button(tips, "Back").performClick();
		assertTrue(tips.isFinishing());
	}

	@Test
	public void popupScreenShowsItsLayoutAndItsButtonClosesIt() throws Exception {
		Activity popup = App.open(new Intent(RuntimeEnvironment.getApplication(), PopupActivity.class));
		// The popup's layout includes the adView banner.
		assertNotNull(popup.findViewById(R.id.adView));
		// Its OK button finishes the popup activity.
		popup.findViewById(R.id.customDialogOk).performClick();
		assertTrue(popup.isFinishing());
	}
}
