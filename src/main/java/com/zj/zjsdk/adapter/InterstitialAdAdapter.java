/*
 * Adapts an interstitial object f from the ad library to InterstitialAdBase. loadAd builds a new f
 * for posId, with this as its g, resets the shown flag and calls f() on it. showAd displays the
 * result at most once per load. The overrides of g's methods pass on the base class's loaded,
 * shown, closed, error and clicked events.
 */
package com.zj.zjsdk.adapter;

import android.app.Activity;
import android.util.Log;

import com.baidu.mobads.f;
import com.baidu.mobads.g;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.base.AdEventListener;
import com.zj.zjsdk.base.InterstitialAdBase;

import org.json.JSONObject;

public class InterstitialAdAdapter extends InterstitialAdBase implements g, AdEventListener {
    private final static String TAG = "b";
    private boolean loading;
    private boolean shown;
    private f interstitialAd;
    private float width = 300;
    private float height = 300;

    public InterstitialAdAdapter(Activity activity, String posId, ZjInterstitialAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    public void loadAd() {
        Log.d("main", "loadAd,posId=" + posId);
        // Each load replaces the previous object, so showAd acts on the latest load only.
        interstitialAd = new f(getActivity(), posId);
        interstitialAd.g(this);
        loading = false;
        // Resetting shown lets each new load be displayed once.
        shown = false;
        interstitialAd.f();
    }


    @Override
    public void showAd() {
        showAd(getActivity());
    }

    @Override
    public void showAd(Activity activity) {
        // There are three outcomes. With no object, or e() false, the ad is reported as not
        // loaded. The first call after a load shows the ad in the given activity and sets shown.
        // Any later call reports that the ad has already been shown.
        if (interstitialAd != null && interstitialAd.e()) {
            if (!shown) {
                shown = true;
                interstitialAd.h(activity);
            } else {
                zjAdHasShown();
            }
        } else {
            zjAdNotLoaded();
        }
    }

    @Override
    public void showAsPopup() {
        showAd();
    }

    @Override
    public void C() {
        super.onZjAdLoaded();
        Log.d("main", "onAdReady");
    }

    @Override
    public void j() {
        super.onZjAdShow();
        Log.d("main", "onAdPresent");
    }

    @Override
    public void g() {
        super.onZjAdClosed();
        Log.d("main", "onAdDismissed");
    }

    @Override
    public void b(String msg) {
        super.onZjAdError(new ZjAdError(10000, msg));
        Log.d("main", "onAdFailed");
    }

    @Override
    public void o(f ad) {
        super.onZjAdClicked();
    }

    /**
     * @param params ("scale", HxW)
     */
    @Override
    public final void setExtendParams(JSONObject params) {
        this.params = params;
        try {
            // "2:3" maps to 300 wide by 450 high, "3:2" to 450 by 300, and any other string to 300
            // by 300; a missing "scale" key throws, the exception is swallowed, and the previous
            // size stays.
            String scale = this.params.getString("scale");
            if (scale.equals("2:3")) {
                height = 450;
                width = 300;
            } else if (scale.equals("3:2")) {
                height = 300;
                width = 450;
            } else {
                width = 300;
                height = 300;
            }
            Log.i(TAG, "setExtendParams");
        } catch (Exception e) {
        }
    }

}
