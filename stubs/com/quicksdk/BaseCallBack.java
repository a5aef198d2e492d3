// Stand-in for the com.quicksdk host framework's callback for extend functions, which the game implements.
package com.quicksdk;

public interface BaseCallBack {

	void onSuccess(Object... result);
}
