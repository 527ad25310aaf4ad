/*
 * Creates one AdPlatformView per Flutter view id and hands it the shared messenger and the current
 * activity. The plugin rewrites the public activity field on reattach, so views created after a
 * configuration change use the new activity.
 */
package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class AdViewFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;
    public Activity activity ;
    public AdViewFactory(BinaryMessenger messenger, Activity activity) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Creation params are decoded with the standard codec; the cast expects Dart to send a map
        // or nothing.
        final Map<String, Object> creationParams = (Map<String, Object>) args;
        return new AdPlatformView(context,activity, messenger, viewId,creationParams);
    }
}
