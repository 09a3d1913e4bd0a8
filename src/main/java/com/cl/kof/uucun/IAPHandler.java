/*
 * Turns Messages on the main looper into dialogs on the owning dwxyCMIDlet's AndSms. Only
 * INIT_FINISH is acted on; any other what value is ignored.
 */
package com.cl.kof.uucun;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * Runs the purchase SDK's results on the main thread: on 10000 (init finished) the progress dialog
 * goes and the tip in obj is shown.
 */
public class IAPHandler extends Handler {

	public static final int INIT_FINISH = 10000;

	private dwxyCMIDlet context;

	public IAPHandler(Activity context) {
		// The cast throws ClassCastException unless the activity is a dwxyCMIDlet.
		this.context = (dwxyCMIDlet) context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == INIT_FINISH) {
			context.andSms.dismissProgressDialog();
			context.andSms.showDialog("提示", (String) msg.obj);
		}
	}
}
