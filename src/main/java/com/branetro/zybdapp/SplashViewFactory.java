package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

/**
 * Creates splash ad platform views. Each create call reads the ad id and the double-typed width
 * and height from the decoded map, then builds a SplashAdView bound to this factory's messenger
 * and activity.
 */
public class SplashViewFactory extends PlatformViewFactory {


    private final BinaryMessenger messenger;
    public Activity activity;


    public SplashViewFactory(BinaryMessenger messenger, Activity activity) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object params) {
        Map<String, Object> creationParams = (Map<String, Object>) params;
        String adId = (String) creationParams.get("adId");

        // Sizes are unboxed from Double, so an integer or missing value throws. A value of 1080.9
        // becomes 1080 after truncation.
        float width = (float) (double) creationParams.get("width");
        float height = (float) (double) creationParams.get("height");
        //  将activity 也传入原生
        return new SplashAdView(context, activity, messenger, viewId, adId, (int)width, (int)height);
    }
}
