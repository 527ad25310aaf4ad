/*
 * Merges app and device params into one new map for each request; on a shared key the device value
 * wins, being added last.
 */
package com.zj.zjdsp.http;

import com.zj.zjdsp.core.utils.AppParams;
import com.zj.zjdsp.core.utils.DeviceParams;

import java.util.Map;

/**
 * 每个广告请求都带的公共参数
 */
public enum CommonParams {
	INSTANCE;

	public Map<String, String> getParams() {
		Map<String, String> p = AppParams.getParams();
		p.putAll(DeviceParams.getParams());
		return p;
	}
}
