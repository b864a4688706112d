/*
 * Contract with a single no-argument, no-result method, initializeControls, for implementing
 * classes to supply.
 */
package com.obnorio.questionwizard.interfaces;

public interface ScreenViewable {

	void initializeControls();
}
