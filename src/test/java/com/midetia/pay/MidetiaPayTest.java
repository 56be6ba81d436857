package com.midetia.pay;

import static com.midetia.pay.PayConstants.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MidetiaPayTest {

	@Before
	public void setUp() {
		// PaySdk's flags are static, so both are reset here instead of relying on their initial
		// values.
		PaySdk.paid = false;
		PaySdk.active = false;
		MidetiaPay.SetContext(Robolectric.buildActivity(Activity.class).setup().get());
	}

	/**
	 * Collects, in write order, the messages logged under one tag since the last ShadowLog.clear.
	 */
	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void activationFailsUnpaidAndHoldsOncePaid() {
		MidetiaPay.MidetiaGameActivate(6);
		MidetiaPay.MidetiaGameShowActive();
		assertEquals(List.of("activate false", "showActive 0 not activated"), log("native"));
		assertEquals(0, MidetiaPay.MidetiaGameHasActive());
		// Clears the log so the paid round is checked without the unpaid lines.
		ShadowLog.clear();

		PaySdk.paid = true;
		MidetiaPay.MidetiaGameActivate(6);
		MidetiaPay.MidetiaGameShowActive();
		assertEquals(List.of("activate true", "showActive 1 activated"), log("native"));
		assertEquals(1, MidetiaPay.MidetiaGameHasActive());
	}

	@Test
	public void buyPicksPayCodeAndTipByItemAndTopUpAmount() {
		int[][] calls = { { ITEM_ID_RELIFE, 1 }, { ITEM_ID_SHIELD, 1 }, { ITEM_ID_BB, 1 }, { ITEM_ID_SHIELD_BAG, 1 },
				{ ITEM_ID_ITEM_BAG, 1 }, { ITEM_ID_COMPOSITE_BAG, 1 }, { ITEM_ID_WING_BAG, 1 }, { ITEM_ID_PLANE_BAG, 1 },
				{ ITEM_ID_REBORN_CARD, 1 }, { ITEM_ID_FIRST_PAY, 1 }, { ITEM_ID_GOLD, 2 }, { ITEM_ID_GOLD, 6 }, { ITEM_ID_GOLD, 10 },
				{ ITEM_ID_GOLD, 19 }, { ITEM_ID_GOLD, 5 } };
		// Pay code and tip per call, index for index. Gold top-ups pick their code by amount, so
		// 2, 6, 10 and 19 each get their own, while 5 matches none and falls to "Midetia".
		String[] expected = { "2E050488 复活", "3A2E55D6 购买五个等离子盾", "429D8CA8 购买五个炸弹", "2CF90C8D 离子盾大礼包",
				"DF9BEDF7 道具大礼包", "596FB25A 综合大礼包", "AD410940 僚机大礼包", "0917C6B3 飞机大礼包", "1E37102E 复活勋章X5",
				"424AE832 首冲礼包", "B3972988 游戏币充值", "A6C9E3D8 游戏币充值", "0FE2E692 游戏币充值", "B2D56CA1 游戏币充值",
				"Midetia 游戏币充值" };
		for (int i = 0; i < calls.length; i++) {
			ShadowLog.clear();
			MidetiaPay.MidetiaGameBuy(calls[i][0], calls[i][1]);
			// Every purchase reaches PaySdk.buy exactly once, with the money passed through and
			// paid false.
			assertEquals(List.of("buy " + expected[i] + " money = " + calls[i][1] + " paid = false"), log("PaySdk"));
		}
		ShadowLog.clear();
		MidetiaPay.MidetiaGameBuy(ITEM_ID_ACTIVITY, 1);
		// ITEM_ID_ACTIVITY gets no tip, so MidetiaGameBuy logs the error and returns without
		// calling PaySdk or any callback.
		assertEquals(List.of("MidetiaGameBuy item--- = 11", "MidetiaGameBuy the tip_id is err! 11"), log("Midetia SDK"));
		assertEquals(List.of(), log("PaySdk"));
		assertEquals(List.of(), log("native"));
	}

	@Test
	public void callFromAnotherThreadRunsOnceTheUiThreadLoops() throws Exception {
		Thread nativeThread = new Thread(() -> MidetiaPay.MidetiaGameActivate(6));
		nativeThread.start();
		// After the join the call has returned, yet nothing has reached native code, because
		// MidetiaPay hands the work to the main thread.
		nativeThread.join();
		assertEquals(List.of(), log("native"));
		// Running the queued main-thread work delivers the activation and its callback.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("activate false"), log("native"));
	}
}
