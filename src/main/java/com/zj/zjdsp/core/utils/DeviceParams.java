/*
 * Collects device fields for requests: the configured device id, a fixed os of android, and the OS
 * release, brand and model from Build. Each call returns a new mutable map.
 */
package com.zj.zjdsp.core.utils;

import android.os.Build;

import com.zj.zjdsp.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备参数
 */
public class DeviceParams {
    public static Map<String, String> getParams() {
        Map<String, String> p = new HashMap<>();
        p.put("device_id", AppConfig.deviceId);
        p.put("os", "android");
        p.put("os_version", Build.VERSION.RELEASE);
        p.put("brand", Build.BRAND);
        p.put("model", Build.MODEL);
        return p;
    }
}
