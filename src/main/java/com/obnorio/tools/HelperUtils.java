/*
 * Looks up app string resources by their name instead of a compiled ID.
 */
package com.obnorio.tools;

import android.content.Context;

public class HelperUtils {

	public static String getConfigParam(String name, Context context) {
		// getIdentifier returns 0 for an unknown name, and getString(0) then throws
		// Resources.NotFoundException.
		return context.getString(context.getResources().getIdentifier(name,"string",context.getPackageName()));
	}
}
