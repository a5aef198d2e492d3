/*
 * Checks the agreement web page and the host failover of the account utilities under Robolectric.
 * Before each test, setUp builds a plain activity, initialises the SDK with game code g7 and
 * installs fresh host lists, because JoloHostUtils keeps them in static fields that outlive a
 * test. The first test reads the URL that the page's WebView loaded and taps the title bar. The
 * others feed request URLs to updateMainHost and read back the current hosts and the saved
 * preferences.
 */
package com.pelterel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelterel.account.activity.JoloWebPageActivity;
import com.pelterel.account.util.JoloHostUtils;
import com.pelterel.account.util.ResourceUtil;
import com.pelterel.jolopay.JoloPay;
import com.pelterel.sdk.JoloSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	private Activity game;

	@Before
	public void setUp() {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		JoloSDK.initJoloSDK(game, "g7");
		// The PPS list mixes http and https. GIS has three entries, so moving on from the middle
		// one can be told apart from wrapping around.
		JoloHostUtils.PPS_HOSTS = new String[]{"http://pps1.example", "https://pps2.example"};
		JoloHostUtils.GIS_HOSTS = new String[]{"http://gis1.example", "http://gis2.example", "http://gis3.example"};
		JoloHostUtils.PAY_HOSTS = new String[]{"http://pay1.example", "http://pay2.example"};
	}

	/**
	 * Starts the web page activity as the game would, passing the agreement type as the
	 * privacy_link_type extra, and runs it through Robolectric's setup lifecycle so the page has
	 * asked for its URL.
	 */
	private JoloWebPageActivity open(String type) {
		Intent intent = new Intent(game, JoloWebPageActivity.class).putExtra("privacy_link_type", type);
		return Robolectric.buildActivity(JoloWebPageActivity.class, intent).setup().get();
	}

	/**
	 * Reads the URL the page's WebView was last asked to load, as recorded by Robolectric's
	 * shadow.
	 */
	private static String loadedUrl(Activity page) {
		WebView web = page.findViewById(ResourceUtil.getIdResIDByName(page, "jolo_web_page_wb"));
		return shadowOf(web).getLastLoadedUrl();
	}

	@Test
	public void agreementPageLoadsItsUrlAndClosesOnBack() {
		// Both agreement URLs end with gameCode=g7, the code passed to initJoloSDK in setUp.
		String privacy = "https://m.gameportal.example/privacy/privacy_agreement.html?gameCode=g7";
		assertEquals(privacy, loadedUrl(open("privacy_agreement_link")));
		assertEquals("https://m.gameportal.example/privacy/user_privacy.html?gameCode=g7", loadedUrl(open("user_agreement_link")));
		// An unrecognised type falls back to the privacy agreement URL.
		JoloWebPageActivity page = open("other");
		assertEquals(privacy, loadedUrl(page));
		ViewGroup title = page.findViewById(ResourceUtil.getIdResIDByName(page, "title_ll"));
		// The first child of the title bar closes the page, so after the click the activity must
		// be finishing.
		title.getChildAt(0).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void failedHostMovesToTheNextOneAndIsSaved() {
		// Each URL names a failed host. pps2 is last in its list and wraps to pps1, gis2 moves on
		// to gis3, and pay2 wraps to pay1. The PPS URL still matches even with an added port, path
		// and query.
		JoloHostUtils.updateMainHost("https://pps2.example:8443/api/login?x=1");
		JoloHostUtils.updateMainHost("http://gis2.example/gis");
		JoloHostUtils.updateMainHost("http://pay2.example/pay/order");
		assertEquals("http://pps1.example", JoloHostUtils.getPPSHost());
		assertEquals("http://gis3.example", new JoloHostUtils().getGISHost());
		// The pay host comes back with a trailing slash, and the saved value has it too.
		assertEquals("http://pay1.example/", JoloHostUtils.getPAYHost());
		// All three hosts are saved in one preferences file, JoloPay.SP_MAIN_HOST, under one key
		// per host type.
		SharedPreferences saved = game.getSharedPreferences(JoloPay.SP_MAIN_HOST, 0);
		assertEquals("http://pps1.example", saved.getString(JoloPay.SP_PPS_MAIN_HOST_KEY, null));
		assertEquals("http://gis3.example", saved.getString(JoloPay.SP_GIS_MAIN_HOST_KEY, null));
		assertEquals("http://pay1.example/", saved.getString(JoloPay.SP_PAY_MAIN_HOST_KEY, null));
	}

	@Test
	public void urlMatchingNoEntryChangesNothing() {
		JoloHostUtils.setPpsHost("http://pps1.example");
		// The https form of pps1's host does not match its http entry, so the scheme counts. The
		// next URL matches no list at all.
		JoloHostUtils.updateMainHost("https://pps1.example/api");
		JoloHostUtils.updateMainHost("http://elsewhere.example/api");
		assertEquals("http://pps1.example", JoloHostUtils.getPPSHost());
		// Robolectric starts each test with a fresh application, so an empty file shows that
		// setPpsHost and unmatched URLs save nothing.
		assertTrue(game.getSharedPreferences(JoloPay.SP_MAIN_HOST, 0).getAll().isEmpty());
	}
}
