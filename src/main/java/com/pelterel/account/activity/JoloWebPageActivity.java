/*
 * Shows a privacy or user agreement page in a WebView. onCreate picks the page from the
 * privacy_link_type extra and appends the current game code. Only then does it call initView,
 * which loads that address with JavaScript enabled and keeps link navigation inside the WebView.
 * onStop clears the WebView's back history.
 */
package com.pelterel.account.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.pelterel.account.util.JoloAccoutUtil;
import com.pelterel.account.util.ResourceUtil;
import com.jolosdk.home.ui.widget.DronwStateBarUtil;

public class JoloWebPageActivity extends JLSDKRootActivity{
	private WebView protocolWB;


	private String gameCode;
	private String defaultURL;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtil.getLayoutResIDByName(this, "jolo_web_page"));
		DronwStateBarUtil.setDronwStateBar(this);
		gameCode = JoloAccoutUtil.getGameCode();
		Intent intent = getIntent();
		String privacyLinkType = intent.getStringExtra("privacy_link_type");
		// When the extra is absent, defaultURL is never assigned and stays null.
		if(privacyLinkType!=null && privacyLinkType!="")
		{
			defaultURL ="";
			if("privacy_agreement_link".equals(privacyLinkType))
			{
				defaultURL = "https://m.gameportal.example/privacy/privacy_agreement.html?gameCode="+gameCode;
			}
			else if("user_agreement_link".equals(privacyLinkType))
			{
				defaultURL = "https://m.gameportal.example/privacy/user_privacy.html?gameCode="+gameCode;
			}
			else
			{
				// Any other link type falls back to the privacy agreement page.
				defaultURL = "https://m.gameportal.example/privacy/privacy_agreement.html?gameCode="+gameCode;
			}
			
		}
		Log.e("privacy", "privacy_url="+defaultURL);
		initView();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initView(){
		LinearLayout title_ll = (LinearLayout)findViewById(ResourceUtil.getIdResIDByName(this, "title_ll"));
		protocolWB = (WebView)findViewById(ResourceUtil.getIdResIDByName(this, "jolo_web_page_wb"));

		WebSettings mWebSettings = protocolWB.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		// No-cache loading is set only from KitKat on; older versions keep the default cache mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); 
	    }
		protocolWB.loadUrl(defaultURL);
		protocolWB.setVerticalScrollBarEnabled(false);
		protocolWB.setWebViewClient(new WebViewClient() { 
			// Loading the URL here and returning true keeps every clicked link in this WebView
			// rather than handing it to another app.
			@Override 
		    public boolean shouldOverrideUrlLoading(WebView view, String url) { 
			    //使用WebView加载显示url 
				view.loadUrl(url);
			    //返回true 
			    return true; 
		    } 
		});
	}
	
	/**
	 * Takes a View so it can be bound as a click handler; it simply closes the activity.
	 */
	public void onBack(View v)
	{	
		finish();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		protocolWB.clearHistory();
	}
}
