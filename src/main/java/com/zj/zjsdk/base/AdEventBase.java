/*
 * Sits between an ad format's adapter and the app's listener: it implements AdEventListener
 * itself, so an adapter raises events by calling its own methods, and each passes the event
 * unchanged to a listener of the same interface.
 */
package com.zj.zjsdk.base;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;

/** A base that hands each AdEventListener event on to the app's listener. */
public abstract class AdEventBase<L extends AdEventListener> extends AdBase<L> implements AdEventListener {

    protected AdEventBase(Activity activity, String posId, L listener) {
        super(activity, posId, listener);
    }

    /**
     * Subclasses may override these to add work, and must call super for the event to still reach
     * the app.
     */
    @Override
    public void onZjAdLoaded() {
        listener.onZjAdLoaded();
    }

    @Override
    public void onZjAdShow() {
        listener.onZjAdShow();
    }

    @Override
    public void onZjAdClicked() {
        listener.onZjAdClicked();
    }

    @Override
    public void onZjAdClosed() {
        listener.onZjAdClosed();
    }

    @Override
    public void onZjAdError(ZjAdError error) {
        listener.onZjAdError(error);
    }
}
