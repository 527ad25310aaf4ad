/*
 * Public banner ad handle that forwards the container, refresh interval and load calls unchanged
 * to a BannerAdAdapter built from the activity, slot id and listener.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.adapter.BannerAdAdapter;

public class ZjBannerAd {
    private final BannerAdAdapter adapter;

    public ZjBannerAd(Activity activity, String posId, ZjBannerAdListener listener) {
        adapter = new BannerAdAdapter(activity, posId, listener);
    }

    public void setBannerContainer(ViewGroup container) {
        adapter.setBannerContainer(container);
    }

    public void setRefresh(int intervalSeconds) {
        adapter.setRefresh(intervalSeconds);
    }

    public void loadAD() {
        adapter.loadAD();
    }
}
