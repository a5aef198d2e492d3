// Stand-in for the com.quicksdk host framework's init notifier, which the game implements.
package com.quicksdk.notifier;

public interface InitNotifier {

	void onSuccess();

	void onFailed(String message, String trace);
}
