/*
 * Checks the game activity's options menu, which has two items: one edits the paycode and one the
 * order quantity. Each opens an AlertDialog whose EditText is saved to the "data"
 * SharedPreferences on OK and left unchanged on Cancel. The saved quantity is then traced into
 * Purchase.order by swapping AndSms.purchase for a subclass that records num.
 */
package com.cl.kof.uucun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;

import java.util.ArrayList;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(MidpRunner.class)
public class MenuTest {

	private dwxyCMIDlet midlet;

	/**
	 * Clicks the menu item, then looks up the field in the dialog it opened, which is the latest
	 * AlertDialog.
	 */
	private EditText open(int item, int field) {
		shadowOf(midlet).clickMenuItem(item);
		return ShadowAlertDialog.getLatestAlertDialog().findViewById(field);
	}

	/**
	 * Clicks a dialog button, then drains the looper so the listener's effects are done before the
	 * next check.
	 */
	private void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void menuEditsPaycodeAndQuantity() throws Exception {
		midlet = Launch.launch().get();
		SharedPreferences data = midlet.getSharedPreferences("data", 0);
		Menu menu = shadowOf(midlet).getOptionsMenu();
		assertEquals(2, menu.size());
		assertEquals("修改paycode", menu.getItem(0).getTitle());
		assertEquals("订购数量", menu.getItem(1).getTitle());

		EditText paycode = open(AndSms.ITEM0, R.id.paycode);
		assertEquals("YOUR_PAYCODE_1", paycode.getText().toString());
		// The spaces around P9 are trimmed before it is saved.
		paycode.setText("  P9  ");
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("P9", data.getString("Paycode", null));
		// Reopening shows the saved value, so the Cancel check below compares against P9.
		paycode = open(AndSms.ITEM0, R.id.paycode);
		assertEquals("P9", paycode.getText().toString());
		paycode.setText("P10");
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("P9", data.getString("Paycode", null));

		ArrayList<Integer> nums = new ArrayList<Integer>();
		// The anonymous subclass relies on Purchase's protected constructor. It keeps the normal
		// answers and only records num.
		AndSms.purchase = new Purchase() {
			@Override
			public String order(Context context, String code, int num, OnPurchaseListener listener) {
				nums.add(num);
				return super.order(context, code, num, listener);
			}
		};
		EditText num = open(AndSms.ITEM1, R.id.num);
		assertEquals("1", num.getText().toString());
		num.setText("3");
		press(AlertDialog.BUTTON_POSITIVE);
		// getInt returns the default 1 when the key is missing, so reading 3 proves the quantity
		// was saved.
		assertEquals(3, data.getInt("ProductNUM", 1));
		assertEquals("3", open(AndSms.ITEM1, R.id.num).getText().toString());
		// The next order passes the saved quantity, 3, as num.
		midlet.andSms.order(AndSms.TYPE_Revival);
		assertEquals(3, (int) nums.get(0));
	}
}
