/*
 * Keeps the current host for three services, pps, gis and pay, in static fields. updateMainHost
 * reduces a request URL to scheme and host and looks that up in each service's list. On a match it
 * moves that service to the next entry, wrapping around, and saves it through the context from
 * initJoloHost, which must run first. The upper-case getters return an empty string instead of
 * null.
 */
package com.pelterel.account.util;

import android.content.Context;
import android.util.Log;

import com.pelterel.jolopay.JoloPay;
import com.pelterel.jolopay.utils.CommonPreferences;

import java.net.MalformedURLException;
import java.net.URL;

public class JoloHostUtils {
	/**
	 * These lists start empty, and useLoop returns -1 for an empty list, so no rotation happens
	 * until they are filled.
	 */
	public static String[] PPS_HOSTS = new String[]{};
	public static String[] GIS_HOSTS = new String[]{};
	public static String[] PAY_HOSTS = new String[]{};
	private static String ppsHost;
	private static String gisHost;
	private static String payHost;
	private static Context mCtx;
	
	public static void initJoloHost(Context ctx)
	{
		mCtx = ctx;
	}
	
	public static String getPpsHost() {
		return ppsHost;
	}

	public static void setPpsHost(String ppsHost) {
		JoloHostUtils.ppsHost = ppsHost;
	}

	public static String getGisHost() {
		return gisHost;
	}

	public static void setGisHost(String gisHost) {
		JoloHostUtils.gisHost = gisHost;
	}
	
	public static String getPayHost() {
		return payHost;
	}

	public static void setPayHost(String payHost) {
		JoloHostUtils.payHost = payHost;
	}
	
	public static String getPPSHost() {
		Log.e("jolo_pps", "jolo_pps="+JoloHostUtils.getPpsHost());
		return JoloHostUtils.getPpsHost() == null ? "" : JoloHostUtils.getPpsHost();
	}

	public String getGISHost() {
		Log.e("jolo_gis", "gisHost="+JoloHostUtils.getGisHost());
		return JoloHostUtils.getGisHost() == null ? "" : JoloHostUtils.getGisHost();
	}

	public static String getPAYHost() {
		Log.e("jolo_pay", "payHost="+JoloHostUtils.getPayHost());
		return JoloHostUtils.getPayHost() == null ? "" : JoloHostUtils.getPayHost();
	}
	
	public static void updateMainHost(String reqUrl)
	{
		Log.e("jolo_updateHost", "reqUrl="+reqUrl);
		String domain = "";
		// Port and path are dropped; if the URL cannot be parsed, the stack trace is printed and
		// the lookups below run with domain left empty.
		try {
			URL url = new URL(reqUrl);
			if(JoloHostUtils.isHttps(reqUrl))
			{
				domain  = "https://"+url.getHost();
			}
			else
			{
				domain  = "http://"+url.getHost();
			}
		} catch (MalformedURLException err) {
			err.printStackTrace();
		}
		Log.e("jolo_updateHost", "domain="+domain);
		int isPpsHost = useLoop(PPS_HOSTS, domain);
		if(isPpsHost !=-1)
		{
			// Example: a match at index 1 of a two-entry list gives (1+1)%2 = 0, wrapping back to
			// the first host.
			int arrayIndex = (isPpsHost+1)%PPS_HOSTS.length;
			JoloHostUtils.setPpsHost(PPS_HOSTS[arrayIndex]);
			CommonPreferences.saveData(mCtx, JoloPay.SP_MAIN_HOST, JoloPay.SP_PPS_MAIN_HOST_KEY, PPS_HOSTS[arrayIndex]);
		}

		int isGisHost = useLoop(GIS_HOSTS, domain);
		if(isGisHost !=-1)
		{
			int arrayIndex = (isGisHost+1)%GIS_HOSTS.length;
			JoloHostUtils.setGisHost(GIS_HOSTS[arrayIndex]);
			CommonPreferences.saveData(mCtx, JoloPay.SP_MAIN_HOST, JoloPay.SP_GIS_MAIN_HOST_KEY, GIS_HOSTS[arrayIndex]);
		}
		
		int isPayHost = useLoop(PAY_HOSTS, domain);
		if(isPayHost !=-1)
		{
			int arrayIndex = (isPayHost+1)%PAY_HOSTS.length;
			// Unlike the other two, the pay host is stored and saved with a trailing slash.
			JoloHostUtils.setPayHost(PAY_HOSTS[arrayIndex]+"/");
			CommonPreferences.saveData(mCtx, JoloPay.SP_MAIN_HOST, JoloPay.SP_PAY_MAIN_HOST_KEY, PAY_HOSTS[arrayIndex]+"/");
		}
		
		Log.e("jolo_updateHostindex","isPpsHost="+isPpsHost+"---isGisHost="+isGisHost+"---isPayHost="+isPayHost);
	}
	
	/**
	 * Returns the first index whose entry equals targetValue, else -1; equals is called on each
	 * entry, so entries must not be null.
	 */
	public static int useLoop(String[] arr,String targetValue){
        if(arr.length == 0) return -1;
        for(int i=0;i<arr.length;i++){
            if(arr[i].equals(targetValue))
                return i;
        }
        return -1;
    }
	
	private static boolean isHttps(String apiUrl) {
		return apiUrl.startsWith("https");
	}
}
