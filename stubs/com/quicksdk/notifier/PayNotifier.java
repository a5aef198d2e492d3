// Stand-in for the com.quicksdk host framework's pay notifier, which the game implements.
package com.quicksdk.notifier;

public interface PayNotifier {

	void onSuccess(String orderID, String cpOrderID, String extrasParams);

	void onFailed(String cpOrderID, String message, String trace);
}
