/*
 * Replacement for the DataEye analytics SDK, which no registry serves: each report is one line
 * in the Android log under the tag "DataEye", with every value it was given.
 */
package com.dataeye.plugin;

import android.util.Log;

public class DCLevels {

	public static void begin(int seqno, String levelId) {
		Log.i("DataEye", "level begin " + seqno + " " + levelId);
	}

	public static void complete(String levelId) {
		Log.i("DataEye", "level complete " + levelId);
	}

	public static void fail(String levelId, String failPoint) {
		Log.i("DataEye", "level fail " + levelId + " at " + failPoint);
	}
}
