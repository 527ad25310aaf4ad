/*
 * Puts a video content feed fragment for an ad id into a container of the activity, and wires the
 * listener to that page's page and video events.
 */
package com.zj.zjsdk.ad;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsContentPage;

/** The video content feed for an ad id, shown in a container of the activity. */
public class ZjContentAd {
    private final FragmentActivity activity;
    private final ZjContentAdListener listener;
    private final String adId;

    public ZjContentAd(FragmentActivity activity, ZjContentAdListener listener, String adId) {
        this.activity = activity;
        this.listener = listener;
        this.adId = adId;
    }

    public void showAd(int containerId) {
        // A null or empty ad id reports error 10000 and stops before any page or fragment is made.
        if (TextUtils.isEmpty(adId)) {
            listener.onZjAdError(new ZjAdError(10000, "ad id is empty"));
            return;
        }
        KsContentPage page = new KsContentPage(adId);
        page.setPageListener(listener);
        page.setVideoListener(listener);
        // replace drops any fragment already in the container; commitAllowingStateLoss commits
        // even after the activity saved its state, and then the change can be lost on restore.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, page.getFragment())
                .commitAllowingStateLoss();
    }
}
