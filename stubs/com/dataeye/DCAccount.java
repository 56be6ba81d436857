/*
 * Replacement for the DataEye analytics SDK, which no registry serves: each report is one line
 * in the Android log under the tag "DataEye", with every value it was given.
 */
package com.dataeye;

import android.util.Log;

public class DCAccount {

	public static void login() {
		Log.i("DataEye", "account login");
	}

	public static void logout() {
		Log.i("DataEye", "account logout");
	}
}
