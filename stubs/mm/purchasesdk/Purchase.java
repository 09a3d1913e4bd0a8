/*
 * Stand-in for the billing SDK, not the SDK: it bills nobody. Each call answers its listener later
 * on the main thread. An order is unpaid unless a test's own call to payNextOrder makes the next
 * one paid; a paid trade is kept for query and unsubscribe until clearCache.
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int QUERY_OK = 101;
	public static final int BILLING_OK = 102;
	public static final int UNSUBSCRIBE_OK = 103;
	public static final int NOT_PAID = 401;
	public static final int NO_TRADE = 402;

	private static Purchase instance;

	private final ArrayList<HashMap<String, String>> trades = new ArrayList<HashMap<String, String>>();
	private int tradeCount;
	private boolean payNext;

	protected Purchase() {
	}

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
		case QUERY_OK:
		case BILLING_OK:
		case UNSUBSCRIBE_OK:
			return "OK (" + code + ")";
		case NOT_PAID:
			return "not paid: the billing stand-in bills nobody (" + code + ")";
		case NO_TRADE:
			return "no such trade (" + code + ")";
		default:
			return "unknown code " + code;
		}
	}

	/* Only a test calls this: the next order is paid. */
	public void payNextOrder() {
		payNext = true;
	}

	/**
	 * Empty, so the app id and key are ignored; the real SDK needs them before init.
	 */
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		// init always answers INIT_OK here, whereas the real SDK's init can report failure codes.
		post(() -> listener.onInitFinish(INIT_OK));
	}

	public void order(Context context, String paycode, int num, boolean next, OnPurchaseListener listener) {
		order(context, paycode, num, listener);
	}

	public String order(Context context, String paycode, int num, OnPurchaseListener listener) {
		HashMap<String, String> trade = null;
		if (payNext) {
			payNext = false;
			tradeCount++;
			trade = new HashMap<String, String>();
			trade.put("Paycode", paycode);
			trade.put("OrderId", "O" + tradeCount);
			trade.put("TradeID", "T" + tradeCount);
			trades.add(trade);
		}
		HashMap<String, String> result = trade;
		post(() -> listener.onBillingFinish(result == null ? NOT_PAID : BILLING_OK, result));
		return trade == null ? null : trade.get("TradeID");
	}

	public void query(Context context, String paycode, String tradeId, OnPurchaseListener listener) {
		answerQuery(tradeId != null ? find("TradeID", tradeId) : find("Paycode", paycode), listener);
	}

	public void query(Context context, String tradeId, OnPurchaseListener listener) {
		answerQuery(find("TradeID", tradeId), listener);
	}

	public void unsubscribe(Context context, String paycode, OnPurchaseListener listener) {
		boolean dropped = trades.remove(find("Paycode", paycode));
		post(() -> listener.onUnsubscribeFinish(dropped ? UNSUBSCRIBE_OK : NO_TRADE));
	}

	public void clearCache(Context context) {
		trades.clear();
	}

	private void answerQuery(HashMap<String, String> trade, OnPurchaseListener listener) {
		post(() -> listener.onQueryFinish(trade == null ? NO_TRADE : QUERY_OK, trade));
	}

	private HashMap<String, String> find(String key, String value) {
		for (HashMap<String, String> trade : trades) {
			if (trade.get(key).equals(value)) {
				return trade;
			}
		}
		return null;
	}

	private static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
