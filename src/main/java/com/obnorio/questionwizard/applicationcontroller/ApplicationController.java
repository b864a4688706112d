/*
 * Runs a questionnaire as a sequence of dialogs. On creation it reads every question and its
 * choices from the questions XML resource, then shows the first question as a list dialog. Each
 * tap stores the picked Choice on the current question and advances the shared index. The next
 * question is then shown, or after the last one the screen is replaced with a ResultsView.
 */
package com.obnorio.questionwizard.applicationcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import com.obnorio.bigfivetest.R;
import com.obnorio.bigfivetest.views.ResultsView;
import com.obnorio.questionwizard.entities.Choice;
import com.obnorio.questionwizard.entities.ChoiceQuestion;
import com.obnorio.questionwizard.entities.Question;
import com.obnorio.tools.HelperUtils;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class ApplicationController extends Activity implements DialogInterface.OnClickListener {

	/**
	 * Set in onCreate so getInstance returns the most recently created activity; it is null before
	 * any onCreate.
	 */
	private static ApplicationController instance;
	private List<Question> questions=new ArrayList<Question>();
	/**
	 * Index of the question being asked; it only grows, by one per answered dialog.
	 */
	private int current;
	private boolean imagePerCategory;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance=this;
		loadQuestions();
		askQuestion();
	}

	public static ApplicationController getInstance() {
		return instance;
	}

	public List<Question> getQuestions() {
		return questions;
	}

	/**
	 * Resolves a string resource by its name, so an unknown key fails as described in HelperUtils.
	 */
	public String getLiteralsValueByKey(String key) {
		return HelperUtils.getConfigParam(key,this);
	}

	public void setImagePerCategory(boolean imagePerCategory) {
		this.imagePerCategory=imagePerCategory;
	}

	private void loadQuestions() {
		XmlResourceParser parser=getResources().getXml(R.xml.questions);
		try {
			ChoiceQuestion question=null;
			// A choice element attaches to the most recent question element, so document order
			// matters. A choice before any question dereferences null, and that
			// NullPointerException is rethrown wrapped in a RuntimeException.
			while (parser.next()!=XmlPullParser.END_DOCUMENT) {
				if (parser.getEventType()!=XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("question")) {
					question=new ChoiceQuestion(parser.getAttributeValue(null,"text"));
					questions.add(question);
				} else if (parser.getName().equals("choice")) {
					question.getChoices().add(new Choice(parser.getAttributeValue(null,"text"),parser.getAttributeValue(null,"value")));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			parser.close();
		}
	}

	/**
	 * Fails with IndexOutOfBoundsException if the resource held no questions, since current starts
	 * at 0. The cast holds because loadQuestions creates only ChoiceQuestion instances.
	 */
	private void askQuestion() {
		ChoiceQuestion question=(ChoiceQuestion) questions.get(current);
		String[] texts=new String[question.getChoices().size()];
		for (int i=0;i<texts.length;i++) {
			texts[i]=question.getChoices().get(i).getText();
		}
		// Not cancellable, so back cannot dismiss the dialog; picking an item is the only way
		// forward.
		new AlertDialog.Builder(this).setTitle(question.getText()).setItems(texts,this).setCancelable(false).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ChoiceQuestion question=(ChoiceQuestion) questions.get(current);
		question.setSelectedValue(question.getChoices().get(which));
		current++;
		if (current<questions.size()) {
			askQuestion();
		} else {
			setContentView(new ResultsView(this));
		}
	}
}
