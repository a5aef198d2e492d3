// Stand-in for the com.quicksdk host framework's SDK adapter interface, which a channel plug-in implements.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {

	void init(Activity activity);

	void checkUpdate(Activity activity);

	String getChannelSdkVersion();

	String getSdkSubVersion();

	void exit(Activity activity);

	boolean isShowExitDialog();
}
