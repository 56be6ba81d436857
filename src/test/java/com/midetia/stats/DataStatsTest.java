package com.midetia.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.umeng.fb.FeedbackActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataStatsTest {

	/**
	 * Well-formed get and begin entries, reused to show what gets reported before an error.
	 */
	private static final String GET = "\"get\":{\"itemId\":\"bomb\",\"itemType\":\"prop\",\"itemCnt\":5,\"get_reason\":\"gift\"}";
	private static final String BEGIN = "\"begin\":{\"seqno\":3,\"levelId\":\"L3\"}";

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Gathers report and error lines in write order, then clears the log so each check sees only
	 * what followed the previous one.
	 */
	private static List<String> reports() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.equals("DataEye") || item.tag.equals("dc_test")) {
				messages.add(item.msg);
			}
		}
		ShadowLog.clear();
		return messages;
	}

	@Test
	public void reportsAccountCoinsEventsAndSession() {
		DataStats.SetContext(activity);
		// SetContext creates the feedback agent and syncs it at once.
		assertEquals("synced", ShadowLog.getLogsForTag("FeedbackAgent").get(0).msg);
		DataStats.onResume();
		DataStats.DataStatsLogin();
		DataStats.DataStatsSetCoin(100);
		DataStats.DataStatsGainCoin("reward", 50, 150);
		DataStats.DataStatsCostCoin("shield", 30, 120);
		DataStats.DataStatsSetEvent("boss", "killed");
		DataStats.DataStatsSetEventBegin("L3");
		DataStats.DataStatsSetEventEnd("L3");
		DataStats.DataStatsLogout();
		DataStats.onPause();
		String session = activity.getPackageName();
		assertEquals(List.of("session resume " + session, "account login", "coin set 100", "coin gain reward 50 left 150",
				"coin lost shield 30 left 120", "event boss = killed", "event begin L3", "event end L3", "account logout",
				"session pause " + session), reports());
	}

	@Test
	public void feedbackOpensOnlyAfterSetContext() throws Exception {
		// mAgent is static and may still hold an agent from an earlier SetContext, so it is nulled
		// by reflection to get the state before any SetContext.
		Field agent = DataStats.class.getDeclaredField("mAgent");
		agent.setAccessible(true);
		agent.set(null, null);
		DataStats.DataStatsShowFeedback();
		// With no agent, DataStatsShowFeedback starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		DataStats.SetContext(activity);
		DataStats.DataStatsShowFeedback();
		assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void itemReportsKeepTheirOrderAndStopAtAnError() {
		DataEyeJniWrap.DC_ITEM("{\"use\":{\"itemId\":\"bomb\",\"itemType\":\"prop\",\"itemCnt\":1,\"use_reason\":\"boss\"},"
				+ "\"buy\":{\"itemId\":\"bomb\",\"itemType\":\"prop\",\"itemCnt\":2,\"vituralCurrency\":60,\"currencyType\":\"CNY\"}," + GET + "}");
		// Keys given as use, buy, get are reported as get, buy, use.
		assertEquals(List.of("item get bomb prop x5 for gift", "item buy bomb prop x2 for 60 CNY", "item use bomb prop x1 for boss"),
				reports());

		// The empty buy entry fails only after get has been reported, so the error line follows
		// the get report.
		DataEyeJniWrap.DC_ITEM("{" + GET + ",\"buy\":{}}");
		assertEquals(List.of("item get bomb prop x5 for gift", "json_str not right"), reports());
		// Unparsable JSON reports nothing but the error.
		DataEyeJniWrap.DC_ITEM("{" + GET);
		assertEquals(List.of("json_str not right"), reports());
	}

	@Test
	public void levelReportsKeepTheirOrderAndStopAtAnError() {
		// Entries given as fail, complete, begin come out as begin, complete, fail.
		DataEyeJniWrap.DC_LEVELS("{\"fail\":{\"levelId\":\"L3\",\"failPoint\":\"boss\"},\"complete\":{\"levelId\":\"L2\"}," + BEGIN + "}");
		assertEquals(List.of("level begin 3 L3", "level complete L2", "level fail L3 at boss"), reports());

		// A fail entry without failPoint is an error, reached after begin was already reported.
		DataEyeJniWrap.DC_LEVELS("{" + BEGIN + ",\"fail\":{\"levelId\":\"L3\"}}");
		assertEquals(List.of("level begin 3 L3", "json_str not right"), reports());
		DataEyeJniWrap.DC_LEVELS("{" + BEGIN);
		assertEquals(List.of("json_str not right"), reports());
	}

	@Test
	public void wixinShareSendsTheImageToWeChat() throws Exception {
		File image = new File(activity.getFilesDir(), "share.png");
		// An empty file is enough here, since the share passes only its path to WeChat.
		image.createNewFile();
		WeChat.install(activity);
		DataStats.SetContext(activity);
		DataStats.DataStatsWixinShare(image.getPath());
		Intent sent = shadowOf(activity).getNextStartedActivity();
		// The SDK starts WeChat's own activity and passes the path in the extra
		// _wximageobject_imagePath.
		assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
		assertEquals(image.getPath(), sent.getStringExtra("_wximageobject_imagePath"));
	}
}
