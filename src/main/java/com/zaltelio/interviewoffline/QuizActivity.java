/*
 * Runs a multiple-choice quiz for one subcategory. onCreate loads the questions for the subcat_id
 * extra, passing 1 when Story.filter is Fav and 0 otherwise. It binds the views, shows the first
 * question and hands next-button and option changes to QuizAnswerClickListener and
 * AnswerColorListener. Public click callbacks toggle the current question's fav column in tbltest,
 * show its answer, share it as text or ask to end the quiz. The screen replaces the shared
 * Story.interstitialAd with one bound to itself and pauses and resumes its banner with the
 * activity.
 */
package com.zaltelio.interviewoffline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class QuizActivity extends Activity {
	/**
	 * Question objects for the subcategory, read in onCreate; it is a raw List, so entries are
	 * cast when read.
	 */
	List questions;
	/**
	 * Set once from questions.size() and shown as the total in the Next label.
	 */
	int totalQuestions = 0;
	int correctCount = 0;
	int wrongCount = 0;
	int unansweredCount = 0;
	/**
	 * Index of the next question to show; showQuestion advances it after filling the views.
	 */
	int questionIndex = 0;
	Question currentQuestion;
	TextView questionText;
	RadioButton optionA, optionB, optionC, optionD;
	Button nextButton;
	ImageButton favIcon;
	RadioGroup radioGroup;
	Bundle extras;
	/**
	 * Whether the current question counts as a favourite; btnAddfavClick flips it and then writes
	 * the new value.
	 */
	Boolean isFavorite = false;
	int percentage = 0;
	int checkedId;
	String correctOption;
	String subcategoryName = "";
	String categoryName = "";

	/**
	 * Fills the views from currentQuestion, which the caller must set first. It uses the index
	 * before advancing it: with questionIndex 0 and 5 questions it shows Next 1 of 5 and Q1, then
	 * leaves questionIndex at 1. The question text goes through Html.fromHtml so that its markup
	 * renders; the options are plain text.
	 */
	final void showQuestion() {

		nextButton.setText("Next " + (questionIndex + 1) + " of " + totalQuestions);
		questionText.setText(Html.fromHtml("Q" + (questionIndex + 1) + ": " + currentQuestion.getQuestion()));

		optionA.setText(currentQuestion.getOptionA());
		optionB.setText(currentQuestion.getOptionB());
		optionC.setText(currentQuestion.getOptionC());
		optionD.setText(currentQuestion.getOptionD());

		questionIndex++;

	}

	/**
	 * Writes fav (1 or 0) to the current question's tbltest row inside a transaction, then
	 * confirms with a toast; the database and helper are closed on both the success path and the
	 * exception path.
	 */
	private void updateFavorite(int fav) {
		DatabaseHelper dbhelper = new DatabaseHelper(this);
		SQLiteDatabase database = dbhelper.getWritableDatabase();

		try {
			database.beginTransaction();
			Log.i("ID", String.valueOf(currentQuestion.getQuestionId()));
			database.execSQL("update tbltest set fav = ? where id= ?", new Object[] { fav, String.valueOf(currentQuestion.getQuestionId()) });
			database.setTransactionSuccessful();
			database.endTransaction();
			if (fav == 1) {
				Toast.makeText(getApplicationContext(), "Added to favorite successfully.", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(getApplicationContext(), "Deleted from favorite successfully.", Toast.LENGTH_SHORT).show();
			}
			database.close();
			dbhelper.close();
		} catch (Exception e) {
			database.close();
			dbhelper.close();
			e.printStackTrace();
		}
	}

	// Re-enables all options and clears their highlight.
	void resetOptions() {
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			radioGroup.getChildAt(i).setEnabled(true);
		}
		optionA.setBackgroundColor(Color.TRANSPARENT);
		optionB.setBackgroundColor(Color.TRANSPARENT);
		optionC.setBackgroundColor(Color.TRANSPARENT);
		optionD.setBackgroundColor(Color.TRANSPARENT);
	}

	// Stores the score of the current subcategory.
	void saveScore(int scoreValue) {
		DatabaseHelper dbhelper = new DatabaseHelper(this);
		SQLiteDatabase database = dbhelper.getWritableDatabase();

		try {
			database.beginTransaction();
			Log.i("score", String.valueOf(scoreValue));
			Log.i("ID_subcategory", extras.getString("subcat_id"));
			// The score goes to the tblmain row whose id is the subcat_id extra, the same column
			// LoadItemsRunnable later shows for quiz rows.
			database.execSQL("update tblmain set score= ? where id= ?", new Object[] { scoreValue, String.valueOf(extras.getString("subcat_id")) });
			database.setTransactionSuccessful();
			database.endTransaction();
			database.close();
			dbhelper.close();
		} catch (Exception e) {
			database.close();
			dbhelper.close();
			e.printStackTrace();
		}
	}

	public void btnAddfavClick(View view) {

		// The shake plays on every tap, before the toggle.
		view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
		try {
			// The flag is flipped before writing, from the question's stored fav.
			isFavorite = !isFavorite;

			// The return keeps the add branch from falling through to the removal below; addfav
			// marks a favourite and delfav a removed one.
			if (isFavorite) {
				updateFavorite(1);
				favIcon.setImageResource(R.drawable.addfav);
				return;
			}
			updateFavorite(0);
			favIcon.setImageResource(R.drawable.delfav);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void btnAnswerClick(View view) {
		Dialog d = new Dialog(QuizActivity.this);
		d.setContentView(R.layout.popup);
		d.setTitle("Answer");
		TextView text = (TextView) d.findViewById(R.id.txtmsg);
		// Only the first character of the stored answer is shown, then the explanation on a new
		// line.
		text.setText(Html.fromHtml("<br /> Answer: " + currentQuestion.getAnswer().substring(0, 1) + "<br />" + currentQuestion.getExplanation()));
		Button dialogButton = (Button) d.findViewById(R.id.customDialogOk);

		// if button is clicked, close the custom dialog
		dialogButton.setOnClickListener(new DialogOkListener(this, d));
		d.show();
	}

	// Share Button Callback
	public void btnShareClick(View view) {

		try {
			// The question, three line breaks, then the four options one per line; the store link
			// built from packageName is added after it in EXTRA_TEXT.
			String shareString = currentQuestion.getQuestion() + "\n" + "\n" + "\n" + currentQuestion.getOptionA() + "\n" + currentQuestion.getOptionB() + "\n" + currentQuestion.getOptionC() + "\n"
					+ currentQuestion.getOptionD();
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "QUIZWORKS : Download Link Interview Preparation Offline");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareString + " " + "\n" + " " + "\n" + " https://play.google.com/store/apps/details?id=" + packageName);
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
		} catch (Exception e) {
			// Any failure while building or starting the chooser ends in this toast instead of a
			// crash.
			Toast.makeText(getBaseContext(), "Something went wrong in memory !", Toast.LENGTH_SHORT).show();
		}

	}

	public void doneClick(View v) {
		try {
			// Yes goes to QuizEndDialogOkListener and No to DialogCancelListener; an exception
			// while building the dialog is silently ignored.
			AlertDialog.Builder builder = new AlertDialog.Builder(QuizActivity.this);
			builder.setTitle("Result?");
			builder.setMessage("Do you want to quit and view the result?");
			builder.setPositiveButton("Yes", new QuizEndDialogOkListener(this));
			builder.setNegativeButton("No", new DialogCancelListener(this));
			builder.show();
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);
		adView=((AdView)this.findViewById(R.id.adView));
		 
		// QuizActivity, ResultActivity, SubActivity and SubActivityc all replace this static
		// interstitial in onCreate, so the screen created last owns it.
		Story.interstitialAd = new InterstitialAd(this);
		Story.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_ad_unit_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		Story.interstitialAd.loadAd(adRequest);
		Story.interstitialAd.setAdListener(new QuizAdListener(this));
		// The same AdRequest is reused for the banner.
		this.adView.loadAd(adRequest);
		extras = getIntent().getExtras();
		Log.i("subcat_id", extras.getString("subcat_id"));

		// Getting all the Questions from the database
		DatabaseHelper db = new DatabaseHelper(this);
		if (Story.filter.equals("Fav")) {
			// subcat_id must be numeric, or Integer.valueOf throws before any view is bound.
			questions = db.getQuestions(Integer.valueOf(extras.getString("subcat_id")), 1);
		} else {
			questions = db.getQuestions(Integer.valueOf(extras.getString("subcat_id")), 0);
		}

		totalQuestions = questions.size();
		Log.d("total", String.valueOf(totalQuestions));
		// With no questions, such as when every one of them is a favourite, the screen closes.
		if (questions.isEmpty()) {
			db.close();
			Toast.makeText(this, "No Result Found!", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// This line runs only with at least one question, so get(0) cannot throw here.
		currentQuestion = (Question) questions.get(questionIndex);

		db.close();

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);

		questionText = (TextView) findViewById(R.id.textView1);
		optionA = (RadioButton) findViewById(R.id.radio0);
		optionB = (RadioButton) findViewById(R.id.radio1);
		optionC = (RadioButton) findViewById(R.id.radio2);
		optionD = (RadioButton) findViewById(R.id.radio3);
		nextButton = (Button) findViewById(R.id.btnNext);
		favIcon = (ImageButton) findViewById(R.id.btnAddfav);
		// The favourites quiz holds only favourite questions, the others none.
		isFavorite = Story.filter.equals("Fav");
		if (isFavorite)
			favIcon.setImageResource(R.drawable.addfav);

		// Shows question 1 and leaves questionIndex at 1.
		showQuestion();

		// Click Listener for Next Question Button.
		nextButton.setOnClickListener(new QuizAnswerClickListener(this));

		radioGroup.setOnCheckedChangeListener(new AnswerColorListener(this));

	}

	/**
	 * Used only to build the store link in the share text.
	 */
	String packageName = "com.zaltelio.interviewoffline";
	/**
	 * Bound in onCreate; onPause and onResume still check for null before using it.
	 */
	AdView adView;

	@Override
	public void onPause() {
		 if (this.adView != null) {
			this.adView.pause();
		 }  
		super.onPause();

	}

	@Override
	public void onRestart() {
		super.onRestart();

	}

	@Override
	public void onResume() {
		 if (this.adView != null) {
			this.adView.resume();
		 }
		super.onResume();
	}
}
