/*
 * Initialises the ad library with the "appId" taken from the config JSON held by SdkInitBase, and
 * returns whether that worked.
 */
package com.zj.zjsdk.adapter;

import android.content.Context;
import android.util.Log;

import com.zj.zjsdk.adapter.init.SdkInitHelper;
import com.zj.zjsdk.base.SdkInitBase;

import org.json.JSONObject;

public final class SdkInitAdapter extends SdkInitBase {
    private static final String TAG = SdkInitHelper.class.getSimpleName();

    public SdkInitAdapter(Context context, JSONObject data) {
        super(context, data);
    }

    @Override
    public final boolean initSdk() {
        // With no config or no context there is nothing to initialise, so false is returned
        // without calling the library.
        if (null == config || null == getContext()) {
            return false;
        }
        try {
            // getString throws when "appId" is absent, which ends in the catch and returns false;
            // an exception from the init call is handled the same way.
            String appId=config.getString("appId");
            Log.d("main","ZjBdSdkInitAdapter.objAppId="+appId);
            com.baidu.mobads.c_2.e(getContext(), appId);
            return true;
        } catch (Exception e) {
            Log.d("main","ZjKsSdkInitAdapter.e="+e.toString());
            return false;
        }
    }
}
