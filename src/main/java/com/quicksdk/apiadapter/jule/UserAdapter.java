/*
 * Holds the current login state: the UserInfo, uid and session that ActivityAdapter fills from a
 * login result. login only opens the channel SDK login, whose outcome returns through activity
 * result 102. logout clears local state and notifies without calling the channel SDK.
 * setGameRoleInfo only logs.
 */
package com.quicksdk.apiadapter.jule;

import android.app.Activity;
import android.util.Log;

import com.pelterel.sdk.JoloSDK;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class UserAdapter implements IUserAdapter {

	private final String logTag = "channel.jule";

	private String mSession = null;

	private static class AdapterHolder {

		private static final UserAdapter INSTANCE = new UserAdapter();

	}
    /**
     * Null means no user is logged in. SdkAdapter.exit and ExtendAdapter branch on it.
     */
    private UserInfo userInfo = null;
    private String mUid;
	public static UserAdapter getInstance() {

		return AdapterHolder.INSTANCE;

	}
	@Override
	public void login(Activity activity) {
		try {
			Log.d(logTag, "login");
			JoloSDK.login(activity);
        
		} catch (Exception e) {
			Log.d(logTag, "login exception;message="+e.getMessage());
			if (QuickSDK.getInstance().getLoginNotifier() != null){
				QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(),e.getStackTrace().toString());
	        }
		}
		
	}

	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");
		try {
			 // Clears state locally. The channel SDK's own logout is called only from
			 // SdkAdapter.exit.
			 logoutSuccessed();
		} catch (Exception e) {
			Log.d(logTag, "logout exception;message="+e.getMessage());
			if (QuickSDK.getInstance().getLogoutNotifier() != null){
	        	QuickSDK.getInstance().getLogoutNotifier().onFailed("注销失败",e.toString());
	        }
		}
		
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
		Log.d(logTag, "setGameRoleInfo");
	}
     
	@Override
	public UserInfo getUserInfo(Activity activity) {
		Log.d(logTag, "getUserInfo");
		return userInfo;
	}
	
	 public void setmSession(String mSession) {
		this.mSession = mSession;
	}
		
	public String getmSession() {
		return mSession;
	}
	    
	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		// Only userInfo is reset here; mUid and mSession keep their last values.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null){
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}
	public String getmUid() {
		return mUid;
	}
	public void setmUid(String mUid) {
		this.mUid = mUid;
	}
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
