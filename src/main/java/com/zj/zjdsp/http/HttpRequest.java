/*
 * Sends one form request with xUtils and turns the outcome into a single ResponseCallback call.
 * get and put store the URL, build RequestParams from the map with each entry placed according to
 * the HTTP method, and start the request; get first merges the shared CommonParams into the
 * caller's map. A successful body is parsed as a JSON envelope of code, msg and data, and failures
 * are sorted by network state. setRetryCount must be called before get or put to affect that
 * request.
 */
package com.zj.zjdsp.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {

	public interface ResponseCallback {
		void onResponse(int code, String msg, JSONObject data, String timeInfo);
		void onFailure(HttpException ex, String msg);
	}
	
	/**
	 * Stays zero unless setRetryCount gets a positive value; copied into each request's maximum
	 * retry count.
	 */
	int retryCount = 0;
	
	ResponseCallback callback;

	String url;

	public HttpRequest(ResponseCallback callback) {
		this.callback = callback;
	}

	private void doRequest(HttpMethod method, RequestParams params) {

		x.http().request(method, params,
				new CommonCallback<String>() {

					@Override
					public void onSuccess(String result) {
						parseResponse(result);
					}

					@Override
					public void onFinished() {

					}

					@Override
					public void onCancelled(Callback.CancelledException ex) {
					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) {
						if (callback != null) {
							// A connected device with a non-HTTP failure gets a null exception and
							// the other-request-error text; otherwise the exception is cast to
							// HttpException, and if the cast fails the callback gets null with a
							// separate network-error text.
							if (isNetworkAvailable() && !(ex instanceof HttpException)) {
								callback.onFailure(null, "其他请求错误");
							} else {
								try {
									callback.onFailure((HttpException) ex, "网络错误");
								} catch (Exception e) {
									callback.onFailure(null, "网络错误11");
								}

							}
						}
					}
				});
	}

	/**
	 * onResponse runs once, from the finally block, with whatever was read before a failure: a
	 * body with code and msg but no data gives that code and msg with null data. If msg is still
	 * empty when parsing fails, it takes the exception's message.
	 */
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
				if (msg.isEmpty()) msg = e.getMessage();
			} finally {
				callback.onResponse(code, msg, data, "");
			}
		}
	}
	
	private boolean isNetworkAvailable() {
		//获得ConnectivityManage对象
		ConnectivityManager conn = (ConnectivityManager) x.app()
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

	/**
	 * POST entries go into the body, GET entries into the query string and PUT entries through
	 * addParameter; any other method adds no entries.
	 */
	private RequestParams buildRequest(HttpMethod method,
			Map<String, String> map) {
		RequestParams params = new RequestParams(url);
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (method.equals(HttpMethod.POST)) {
				params.addBodyParameter(entry.getKey(), entry.getValue());
			} else if (method.equals(HttpMethod.GET)) {
				params.addQueryStringParameter(entry.getKey(), entry.getValue());
			} else if (method.equals(HttpMethod.PUT)) {
				params.addParameter(entry.getKey(), entry.getValue());
			}
		}
		params.setMaxRetryCount(retryCount);
		return params;
	}

	public HttpRequest get(String url, Map<String, String> params) {
		this.url = url;
		// The common parameters go into the caller's own map and replace any keys it already
		// holds.
		params.putAll(CommonParams.INSTANCE.getParams());
		HttpMethod method = HttpMethod.GET;
		RequestParams requestParams = buildRequest(method, params);
		Log.d("main","mapparams="+requestParams.toString());
		doRequest(method, requestParams);
		return this;
	}

	public HttpRequest put(String url, Map<String, String> params) {
		this.url = url;
		HttpMethod method = HttpMethod.PUT;
		RequestParams requestParams = buildRequest(method, params);
		doRequest(method, requestParams);
		return this;
	}

	public HttpRequest setRetryCount(int count) {
		if (count > 0)
			retryCount = count;
		return this;
	}
}
