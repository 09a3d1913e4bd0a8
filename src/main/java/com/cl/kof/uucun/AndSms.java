/*
 * Connects the game to the Purchase billing SDK and applies what each paid product grants. initSMS
 * sets the app info and initializes the SDK with an IAPListener, and it must run before order or
 * onClick, because purchase and iapHandler are only assigned there. order(type) stores the product
 * index in messageType and starts a charge unless that product is one-time and already owned.
 * onBillingFinish then goes to smsOK or sendMessageCancel, and both read messageType to decide
 * what to grant or undo and then clear CGame.isPauseJifei. Owned flags live in the static
 * isHaveBuy array and are saved as four booleans in an RMS record store.
 */
package com.cl.kof.uucun;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import cl.game.CGame;
import cl.game.GameUI;
import cl.game.XHero;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.microedition.rms.RecordStore;

import mm.purchasesdk.Purchase;

public class AndSms {

	/**
	 * Name of the RMS record store whose record 1 holds the isHaveBuy flags.
	 */
	private static final String STR_RMS = "sms_RMS";

	/**
	 * Number of booleans that saveMessageData writes and readMessageData reads; it must not exceed
	 * the length of isHaveBuy, which is 4.
	 */
	private static final int MESSAGE_TYPE_COUNT = 4;

	/* 保存paycode的键 */
	private static final String PAYCODE = "Paycode";

	/* 保存订购数量的键，默认为1 */
	private static final String PRODUCTNUM = "ProductNUM";

	/**
	 * Product indices: they select entries in LEASE_PAYCODE, isHaveBuy and isBuyOne, and they are
	 * the cases switched on in sendSuccessLogic and sendMessageCancel.
	 */
	public static final int TYPE_Activation = 0;
	public static final int TYPE_Wolverine = 1;
	public static final int TYPE_IronMan = 2;
	public static final int TYPE_Revival = 3;
	/**
	 * Menu item IDs added in onCreateOptionsMenu and matched in onOptionsItemSelected.
	 */
	public static final int ITEM0 = 1;
	public static final int ITEM1 = 2;

	/**
	 * Quantity sent with every order; it starts at 1 and changes only when the quantity dialog is
	 * confirmed, not when readProductNUM returns a saved value.
	 */
	private int mProductNum = 1;

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	private static final String[] LEASE_PAYCODE = { "YOUR_PAYCODE_1",
			"YOUR_PAYCODE_2", "YOUR_PAYCODE_3", "YOUR_PAYCODE_4", };
	
	/**
	 * Owned flag per product, shared by every instance because it is static; readMessageData loads
	 * it, smsOK sets it and saveMessageData writes it back.
	 */
	private static boolean[] isHaveBuy = new boolean[4];
	
	/**
	 * One-time flags: for indices 0 to 2, order never charges again for a product already owned,
	 * while index 3 (TYPE_Revival) is false and is charged every time.
	 */
	private static final boolean[] isBuyOne = { true, true, true, false }; 
	/**
	 * Assigned in initSMS and null until then, so an order or click before initSMS throws a
	 * NullPointerException.
	 */
	public static Purchase purchase;
	private Activity context;
	private EditText mPaycodeView;
	private EditText mProductNumView;

	private ProgressDialog mProgressDialog;
	private IAPListener mListener;
	private IAPHandler iapHandler;
	public int messageType;// 当前短信类型

	/**
	 * Takes its Activity from the static dwxyCMIDlet.midlet, which must already be set, and
	 * restores the owned flags before any order can check them.
	 */
	public AndSms() {
		context = dwxyCMIDlet.midlet;
		readMessageData();
	}

