package com.zj.zjsdk.base;

import android.app.Activity;

import org.json.JSONObject;

/**
 * What every ad format's base holds: the activity, the slot id, the app's listener and the
 * extend params.
 */
public abstract class AdBase<L> {
    protected final String posId;
    protected final L listener;
    protected JSONObject params;
    private final Activity activity;

    protected AdBase(Activity activity, String posId, L listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setExtendParams(JSONObject params) {
        this.params = params;
    }
}
