/*
 * Robolectric runs these bodies in place of MidetiaPay's native callbacks. This turns each pay
 * result into a "native" log line that the tests compare in call order.
 */
package com.midetia.pay;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the game's native code: logs each callback it receives under the tag "native".
 */
@Implements(MidetiaPay.class)
public class ShadowMidetiaPay {

	@Implementation
	protected static void nativeMidetiaGameActivateCallback(boolean success) {
		Log.d("native", "activate " + success);
	}

	@Implementation
	protected static void nativeMidetiaGameBuyCallback(boolean success) {
		Log.d("native", "buy " + success);
	}

	@Implementation
	protected static void nativeMidetiaGameShowActiveCallback(int code, String msg) {
		Log.d("native", "showActive " + code + " " + msg);
	}
}
