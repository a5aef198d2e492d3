// Stand-in for the com.quicksdk host framework's extend adapter interface, which a channel plug-in implements.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {

	String callFunction(Activity activity, int caseId);

	void callFunctionWithParams(Activity activity, int caseId, Object... obj);

	void callFunctionWithParamsCallBack(Activity activity, int caseId, BaseCallBack callback, Object... obj);

	boolean isFunctionSupported(int caseId);
}
