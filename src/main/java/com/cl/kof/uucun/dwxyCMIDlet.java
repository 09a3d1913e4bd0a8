/*
 * Runs the game as a MIDlet: startApp shows the shared CGame and sets up the SMS payment helper,
 * which also handles the options menu.
 */
package com.cl.kof.uucun;

import android.view.Menu;
import android.view.MenuItem;

import cl.game.CGame;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class dwxyCMIDlet extends MIDlet {

	/**
	 * Static and only built when null, so repeated startApp calls reuse one CGame until destroyApp
	 * clears it.
	 */
	public static CGame display;
	public static dwxyCMIDlet midlet;

	public AndSms andSms;
    

	
	public dwxyCMIDlet() {  

		midlet = this; 
		context = this;
	}

	@Override
	public void startApp() {   

		if (display == null) {   
			display = new CGame(); 			  
		}    
        
		Display.getDisplay(midlet).setCurrent(display);

		// Menu handlers and IAPListener read this field, so they rely on startApp having run.
		andSms = new AndSms();
		andSms.initSMS();
		
        
	}  

	@Override
	public void pauseApp() {  
	}
	
	@Override
	public void destroyApp(boolean uncond) {   
		midlet.notifyDestroyed();
		midlet = null;
		display = null;
	
	}    
	
	@Override
	public boolean onCreateOptionsMenu( Menu menu){

		super.onCreateOptionsMenu(menu);
		
		andSms.onCreateOptionsMenu(menu);
		return true;
	}
	
	
	
	@Override  
	public boolean onOptionsItemSelected(MenuItem item) { 

		 andSms.onOptionsItemSelected(item);
			return super.onOptionsItemSelected(item);
		 } 


}
