package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

/**
 * Creates native express ad platform views for Flutter. Each create call casts the decoded params
 * to a map, reads the ad id and size, and builds a NativeExpressAdView. All views from one factory
 * share its messenger.
 */
public class NativeExpressViewFactory extends PlatformViewFactory {


    private final BinaryMessenger messenger;
    /**
     * Public and non-final, so the activity held at the moment create runs is the one the new view
     * uses.
     */
    public Activity activity;


    public NativeExpressViewFactory(BinaryMessenger messenger, Activity activity) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        this.activity = activity;
    }

    /**
     * 这是与 PlatformView 关联的工厂函数。
     *
     * 对于此插件中关联到要显示的每个视图的每个 PlatformView，都将调用此函数。
     *
     * 参数
     * context – 实例化时传递给对象的上下文。此上下文可用来导出 LayoutInflater，这对于实例化视图非常重要。
     * viewId – 与 PlatformView 关联的唯一标识符。
     * params – 传递给工厂来实例化 PlatformView 的参数。
     *
     * 返回值
     * PlatformView 的一个实例。
     */
    @Override
    public PlatformView create(Context context, int viewId, Object params) {
        Map<String, Object> creationParams = (Map<String, Object>) params;
        String adId = (String) creationParams.get("adId");

        // Width and height must be sent as doubles, because an integer or absent value throws when
        // cast and unboxed. A value of 250.9 ends up as 250 after truncation.
        float width = (float) (double) creationParams.get("width");
        float height = (float) (double) creationParams.get("height");
        //  将activity 也传入原生
        return new NativeExpressAdView(context, activity, messenger, viewId, adId, (int)width, (int)height);
    }
}
