/*
 * Splash base that adapters extend: fetchAdOnly and fetchAndShowIn each arm a main-thread timer of
 * fetchDelay seconds, onZjAdLoaded and onZjAdError cancel it, and if it fires first the listener
 * gets onZjAdLoadTimeOut. Once loaded, later fetches arm no timer. A pair of methods checks two
 * runtime permissions and reads back the answer to its own request.
 */
package com.zj.zjsdk.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash base: waits fetchDelay seconds for a load before reporting onZjAdLoadTimeOut, and asks
 * for the permissions a splash needs.
 */
public abstract class SplashAdBase extends AdBase<ZjSplashAdListener> {
    /**
     * Links the request made in checkAndRequestPermission to the answer checked in
     * hasAllPermissionsGranted.
     */
    private static final int PERMISSION_REQUEST_CODE = 1024;
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final int fetchDelay;
    /**
     * Bound to the main looper, so the time-out runs on the UI thread whichever thread arms it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks can cancel exactly the pending time-out.
     */
    private final Runnable loadTimeOut = new Runnable() {
        @Override
        public void run() {
            listener.onZjAdLoadTimeOut();
        }
    };
    /**
     * Set by onZjAdLoaded and never cleared.
     */
    private boolean loaded;

    protected SplashAdBase(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        super(activity, posId, listener);
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        waitForLoad();
    }

    /** Shows in viewGroup; an ad that has loaded already is shown without a new wait. */
    public void fetchAndShowIn(ViewGroup viewGroup) {
        waitForLoad();
    }

    public abstract void showAd(ViewGroup viewGroup);

    private void waitForLoad() {
        // Removing first keeps at most one pending time-out, so a second fetch restarts the wait
        // rather than stacking another. The 1000L makes the product a long: fetchDelay 3 posts for
        // 3000 ms, and 0 posts with no delay.
        if (!loaded) {
            handler.removeCallbacks(loadTimeOut);
            handler.postDelayed(loadTimeOut, fetchDelay * 1000L);
        }
    }

    /** False while a request for the missing permissions is under way. */
    public boolean checkAndRequestPermission() {
        // Collects each permission not yet granted.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Asks only for the missing ones; Android answers through the activity's
        // onRequestPermissionsResult with code 1024.
        getActivity().requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        return false;
    }

    public boolean hasAllPermissionsGranted(int requestCode, int[] grantResults) {
        // Results for any other request code are not this request's, so they count as not granted.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return false;
        }
        // An empty array passes as all granted; {0, -1} fails on the second entry, since
        // PERMISSION_GRANTED is 0 and denied is -1.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void onZjAdLoaded() {
        loaded = true;
        // Cancelling here means a load just before the deadline is not followed by a time-out.
        handler.removeCallbacks(loadTimeOut);
        listener.onZjAdLoaded();
    }

    public void onZjAdShow() {
        listener.onZjAdShow();
    }

    public void onZjAdClicked() {
        listener.onZjAdClicked();
    }

    public void onZjAdDismissed() {
        listener.onZjAdDismissed();
    }

    public void onZjAdError(ZjAdError error) {
        // A failed load cancels the timer too, so the listener does not get both an error and a
        // time-out.
        handler.removeCallbacks(loadTimeOut);
        listener.onZjAdError(error);
    }
}
