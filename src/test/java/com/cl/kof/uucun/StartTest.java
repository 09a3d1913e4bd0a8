/*
 * Launches the game and checks what start-up leaves behind: the title with the app id, the CGame
 * as the Display's current screen, the progress dialog already dismissed, and the init tip shown.
 * It also checks that pause and resume keep the static CGame but rebuild AndSms. Finally it checks
 * that destroyApp finishes the activity and clears the static display, so a later launch builds a
 * new game.
 */
package com.cl.kof.uucun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import cl.game.CGame;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(MidpRunner.class)
public class StartTest {

	@Test
	public void startShowsTitleGameAndInitTip() throws Exception {
		dwxyCMIDlet midlet = Launch.launch().get();

		assertEquals("Fighter(APPID:YOUR_APP_ID)", midlet.getTitle().toString());
		assertNotNull(dwxyCMIDlet.display);
		assertSame(dwxyCMIDlet.display, Display.getDisplay(midlet).getCurrent());
		// The first dialog shown is the progress dialog. IAPHandler dismissed it when launch's
		// idle delivered the init answer.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
		assertFalse(progress.isShowing());
		AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(tip.isShowing());
		assertTrue(shadowOf(tip).getMessage().toString().startsWith("初始化结果："));

		// A null message is shown as "Undefined error".
		midlet.andSms.showDialog("tip", null);
		assertEquals("Undefined error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void resumeKeepsGameAndQuitEndsIt() throws Exception {
		ActivityController<dwxyCMIDlet> controller = Launch.launch();
		dwxyCMIDlet midlet = controller.get();
		CGame game = dwxyCMIDlet.display;
		AndSms andSms = midlet.andSms;

		controller.pause().resume();
		assertSame(game, dwxyCMIDlet.display);
		assertNotSame(andSms, midlet.andSms);

		midlet.destroyApp(true);
		assertTrue(midlet.isFinishing());
		assertNull(dwxyCMIDlet.display);
		// Running the rest of the lifecycle checks that onDestroy after destroyApp does not fail.
		controller.pause().stop().destroy();

		Launch.launch();
		assertNotNull(dwxyCMIDlet.display);
		// The static display was cleared, so the relaunch builds a new CGame.
		assertNotSame(game, dwxyCMIDlet.display);
	}
}
