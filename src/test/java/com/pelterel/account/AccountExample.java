/*
 * Opens the web page activity for both agreement types and an unknown one and prints the URL each
 * page's WebView loaded. It then installs two-entry host lists, reports a request to the main pay
 * host as failed through updateMainHost, and prints the hosts now in use and what was saved under
 * JoloPay.SP_MAIN_HOST.
 */
package com.pelterel.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.pelterel.account.activity.JoloWebPageActivity;
import com.pelterel.account.util.JoloHostUtils;
import com.pelterel.account.util.ResourceUtil;
import com.pelterel.jolopay.JoloPay;
import com.pelterel.sdk.JoloSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the agreement pages and fails over a host, as the SDK does. Run with: mvn -B test -Dtest='*Example'
 */
@RunWith(RobolectricTestRunner.class)
public class AccountExample {

	@Test
	public void run() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		// The game code goes into the agreement URLs as gameCode, as AccountTest checks with g7.
		JoloSDK.initJoloSDK(game, "game_10086");
		for (String type : new String[]{"privacy_agreement_link", "user_agreement_link", "unknown_link"}) {
			Intent intent = new Intent(game, JoloWebPageActivity.class).putExtra("privacy_link_type", type);
			Activity page = Robolectric.buildActivity(JoloWebPageActivity.class, intent).setup().get();
			// The view ID is looked up by name at run time, so the layout must contain
			// jolo_web_page_wb; getIdentifier returns 0 for a name it can't find.
			WebView web = page.findViewById(ResourceUtil.getIdResIDByName(page, "jolo_web_page_wb"));
			// Robolectric's WebView shadow records the URL passed to loadUrl and fetches nothing.
			System.out.println(type + " page: " + shadowOf(web).getLastLoadedUrl());
		}

		JoloHostUtils.PPS_HOSTS = new String[]{"https://pps.main.example", "https://pps.backup.example"};
		JoloHostUtils.GIS_HOSTS = new String[]{"https://gis.main.example", "https://gis.backup.example"};
		JoloHostUtils.PAY_HOSTS = new String[]{"https://pay.main.example", "https://pay.backup.example"};
		JoloHostUtils.setPpsHost(JoloHostUtils.PPS_HOSTS[0]);
		JoloHostUtils.setGisHost(JoloHostUtils.GIS_HOSTS[0]);
		// The pay host is set with a trailing slash, the form in which AccountTest expects
		// getPAYHost to return it.
		JoloHostUtils.setPayHost(JoloHostUtils.PAY_HOSTS[0] + "/");
		// This URL matches only the main pay entry, so, as AccountTest shows for its lists, the
		// pay host moves to the next entry, the backup, and is saved. The PPS and GIS hosts stay
		// as set.
		JoloHostUtils.updateMainHost("https://pay.main.example/pay/order?id=1");
		System.out.println("after a failed pay request: pps=" + JoloHostUtils.getPPSHost() + " gis="
				+ new JoloHostUtils().getGISHost() + " pay=" + JoloHostUtils.getPAYHost());
		// AccountTest shows that setPpsHost alone writes nothing here, while a failover saves the
		// new host.
		System.out.println("saved: " + game.getSharedPreferences(JoloPay.SP_MAIN_HOST, 0).getAll());
	}
}
