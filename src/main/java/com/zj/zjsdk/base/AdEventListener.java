package com.zj.zjsdk.base;

import com.zj.zjsdk.ad.ZjAdError;

/**
 * The events of a banner, interstitial or native ad, as its base hands them on to the app's
 * listener.
 */
public interface AdEventListener {
    void onZjAdLoaded();

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdClosed();

    void onZjAdError(ZjAdError error);
}
