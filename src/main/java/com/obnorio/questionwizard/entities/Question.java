/*
 * Base question type that holds only the prompt text, which is used as the dialog title.
 */
package com.obnorio.questionwizard.entities;

public class Question {

	private String text;

	public Question(String text) {
		this.text=text;
	}

	public String getText() {
		return text;
	}
}
