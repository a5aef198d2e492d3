package com.pelterel.account.activity;

import android.app.Activity;

/**
 * The base activity of the SDK's pages.
 */
public class JLSDKRootActivity extends Activity {
}
