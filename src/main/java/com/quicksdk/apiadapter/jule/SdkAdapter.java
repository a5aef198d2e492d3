/*
 * Starts the channel SDK and reports init and exit to the QuickSDK notifiers. init only launches
 * the SDK; success arrives later through ActivityAdapter request 1000, which calls initSuccessed.
 * exit with no logged-in user finishes at once. Otherwise it sets the exiting flag and asks the
 * channel SDK to log out. ActivityAdapter's logout result then clears the flag and calls
 * exitSuccessed.
 */
package com.quicksdk.apiadapter.jule;

import android.app.Activity;
import android.util.Log;

import com.pelterel.sdk.JoloSDK;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.utility.AppConfig;

public class SdkAdapter implements ISdkAdapter {

	private final String logTag = "channel.jule";
	/**
	 * Set only by exit, and cleared by ActivityAdapter when the logout result arrives.
	 */
	private boolean exiting = false;

	private static class AdapterHolder {

		private static final SdkAdapter INSTANCE = new SdkAdapter();

	}

	public static SdkAdapter getInstance() {

		return AdapterHolder.INSTANCE;

	}

	@Override
	public void init(final Activity activity) {
		try {
			Log.d(logTag, "init");
			// The catch below sees only exceptions raised while posting the Runnable. Anything
			// thrown inside run happens later on the UI thread.
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
                    // The game code comes from the AppConfig key channel_game_code.
                    JoloSDK.initJoloSDK(activity, AppConfig.getInstance().getConfigValue("channel_game_code"));
				}
			});
        
		} catch (Exception e) {
			Log.d(logTag, "init exception;message="+e.getMessage());
			 if (QuickSDK.getInstance().getInitNotifier() != null){
				 QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(),e.getStackTrace().toString());
	        }
		}
	}
    
	public void initSuccessed() {
		Log.d(logTag, "init success");
		if (QuickSDK.getInstance().getInitNotifier() != null){
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}
	@Override
	public void checkUpdate(Activity activity) {
	}

	@Override
	public String getChannelSdkVersion() {
		return "6.30.0036";
	}
	@Override
	public String getSdkSubVersion() {
		return "31";
	}

	@Override
	public void exit(Activity activity) {
		Log.d(logTag, "exit");
		 // A null UserInfo means either that no login has succeeded yet or that logoutSuccessed
		 // has run since.
		 if (UserAdapter.getInstance().getUserInfo(activity) == null ) {
			 exitSuccessed();
		} else {
			 // 已登录时先注销，注销回调中完成退出
			 exiting = true;
			 JoloSDK.logout(activity);
		}
	}
	 /**
     * 退出成功，直接退出
     */
	public void exitSuccessed(){
		Log.d(logTag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null){
        	QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
	}
	// 是否有退出界面
	@Override
	public boolean isShowExitDialog() {
		return true;
	}

	public boolean isExiting() {
		return exiting;
	}

	public void setExiting(boolean exiting) {
		this.exiting = exiting;
	}
	
}