	public void initSMS() {
		context.setTitle(context.getResources().getString(R.string.app_name)
				+ "(APPID:" + APPID + ")");

		mProgressDialog = new ProgressDialog(context);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");

		// The handler and listener are built before the SDK calls below, because init receives
		// mListener and the finish callbacks post to iapHandler.
		iapHandler = new IAPHandler(context);
		mListener = new IAPListener(context);
		purchase = Purchase.getInstance();
		// setAppInfo runs before init; a failure in either is only printed, so setup carries on
		// and the progress dialog is still shown.
		try {
			/*
			 * 传入应用ID和应用密钥
			 */
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			/*
			 * SDK初始化，传入上下文和监听器
			 */
			purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The dialog stays up until a billing, query or unsubscribe callback calls
		// dismissProgressDialog; onInitFinish does not dismiss it.
		showProgressDialog();
	}

	/**
	 * Sends button clicks to SDK calls for the product at messageType. billing and billingNext
	 * differ only in the boolean passed to order, and billing is not inside a try, so its
	 * exceptions reach the caller.
	 */
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.billing:
			/*
			 * 实行订购操作
			 */
			purchase.order(context, LEASE_PAYCODE[messageType], mProductNum,
					false, mListener);
			break;

		case R.id.query:
			try {
				/*
				 * 查询计费点相关信息
				 */
				purchase.query(context, LEASE_PAYCODE[messageType], null,
						mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
			showProgressDialog();
			break;

		case R.id.billingNext:
			try {
				System.out.println("productnum=" + mProductNum);
				purchase.order(context, LEASE_PAYCODE[messageType],
						mProductNum, true, mListener);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			break;

		case R.id.unsub:
			try {
				/*
				 * 实现退订指定计费点的产品
				 */
				purchase.unsubscribe(context, LEASE_PAYCODE[messageType],
						mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
			showProgressDialog();
			break;

		case R.id.clean:
			try {
				/*
				 * 清理计费请求缓存
				 */
				purchase.clearCache(context);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Example: once isHaveBuy[0] is true, order(TYPE_Activation) does nothing because isBuyOne[0]
	 * is true, while order(TYPE_Revival) always charges because isBuyOne[3] is false. A type
	 * outside 0 to 3 throws on the array lookup.
	 */
	public void order(int type) {// type 短信索引
		messageType = type;
		// 未购买短信付费，或者购买标识为false。则采用短信计费
		if (!(isHaveBuy[messageType] && isBuyOne[messageType])) {
			// Set before charging and cleared by sendSuccessLogic or sendMessageCancel; if order
			// throws, the catch leaves it set.
			CGame.isPauseJifei = true;
			try {
				/*
				 * 实行订购操作
				 */
				String trueTidInfo = purchase.order(context,
						LEASE_PAYCODE[messageType], mProductNum, mListener);
				/*
				 * 查询订购结果
				 */
				purchase.query(context, trueTidInfo, mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void showProgressDialog() {
		if (null == mProgressDialog) {
			mProgressDialog = new ProgressDialog(context);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		if (null != mProgressDialog && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public void onCreateOptionsMenu(Menu menu) {
		menu.add(0, ITEM0, 0, "修改paycode");
		menu.add(0, ITEM1, 1, "订购数量");
	}

	public void onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case ITEM0:
			// The dialog opens filled with the saved paycode or, when none is saved, with
			// LEASE_PAYCODE[messageType].
			View layout = context.getLayoutInflater().inflate(R.layout.dialog,
					context.findViewById(R.id.dialog));
			mPaycodeView = layout.findViewById(R.id.paycode);
			mPaycodeView.setText(readPaycode());
			new AlertDialog.Builder(context).setTitle("商品ID").setView(layout)
					.setPositiveButton("确定", mOkListener)
					.setNegativeButton("取消", null).show();
			break;

		case ITEM1:
			View layout2 = context.getLayoutInflater().inflate(
					R.layout.dialognum, context.findViewById(R.id.dialognum));
			mProductNumView = layout2.findViewById(R.id.num);
			mProductNumView.setText("" + readProductNUM());
			new AlertDialog.Builder(context).setTitle("订购数量").setView(layout2)
					.setPositiveButton("确定", mNumClickListener)
					.setNegativeButton("取消", null).show();
			break;
		}
	}

	private DialogInterface.OnClickListener mOkListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			if (null != mPaycodeView) {
				String paycode = mPaycodeView.getText().toString().trim();
				savePaycode(paycode);
			}
		}
	};

	private DialogInterface.OnClickListener mNumClickListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			if (null != mProductNumView) {
				String num = mProductNumView.getText().toString().trim();
				// Empty or non-numeric text makes new Integer throw a NumberFormatException before
				// anything is saved, and mProductNum stays unchanged.
				Integer i = new Integer(num);
				System.out.println("num=" + num);
				saveProductNUM(i);
				mProductNum = i;
				System.out.println("productNum=" + mProductNum);
			}
		}
	};

	/**
	 * All of these settings share the private preferences file "data", and commit writes
	 * synchronously.
	 */
	private void savePaycode(String paycode) {
		SharedPreferences sharedata = context.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedata.edit();
		editor.putString(PAYCODE, paycode);
		editor.commit();
	}

	private String readPaycode() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"data", Context.MODE_PRIVATE);
		return sharedPreferences.getString(PAYCODE, LEASE_PAYCODE[messageType]);
	}

	private void saveProductNUM(int num) {
		SharedPreferences sharedata = context.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedata.edit();
		editor.putInt(PRODUCTNUM, num);
		editor.commit();
	}

	private int readProductNUM() {
		SharedPreferences sharedata = context.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		return sharedata.getInt(PRODUCTNUM, 1);
	}

	public void showDialog(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setIcon(context.getResources().getDrawable(R.drawable.icon));
		if (null == msg) {
			msg = "Undefined error";
		}
		builder.setMessage(msg);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		builder.create().show();

	}

	public void onInitFinish(int initresultcode) {
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String tipInfo_init = "初始化结果：" + Purchase.getReason(initresultcode);
		message.obj = tipInfo_init;
		message.sendToTarget();
	}

	/**
	 * Codes 102 and 104 count as paid: smsOK grants the product, then each non-blank LeftDay,
	 * OrderId, Paycode, TradeID and OrderType value is added to the printed text. For example,
	 * LeftDay "3" adds ",剩余时间 ： 3". Any other code calls sendMessageCancel and replaces the text
	 * with the SDK reason. The progress dialog is dismissed in both cases.
	 */
	public void onBillingFinish(int paycode, HashMap arg1) {
		String tipInfo_billing = "订购结果：订购成功";
		Message message = iapHandler.obtainMessage(10001);
		if (paycode == 102 || paycode == 104) {
			// 计费成功

			smsOK();

			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");
				if (leftday != null && leftday.trim().length() != 0) {
					tipInfo_billing += ",剩余时间 ： " + leftday;
				}

				String orderID = (String) arg1.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					tipInfo_billing += ",OrderID ： " + orderID;
				}

				String paycodeStr = (String) arg1.get("Paycode");
				if (paycodeStr != null && paycodeStr.trim().length() != 0) {
					tipInfo_billing += ",Paycode:" + paycodeStr;
				}

				String tradeID = (String) arg1.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					tipInfo_billing += ",tradeID:" + tradeID;
				}

				String ordertype = (String) arg1.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					tipInfo_billing += ",ORDERTYPE:" + ordertype;
				}
			}
		} else {
			// 计费失败
			sendMessageCancel();
			tipInfo_billing = "订购结果：" + Purchase.getReason(paycode);

		}

		dismissProgressDialog();
		System.out.println(tipInfo_billing);
	}

	public void onQueryFinish(int queryresultcode, HashMap arg1) {
		// 查询
		Message message = iapHandler.obtainMessage(10002);
		String tipInfo_query = "查询成功,该商品已购买";
		// Only code 101 is reported as already bought, with its details; any other code prints the
		// SDK reason.
		if (queryresultcode != 101) {
			tipInfo_query = "查询结果：" + Purchase.getReason(queryresultcode);
		}

		else {
			String leftday = (String) arg1.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				tipInfo_query += ",剩余时间 ： " + leftday;
			}

			String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				tipInfo_query += ",OrderID ： " + orderID;
			}

			String paycodeStr = (String) arg1.get("Paycode");
			if (paycodeStr != null && paycodeStr.trim().length() != 0) {
				tipInfo_query += ",Paycode:" + paycodeStr;
			}
		}
		System.out.println(tipInfo_query);
		dismissProgressDialog();
	}

