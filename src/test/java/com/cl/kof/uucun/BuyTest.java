/*
 * Robolectric tests of ordering. Each test launches the game and seeds the static game fields with
 * a fight. It then orders through the activity's AndSms, with Purchase set to pay or not pay, and
 * drains the main looper so the posted answers run. Finally it checks money, state, equipment and
 * the saved record. System.out is captured so the printed order results can be checked. Because so
 * much state is static, startFight resets every static the tests read.
 */
package com.cl.kof.uucun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import cl.game.CGame;
import cl.game.GameUI;
import cl.game.XHero;
import cl.game.XList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import javax.microedition.rms.RecordStore;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(MidpRunner.class)
public class BuyTest {

	private ActivityController<dwxyCMIDlet> controller;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;

	// isHaveBuy is static: as in a new process, only sms_RMS tells what was bought
	static void forgetBought() throws Exception {
		Field isHaveBuy = AndSms.class.getDeclaredField("isHaveBuy");
		isHaveBuy.setAccessible(true);
		// A fresh array of four falses, so every one-time item counts as unbought again.
		isHaveBuy.set(null, new boolean[4]);
	}

	@Before
	public void startFight() throws Exception {
		// This runs before launch, so no bought flag from an earlier test reaches the new
		// activity.
		forgetBought();
		controller = Launch.launch();
		// AndSms.purchase is static, so paid trades from earlier tests would otherwise still
		// answer queries.
		AndSms.purchase.clearCache(null);
		// Output is captured as UTF-8 because the results are printed with Chinese text, and
		// printed() decodes them the same way.
		System.setOut(new PrintStream(out, true, "UTF-8"));

		CGame.setState((byte) 1);
		CGame.moneys = 0;
		CGame.systemFlag = 0;
		CGame.curLevelID = 3;
		CGame.isFuhuo = true;
		CGame.curHero = new XHero();
		// Max life 200 is what a paid revival restores, both to property[4] and to GameUI.heroHpw.
		CGame.curHero.property[5] = 200;
		// 128|256 is set so that the revival check can see these bits replaced by exactly 8|16.
		CGame.curHero.setFlag(128 | 256);
		CGame.curEnemy = new XHero();
		// Enemy life 100 and item life 50 are set so that the revival checks can tell levels
		// apart. At level 3 a revival leaves the enemy at 70 and the item at 50; from level 9 the
		// enemy keeps 100 and the item drops to 35.
		CGame.curEnemy.property[4] = 100;
		CGame.curDaoju = new XHero();
		CGame.curDaoju.property[4] = 50;
		XHero.poisonTime = 9;
		XHero.weaponIsBuy = new boolean[GameUI.SHOP_SIZE];
		XHero.loricaeIsBuy = new boolean[GameUI.SHOP_SIZE];
		// The first short of each item is its equip slot. Index 1 is a weapon ({0}) and index 2 is
		// armor ({1}), which is what putOnEquip reads.
		GameUI.curList = new XList(new short[][] { { 0 }, { 0 }, { 1 } });
		GameUI.curList0 = new XList(new short[][] { { 0 }, { 0 } });
		// curList0 starts at 1 so the tests can see a purchase reset it to 0.
		GameUI.curList0.setCurrent(1, true);
	}

	@After
	public void restoreOut() {
		System.setOut(stdout);
	}

	/**
	 * Optionally marks the next order as paid, then orders. Draining the looper runs the posted
	 * onBillingFinish. Paid or not, the game must no longer be paused for billing afterwards.
	 */
	private void order(int type, boolean paid) {
		if (paid) {
			AndSms.purchase.payNextOrder();
		}
		controller.get().andSms.order(type);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(CGame.isPauseJifei);
	}

	/**
	 * Calls AndSms's click listener directly with a bare View that carries the button id, so no
	 * layout is needed.
	 */
	private void click(int id) {
		View view = new View(controller.get());
		view.setId(id);
		controller.get().andSms.onClick(view);
	}

	/**
	 * Drains the looper so posted answers have printed, then returns and clears the captured text.
	 * Each check therefore sees only what was printed since the last call.
	 */
	private String printed() {
		shadowOf(Looper.getMainLooper()).idle();
		String s = new String(out.toByteArray(), StandardCharsets.UTF_8);
		out.reset();
		return s;
	}

