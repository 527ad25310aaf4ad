/*
 * Wraps the ad library's rewarded-video object, created once in the constructor for posId, behind
 * RewardVideoAdBase. loadAd clears the cached flag and starts a load. d sets the flag and reports
 * loaded and cached, and only after that does showAD play the video. The other overrides map the
 * object's events to the base class's show, click, error, close, reward and complete events.
 */
package com.zj.zjsdk.adapter;

import android.app.Activity;

import com.zj.zjsdk.adapter.common.RewardVideoAdBase;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

public final class RewardVideoAdAdapter extends RewardVideoAdBase implements com.baidu.mobads.h0.a_2.b_2 {
    private com.baidu.mobads.h0.a_2 rewardAd;

    /**
     * Set only by d() and cleared by every loadAd; showAD checks it before playing.
     */
    private boolean videoCached = false;

    public RewardVideoAdAdapter(Activity activity, String posId, ZjRewardVideoAdListener rewardVideoAdListener, boolean useDownloadPopup) {
        super(activity, posId, rewardVideoAdListener, useDownloadPopup);
        rewardAd = new com.baidu.mobads.h0.a_2(activity, posId, this, useDownloadPopup);
    }

    @Override
    public final void loadAd() {
        videoCached = false;
        rewardAd.c();
    }


    @Override
    public final void showAD() {
        boolean ready = videoCached && (rewardAd != null);
        // Calling showAD before d() has run reports error 999001 and plays nothing.
        if (!ready) {
            onZjAdError(new ZjAdError(999001, "成功加载广告后再进行广告展示！"));
        }
        if (ready) {
            rewardAd.d();
            super.afterShowAd();
        }
    }

    @Override
    public final void showAD(Activity activity) {
        showAD();
    }


    @Override
    public final void onAdShow() {
        super.onZjAdShow();
    }

    @Override
    public final void a() {
        super.onZjAdClick();
    }

    @Override
    public final void b(String reason) {
        super.onZjAdError(new ZjAdError(10000, reason));
    }

    @Override
    public final void d() {
        videoCached = true;
        super.onZjAdLoaded(posId);
        super.onZjAdVideoCached();
    }

    /**
     * The play fraction is ignored; any call counts as a close.
     */
    @Override
    public final void x(float playScale) {
        super.onZjAdClose();
    }

    /**
     * Reward and video-complete are reported together, reward first.
     */
    @Override
    public final void q() {
        super.onZjAdReward(posId);
        super.onZjAdVideoComplete();
    }

    @Override
    public final boolean hasShown() {
        // Playback is not tracked here, so this returns false whatever showAD has done.
        return false;
    }

    @Override
    public final long getExpireTimestamp() {
        // The expiry time comes from the base class's ad data, not from the rewarded-video object.
        return getAdData().expireTimestamp;
    }

    @Override
    public final void destroy() {
        // nothing
    }

    @Override
    public final void c() {
        // A failure here is reported with code 10000 and a message asking for a new load.
        super.onZjAdError(new ZjAdError(10000, "视频缓存失败，请重新加载"));
    }
}
