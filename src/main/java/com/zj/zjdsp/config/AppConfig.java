/*
 * Holds process-wide SDK settings in static fields; init keeps the context and loads the persisted
 * token into token, while saveToken sets latestToken and persists the value through ConfigStore.
 */
package com.zj.zjdsp.config;

import android.content.Context;

public class AppConfig {
	public static Context context;
	public static String deviceId="00000000";
	public static String appVersion="0.0.0";
	public static String appId="111";
	public static String sdkVersion="0.0.0";

	public static String latestToken;

	public static String token="";

	public static void init(Context context){
		AppConfig.context=context;
		token= ConfigStore.getValue(context,"token");
	}
	public static void saveToken(String tk){
		latestToken=tk;
		ConfigStore.putValue(context,"token",tk);
	}
}
