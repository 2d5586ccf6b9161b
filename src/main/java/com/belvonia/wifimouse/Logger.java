/*
 * Wraps android.util.Log behind the single switch needToLog. Because it is a false constant, every
 * method here currently returns without writing anything.
 */
package com.belvonia.wifimouse;

import android.util.Log;

public class Logger {
	/**
	 * Setting this to true sends output to Logcat under tags that start with "wifi mouse".
	 */
	private static final boolean needToLog = false;

	public static void logger(String msg) {
		if (needToLog) {
			Log.d("wifi mouse", msg);
		}
	}

	public static void logger(String tag, String msg) {
		if (needToLog) {
			Log.d("wifi mouse " + tag, msg);
		}
	}

	public static void systemLog(String message) {

		if (needToLog) {
			Log.d("wifi mouse System:", message);
		}
	}

	public static void errorLog(String message) {

		if (needToLog) {
			Log.d("wifi mouse Error:", message);
		}
	}

	// For information
	public static void iLog(String tag, String message) {

		if (needToLog) {
			// Appending "" turns a null message into the text "null" before it reaches Log.i.
			Log.i("wifi mouse " + tag, message + "");
		}
	}

	public static void printStackTrace(Exception e) {
		if (needToLog) {
			e.printStackTrace();
		}
	}

	public static void printStackTrace(Error e) {
		if (needToLog) {
			e.printStackTrace();
		}
	}

	public static void saveToFile(String data) {
	}

	public static void iLog(String string) {
		if (needToLog) {
			Log.i("wifi mouse", string);
		}
	}

}
