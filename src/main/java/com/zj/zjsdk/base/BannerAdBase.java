/*
 * Banner base: keeps the container the ad is drawn into and a refresh interval in seconds, both
 * settable before loadAD, which subclasses implement.
 */
package com.zj.zjsdk.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjBannerAdListener;

public abstract class BannerAdBase extends AdEventBase<ZjBannerAdListener> {
    protected ViewGroup bannerContainer;
    /**
     * Stays 0 until setRefresh is called.
     */
    protected int refreshInterval;

    protected BannerAdBase(Activity activity, String posId, ZjBannerAdListener listener,
                           ViewGroup bannerContainer) {
        super(activity, posId, listener);
        // Set here from the constructor; setBannerContainer can replace it at any later time.
        this.bannerContainer = bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public void setRefresh(int intervalSeconds) {
        refreshInterval = intervalSeconds;
    }

    public abstract void loadAD();
}
