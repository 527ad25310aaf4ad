/*
 * Connects a splash object j from the ad library to SplashAdBase. fetchAdOnly and fetchAndShowIn
 * both let the base class record the request and then build a new j, without or with the
 * container. showAd hands a container to the j from an earlier fetch. The overrides of l's methods
 * pass on the base class's shown, clicked, dismissed, error and loaded events.
 */
package com.zj.zjsdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.j;
import com.baidu.mobads.l;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.base.SplashAdBase;

/**
 * 开屏广告适配 百度
 */
public final class SplashAdAdapter extends SplashAdBase implements l {

    /**
     * The last object built by fetchSplashAD; every fetch replaces it, and it is null until the
     * first fetch.
     */
    private j splashAd;


    public SplashAdAdapter(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        super(activity, listener, posId, fetchDelay);

    }

    @Override
    public final void fetchAdOnly() {
        super.fetchAdOnly();
        fetchSplashAD(null);
    }

    @Override
    public final void fetchAndShowIn(ViewGroup viewGroup) {
        super.fetchAndShowIn(viewGroup);
        fetchSplashAD(viewGroup);
    }

    @Override
    public final void showAd(ViewGroup viewGroup) {
        // No new j is built: the ad from an earlier fetch is shown in the given container.
        super.fetchAndShowIn(viewGroup);
        // If no fetch has run yet, splashAd is null and nothing is shown.
        if (splashAd != null) splashAd.show(viewGroup);
    }

    private void fetchSplashAD(ViewGroup container) {

        // No separate load call follows this constructor; container is null when the call comes
        // from fetchAdOnly.
        splashAd = new j(getActivity(), container, this, posId, true, null);

    }

    @Override
    public final void j() {
        super.onZjAdShow();
    }

    @Override
    public final void a() {
        super.onZjAdClicked();
    }

    @Override
    public final void g() {
        super.onZjAdDismissed();
    }

    @Override
    public final void b(String msg) {
        super.onZjAdError(new ZjAdError(10000, msg));
    }

    @Override
    public final void e() {
    }

    @Override
    public final void v() {
        super.onZjAdLoaded();
    }
}
