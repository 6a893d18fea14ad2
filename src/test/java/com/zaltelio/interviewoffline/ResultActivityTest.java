/*
 * Opens the result screen directly from an intent carrying total, correct and wrong. It checks the
 * counts shown, the percentage with its band, and that onReCalculate closes the screen.
 */
package com.zaltelio.interviewoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
	/**
	 * The extras are ints, and the screen is built directly without playing a quiz.
	 */
	private static ResultActivity result(int total, int correct, int wrong) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
		intent.putExtra("total", total);
		intent.putExtra("correct", correct);
		intent.putExtra("wrong", wrong);
		return (ResultActivity) App.open(intent);
	}

	private static String shown(ResultActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsCountsAndUnattendedAndGoesBack() throws Exception {
		ResultActivity activity = result(10, 6, 3);
		assertEquals("10", shown(activity, R.id.textTotal));
		assertEquals("6", shown(activity, R.id.textCorrect));
		assertEquals("3", shown(activity, R.id.textWrong));
		// Unattended is total minus correct minus wrong: 10 - 6 - 3 = 1.
		assertEquals("1", shown(activity, R.id.textUnattended));
		// The percentage is correct out of total: 6 of 10 is 60, which falls in the GOOD band.
		assertEquals("60% GOOD !!!", shown(activity, R.id.textRate));
		activity.onReCalculate(null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateBandsShareTheirEdgesWithTheLowerBand() throws Exception {
		// Each edge belongs to the lower band: 15 is POOR, 16 and 30 are AVERAGE, 31 is GOOD, 80
		// is VERY GOOD and 81 is EXCELLENT.
		assertEquals("15% POOR !!!", shown(result(100, 15, 0), R.id.textRate));
		assertEquals("16% AVERAGE !!!", shown(result(100, 16, 0), R.id.textRate));
		assertEquals("30% AVERAGE !!!", shown(result(100, 30, 0), R.id.textRate));
		assertEquals("31% GOOD !!!", shown(result(100, 31, 0), R.id.textRate));
		assertEquals("80% VERY GOOD !!!", shown(result(100, 80, 0), R.id.textRate));
		assertEquals("81% EXCELLENT !!!", shown(result(100, 81, 0), R.id.textRate));
		// 7 of 9 is 77.8%, shown as 77, so the fraction is dropped before banding, and wrong does
		// not change the rate.
		assertEquals("77% VERY GOOD !!!", shown(result(9, 7, 2), R.id.textRate));
	}
}
