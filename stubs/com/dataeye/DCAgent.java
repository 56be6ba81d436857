/*
 * Replacement for the DataEye analytics SDK, which no registry serves: each report is one line
 * in the Android log under the tag "DataEye", with every value it was given.
 */
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {

	public static void onEvent(String event, String value) {
		Log.i("DataEye", "event " + event + " = " + value);
	}

	public static void onEventBegin(String event) {
		Log.i("DataEye", "event begin " + event);
	}

	public static void onEventEnd(String event) {
		Log.i("DataEye", "event end " + event);
	}

	public static void onResume(Context context) {
		Log.i("DataEye", "session resume " + context.getPackageName());
	}

	public static void onPause(Context context) {
		Log.i("DataEye", "session pause " + context.getPackageName());
	}
}
