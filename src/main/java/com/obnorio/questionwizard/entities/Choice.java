/*
 * Holds one answer option: the label shown in the dialog and a value string that is later stored
 * on its question.
 */
package com.obnorio.questionwizard.entities;

public class Choice {

	private String text;
	private String value;

	public Choice(String text, String value) {
		this.text=text;
		this.value=value;
	}

	public String getText() {
		return text;
	}

	public String getValue() {
		return value;
	}
}
