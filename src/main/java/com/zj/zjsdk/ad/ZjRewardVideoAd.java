/*
 * Public reward video handle: loadAd and showAD go to a RewardVideoAdAdapter, which this class
 * always builds with the download popup flag false.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;

import com.zj.zjsdk.adapter.RewardVideoAdAdapter;

public class ZjRewardVideoAd {
    private final RewardVideoAdAdapter adapter;

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        adapter = new RewardVideoAdAdapter(activity, posId, listener, false);
    }

    public void loadAd() {
        adapter.loadAd();
    }

    public void showAD() {
        adapter.showAD();
    }
}
