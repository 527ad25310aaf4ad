package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;

import c.a.c.a.n;

import java.util.Map;

public class BannerViewFactory extends io.flutter.plugin.platform.h
{

    private final c.a.c.a.c_2 messenger;
    public Activity activity;


    public BannerViewFactory(c.a.c.a.c_2 messenger, Activity activity) {
        super(n.a);
        this.messenger = messenger;
        this.activity = activity;
    }

    @Override
    public io.flutter.plugin.platform.g a(Context context, int viewId, Object params) {
        Map<String, Object> temp = (Map<String, Object>) params;
        String adId = (String) temp.get("adId");

        float width = (float) (double) temp.get("width");
        float height = (float) (double) temp.get("height");
        //  将activity 也传入原生
        return new BannerAdView(context, activity, messenger, viewId, adId, (int)width, (int)height);
    }
}
