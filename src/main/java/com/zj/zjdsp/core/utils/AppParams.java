/*
 * Collects the app's identity for requests: app id and app and SDK versions from AppConfig, plus
 * the package name, which is "" until AppConfig.context is set. Each call returns a new mutable
 * map.
 */
package com.zj.zjdsp.core.utils;

import com.zj.zjdsp.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用参数
 */
public class AppParams {
    public static Map<String, String> getParams() {
        Map<String, String> p = new HashMap<>();
        p.put("app_id", AppConfig.appId);
        p.put("app_version", AppConfig.appVersion);
        p.put("sdk_version", AppConfig.sdkVersion);
        p.put("package_name", AppConfig.context == null ? "" : AppConfig.context.getPackageName());
        return p;
    }
}