	@Test
	public void paidOrdersGiveTheirItems() throws Exception {
		// Each paid item adds money: activation gives 500, revival adds 100 (600), and each shop
		// item adds 200 (800, then 1000).
		order(AndSms.TYPE_Activation, true);
		assertEquals(4, CGame.gameState);
		assertEquals(500, CGame.moneys);

		order(AndSms.TYPE_Revival, true);
		XHero hero = CGame.curHero;
		assertEquals(8 | 16, hero.flag);
		assertEquals(0, hero.state);
		assertEquals(200, hero.property[4]);
		assertEquals(200, GameUI.heroHpw);
		assertFalse(CGame.isFuhuo);
		assertEquals(0, XHero.poisonTime);
		assertEquals(600, CGame.moneys);
		assertEquals(4, CGame.gameState);
		assertEquals(70, CGame.curEnemy.property[4]);
		assertEquals(50, CGame.curDaoju.property[4]);

		// Selects shop item 1, a weapon, so Wolverine marks weaponIsBuy[1] and the hero wears that
		// very array.
		GameUI.curList.setCurrent(1, true);
		order(AndSms.TYPE_Wolverine, true);
		assertTrue(XHero.weaponIsBuy[1]);
		assertEquals(800, CGame.moneys);
		assertSame(GameUI.curList.curItem(), hero.equips[0]);
		assertEquals(1, GameUI.wepean);
		assertEquals(29, hero.baseInfo[6]);
		assertEquals(0, GameUI.curList0.index());
		// Reads record 1 back from the store file. Its first int is the money, as in the layout
		// that CGame.saveToRMS writes.
		DataInputStream save = new DataInputStream(new ByteArrayInputStream(
				RecordStore.openRecordStore("szsg_Name", false).getRecord(1)));
		assertEquals(800, save.readInt());

		// Selects armor item 2 and sets curList0 back to 1, so the reset to 0 can be seen again.
		GameUI.curList.setCurrent(2, true);
		GameUI.curList0.setCurrent(1, true);
		order(AndSms.TYPE_IronMan, true);
		assertTrue(XHero.loricaeIsBuy[2]);
		assertEquals(1000, CGame.moneys);
		assertSame(GameUI.curList.curItem(), hero.equips[1]);
		assertEquals(2, GameUI.locical);
		assertEquals(0, GameUI.curList0.index());
	}

	@Test
	public void unpaidOrdersAreCancelled() {
		order(AndSms.TYPE_Revival, false);
		assertEquals(0x20, CGame.systemFlag);
		assertEquals(5, CGame.gameState);
		assertTrue(printed().contains("订购结果：" + Purchase.getReason(Purchase.NOT_PAID)));

		order(AndSms.TYPE_Activation, false);
		assertEquals(42, CGame.gameState);

		// State is put back to 1 to show that an unpaid shop order leaves the state as it was,
		// unlike the 42 that activation sets.
		CGame.setState((byte) 1);
		order(AndSms.TYPE_Wolverine, false);
		assertEquals(1, CGame.gameState);
		assertFalse(XHero.weaponIsBuy[0]);
		assertEquals(0, CGame.moneys);

		// 未购买的一次性物品可再次订购
		order(AndSms.TYPE_Activation, false);
		assertEquals(42, CGame.gameState);
	}

	@Test
	public void boughtOnceItemIsReadBackAndNotOrderedAgain() throws Exception {
		order(AndSms.TYPE_Activation, true);
		// Wipes the in-memory bought flags and rebuilds AndSms through pause and resume. After
		// that, only the saved record can say that activation was bought.
		forgetBought();
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();

		// The order is unpaid, yet state becomes 4 because the item counts as bought. Money stays
		// 500, so the item is not granted twice.
		order(AndSms.TYPE_Activation, false);
		assertEquals(4, CGame.gameState);
		assertEquals(500, CGame.moneys);

		// 复活不是一次性物品；关卡9起扣除道具的生命
		CGame.curLevelID = 9;
		order(AndSms.TYPE_Revival, true);
		assertEquals(100, CGame.curEnemy.property[4]);
		assertEquals(35, CGame.curDaoju.property[4]);
		// The earlier paid revival does not count as bought, so an unpaid second revival still
		// ends in state 5.
		order(AndSms.TYPE_Revival, false);
		assertEquals(5, CGame.gameState);
	}

	@Test
	public void buttonsReachTheBillingService() {
		// The billing button without payment prints the NOT_PAID reason and leaves state 42, the
		// same as an unpaid activation.
		click(R.id.billing);
		assertTrue(printed().contains("订购结果：" + Purchase.getReason(Purchase.NOT_PAID)));
		assertEquals(42, CGame.gameState);

		AndSms.purchase.payNextOrder();
		click(R.id.billingNext);
		assertTrue(printed().contains("订购结果：订购成功"));
		assertEquals(500, CGame.moneys);

		click(R.id.query);
		// The progress dialog shows until the posted query answer runs. printed() drains the
		// looper, which lets that answer dismiss it.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertTrue(printed().contains("查询成功"));
		assertFalse(progress.isShowing());

		// Unsubscribe removes the paid trade, so the next query finds no trade.
		click(R.id.unsub);
		assertTrue(progress.isShowing());
		assertTrue(printed().contains("退订结果：" + Purchase.getReason(Purchase.UNSUBSCRIBE_OK)));
		assertFalse(progress.isShowing());
		click(R.id.query);
		assertTrue(printed().contains("查询结果：" + Purchase.getReason(Purchase.NO_TRADE)));

		// A new paid trade is wiped by the clean button, so the query again answers NO_TRADE.
		AndSms.purchase.payNextOrder();
		click(R.id.billing);
		click(R.id.clean);
		click(R.id.query);
		assertTrue(printed().contains("查询结果：" + Purchase.getReason(Purchase.NO_TRADE)));
	}
}
