/*
 * Public splash ad handle: fetching, showing and the permission check and result all go unchanged
 * to a SplashAdAdapter built with the wait in seconds.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.adapter.SplashAdAdapter;

/** A splash ad; fetchDelay is the number of seconds to wait for a load. */
public class ZjSplashAd {
    private final SplashAdAdapter adapter;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        adapter = new SplashAdAdapter(activity, listener, posId, fetchDelay);
    }

    public void fetchAdOnly() {
        adapter.fetchAdOnly();
    }

    public void fetchAndShowIn(ViewGroup container) {
        adapter.fetchAndShowIn(container);
    }

    public boolean checkAndRequestPermission() {
        return adapter.checkAndRequestPermission();
    }

    public boolean hasAllPermissionsGranted(int requestCode, int[] grantResults) {
        return adapter.hasAllPermissionsGranted(requestCode, grantResults);
    }
}
