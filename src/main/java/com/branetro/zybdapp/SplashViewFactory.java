package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;

import c.a.c.a.n;

import java.util.Map;

public class SplashViewFactory extends io.flutter.plugin.platform.h {


    private final c.a.c.a.c_2 messenger;
    public Activity activity;


    public SplashViewFactory(c.a.c.a.c_2 messenger, Activity activity) {
        super(n.a);
        this.messenger = messenger;
        this.activity = activity;
    }

    @Override
    public io.flutter.plugin.platform.g a(Context context, int viewId, Object params) {
        Map<String, Object> temp = (Map<String, Object>) params;
        String adId = (String) temp.get("adId");

        // Sizes must be Doubles, because unboxing fails on an Integer or a missing key. The int
        // cast truncates, e.g. 720.6 becomes 720.
        float width = (float) (double) temp.get("width");
        float height = (float) (double) temp.get("height");
        //  将activity 也传入原生
        return new SplashAdView(context, activity, messenger, viewId, adId, (int)width, (int)height);
    }
}
