package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAd;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;

import java.util.HashMap;

public class NativeExpressAdView implements io.flutter.plugin.platform.g {

    private View view;
    private ViewGroup container;
    private Activity activity;

    private c.a.c.a.d_2.b_2 eventSink;

    public NativeExpressAdView(Context context, Activity activity, c.a.c.a.c_2 messenger, int id, String adId, int width, int height) {

        // The channel name includes the view id, so each ad view gets its own name. For example,
        // id 7 gives "flutter_adzj_plugin/native_express_event_7".
        new c.a.c.a.d_2(messenger, "flutter_adzj_plugin/" + "native_express_event_" + id).d(new c.a.c.a.d_2.d_3(){


            @Override
            public void a(Object arguments, c.a.c.a.d_2.b_2 events) {
                // eventSink is assigned only here, from the argument of this callback, and every
                // ad callback below reads it.
                eventSink = events;
            }

            @Override
            public void b(Object arguments) {

            }
        });

        View view = LayoutInflater.from(activity).inflate(R.layout.activity_native_express, null, false);
        FrameLayout container = view.findViewById(R.id.fl_native_express_ad_container);

        // Both fields must be set before loadAd runs, because loadAd reads activity and passes
        // container to the ad.
        this.view = view;
        this.activity = activity;

        this.container = container;

        loadAd(adId);
    }

    private void loadAd(String adId) {
        ZjNativeExpressAd nativeExpressAd = new ZjNativeExpressAd(activity, adId, new ZjNativeExpressAdListener() {
            // 广告加载失败
            @Override
            public void onZjAdError(ZjAdError error) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdError");
                map.put("code", error.getErrorCode());
                map.put("message", error.getErrorMsg());
                // Error and close are the final events: they send their map and then call b().
                // Load, show and click only send.
                eventSink.a(map);
                eventSink.b();
            }

            // 广告加载成功
            @Override
            public void onZjAdLoaded() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdLoaded");
                eventSink.a(map);
            }

            // 广告展示
            @Override
            public void onZjAdShow() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdShow");
                eventSink.a(map);
            }

            // 广告点击
            @Override
            public void onZjAdClicked() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdClicked");
                eventSink.a(map);
            }

            // 广告关闭
            @Override
            public void onZjAdClosed() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdClosed");
                eventSink.a(map);
                eventSink.b();
            }
        }, container);
        nativeExpressAd.setSize(new ZjSize(340, 0));
        nativeExpressAd.loadAd();
    }
    /**
     *
     * 当 PlatformView 已附加到 FlutterView 且即将开始与 Flutter 用户互动时，将调用此方法。
     *
     *  参数
     *  view – 获取其上下文的 FlutterView
     */
    @Override
    public void a(View view) {
        io.flutter.plugin.platform.f.a(this, view);
    }

    @Override
    public void b() {
        io.flutter.plugin.platform.f.c(this);
    }
    /**
     * 将在处理其 PlatformView 时调用。
     *
     * 这是释放与此 PlatformView 关联的资源的时候。例如，在此处，您可以停止并释放摄像头等系统资源。
     *
     *     资源释放后，请勿使用对象。如有需要，请在发生此事件后重新创建实例。
     */
    @Override
    public void c() {
        // This only logs.
        Log.e("AdzjsdkPlugin", "onMethodCall.dispose");
    }

    /**
     * 返回平台 View 来显示在 Flutter 视图中。
     */
    @Override
    public View getView() {
        // Returns the layout inflated in the constructor, which holds the ad container.
        Log.e("AdzjsdkPlugin", "onMethodCall:call.method111=getView");

        return view;
    }

    @Override
    public void d() {
        io.flutter.plugin.platform.f.d(this);
    }

    @Override
    public void e() {
        io.flutter.plugin.platform.f.b(this);
    }
}
