/* Stand-in for the MIDP Display: it keeps what is current on a MIDlet's screen and draws nothing. */
package javax.microedition.lcdui;

import java.util.WeakHashMap;

import javax.microedition.midlet.MIDlet;

public class Display {

	private static final WeakHashMap<MIDlet, Display> displays = new WeakHashMap<MIDlet, Display>();

	private Displayable current;

	public static Display getDisplay(MIDlet m) {
		Display display = displays.get(m);
		if (display == null) {
			display = new Display();
			displays.put(m, display);
		}
		return display;
	}

	/**
	 * This only stores d; MIDP's setCurrent also requests that d be made visible.
	 */
	public void setCurrent(Displayable d) {
		current = d;
	}

	public Displayable getCurrent() {
		return current;
	}
}
