/*
 * Starts the SDK: init copies the host app's identifiers into AppConfig, sets up xUtils, loads the
 * saved token, initialises ActionManager and then sends a signed PUT to the init endpoint. The
 * singleton is itself the response callback, and the requesting flag blocks a second request until
 * onResponse or onFailure clears it. A 200 code marks the SDK initialized and saves the returned
 * token.
 */
package com.zj.zjdsp.init;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.zj.zjdsp.ad.action.ActionManager;
import com.zj.zjdsp.http.HttpRequest;
import com.zj.zjdsp.common.sign.SignUtils;
import com.zj.zjdsp.core.utils.AppParams;
import com.zj.zjdsp.core.utils.DeviceParams;
import com.zj.zjdsp.config.AppConfig;

import org.xutils.ex.HttpException;
import org.xutils.x;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DspInitializer implements HttpRequest.ResponseCallback {

	private static DspInitializer instance;

	private DspInitializer(){};
	public static DspInitializer getInstance(){
		if (instance==null){
			synchronized (DspInitializer.class){
				if (instance==null){
					instance=new DspInitializer();
				}
			}
		}
		return instance;
	}

	private void requestInit(){
		if (requesting){
			return;
		}
		requesting=true;
		Map<String,String> params=new HashMap<>();
		String token = AppConfig.token;
		// The saved token is sent only when non-empty, so a run with no stored token sends none.
		if (token!=null&&!"".contentEquals(token)){
			params.put("x_token",AppConfig.token);
		}
		String appId = AppConfig.appId;
		params.put("app_id_ad",appId);
		params.putAll(AppParams.getParams());
		params.putAll(DeviceParams.getParams());
		// Every parameter, the app and device values included, is added before signing, and the
		// sign is added last.
		String unSignStr = SignUtils.buildSignString(params, true, false);
		String uppercase = SignUtils.toUpperCase(unSignStr);
		String sign=SignUtils.sign(uppercase);
		params.put("sign",sign);

		Log.d("test","DspInit.params="+params.toString());
		new HttpRequest(this).setRetryCount(3).put("http://api.example/api/android/v1/init",params);
	}

	public boolean initialized;

	public String channel;

	boolean requesting;

	@Override
	public void onResponse(int code, String msg, JSONObject data, String timeInfo) {
		// initialized becomes true on any 200 code, even if reading the token fails afterwards;
		// getString throws when data is null or has no token, and that is only logged.
		if (code==200){//通过了
			initialized=true;
			try{
				String token = data.getString("token");
				if (token!=null){
					Log.d("test","DspInit.token="+token);
					AppConfig.saveToken(token);
				}else{
					Log.d("test","DspInit.token=null");
				}
			}catch (Exception e){
				Log.d("test","DspInit.token.e="+e.toString());
			}
		}else {
			Log.d("test","DspInit.token.code="+code+",msg="+msg);
		}
		requesting=false;
	}

	@Override
	public void onFailure(HttpException ex, String msg) {
		Log.d("main","DspInit.onFailure.msg="+msg);
		requesting=false;
	}

	public void init(Context context,String deviceId,String appVersion,String appId) {
		AppConfig.context=context;
		AppConfig.appId=appId;
		AppConfig.deviceId=deviceId;
		AppConfig.appVersion=appVersion;
		// xUtils is set up before requestInit, which sends its request through x.http.
		x.Ext.init((Application) context.getApplicationContext());
		AppConfig.init(context);
		ActionManager.init((Application) context.getApplicationContext());
		requestInit();
	}
}
