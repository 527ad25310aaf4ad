package com.zj.zjsdk;

import android.content.Context;

import com.zj.zjsdk.adapter.init.SdkInitHelper;

/**
 * SDK entry point: keeps the app id for the SDK's screens and initialises the ad platform.
 */
public class ZjSdk {

    public static void init(Context context, String appId) {
        ZjSdkManager.instance().appID = appId;
        SdkInitHelper.init(context, appId);
    }
}
