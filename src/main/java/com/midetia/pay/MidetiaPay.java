/*
 * Gives native game code static entry points for activation, purchases and the activation view,
 * all handled by PaySdk, and declares the native callbacks that report their results. SetContext
 * stores one Activity in two static fields, and each later call reads it. Activation, purchase and
 * show-active calls post their PaySdk work to that Activity's UI thread. The has-active query
 * calls PaySdk directly. A purchase first maps the item id, and for gold the amount, to a pay code
 * and tip from PayConstants.
 */
package com.midetia.pay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Static bridge between native game code and PaySdk. SetContext must run first, because every
 * method except MidetiaGameHasActive dereferences mActivity.
 */
public class MidetiaPay {

	private static Context mStaticcontext = null;
	private static Activity mActivity = null;

	public static void SetContext(Context context) {
		mStaticcontext = context;
		// The cast throws ClassCastException unless the context is an Activity, and both fields
		// then hold the same object.
		mActivity = (Activity) mStaticcontext;
	}
	
	/**
	 * These three methods are implemented in native code and are not called anywhere in this
	 * class.
	 */
	public static native void nativeMidetiaGameActivateCallback(boolean success);

	public static native void nativeMidetiaGameBuyCallback(boolean success);

	public static native void nativeMidetiaGameShowActiveCallback(int code, String msg);

	public static void MidetiaGameActivate(int money) {
		// The anonymous Runnable captures this final copy instead of the parameter.
		final int f_money = money;
		// runOnUiThread runs the Runnable at once when the caller is already on the UI thread.
		// Otherwise it queues it, so this method can return before PaySdk.Activate starts.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				PaySdk.Activate(PayConstants.PAYCODE_ACTIVATE, PayConstants.TIPS_ACTIVATE, f_money);
				Log.d("Midetia SDK", "MidetiaGameActivate money = " + f_money);
			}
		});
	}

	public static void MidetiaGameBuy(int item, int money) {
		final int f_item_id = item;
		final int f_money = money;
		Log.d("Midetia SDK", "MidetiaGameBuy item--- = " + item);
		
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				String buy_tip = "Midetia";
				// Every case that reaches PaySdk.buy replaces this tip, so this default value is
				// never sent.
				String str_tip = "游戏充值";
				// Only the default branch clears the flag. An id with no case, such as 13, is
				// logged and no purchase starts.
				int flag = 1;

				switch (f_item_id) {
				// The pay code follows the amount: 2, 6, 10 and 19 pick the 2000, 10000, 20000 and
				// 45000 codes. Any other amount keeps "Midetia".
				case PayConstants.ITEM_ID_GOLD:
					str_tip = PayConstants.TIPS_TOP_UP;
					
					// pay code depends on the top-up amount
					if(2 == f_money)
						buy_tip = PayConstants.PAYCODE_TOP_UP_2000;
					else if(6 == f_money)
						buy_tip = PayConstants.PAYCODE_TOP_UP_10000;
					else if(10 == f_money)
						buy_tip = PayConstants.PAYCODE_TOP_UP_20000;
					else if(19 == f_money)
						buy_tip = PayConstants.PAYCODE_TOP_UP_45000;

					break;
				case PayConstants.ITEM_ID_RELIFE:
					buy_tip = PayConstants.PAYCODE_BUY_RELIFE;
					str_tip = PayConstants.TIPS_BUY_RELIFE;

					break;
				case PayConstants.ITEM_ID_SHIELD:
					buy_tip = PayConstants.PAYCODE_BUY_SHIELD;
					str_tip = PayConstants.TIPS_BUY_SHIELD;

					break;
				case PayConstants.ITEM_ID_BB:
					buy_tip = PayConstants.PAYCODE_BUY_BB;
					str_tip = PayConstants.TIPS_BUY_BB;

					break;
				case PayConstants.ITEM_ID_SHIELD_BAG:
					buy_tip = PayConstants.PAYCODE_BUY_SHIELD_BAG;
					str_tip = PayConstants.TIPS_BUY_SHIELD_BAG;

					break;
				case PayConstants.ITEM_ID_ITEM_BAG:
					buy_tip = PayConstants.PAYCODE_BUY_ITEM_BAG;
					str_tip = PayConstants.TIPS_BUY_ITEM_BAG;

					break;
				case PayConstants.ITEM_ID_COMPOSITE_BAG:
					buy_tip = PayConstants.PAYCODE_BUY_COMPOSITE_BAG;
					str_tip = PayConstants.TIPS_BUY_COMPOSITE_BAG;

					break;
				case PayConstants.ITEM_ID_WING_BAG:
					buy_tip = PayConstants.PAYCODE_BUY_WING_BAG;
					str_tip = PayConstants.TIPS_BUY_WING_BAG;

					break;
				case PayConstants.ITEM_ID_PLANE_BAG:
					buy_tip = PayConstants.PAYCODE_BUY_PLANE_BAG;
					str_tip = PayConstants.TIPS_BUY_PLANE_BAG;

					break;	
				case PayConstants.ITEM_ID_REBORN_CARD:
					buy_tip = PayConstants.PAYCODE_REBORN_CARD;
					str_tip = PayConstants.TIPS_REBORN_CARD;

					break;	
				case PayConstants.ITEM_ID_FIRST_PAY:
					buy_tip = PayConstants.PAYCODE_FIRST_PAY;
					str_tip = PayConstants.TIPS_FIRST_PAY;

					break;		
				default:
					flag = 0;

					Log.d("Midetia SDK", "MidetiaGameBuy the tip_id is err! " + f_item_id);

					break;
				}
				
				if (1 == flag) {
					// The amount goes to PaySdk unchanged, and only gold uses it to choose a pay
					// code.
					PaySdk.buy(buy_tip, str_tip, f_money);
					Log.d("Midetia SDK", "MidetiaGameBuy money = " + f_money);
				}
			}
		});
	}
	
	/**
	 * This runs on the caller's thread with no UI post and returns PaySdk's int as is.
	 */
	public static  int MidetiaGameHasActive() {
		return PaySdk.hasActive();
	}
	
	public static void MidetiaGameShowActive() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				PaySdk.showActive();
			}
		});
	}

}
