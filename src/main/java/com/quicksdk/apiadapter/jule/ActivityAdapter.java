/*
 * Routes results that come back to the game activity into the adapter singletons and the QuickSDK
 * notifiers. Every lifecycle callback only logs, except onDestroy, which also releases the channel
 * SDK. onActivityResult dispatches on the request code. Init completion calls
 * SdkAdapter.initSuccessed. A login result fills a fresh UserInfo in UserAdapter and the adult and
 * age state in ExtendAdapter, then calls Connect.login. A payment result goes to the pay notifier
 * with order data read from PayAdapter. A logout result clears the user and finishes an exit that
 * SdkAdapter.exit started.
 */
package com.quicksdk.apiadapter.jule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelterel.sdk.JoloSDK;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;

public class ActivityAdapter implements IActivityAdapter {

	public static final String LOG_TAG = "channel.jule";
	
	private static class AdapterHolder {
		private static final ActivityAdapter INSTANCE = new ActivityAdapter();
	}

	public static ActivityAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

    @Override
    public void onApplicationInit(Context context) {
    	Log.i(LOG_TAG, "onApplicationInit");
    }

	@Override
	public void onPause(Activity activity) {
		Log.i(LOG_TAG, "onPause");
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i(LOG_TAG, "onRestart");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(LOG_TAG, "onResume");
	}

	@Override
	public void onStart(Activity activity) {
		Log.i(LOG_TAG, "onStart");
	}

	@Override
	public void onStop(Activity activity) {
		Log.i(LOG_TAG, "onStop");
	}
	
	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(LOG_TAG, "onActivityResult　requestCode = " + requestCode + "resultCode　＝　" + resultCode + ", data = " + data);
		switch (requestCode) {
		// 初始化完成
		case 1000:
			SdkAdapter.getInstance().initSuccessed();
			break;
		// 登录
		case 102:
			if(resultCode == Activity.RESULT_OK && data!= null) {
				// The new UserInfo must be stored first, because each later getUserInfo call
				// returns that field and dereferences it; with no earlier login it would be null.
				UserAdapter.getInstance().setUserInfo(new UserInfo()); 
				UserAdapter.getInstance().setmUid(data.getStringExtra("user_id"));
				// A missing extra defaults to 3, so it takes the non-adult branch below.
				int type = data.getIntExtra("realname_type", 3);
				String birthday = data.getStringExtra("user_information_birth");
				// The age is computed even when the type is not 1, but it is only used in that
				// branch. A null or non-numeric birthday makes getAgeFromBirthTime return 0.
				int age = ExtendAdapter.getInstance().getAgeFromBirthTime(birthday);
				// The token is the two signature extras joined by "&". Java string concatenation
				// turns a missing extra into the text "null".
				UserAdapter.getInstance().getUserInfo(activity).setToken(data.getStringExtra("signature_string")+
						"&"+data.getStringExtra("game_signature"));
				UserAdapter.getInstance().getUserInfo(activity).setUserName(data.getStringExtra("user_name"));
				UserAdapter.getInstance().getUserInfo(activity).setUID(data.getStringExtra("user_id"));
				UserAdapter.getInstance().setmSession(data.getStringExtra("user_session"));
				Log.d(LOG_TAG, "user_realname_type " + type);
				
				// Only type 1 records the computed age. Any other type stores -1 as the age, with
				// the adult flag set to false.
				if(type==1) {
					ExtendAdapter.getInstance().setAdultChannel(true);
					ExtendAdapter.getInstance().setAgeChannel(age);
				}else {
					ExtendAdapter.getInstance().setAdultChannel(false);
					ExtendAdapter.getInstance().setAgeChannel(-1);
				}

				Log.d(LOG_TAG, "login success");
				// Connect.login runs only after every UserInfo field is set, so it receives the
				// complete user.
				Connect.getInstance().login(activity, UserAdapter.getInstance().getUserInfo(activity), QuickSDK.getInstance().getLoginNotifier());
			}else {
				Log.d(LOG_TAG, "login failed");
				if (QuickSDK.getInstance().getLoginNotifier() != null) {
					QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败", "");
				}
			}
			break;
		// 支付
        case 103:
        	if(resultCode == Activity.RESULT_OK && data!= null) {
        		if (QuickSDK.getInstance().getPayNotifier() != null) {
        			// Success reports the order ID and the game's own order ID and extras, all
        			// taken from PayAdapter.
        			QuickSDK.getInstance().getPayNotifier().onSuccess(PayAdapter.getInstance().getmOrderID(), PayAdapter.getInstance().getmOrderInfo().getCpOrderID(), PayAdapter.getInstance().getmOrderInfo().getExtrasParams());
        		}
        	}else {
        		Log.d(LOG_TAG, "pay failed");
        		if (QuickSDK.getInstance().getPayNotifier() != null) {
        			// This path also runs when the result is RESULT_OK but data is null.
        			QuickSDK.getInstance().getPayNotifier().onFailed(PayAdapter.getInstance().getmOrderInfo().getCpOrderID(), "支付失败", "");
        		}
        	}
            break;
		// 注销
		case 109:
			// A logout result other than RESULT_OK falls through with no notifier call.
			if(resultCode == Activity.RESULT_OK) {
				UserAdapter.getInstance().logoutSuccessed();
				// The exiting flag is set only by exit(); it tells a logout started by exit apart
				// from one the player chose.
				if(SdkAdapter.getInstance().isExiting()) {
					// The flag is cleared before exitSuccessed so that a later logout chosen by
					// the player does not end the game.
					SdkAdapter.getInstance().setExiting(false);
					SdkAdapter.getInstance().exitSuccessed();
				}
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Activity activity) {
		Log.i(LOG_TAG, "onCreate");
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i(LOG_TAG, "onNewIntent");
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i(LOG_TAG, "onDestroy");
		// Releases the channel SDK that SdkAdapter.init started.
		JoloSDK.releaseJoloSDK();
	}
	
}
