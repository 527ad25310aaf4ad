/*
 * Reward video callbacks from load and cache through show, exposure, click, reward, completion and
 * close, plus a signed trade id and separate load and show errors.
 */
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onZjAdLoaded(String id);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdExpose();

    void onZjAdClick();

    void onZjAdReward(String id);

    void onZjAdVideoComplete();

    void onZjAdClose();

    void onZjAdTradeId(String tradeId, String sign, boolean verified);

    void onZjAdError(ZjAdError error);

    void onZjAdShowError(ZjAdError error);
}
