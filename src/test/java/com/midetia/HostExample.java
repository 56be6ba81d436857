/*
 * Calls every pay and stats entry point once, in the order a game would, against a Robolectric
 * activity, so the native callbacks, DataEye reports and started intents can be read on standard
 * output. Both SetContext calls come first, since the later entry points work through the activity
 * they store. WeChat.install must come before the share, and logout and onPause close the session
 * last.
 */
package com.midetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import com.midetia.pay.MidetiaPay;
import com.midetia.pay.PayConstants;
import com.midetia.stats.DataEyeJniWrap;
import com.midetia.stats.DataStats;
import com.midetia.stats.WeChat;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the host: the game's Activity and its native code, calling each entry point in turn.
 * Prints the Android log, where the native callbacks appear under the tag "native".
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		// Sends every log line to standard output as it is written, instead of only keeping it for
		// ShadowLog queries.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MidetiaPay.SetContext(activity);
		DataStats.SetContext(activity);
		DataStats.onResume();

		MidetiaPay.MidetiaGameActivate(6);
		MidetiaPay.MidetiaGameBuy(PayConstants.ITEM_ID_SHIELD, 4);
		MidetiaPay.MidetiaGameBuy(PayConstants.ITEM_ID_FIRST_PAY, 1);
		MidetiaPay.MidetiaGameBuy(PayConstants.ITEM_ID_GOLD, 10);
		// ITEM_ID_ACTIVITY has no tip, so, as MidetiaPayTest shows, this only logs a tip_id error
		// and calls neither PaySdk nor native code.
		MidetiaPay.MidetiaGameBuy(PayConstants.ITEM_ID_ACTIVITY, 2);
		System.out.println("MidetiaGameHasActive = " + MidetiaPay.MidetiaGameHasActive());
		MidetiaPay.MidetiaGameShowActive();

		DataStats.DataStatsLogin();
		DataStats.DataStatsSetCoin(100);
		DataStats.DataStatsGainCoin("level reward", 50, 150);
		DataStats.DataStatsCostCoin("shield", 30, 120);
		DataStats.DataStatsSetEvent("boss", "killed");
		DataStats.DataStatsSetEventBegin("level 3");
		DataStats.DataStatsSetEventEnd("level 3");
		DataEyeJniWrap.DC_ITEM("{\"get\":{\"itemId\":\"bomb\",\"itemType\":\"prop\",\"itemCnt\":5,\"get_reason\":\"gift\"},"
				+ "\"use\":{\"itemId\":\"bomb\",\"itemType\":\"prop\",\"itemCnt\":1,\"use_reason\":\"boss\"}}");
		DataEyeJniWrap.DC_LEVELS("{\"begin\":{\"seqno\":3,\"levelId\":\"L3\"},\"fail\":{\"levelId\":\"L3\",\"failPoint\":\"boss\"}}");
		// Shows how a string that is not JSON is handled; the tests show unparsable input ending
		// in "json_str not right".
		DataEyeJniWrap.DC_LEVELS("not json");

		DataStats.DataStatsShowFeedback();
		System.out.println("started: " + shadowOf(activity).getNextStartedActivity());

		File image = new File(activity.getFilesDir(), "share.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			// Writes a real 8x8 PNG so the shared path names an existing image file.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Registers a WeChat package with the signature the WeChat SDK expects; without it the
		// SDK's check fails and no intent is started.
		WeChat.install(activity);
		DataStats.DataStatsWixinShare(image.getPath());
		// The extras carry the image path that the WeChat SDK puts in its message.
		System.out.println("started: " + shadowOf(activity).getNextStartedActivity().getExtras());

		DataStats.DataStatsLogout();
		DataStats.onPause();
	}
}
