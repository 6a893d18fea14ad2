/*
 * Covers the main menu: its titles, where each title leads, the rate question asked at start, and
 * the double back press that closes the app. Titles are tapped through the ListView, and each
 * started intent is read from the Robolectric shadow. The shadow hands out each intent only once,
 * so every tap is read before the next.
 */
package com.zaltelio.interviewoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void menuListsTheActiveTopLevelTitlesDecrypted() throws Exception {
		MainActivity main = App.launch();
		// The loading dialog exists with its message, but it is already closed once the menu load
		// has settled.
		assertEquals("Loading...", shadowOf(main.loadingDialog).getMessage());
		assertFalse(main.loadingDialog.isShowing());
		// The no-results text stays hidden while the menu has rows.
		assertEquals(View.GONE, main.findViewById(R.id.txtnoResults).getVisibility());
		// The full menu: ten titles in display order.
		assertEquals("Technical Interview\nHR Interview\nMy Notes\nPrivacy Policy\nFavourite Quizzes\n"
				+ "Favourite Topics\nShare App\nRate App\nMore Apps\nExit\n", App.rows(App.list(main), "%s\n", R.id.txtName));
	}

	private static Intent tap(MainActivity main, String title) {
		App.tap(App.list(main), title);
		// getNextStartedActivity removes the intent it returns, so each call yields only the
		// intent that this tap started, or null.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void menuRoutesEachIdToItsScreenOrAction() throws Exception {
		MainActivity main = App.launch();
		// Technical Interview opens the category screen with key 1, while HR Interview opens the
		// topic list with key 10.
		Intent category = tap(main, "Technical Interview");
		assertEquals(SubActivityc.class.getName(), category.getComponent().getClassName());
		assertEquals("1", category.getStringExtra("key"));
		Intent topics = tap(main, "HR Interview");
		assertEquals(SubActivity.class.getName(), topics.getComponent().getClassName());
		assertEquals("10", topics.getStringExtra("key"));
		assertEquals(ActivityNotes.class.getName(), tap(main, "My Notes").getComponent().getClassName());
		assertEquals(FavActivity.class.getName(), tap(main, "Favourite Quizzes").getComponent().getClassName());
		Intent favourites = tap(main, "Favourite Topics");
		assertEquals(SubActivity.class.getName(), favourites.getComponent().getClassName());
		// Favourite Topics reuses SubActivity and marks the mode through the static Story.filter,
		// which stays set for the rest of the process.
		assertEquals("Fav", Story.filter);
		// Privacy Policy, Rate App and More Apps each start an intent whose data string is the
		// page to open.
		assertEquals("http://www.appmaker.example/Privacy_Policy.txt", tap(main, "Privacy Policy").getDataString());
		// Share App wraps its send intent in a chooser, and the shared text is the store link
		// alone.
		Intent share = tap(main, "Share App");
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.zaltelio.interviewoffline", sent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("https://play.google.com/store/apps/details?id=com.zaltelio.interviewoffline", tap(main, "Rate App").getDataString());
		assertEquals("https://play.google.com/store/apps/developer?id=APPMAKER", tap(main, "More Apps").getDataString());
		// Exit finishes the menu activity itself instead of starting a screen.
		assertFalse(main.isFinishing());
		App.tap(App.list(main), "Exit");
		assertTrue(main.isFinishing());
	}

	@Test
	public void rateOpensTheStorePageAndIsNotAskedAgain() throws Exception {
		MainActivity main = App.launch();
		// A fresh launch raises the rate question before any tap.
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate this app", shadowOf(question).getTitle());
		// The positive button is the rate choice. Idle runs the work the click posts, and that
		// work opens the store page.
		question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("https://play.google.com/store/apps/details?id=com.zaltelio.interviewoffline", shadowOf(main).getNextStartedActivity().getDataString());
		App.launch();
		// On the second launch the latest dialog is the progress dialog, so the rate question was
		// not asked again: the answer is kept across launches.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
	}

	@Test
	public void laterClosesTheRateQuestionAndTheNextStartAsksAgain() throws Exception {
		MainActivity main = App.launch();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button is the later choice: it only closes the question and starts nothing.
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(question.isShowing());
		assertNull(shadowOf(main).getNextStartedActivity());
		App.launch();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		// The next launch builds a new question dialog, so choosing later does not stop future
		// asks.
		assertNotSame(question, again);
		assertEquals("Rate this app", shadowOf(again).getTitle());
	}

	@Test
	public void backTwiceWithinFiveSecondsCloses() throws Exception {
		MainActivity main = App.launch();
		// Two back presses in a row: the first only shows a toast, and the second, inside the time
		// window, finishes the activity.
		main.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
