/*
 * Initialises the ad platform from an app id: builds a JSON config with the key appId, runs an
 * SdkInitAdapter's initSdk on it, logs the outcome and returns it.
 */
package com.zj.zjsdk.adapter.init;

import android.content.Context;
import android.util.Log;

import com.zj.zjsdk.adapter.SdkInitAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the ad platform's init adapter with a config that holds the app id.
 */
public final class SdkInitHelper {
    private static final String TAG = SdkInitHelper.class.getSimpleName();

    /**
     * Private constructor: only the static init is meant to be used.
     */
    private SdkInitHelper() {
    }

    /**
     * Returns false, without throwing, only when building the config fails; any other exception
     * from the adapter still reaches the caller.
     */
    public static boolean init(Context context, String appId) {
        try {
            boolean done = new SdkInitAdapter(context, new JSONObject().put("appId", appId)).initSdk();
            Log.i(TAG, "initSdk=" + done);
            return done;
        } catch (JSONException e) {
            Log.e(TAG, "initSdk.e=" + e);
            return false;
        }
    }
}
