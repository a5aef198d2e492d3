// Stand-in for the com.quicksdk host framework's exit notifier, which the game implements.
package com.quicksdk.notifier;

public interface ExitNotifier {

	void onSuccess();
}
