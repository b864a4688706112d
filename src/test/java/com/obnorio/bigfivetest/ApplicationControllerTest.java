/*
 * Drives the real activity end to end under Robolectric. It answers each question by clicking an
 * item in whichever dialog is newest, then reads the results screen through view tags. It checks
 * the five percentages and one description.
 */
package com.obnorio.bigfivetest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.obnorio.questionwizard.applicationcontroller.ApplicationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ApplicationControllerTest {

	@Test
	public void answeringEveryQuestionShowsTheFivePercents() {
		ApplicationController ac=Robolectric.buildActivity(ApplicationController.class).setup().get();
		// Ten zero-based item indexes, one per question in order. After the tenth click, onClick
		// swaps in ResultsView.
		int[] picks={2,1,0,2,0,1,2,0,0,2};
		for (int pick : picks) {
			// Each click runs onClick, which opens the next question's dialog, so the latest
			// dialog is always the one to answer.
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(pick);
		}
		View screen=ac.getWindow().getDecorView();
		String[] expected={"Openness: 75%","Conscientiousness: 25%","Extraversion: 50%","Agreeableness: 100%","Neuroticism: 0%"};
		for (int i=0;i<5;i++) {
			assertEquals(expected[i],((TextView) screen.findViewWithTag("tvPercent"+(i+1))).getText().toString());
		}
		assertEquals("Warmth, trust and concern for others.",((TextView) screen.findViewWithTag("tvDescription4")).getText().toString());
	}
}
