/*
 * Native express base: keeps the fixed container the ad goes into and an optional size, leaving
 * loading to the subclass's loadAd.
 */
package com.zj.zjsdk.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;

public abstract class NativeExpressAdBase extends AdEventBase<ZjNativeExpressAdListener> {
    protected final ViewGroup container;
    /**
     * Null until setSize is called.
     */
    protected ZjSize size;

    protected NativeExpressAdBase(Activity activity, String posId, ZjNativeExpressAdListener listener,
                                  ViewGroup container) {
        super(activity, posId, listener);
        this.container = container;
    }

    public void setSize(ZjSize size) {
        this.size = size;
    }

    public abstract void loadAd();
}
