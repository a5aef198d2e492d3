/*
 * Answers extended-function requests for function 105, the channel's real-name and age
 * information. It builds a JSON object with the uid, age and real-name flag. It hands that object
 * to an optional callback, then copies coarse real-name and age values onto the current UserInfo
 * and passes it to the Extend plugin. The adult and age fields are written by ActivityAdapter
 * after each login through the setters. getAgeFromBirthTime turns a yyyyMMdd birthday into whole
 * years.
 */
package com.quicksdk.apiadapter.jule;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.entity.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {

	private final String logTag = "channel.jule";

	/**
	 * False until a login reports real-name type 1.
	 */
	private boolean adultChannel;
	/**
	 * Stays 0 before any login. Set to -1 after a login that is not real-name type 1.
	 */
	private int  ageChannel;
	
	private static class AdapterHolder {
		private static final ExtendAdapter INSTANCE = new ExtendAdapter();
	}

	public static ExtendAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	@Override
	public String callFunction(Activity context, int caseId) {
		Log.d(logTag, "callFunction&&&&&&&&&&&&&&&&you use funcType===" + caseId);
		// 105: 获取渠道实名信息
		if (caseId == 105) {
			sendExtendInfo(context, null);
		}
		return "";
	}

	@Override
	public void callFunctionWithParams(Activity context, int caseId,
			Object... obj) {
		Log.d(logTag, "callFunctionWithParams&&&&&&&&&&&&&&&&you use funcType===" + caseId);
		if (caseId == 105) {
			sendExtendInfo(context, null);
		}
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity context, int caseId,
			BaseCallBack callback, Object... obj) {
		Log.d(logTag, "callFunctionWithParamsCallBack&&&&&&&&&&&&&&&&you use funcType===" + caseId);
		if (caseId == 105) {
			sendExtendInfo(context, callback);
		}
	}

	@Override
	public boolean isFunctionSupported(int caseId) {
		Log.d(logTag, "isSupportedFunc&&&&&&&&&&&&&&&&funcType===" + caseId);
		boolean isSupported = false;
		// 105 is the only case reported as supported.
		if (caseId == 105) {
			isSupported = true;
		}
		return isSupported;
	}

	/**
	 * 回传渠道实名与年龄信息
	 * 
	 * @param activity
	 * @param callBack
	 */
	private void sendExtendInfo(Activity activity, BaseCallBack callBack) {
		JSONObject extentData = new JSONObject();
		
		// Both fields are read once so that the JSON and the UserInfo get the same values.
		boolean adult = adultChannel;
		int age = ageChannel;
		
		UserInfo userInfo = UserAdapter.getInstance().getUserInfo(activity);
		try {
			// getUserInfo is null until a login succeeds and again after logout; then the uid is empty.
			extentData.put("uid", userInfo == null ? "" : userInfo.getUID());
			extentData.put("age", age);
			extentData.put("realName",adult);
			extentData.put("resumeGame", true);
			extentData.put("other", "");
		} catch (JSONException e) {
		}
		
		Log.d(logTag, extentData.toString());
		
		// The callback is invoked even when no user is logged in, before the null check below.
		if (callBack != null) {
			callBack.onSuccess(extentData);
		}
		if (userInfo == null) {
			return;
		}
		// The real-name flag becomes "1" or "0". Age is coarsened to "18" for 18 and above, and
		// "0" for anything lower, including -1.
		userInfo.setRealName((adult?"1":"0"));
		userInfo.setAge((age >= 18?"18":"0"));
		Extend.getInstance().callPlugin(activity, 10086, userInfo);
	}

	public int getAgeFromBirthTime(String birth_time) {  
		
		int birth = 0;
		int now = 0;  
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd"); 
        Date curDate = new Date(); 
        String nowDate = sdf.format(curDate);
        try {
        	// If birth_time is null or not a number, this line throws before now is set. Both
        	// values stay 0, so the age comes out as 0.
        	birth = Integer.valueOf(birth_time);
			now = Integer.valueOf(nowDate);
			Log.d(logTag, "birth" + " ===============" + birth);
			Log.d(logTag, "today" + " ===============" + now);
		} catch (Exception e) {
			Log.d(logTag, "实名信息获取失败");
		}
        // Subtracting two yyyyMMdd integers gives ten thousand per year plus the MMdd difference.
        // Integer division drops that remainder. Example: a birthday at 0615 and today at 0101 one
        // year later gives 10000 - 514 = 9486, which divides to 0.
        int age = ((now - birth) / 10000);
        Log.d(logTag, "age"  + " ===============" + age);
		return age;
    }

	public void setAdultChannel(boolean adultChannel) {
		this.adultChannel = adultChannel;
		Log.d(logTag, "adultChannel" + "=======" + adultChannel);
	}

	public void setAgeChannel(int ageChannel) {
		this.ageChannel = ageChannel;
		Log.d(logTag, "ageChannel" + "=======" + ageChannel);
	}
	

}
