/*
 * Public interstitial ad handle: loadAd and showAd go unchanged to an InterstitialAdAdapter built
 * from the activity, slot id and listener.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;

import com.zj.zjsdk.adapter.InterstitialAdAdapter;

public class ZjInterstitialAd {
    private final InterstitialAdAdapter adapter;

    public ZjInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener listener) {
        adapter = new InterstitialAdAdapter(activity, posId, listener);
    }

    public void loadAd() {
        adapter.loadAd();
    }

    public void showAd() {
        adapter.showAd();
    }
}
