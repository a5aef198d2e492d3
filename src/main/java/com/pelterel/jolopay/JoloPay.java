package com.pelterel.jolopay;

public class JoloPay {
	// Preferences that keep the hosts in use, and their keys.
	public static final String SP_MAIN_HOST = "jolo_main_host";
	/**
	 * Keys inside the jolo_main_host preferences file, which the tests read back.
	 */
	public static final String SP_PPS_MAIN_HOST_KEY = "pps_main_host";
	public static final String SP_GIS_MAIN_HOST_KEY = "gis_main_host";
	public static final String SP_PAY_MAIN_HOST_KEY = "pay_main_host";
}
