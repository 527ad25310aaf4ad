package com.zj.zjsdk.base;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of an ad platform's init adapter: the context and the config it initialises with.
 */
public abstract class SdkInitBase {
    protected final JSONObject config;
    private final Context context;

    protected SdkInitBase(Context context, JSONObject config) {
        this.context = context;
        this.config = config;
    }

    protected Context getContext() {
        return context;
    }

    public abstract boolean initSdk();
}
