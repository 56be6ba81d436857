/*
 * Stand-in for the game's pay SDK, a billing service that can't be had here. It answers unpaid:
 * every activation and purchase fails and the game stays unactivated. Only a test sets paid.
 */
package com.midetia.pay;

import android.util.Log;

public class PaySdk {

	// Assigned by tests alone.
	static boolean paid = false;
	// Set by a paid activation; tests reset it.
	static boolean active = false;

	public static void Activate(String payCode, String tip, int money) {
		Log.d("PaySdk", "Activate " + payCode + " " + tip + " money = " + money + " paid = " + paid);
		active = active || paid;
		MidetiaPay.nativeMidetiaGameActivateCallback(paid);
	}

	public static void buy(String payCode, String tip, int money) {
		Log.d("PaySdk", "buy " + payCode + " " + tip + " money = " + money + " paid = " + paid);
		MidetiaPay.nativeMidetiaGameBuyCallback(paid);
	}

	public static int hasActive() {
		return active ? 1 : 0;
	}

	public static void showActive() {
		MidetiaPay.nativeMidetiaGameShowActiveCallback(hasActive(), active ? "activated" : "not activated");
	}
}
