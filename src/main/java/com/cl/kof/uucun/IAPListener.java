/*
 * Relays purchase SDK callbacks, with their status codes and result maps, to the AndSms held by
 * the game's dwxyCMIDlet; the four download and apply hooks do nothing.
 */
package com.cl.kof.uucun;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener"; 
	
	private dwxyCMIDlet context;
	
	/**
	 * The cast throws ClassCastException unless the given Context is a dwxyCMIDlet.
	 */
	public IAPListener( Context context ) {
	    this.context = ( dwxyCMIDlet ) context;
	}
	
	public void onAfterApply() {

	}

	public void onAfterDownload() {

	}

	public void onBeforeApply() {

	}

	public void onBeforeDownload() {

	}

	public void onInitFinish(int code) {
	    Log.d( TAG , "Init finish, status code = " + code  );
	    // Reads andSms at call time, so dwxyCMIDlet.startApp must already have set it.
	    context.andSms.onInitFinish( code );
	}

	public void onBillingFinish(int code, HashMap arg1) {
	    Log.d( TAG , "billing finish, status code = " + code );
	    context.andSms.onBillingFinish( code , arg1 );
	}
	
	public void onQueryFinish(int code, HashMap arg1) {
	    Log.d( TAG , "license finish, status code = " + code );
	    context.andSms.onQueryFinish( code , arg1 );
	}

    public void onUnsubscribeFinish(int code) {
        context.andSms.onUnsubscribeFinish( code  );
    }



}
