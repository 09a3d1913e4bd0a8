/*
 * Stand-in for the MIDP MIDlet, not the MIDP itself: an Activity whose life drives the MIDlet's,
 * resume -> startApp, pause -> pauseApp, destroy -> destroyApp.
 */
package javax.microedition.midlet;

import android.app.Activity;
import android.content.Context;

public abstract class MIDlet extends Activity {

	protected Context context;

	private boolean destroyed;

	/**
	 * startApp and destroyApp lack MIDP's throws MIDletStateChangeException.
	 */
	protected abstract void startApp();

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional);

	@Override
	protected void onResume() {
		super.onResume();
		startApp();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pauseApp();
	}

	@Override
	protected void onDestroy() {
		// destroyApp runs once, unless the MIDlet already ended itself
		if (!destroyed) {
			destroyApp(true);
		}
		super.onDestroy();
	}

	public final void notifyDestroyed() {
		destroyed = true;
		finish();
	}
}
