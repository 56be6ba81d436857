package com.midetia.stats;

/**
 * Holds the WeChat app id for the stats package.
 */
public class WiXinConstants {

	// wei xin app id
	public static final String WIXIN_APP_ID= "YOUR_WIXIN_APP_ID"; 
	
}
