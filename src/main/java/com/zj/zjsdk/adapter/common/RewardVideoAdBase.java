/*
 * Base for reward video adapters: subclasses supply load, the two shows, the shown flag, expiry
 * and destroy, and raise events by calling the on methods here, each of which passes its event
 * unchanged to the app's ZjRewardVideoAdListener. It also keeps one AdData for the ad.
 */
package com.zj.zjsdk.adapter.common;

import android.app.Activity;

import com.zj.zjdsp.ad.model.AdData;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;
import com.zj.zjsdk.base.AdBase;

public abstract class RewardVideoAdBase extends AdBase<ZjRewardVideoAdListener> {
    /**
     * Made with the ad and never replaced, so getAdData returns the same instance on every call.
     */
    private final AdData adData = new AdData();

    protected RewardVideoAdBase(Activity activity, String posId, ZjRewardVideoAdListener listener,
                                boolean useDownloadPopup) {
        super(activity, posId, listener);
    }

    public abstract void loadAd();

    public abstract void showAD();

    public abstract void showAD(Activity activity);

    public abstract boolean hasShown();

    public abstract long getExpireTimestamp();

    public abstract void destroy();

    public AdData getAdData() {
        return adData;
    }

    /** A shown video has been exposed to the user. */
    protected void afterShowAd() {
        listener.onZjAdExpose();
    }

    /**
     * This and the on methods below call the listener directly, so each event reaches the app on
     * whatever thread the subclass raises it.
     */
    public void onZjAdLoaded(String id) {
        listener.onZjAdLoaded(id);
    }

    public void onZjAdVideoCached() {
        listener.onZjAdVideoCached();
    }

    public void onZjAdShow() {
        listener.onZjAdShow();
    }

    public void onZjAdClick() {
        listener.onZjAdClick();
    }

    public void onZjAdReward(String id) {
        listener.onZjAdReward(id);
    }

    public void onZjAdVideoComplete() {
        listener.onZjAdVideoComplete();
    }

    public void onZjAdClose() {
        listener.onZjAdClose();
    }

    public void onZjAdError(ZjAdError error) {
        listener.onZjAdError(error);
    }
}
