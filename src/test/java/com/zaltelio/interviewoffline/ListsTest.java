/*
 * Checks the list screens under the menu. The category list opens a topic list for the tapped
 * child. The topic list sends each kind of row to the quiz, the tips page or the detail screen.
 * The favourite topics view reuses the topic list and is left empty once its only favourite is
 * removed.
 */
package com.zaltelio.interviewoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
	private static String rows(ListView list) {
		// Each row is its name followed by its score in brackets; empty brackets mean the score
		// view shows no text.
		return App.rows(list, "%s [%s]\n", R.id.txtName, R.id.txtScore);
	}

	@Test
	public void categoryListOpensTheTopicListOfTheTappedChild() throws Exception {
		Activity category = App.tapThrough("Technical Interview");
		// Technical Interview opens SubActivityc, the category screen, and not the topic list.
		assertEquals(SubActivityc.class, category.getClass());
		assertEquals("1. Java []\n2. Android []\n", rows(App.list(category)));
		App.tap(App.list(category), "2. Android");
		Intent topics = shadowOf(category).getNextStartedActivity();
		assertEquals(SubActivity.class.getName(), topics.getComponent().getClassName());
		// The child's id travels as the string extra key, here 6 for Android.
		assertEquals("6", topics.getStringExtra("key"));
	}

	@Test
	public void topicListNumbersRowsShowsQuizScoresAndRoutesTaps() throws Exception {
		Activity topics = App.tapThrough("Technical Interview", "1. Java");
		ListView list = App.list(topics);
		// Only quiz rows carry a score. Java OOP Quiz shows its stored 80%, and an unplayed quiz
		// shows nothing.
		assertEquals("1. What is the JVM? []\n2. What is garbage collection? []\n"
				+ "3. Java Basics Quiz []\n4. Java OOP Quiz [80%]\n5. Boost Your Confidence []\n", rows(list));
		App.tap(list, "3. Java Basics Quiz");
		Intent quiz = shadowOf(topics).getNextStartedActivity();
		assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
		// Each kind of row uses its own extra: subcat_id for a quiz, cat_id for a tips page and
		// key for a plain topic.
		assertEquals("435", quiz.getStringExtra("subcat_id"));
		App.tap(list, "5. Boost Your Confidence");
		Intent tips = shadowOf(topics).getNextStartedActivity();
		assertEquals(HTMLActivity.class.getName(), tips.getComponent().getClassName());
		assertEquals("526", tips.getStringExtra("cat_id"));
		App.tap(list, "1. What is the JVM?");
		Intent detail = shadowOf(topics).getNextStartedActivity();
		assertEquals(Details.class.getName(), detail.getComponent().getClassName());
		assertEquals("101", detail.getStringExtra("key"));
	}

	@Test
	public void favouriteTopicsListTheTopicsMarkedFavourite() throws Exception {
		Activity favourites = App.tapThrough("Favourite Topics");
		// The row keeps its number 2 even though it is the only row, so that number is not its
		// position in this list.
		assertEquals("2. What is garbage collection? []\n", rows(App.list(favourites)));
		App.tap(App.list(favourites), "2. What is garbage collection?");
		Activity detail = App.next(favourites);
		assertEquals("102", detail.getIntent().getStringExtra("key"));

		detail.findViewById(R.id.btnAddFav).performClick();
		assertEquals(0, App.number(detail, "select fav from tblDetail where fid = ?", "102"));
		((SubActivity) favourites).onRestart();
		// onRestart is called by hand, as Android would call it on returning from the detail
		// screen, and settle lets the reload post before the list is read.
		App.settle();
		assertEquals(0, App.list(favourites).getCount());
		// An empty favourite list shows the no-results text in place of rows.
		assertEquals("No Result Found!", App.text(favourites.getWindow().getDecorView(), R.id.txtnoResults));
	}
}
