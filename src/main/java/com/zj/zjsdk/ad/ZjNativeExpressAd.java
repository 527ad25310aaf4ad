/*
 * Public native express ad handle: the container is fixed at construction, and setSize and loadAd
 * go unchanged to a NativeExpressAdAdapter built with it.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.adapter.NativeExpressAdAdapter;

public class ZjNativeExpressAd {
    private final NativeExpressAdAdapter adapter;

    public ZjNativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener listener,
                             ViewGroup container) {
        adapter = new NativeExpressAdAdapter(activity, posId, listener, container);
    }

    public void setSize(ZjSize size) {
        adapter.setSize(size);
    }

    public void loadAd() {
        adapter.loadAd();
    }
}
