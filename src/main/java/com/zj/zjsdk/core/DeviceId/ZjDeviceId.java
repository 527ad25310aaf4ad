package com.zj.zjsdk.core.DeviceId;

import android.content.Context;
import android.provider.Settings;

public class ZjDeviceId {

    /** This device's id (Android's id for the app's signing key, user and device). */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
