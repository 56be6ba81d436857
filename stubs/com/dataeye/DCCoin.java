/*
 * Replacement for the DataEye analytics SDK, which no registry serves: each report is one line
 * in the Android log under the tag "DataEye", with every value it was given.
 */
package com.dataeye;

import android.util.Log;

public class DCCoin {

	public static void setCoinNum(int coin) {
		Log.i("DataEye", "coin set " + coin);
	}

	public static void gain(String reason, int gain, int left) {
		Log.i("DataEye", "coin gain " + reason + " " + gain + " left " + left);
	}

	public static void lost(String reason, int lost, int left) {
		Log.i("DataEye", "coin lost " + reason + " " + lost + " left " + left);
	}
}
