/*
 * Hands a game's order to the channel SDK's pay call and keeps the order ID and order so a later
 * result can be reported against them; getmOrderID and getmOrderInfo give them back. If starting
 * the payment throws, the failure goes to the registered pay notifier, when there is one, under
 * the game's own order ID.
 */
package com.quicksdk.apiadapter.jule;

import android.app.Activity;
import android.util.Log;

import com.pelterel.sdk.JoloSDK;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class PayAdapter implements IPayAdapter {

	private final String logTag = "channel.jule";

	private String mOrderID;
	private OrderInfo mOrderInfo;

	private static class AdapterHolder {

		private static final PayAdapter INSTANCE = new PayAdapter();

	}

	public static PayAdapter getInstance() {

		return AdapterHolder.INSTANCE;

	}

	@Override
	public void pay(Activity activity, String orderID, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		try {
			Log.d(logTag, "pay");
			// The result for request code 103 is reported with this order.
			mOrderID = orderID;
			// Both fields are set before the SDK call and are overwritten by each pay, so only the
			// latest order is kept, even when the call throws.
			mOrderInfo = orderInfo;
			JoloSDK.pay(activity, orderID, orderInfo.getGoodsName(), orderInfo.getAmount());

		} catch (Exception e) {
			Log.d(logTag, "pay exception;message="+e.getMessage());
			if (QuickSDK.getInstance().getPayNotifier() != null){
				QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), e.getMessage(), e.getStackTrace().toString());
			}
		}
	}

	public String getmOrderID() {
		return mOrderID;
	}

	public OrderInfo getmOrderInfo() {
		return mOrderInfo;
	}
}
