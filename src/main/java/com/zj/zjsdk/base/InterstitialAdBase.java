/*
 * Interstitial base: subclasses implement load and three ways to show, and call zjAdHasShown or
 * zjAdNotLoaded to report misuse as errors 999002 or 999001, which go through AdEventBase to the
 * app's listener.
 */
package com.zj.zjsdk.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

public abstract class InterstitialAdBase extends AdEventBase<ZjInterstitialAdListener> {

    protected InterstitialAdBase(Activity activity, String posId, ZjInterstitialAdListener listener) {
        super(activity, posId, listener);
    }

    public abstract void loadAd();

    public abstract void showAd();

    public abstract void showAd(Activity activity);

    public abstract void showAsPopup();

    /** A loaded ad is shown once; a second show reports this error. */
    protected void zjAdHasShown() {
        onZjAdError(new ZjAdError(999002, "ad has shown"));
    }

    protected void zjAdNotLoaded() {
        onZjAdError(new ZjAdError(999001, "ad not loaded"));
    }
}
