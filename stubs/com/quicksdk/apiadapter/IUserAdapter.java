// Stand-in for the com.quicksdk host framework's user adapter interface, which a channel plug-in implements.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public interface IUserAdapter {

	void login(Activity activity);

	void logout(Activity activity);

	void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole);

	UserInfo getUserInfo(Activity activity);
}
