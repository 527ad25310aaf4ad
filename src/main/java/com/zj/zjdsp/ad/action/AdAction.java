/*
 * Base for ad click actions. It holds the ad, a start(Activity) entry point and a button label.
 * updateButtonText stores a new label and notifies the listener only when the text differs from
 * the current one.
 */
package com.zj.zjdsp.ad.action;

import android.app.Activity;

import com.zj.zjdsp.ad.model.AdData;

/**
 * 点击事件及 操作完成回调
 */
public abstract class AdAction {
    protected AdData adData;
    protected String buttonText;

    public AdAction(AdData ad) {
        this.adData = ad;
    }
    public ActionStatusListener listener;

    public interface ActionStatusListener {
        void onStatusChanged(String msg);
    }
    public abstract void start(Activity activity);

    public abstract String getButtonText();

    protected void updateButtonText(String text) {
        // text must be non-null, because equals is called on it.
        if (!text.equals(buttonText)) {
            buttonText = text;
            if (listener != null) {
                listener.onStatusChanged(text);
            }
        }
    }


}
