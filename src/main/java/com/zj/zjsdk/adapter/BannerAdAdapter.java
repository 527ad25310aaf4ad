/*
 * Adapts a banner view from the ad library to BannerAdBase. loadAD creates a c_2 for posId, sizes
 * it to a fixed width-to-height ratio and adds it to the top of bannerContainer. The overrides of
 * d_2's methods pass on the base class's loaded, shown, clicked, error and closed events.
 * setExtendParams can change the ratio, and the new ratio applies to the next loadAD.
 */
package com.zj.zjsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.baidu.mobads.c_2;
import com.baidu.mobads.d_2;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.base.AdEventListener;
import com.zj.zjsdk.base.BannerAdBase;

import org.json.JSONObject;

public class BannerAdAdapter extends BannerAdBase implements d_2, AdEventListener {
    private final static String TAG = "a";
    /**
     * The two parts of the banner's width:height ratio, 20:3 by default.
     */
    private float sizeW = 20;
    private float sizeH = 3;

    public BannerAdAdapter(Activity activity, String posId, ZjBannerAdListener bannerAdListener) {
        this(activity, posId, bannerAdListener, null);
    }

    public BannerAdAdapter(Activity context, String appSid, ZjBannerAdListener bannerAdListener,
                           ViewGroup adContainer) {
        super(context, appSid, bannerAdListener, adContainer);
    }

    @Override
    public void loadAD() {
        // Without a container, no ad view is created.
        if (null != bannerContainer) {
            c_2 baiduAdView = new c_2(getActivity(), posId);
            baiduAdView.setListener(this);
            // add ad view
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(outMetrics);
            // Uses the shorter screen side so the banner fits in either orientation; for a
            // 1080x2340 screen, w is 1080 and at 20:3 h = (int)(1080 * 0.15) = 162.
            int w = Math.min(outMetrics.widthPixels, outMetrics.heightPixels);
            int h = (int) (w * (sizeH / sizeW));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            bannerContainer.addView(baiduAdView, params);
        }
    }

    @Override
    public void u(c_2 adInstance) {
        super.onZjAdLoaded();
    }

    @Override
    public void y(JSONObject jsonObject) {
        super.onZjAdShow();
    }

    @Override
    public void z(JSONObject jsonObject) {
        super.onZjAdClicked();
    }

    @Override
    public void b(String msg) {
        // Every error is reported with the fixed code 10000 and the given message.
        super.onZjAdError(new ZjAdError(10000, msg));
    }

    @Override
    public void B(JSONObject jsonObject) {
        super.onZjAdClosed();
    }

    @Override
    public void q() {

    }

    @Override
    public void setRefresh(int intervalSeconds) {
        super.setRefresh(intervalSeconds);
    }

    /**
     * @param params ("size_h", sizeH)
     *               ("size_w", width)
     */
    @Override
    public final void setExtendParams(JSONObject params) {
        // params is stored before parsing. A missing or non-integer key throws, and the exception
        // is swallowed; if size_w parses but size_h does not, only sizeW has changed.
        this.params = params;
        try {
            sizeW = this.params.getInt("size_w");
            sizeH = this.params.getInt("size_h");
            Log.i(TAG, "setExtendParams");
        } catch (Exception e) {
        }
    }
}
