/*
 * Plays the Java Basics Quiz, subcategory 435, through its real controls: option picks, Next,
 * answer, favourite, share and done. It checks what reaches the result screen and the score saved
 * in tblmain. It also covers the favourite-quiz path, where only questions marked favourite are
 * asked. The helpers read the right letter from the quiz's current question, so the tests hold
 * whatever order the questions load in.
 */
package com.zaltelio.interviewoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/**
	 * The option backgrounds for a right pick and a wrong pick, as ARGB ints read back from a
	 * ColorDrawable.
	 */
	private static final int GREEN = 0xff419e06;
	private static final int RED = 0xffb72f09;

	private static QuizActivity javaQuiz() throws Exception {
		return (QuizActivity) App.tapThrough("Technical Interview", "1. Java", "3. Java Basics Quiz");
	}

	private static RadioButton option(QuizActivity quiz, String letter) {
		RadioButton[] options = { quiz.optionA, quiz.optionB, quiz.optionC, quiz.optionD };
		// Maps a letter to its index among the four options, so C gives optionC; any other letter
		// gives -1 and throws.
		return options["ABCD".indexOf(letter)];
	}

	private static String right(QuizActivity quiz) {
		return quiz.currentQuestion.getAnswer();
	}

	private static String wrong(QuizActivity quiz) {
		// Any letter other than the answer will do: A, or B when the answer is A.
		return right(quiz).equals("A") ? "B" : "A";
	}

	private static int colour(View view) {
		// An option that was never coloured has no background and reads as 0.
		return view.getBackground() == null ? 0 : ((ColorDrawable) view.getBackground()).getColor();
	}

	private static int score(Activity activity) {
		// The quiz's percentage is stored on its own tblmain row, id 435, the same id sent as
		// subcat_id.
		return App.number(activity, "select score from tblmain where id = 435");
	}

	@Test
	public void wholeQuizIsScoredSavedAndShownOnTheTopicList() throws Exception {
		Activity topics = App.tapThrough("Technical Interview", "1. Java");
		App.tap(App.list(topics), "3. Java Basics Quiz");
		QuizActivity quiz = (QuizActivity) App.next(topics);
		Button next = quiz.findViewById(R.id.btnNext);
		// The counter starts at 1 and runs over the quiz's 3 questions.
		assertEquals("Next 1 of 3", next.getText().toString());
		assertTrue(quiz.optionA.getText().toString().startsWith("A: "));
		assertTrue(quiz.optionD.getText().toString().startsWith("D: "));
		option(quiz, right(quiz)).performClick();
		next.performClick();
		assertEquals("Next 2 of 3", next.getText().toString());
		option(quiz, wrong(quiz)).performClick();
		next.performClick();
		assertEquals("Next 3 of 3", next.getText().toString());
		option(quiz, right(quiz)).performClick();
		next.performClick();

		// Next on the last question ends the quiz: the activity finishes and starts the result
		// screen.
		assertTrue(quiz.isFinishing());
		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(3, result.getIntExtra("total", 0));
		assertEquals(2, result.getIntExtra("correct", 0));
		assertEquals(1, result.getIntExtra("wrong", 0));
		// Two of three right is 66.7%, saved as 66, so the fraction is dropped rather than
		// rounded.
		assertEquals(66, score(quiz));
		((SubActivity) topics).onRestart();
		App.settle();
		// Row 2 is the third row, the quiz itself, which shows the new score after the reload.
		assertEquals("66%", App.text(App.row(App.list(topics), 2), R.id.txtScore));
	}

	@Test
	public void favouriteQuizzesOpenAQuizOfFavouritesOnly() throws Exception {
		Activity favourites = App.tapThrough("Favourite Quizzes");
		assertEquals(2, App.list(favourites).getAdapter().getCount());
		App.tap(App.list(favourites), "Java OOP Quiz");
		QuizActivity quiz = (QuizActivity) App.next(favourites);
		// Opened from favourites, the quiz holds only the one favourite question of Java OOP Quiz.
		assertEquals(1, quiz.totalQuestions);
		assertEquals("Q1: Which keyword makes a class inherit from another?", ((TextView) quiz.findViewById(R.id.textView1)).getText().toString());
		quiz.findViewById(R.id.btnAddfav).performClick();
		assertEquals("Deleted from favorite successfully.", ShadowToast.getTextOfLatestToast());
		((FavActivity) favourites).onRestart();
		App.settle();
		// Removing the quiz's only favourite question drops it from the favourites list, from 2
		// rows to 1.
		assertEquals(1, App.list(favourites).getCount());
	}

	@Test
	public void aQuizWithEveryQuestionMarkedFavouriteClosesWhenOpened() throws Exception {
		Activity topics = App.tapThrough("Technical Interview", "1. Java");
		App.tap(App.list(topics), "3. Java Basics Quiz");
		QuizActivity quiz = (QuizActivity) App.next(topics);
		// Each round marks the shown question as favourite and moves on, so all three questions
		// end up favourite.
		for (int i = 0; i < 3; i++) {
			quiz.findViewById(R.id.btnAddfav).performClick();
			quiz.findViewById(R.id.btnNext).performClick();
		}
		App.tap(App.list(topics), "3. Java Basics Quiz");
		// Reopened, the plain quiz has no question left to ask, so it finishes at once and shows a
		// toast.
		assertTrue(App.next(topics).isFinishing());
		assertEquals("No Result Found!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPickIsColouredAndLocksTheOptions() throws Exception {
		QuizActivity quiz = javaQuiz();
		option(quiz, right(quiz)).performClick();
		// A pick colours the chosen option and disables all four, so the answer cannot be changed.
		assertEquals(GREEN, colour(option(quiz, right(quiz))));
		for (String letter : new String[] { "A", "B", "C", "D" })
			assertFalse(option(quiz, letter).isEnabled());

		quiz.findViewById(R.id.btnNext).performClick();
		for (String letter : new String[] { "A", "B", "C", "D" }) {
			// Next clears every colour and enables the options again for the new question.
			assertTrue(option(quiz, letter).isEnabled());
			assertEquals(0, colour(option(quiz, letter)));
		}
		option(quiz, wrong(quiz)).performClick();
		assertEquals(RED, colour(option(quiz, wrong(quiz))));
		// A wrong pick turns red, and the right option is shown green beside it; both stay locked.
		assertEquals(GREEN, colour(option(quiz, right(quiz))));
		assertFalse(option(quiz, right(quiz)).isEnabled());
	}

	@Test
	public void answerFavouriteShareAndDoneButtons() throws Exception {
		QuizActivity quiz = javaQuiz();
		quiz.btnAnswerClick(null);
		Dialog answer = ShadowDialog.getLatestDialog();
		String shown = ((TextView) answer.findViewById(R.id.txtmsg)).getText().toString();
		// The answer dialog shows the right letter and the question's explanation.
		assertTrue(shown.contains("Answer: " + right(quiz)));
		assertTrue(shown.contains(quiz.currentQuestion.getExplanation()));
		answer.findViewById(R.id.customDialogOk).performClick();
		assertFalse(answer.isShowing());

		int id = quiz.currentQuestion.getQuestionId();
		quiz.findViewById(R.id.btnAddfav).performClick();
		assertEquals("Added to favorite successfully.", ShadowToast.getTextOfLatestToast());
		// The favourite flag is the fav column of the question's tbltest row.
		assertEquals(1, App.number(quiz, "select fav from tbltest where id = ?", String.valueOf(id)));
		quiz.findViewById(R.id.btnAddfav).performClick();
		assertEquals("Deleted from favorite successfully.", ShadowToast.getTextOfLatestToast());

		quiz.btnShareClick(null);
		Intent shared = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text starts with the question, three line breaks, then option A as displayed.
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(quiz.currentQuestion.getQuestion() + "\n\n\n" + quiz.optionA.getText() + "\n"));

		quiz.doneClick(null);
		AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Negative on the done question keeps the quiz running and starts nothing.
		assertFalse(quiz.isFinishing());
		assertEquals(null, shadowOf(quiz).getNextStartedActivity());
		option(quiz, right(quiz)).performClick();
		quiz.doneClick(null);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(3, result.getIntExtra("total", 0));
		// Done still reports all 3 questions, and correct is 0: the pick on the current question,
		// never followed by Next, is not counted.
		assertEquals(0, result.getIntExtra("correct", 0));
		assertTrue(quiz.isFinishing());
		// The saved score follows the reported count, so it is 0.
		assertEquals(0, score(quiz));
	}
}
