/*
 * Finds the launcher activity through the package manager's launch intent for com.cl.kof.uucun and
 * builds it with Robolectric up to the resumed state. It then drains the main looper so that
 * posted work, such as the init answer, has run before a caller looks. The other test classes
 * start the game through launch().
 */
package com.cl.kof.uucun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the game on the Robolectric host as Android starts the manifest's launcher activity, and
 * prints the window title and the dialog on the screen. Run by name: mvn test -Dtest=Launch
 */
@RunWith(MidpRunner.class)
public class Launch {

	@SuppressWarnings("unchecked")
	public static ActivityController<dwxyCMIDlet> launch() throws ClassNotFoundException {
		// A null intent, when the manifest has no launcher entry, would throw NullPointerException
		// at getComponent.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cl.kof.uucun");
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class
				.forName(intent.getComponent().getClassName());
		// The cast is unchecked. If the launcher is not a dwxyCMIDlet, the failure shows up only
		// when the caller's get() result is used.
		ActivityController<dwxyCMIDlet> controller = (ActivityController<dwxyCMIDlet>) Robolectric
				.buildActivity(launcher, intent).setup();
		// setup() only posts work to the main looper, and idle runs it.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	@Test
	public void start() throws Exception {
		dwxyCMIDlet midlet = launch().get();
		System.out.println("title: " + midlet.getTitle());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// When no dialog has been shown, this prints null instead of failing.
		System.out.println("dialog: " + (dialog == null ? null : shadowOf(dialog).getMessage()));
	}
}
