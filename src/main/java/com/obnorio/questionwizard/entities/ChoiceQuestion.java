/*
 * A question with its ordered answer options and the option the user picked. The choices list is
 * handed out directly, and loadQuestions fills it by appending to it. selectedValue stays null
 * until onClick records an answer.
 */
package com.obnorio.questionwizard.entities;

import java.util.ArrayList;
import java.util.List;

public class ChoiceQuestion extends Question {

	private List<Choice> choices=new ArrayList<Choice>();
	private Choice selectedValue;

	public ChoiceQuestion(String text) {
		super(text);
	}

	public List<Choice> getChoices() {
		return choices;
	}

	public Choice getSelectedValue() {
		return selectedValue;
	}

	public void setSelectedValue(Choice selectedValue) {
		this.selectedValue=selectedValue;
	}
}
