/*
 * Replacement for the DataEye analytics SDK, which no registry serves: each report is one line
 * in the Android log under the tag "DataEye", with every value it was given.
 */
package com.dataeye;

import android.util.Log;

public class DCItem {

	public static void get(String itemId, String itemType, int itemCnt, String reason) {
		Log.i("DataEye", "item get " + itemId + " " + itemType + " x" + itemCnt + " for " + reason);
	}

	public static void buy(String itemId, String itemType, int itemCnt, int virtualCurrency, String currencyType) {
		Log.i("DataEye", "item buy " + itemId + " " + itemType + " x" + itemCnt + " for " + virtualCurrency + " " + currencyType);
	}

	public static void use(String itemId, String itemType, int itemCnt, String reason) {
		Log.i("DataEye", "item use " + itemId + " " + itemType + " x" + itemCnt + " for " + reason);
	}
}
