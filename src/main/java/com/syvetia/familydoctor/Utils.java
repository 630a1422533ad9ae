/*
 * Holds one app-wide constant, DEBUG, fixed at true.
 */
package com.syvetia.familydoctor;

public class Utils {

	public static final boolean DEBUG = true;

}
