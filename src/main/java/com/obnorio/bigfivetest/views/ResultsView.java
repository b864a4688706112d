/*
 * Builds a questionnaire results screen. The constructor inflates a layout and sums every
 * question's comma-separated answer scores column by column. Each sum becomes a percentage of a
 * configured maximum. The first five percentages and their localized descriptions go into text
 * views found by tag. Questions and text literals come from the shared controller singleton.
 */
package com.obnorio.bigfivetest.views;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnorio.bigfivetest.R;
import com.obnorio.questionwizard.applicationcontroller.ApplicationController;
import com.obnorio.questionwizard.entities.Choice;
import com.obnorio.questionwizard.entities.ChoiceQuestion;
import com.obnorio.questionwizard.entities.Question;
import com.obnorio.questionwizard.interfaces.ScreenViewable;
import com.obnorio.tools.HelperUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class ResultsView extends RelativeLayout implements View.OnClickListener, ScreenViewable{

	private ApplicationController ac;
	
	public ResultsView(Context context) {
		super(context);
		ac= ApplicationController.getInstance();
		loadResultView(context);
	}

	private void loadResultView(Context context) {
		LayoutInflater li=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.resultview,this,true);
		
		List<Integer> result=calculateResults();
		
		// Reads result.get(i) for indexes 0 to 4, so the answers must produce at least five score
		// columns or get throws.
		for (int i = 0; i < 5; i++) {
			//Set the main result percent
			TextView tvPercent= findViewWithTag("tvPercent"+(i+1));
			String percent=ac.getLiteralsValueByKey("R"+(i+1)+"ShortResult");
			// The literal's [[PERCENT]] placeholder is replaced, for example a result of 72
			// becomes "72%", and the text is then rendered as HTML.
			tvPercent.setText(Html.fromHtml(percent.replace("[[PERCENT]]", String.valueOf(result.get(i))+"%")));
			
			//Set the description string
			TextView tvDescription= findViewWithTag("tvDescription"+(i+1));
			tvDescription.setText(ac.getLiteralsValueByKey("R"+(i+1)+"LongResult"));				
		}		
		
		ac.setImagePerCategory(false);
    }

	@Override
	public void initializeControls(){
		
	}
	
	/**
	 * Every question is cast to ChoiceQuestion. A selected value such as "3,0,1" adds 3, 0 and 1
	 * to columns 0, 1 and 2.
	 */
	public List<Integer> calculateResults(){
		//Cogemos todas las preguntas mediante un Iterator
		List<Question> questionList=ac.getQuestions();
		Iterator<Question> iterator = questionList.iterator(); 
		List<Integer> resultsArray= new ArrayList<Integer>();
		
		//Recorre todas las preguntas
		while(iterator.hasNext()) {
			ChoiceQuestion actualQuestion=(ChoiceQuestion) iterator.next();
			List<Integer> valuesArray = extractSeparatedValues(actualQuestion.getSelectedValue());
			
			//Recorre las respuestas de cada pregunta
			for (int i=0;i<valuesArray.size();i++){
				// Adds a zero slot while the list is shorter than this question's values, so index
				// i always exists before set.
				if (resultsArray.size()<valuesArray.size()) {
					resultsArray.add(0);
				}
				resultsArray.set(i,resultsArray.get(i)+valuesArray.get(i));
			}
		}
		// The per-category maximum is the configured question count times 10, for example 6
		// questions give 60.
		int totalPerCategory=(Integer.parseInt(HelperUtils.getConfigParam("QWRandomizeQuestionsPerCategoryCount",getContext()))*10);
		
		//Calcular porcentaje sobre el total
		for (int i=resultsArray.size()-1;i>=0;i--){
			// Rounded to the nearest percent: with a total of 60, a sum of 43 gives 71.67, shown as 72.
			resultsArray.set(i,Math.round((resultsArray.get(i)*100f/totalPerCategory)));
		}

		return resultsArray;
	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * StringTokenizer skips empty tokens between commas, and any non-integer token makes parseInt
	 * throw NumberFormatException.
	 */
	private List<Integer> extractSeparatedValues(Choice selectedValue) {
		List<Integer> values= new ArrayList<Integer>();
		StringTokenizer st= new StringTokenizer(selectedValue.getValue(),",");
		while (st.hasMoreElements()){
			values.add(Integer.parseInt(st.nextElement().toString()));
		}
		return values;
	}
}
