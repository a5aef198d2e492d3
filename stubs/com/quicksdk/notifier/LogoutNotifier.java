// Stand-in for the com.quicksdk host framework's logout notifier, which the game implements.
package com.quicksdk.notifier;

public interface LogoutNotifier {

	void onSuccess();

	void onFailed(String message, String trace);
}
