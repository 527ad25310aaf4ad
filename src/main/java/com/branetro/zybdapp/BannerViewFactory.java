/*
 * Builds banner platform views for Flutter. create reads the ad id and size from the parameter map
 * decoded by the standard message codec. It passes them, with the stored messenger and activity,
 * to a new BannerAdView.
 */
package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class BannerViewFactory extends PlatformViewFactory
{

    private final BinaryMessenger messenger;
    public Activity activity;


    public BannerViewFactory(BinaryMessenger messenger, Activity activity) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object params) {
        Map<String, Object> creationParams = (Map<String, Object>) params;
        String adId = (String) creationParams.get("adId");

        // Sizes must arrive as doubles, because an integer or missing value throws on the cast and
        // unboxing. A width of 320.7 becomes 320 after the float-then-int truncation.
        float width = (float) (double) creationParams.get("width");
        float height = (float) (double) creationParams.get("height");
        //  将activity 也传入原生
        return new BannerAdView(context, activity, messenger, viewId, adId, (int)width, (int)height);
    }
}
