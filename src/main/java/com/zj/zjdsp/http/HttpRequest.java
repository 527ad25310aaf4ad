package com.zj.zjdsp.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import e.a.e.d_2;
import e.a.i.c_2;
import e.a.i.f;
import e.a.k;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {

	public interface ResponseCallback {
		void onResponse(int code, String msg, JSONObject data, String success);
		void onFailure(e.a.h.d_2 ex, String msg);
	}
	
	int retryCount = 0;
	
	ResponseCallback callback;

	String url;

	public HttpRequest(ResponseCallback callback) {
		this.callback = callback;
	}

	private void doRequest(c_2 method, f params) {

		k.c().a(method, params,
				new d_2<String>() {

					@Override
					public void a(String result) {
						parseResponse(result);
					}

					@Override
					public void b() {

					}

					@Override
					public void d(e.a.e.c_2 ex) {
					}

					@Override
					public void g(Throwable th, boolean b) {
						if (callback != null) {
							if (isNetworkAvailable() && !(th instanceof e.a.h.d_2)) {
								callback.onFailure(null, "其他请求错误");
							} else {
								try {
									callback.onFailure((e.a.h.d_2) th, "网络错误");
								} catch (Exception e) {
									callback.onFailure(null, "网络错误11");
								}

							}
						}
					}
				});
	}

	private void parseResponse(String result){
		if (callback != null) {
			int code = 0;
			String msg = "";
			JSONObject data = null;
			try {
				JSONObject obj = new JSONObject(result);
				code = obj.getInt("code");
				msg = obj.getString("msg");
				data = obj.getJSONObject("data");
				

			} catch (JSONException e) {
			} finally {
				callback.onResponse(code, msg, data, "");
			}
		}
	}
	
	private boolean isNetworkAvailable() {
		//获得ConnectivityManage对象
		ConnectivityManager conn = (ConnectivityManager) k.a()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		//获取ConnectivityManager对象对应的NetworkInfo对象
		//获取WIFI连接的信息
		NetworkInfo wifiInfo = conn
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		//获取移动数据连接的信息
		NetworkInfo dataInfo = conn
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if ((wifiInfo != null && wifiInfo.isConnected()) || (dataInfo != null && dataInfo.isConnected())) {
			//有网络连接
			return true;
		}
		return false;
	}

	private f buildRequest(c_2 method,
			Map<String, String> map) {
		f params = new f(url);
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (method.equals(c_2.POST)) {
				params.a(entry.getKey(), entry.getValue());
			} else if (method.equals(c_2.GET)) {
				params.d(entry.getKey(), entry.getValue());
			} else if (method.equals(c_2.PUT)) {
				params.c(entry.getKey(), entry.getValue());
			}
		}
		params.W(retryCount);
		return params;
	}

	public HttpRequest get(String url, Map<String, String> params) {
		this.url = url;
		params.putAll(CommonParams.INSTANCE.getParams());
		c_2 method = c_2.GET;
		f requestParams = buildRequest(method, params);
		Log.d("main","mapparams="+requestParams.toString());
		doRequest(method, requestParams);
		return this;
	}

	public HttpRequest put(String url, Map<String, String> params) {
		this.url = url;
		c_2 method = c_2.PUT;
		f requestParams = buildRequest(method, params);
		doRequest(method, requestParams);
		return this;
	}

	public HttpRequest setRetryCount(int count) {
		if (count > 0)
			retryCount = count;
		return this;
	}
}
