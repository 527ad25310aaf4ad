/*
 * Shows a native express ad inside a Flutter platform view and reports its lifecycle to Dart. The
 * constructor opens an event channel for this view and inflates a layout whose container the ad
 * SDK renders into, then starts loading. SDK callbacks turn each ad event into a map with an
 * "event" key and push it through the RequestSink that the channel's listen callback connects to
 * Dart. Disposal only detaches the stream handler.
 */
package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAd;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;

public class NativeExpressAdView implements PlatformView {

    /**
     * Root of the inflated layout, built once in the constructor and returned unchanged by every
     * getView call.
     */
    private View view;
    private ViewGroup container;
    private Activity activity;

    /**
     * Created once and final, so the stream handler and the SDK listener hold the same instance:
     * onListen fills its events field, and the listener sends through it.
     */
    private final RequestSink eventSink = new RequestSink();
    private EventChannel eventChannel;

    public NativeExpressAdView(Context context, Activity activity, BinaryMessenger messenger, int id, String adId, int width, int height) {

        // The name embeds the platform view id, so several ads can stream at once without
        // clashing. For id 3 it is flutter_adzj_plugin/native_express_event_3, and the Dart side
        // must listen on that name.
        eventChannel = new EventChannel(messenger, "flutter_adzj_plugin/" + "native_express_event_" + id);
        eventChannel.setStreamHandler(new EventChannel.StreamHandler(){


            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // eventSink is pointed at Dart's sink only here, from the argument of this callback;
                // until then the ad callbacks below send nothing.
                eventSink.events = events;
            }

            @Override
            public void onCancel(Object arguments) {

            }
        });

        // Inflating with a null root leaves the view without a parent, so Flutter can add it to
        // its own hierarchy. The container found next is the host the SDK places the ad in.
        view = LayoutInflater.from(activity).inflate(R.layout.activity_native_express, null, false);
        container = view.findViewById(R.id.fl_native_express_ad_container);

        // Must be assigned before loadAd, which reads this field when building the SDK ad; if the
        // order were swapped, the ad would receive a null activity.
        this.activity = activity;

        loadAd(adId);
    }

    private void loadAd(String adId) {
        // container is handed to the SDK as the ad's host, so it has to be looked up before this
        // call. Each listener method sends an event named after itself.
        ZjNativeExpressAd nativeExpressAd = new ZjNativeExpressAd(activity, adId, new ZjNativeExpressAdListener() {
            // 广告加载失败
            @Override
            public void onZjAdError(ZjAdError error) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdError");
                // code and message are passed through from the SDK error object unchanged, so
                // their types are those ZjAdError returns.
                map.put("code", error.getErrorCode());
                map.put("message", error.getErrorMsg());
                // Error and close are the final events: they send their map and then call endOfStream().
                // Load, show and click only send.
                eventSink.success(map);
                eventSink.endOfStream();
            }

            // 广告加载成功
            @Override
            public void onZjAdLoaded() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdLoaded");
                eventSink.success(map);
            }

            // 广告展示
            @Override
            public void onZjAdShow() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdShow");
                eventSink.success(map);
            }

            // 广告点击
            @Override
            public void onZjAdClicked() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdClicked");
                eventSink.success(map);
            }

            // 广告关闭
            @Override
            public void onZjAdClosed() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdClosed");
                eventSink.success(map);
                eventSink.endOfStream();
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
    public void onFlutterViewAttached(View view) {
        PlatformView.super.onFlutterViewAttached(view);
    }

    @Override
    public void onFlutterViewDetached() {
        PlatformView.super.onFlutterViewDetached();
    }
    /**
     * 将在处理其 PlatformView 时调用。
     *
     * 这是释放与此 PlatformView 关联的资源的时候。例如，在此处，您可以停止并释放摄像头等系统资源。
     *
     *     资源释放后，请勿使用对象。如有需要，请在发生此事件后重新创建实例。
     */
    @Override
    public void dispose() {
        // Only the stream handler is released; the ad stays until the view is gone.
        Log.e("AdzjsdkPlugin", "onMethodCall.dispose");
        // eventSink's events field is not cleared here, so it still points at the last sink set in
        // onListen.
        eventChannel.setStreamHandler(null);
    }

    /**
     * 返回平台 View 来显示在 Flutter 视图中。
     */
    @Override
    public View getView() {
        // Logged on every call at error level, though nothing has failed.
        Log.e("AdzjsdkPlugin", "onMethodCall:call.method111=getView");

        return view;
    }

    @Override
    public void onInputConnectionLocked() {
        PlatformView.super.onInputConnectionLocked();
    }

    @Override
    public void onInputConnectionUnlocked() {
        PlatformView.super.onInputConnectionUnlocked();
    }
}
