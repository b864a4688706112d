/*
 * Tests ResultsView.calculateResults without going through the dialogs. A setup step answers every
 * loaded question with the value 1,2,3,4,5, and each test then replaces only the first question's
 * answer.
 */
package com.obnorio.bigfivetest.views;

import static org.junit.Assert.assertEquals;

import com.obnorio.questionwizard.applicationcontroller.ApplicationController;
import com.obnorio.questionwizard.entities.Choice;
import com.obnorio.questionwizard.entities.ChoiceQuestion;
import com.obnorio.questionwizard.entities.Question;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsViewTest {

	private ApplicationController ac;
	private ResultsView view;

	@Before
	public void answerAll() {
		ac=Robolectric.buildActivity(ApplicationController.class).setup().get();
		// Overrides the answers directly on the loaded questions, so the view built next sees a
		// complete answer set.
		for (Question question : ac.getQuestions()) {
			((ChoiceQuestion) question).setSelectedValue(new Choice("","1,2,3,4,5"));
		}
		view=new ResultsView(ac);
	}

	@Test
	public void calculateResultsSumsEachPositionAndDividesByCountTimesTen() {
		// A short value with an empty middle token, mixed with the uniform answers, fixes the list
		// calculateResults must return.
		select("20,,1");
		assertEquals(Arrays.asList(145,95,135,180,225),view.calculateResults());
	}

	@Test(expected=NumberFormatException.class)
	public void aTokenWithSpacesThrows() {
		// The token with a leading space must make number parsing throw rather than be trimmed.
		select("1, 2,3,4,5");
		view.calculateResults();
	}

	/**
	 * Changes only question 0 so its effect can be isolated against the uniform answers.
	 */
	private void select(String firstValue) {
		((ChoiceQuestion) ac.getQuestions().get(0)).setSelectedValue(new Choice("",firstValue));
	}
}