	public void onUnsubscribeFinish(int unsubresultcode) {
		// 退订
		String tipInfo_unsub = "退订结果：" + Purchase.getReason(unsubresultcode);
		System.out.println(tipInfo_unsub);
		dismissProgressDialog();
	}

	// 短信付费成功
	public void smsOK() {
		sendSuccessLogic();
		// 购买短信付费后的标志
		isHaveBuy[messageType] = true;
		saveMessageData();
	}

	// 发送数据操作-----全部付费完成执行动作
	public void sendSuccessLogic() {
		// Applies the reward for messageType, and in every case, unknown types included, clears
		// CGame.isPauseJifei at the end.
		switch (messageType) {
		// 激活
		case TYPE_Activation:
			CGame.setState((byte) 4);
			CGame.moneys += 500;
			break;
		// 复活
		case TYPE_Revival:
			// Revival resets the revive counter, adds 100, clears two hero flags and sets two
			// others, resets the state, and refills property[4] from property[5], also updating
			// GameUI.heroHpw.
			CGame.fuhuoPoint = 0;
			CGame.moneys += 100;
			CGame.curHero.clearFlag(128);
			CGame.curHero.clearFlag(256);
			CGame.curHero.setFlag(8);
			CGame.curHero.setFlag(16);
			CGame.curHero.setState((short) 0);
			GameUI.heroHpw = CGame.curHero.property[5];
			CGame.curHero.property[4] = CGame.curHero.property[5];
			CGame.isFuhuo = false;
			XHero.poisonTime = 0;
			XHero.poisonPower = 0;
			GameUI.heronumIsOver = false;
			CGame.setState((byte) 4);
			// 敌方扣除30%生命
			if (CGame.curLevelID < 9)
				CGame.curEnemy.property[4] -= CGame.curEnemy.property[4] * 30 / 100;
			else
				CGame.curDaoju.property[4] -= CGame.curDaoju.property[4] * 30 / 100;
			break;
		// 购买武器
		case TYPE_Wolverine:
			// The weapon at the current list index is marked bought before the check below, so
			// that check only depends on curItem being non-null.
			XHero.weaponIsBuy[GameUI.curList.index()] = true;
			CGame.moneys += 200;
			CGame.saveToRMS("szsg_Name", 1);
			if (XHero.weaponIsBuy[GameUI.curList.index()] && GameUI.curList.curItem() != null) {
				boolean bo = CGame.curHero.putOnEquip(GameUI.curList.curItem());
				GameUI.wepean = GameUI.curList.index();
				if (bo) {
					// baseInfo[6] from the list index: 0 gives 1, 1 gives 29, 2 and 3 give the
					// index itself, and 4 or more gives the index plus 20, so 5 gives 25.
					switch (GameUI.curList.index()) {
					case 0:
						CGame.curHero.baseInfo[6] = (short) (GameUI.wepean + 1);
						break;
					case 1:
						CGame.curHero.baseInfo[6] = 29;
						break;
					case 2:
						CGame.curHero.baseInfo[6] = (short) GameUI.wepean;
						break;
					case 3:
						CGame.curHero.baseInfo[6] = (short) GameUI.wepean;
						break;
					default:
						CGame.curHero.baseInfo[6] = (short) (GameUI.wepean + 20);
						break;
					}
					GameUI.curList0.setCurrent(0, true);
				}
			}
			break;
		// 购买铠甲
		case TYPE_IronMan:
			// Armor follows the weapon path but records the index in GameUI.locical and leaves
			// baseInfo unchanged.
			XHero.loricaeIsBuy[GameUI.curList.index()] = true;
			CGame.moneys += 200;
			CGame.saveToRMS("szsg_Name", 1);
			if (XHero.loricaeIsBuy[GameUI.curList.index()]
					&& GameUI.curList.curItem() != null) {
				boolean bo = CGame.curHero.putOnEquip(GameUI.curList.curItem());
				if (bo) {
					GameUI.curList0.setCurrent(0, true);
					GameUI.locical = GameUI.curList.index();
				}
			}
			break;
		default:
			break;
		}
		CGame.isPauseJifei = false;
	}

