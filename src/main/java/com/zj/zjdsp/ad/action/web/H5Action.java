/*
 * Click action for H5 ads: start opens the ad's landing page through AppAction.openUrl, and the
 * button shows a fixed view-details label.
 */
package com.zj.zjdsp.ad.action.web;

import android.app.Activity;

import com.zj.zjdsp.ad.action.AdAction;
import com.zj.zjdsp.ad.action.download.AppAction;
import com.zj.zjdsp.ad.model.AdData;

/**
 * 打开落地页
 */
public class H5Action extends AdAction {

    public H5Action(AdData ad) {
        super(ad);
    }

    @Override
    public void start(Activity activity) {
        AppAction.openUrl(activity, adData.info.landingUrl);
    }

    @Override
    public String getButtonText() {
        return "查看详情";
    }
}
