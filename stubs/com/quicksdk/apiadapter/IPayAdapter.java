// Stand-in for the com.quicksdk host framework's pay adapter interface, which a channel plug-in implements.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public interface IPayAdapter {

	void pay(Activity activity, String orderID, OrderInfo orderInfo, GameRoleInfo roleInfo);
}