	// 购买取消执行动作
	public void sendMessageCancel() {
		// Cancelling revival sets bit 0x20 of CGame.systemFlag and moves to state 5, cancelling
		// activation moves to state 42, and other products only clear the pause flag.
		switch (messageType) {
		case TYPE_Revival:
			CGame.systemFlag |= 0x20;
			CGame.setState((byte) 5);
			break;
		case TYPE_Activation:
			CGame.setState((byte) 42);
			break;
		}
		CGame.isPauseJifei = false;
	}

	/**
	 * Opens the store without creating it; if that fails, it creates the store with a one-byte
	 * placeholder record so that record ID 1 exists for setRecord. Every exception is swallowed,
	 * so a failed save gives no sign.
	 */
	public static void saveMessageData() {
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(STR_RMS, false);
		} catch (Exception e) {
		}
		try {
			// 首次保存时创建记录
			if (rs == null) {
				rs = RecordStore.openRecordStore(STR_RMS, true);
				rs.addRecord(new byte[1], 0, 1);
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			try {
				// Writes MESSAGE_TYPE_COUNT booleans, one byte each, in product index order;
				// readMessageData reads them back in the same order.
				for (int i = 0; i < MESSAGE_TYPE_COUNT; i++) {
					dos.writeBoolean(isHaveBuy[i]);
				}
			} catch (IOException e) {
			}
			dos.close();
			byte[] sav = baos.toByteArray();
			rs.setRecord(1, sav, 0, sav.length);
			rs.closeRecordStore();
			baos.close();
			sav = null;
		} catch (Exception e) {
		}
	}

	/**
	 * If the store does not exist, every flag keeps its default false; a read error is swallowed
	 * and keeps whatever flags were read before it.
	 */
	private void readMessageData() {
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(STR_RMS, false);
		} catch (Exception e) {
		}
		try {
			if (rs != null) {
				byte[] load = rs.getRecord(1);
				DataInputStream dis = new DataInputStream(
						new ByteArrayInputStream(load));
				for (int i = 0; i < MESSAGE_TYPE_COUNT; i++) {
					isHaveBuy[i] = dis.readBoolean();
				}
				dis.close();
				rs.closeRecordStore();
				load = null;
			}
		} catch (Exception e) {
		}
	}
}
