/*
 * Fetches a splash ad into a Flutter platform view and streams its lifecycle to Dart. The
 * constructor wires an event channel for this view, inflates the splash layout, and asks the SDK
 * to fetch and show into its container at once. SDK callbacks become maps keyed by "event" and go
 * out through a RequestSink that the channel's listen callback connects. Timeout is reported as an
 * error, and both dismissal and tick-over as a close, so Dart sees only loaded, show, clicked,
 * error and closed.
 */
package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;

public class SplashAdView implements PlatformView {

    /**
     * Shared by the stream handler, which fills its events field, and the SDK listener, which
     * sends every event through it.
     */
    private final RequestSink eventSink = new RequestSink();
    private EventChannel eventChannel;

    private Activity activity;

    private ViewGroup container;
    /**
     * Package-private and holds the SDK ad from loadAd onward for the life of this view.
     */
    ZjSplashAd splashAd;

    private View view;


    public SplashAdView(Context context, Activity activity, BinaryMessenger messenger, int id, String adId, int width, int height) {


        // The name includes the view id, so view 5 streams on flutter_adzj_plugin/splash_event_5
        // and each Dart view subscribes to its own channel.
        eventChannel = new EventChannel(messenger, "flutter_adzj_plugin/" + "splash_event_" + id);
        eventChannel.setStreamHandler(new EventChannel.StreamHandler(){
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // eventSink is pointed at Dart's sink only here; until then the splash callbacks
                // below send nothing.
                eventSink.events = events;
            }

            @Override
            public void onCancel(Object arguments) {

            }
        });

        // Set before loadAd, which passes this field to the SDK constructor.
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.activity_splash, null, false);
        container = view.findViewById(R.id.fl_splash_ad_container);

        loadAd(adId);
    }

    private void loadAd(String adId) {
        splashAd = new ZjSplashAd(activity, new ZjSplashAdListener() {
            @Override
            public void onZjAdDismissed() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdClosed");
                eventSink.success(map);
                eventSink.endOfStream();
            }

            @Override
            public void onZjAdError(ZjAdError error) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdError");
                map.put("code", error.getErrorCode());
                map.put("message", error.getErrorMsg());
                // Error, timeout, dismissal and tick-over send their map and then call
                // endOfStream(). Load, show and click only send.
                eventSink.success(map);
                eventSink.endOfStream();
            }

            @Override
            public void onZjAdLoadTimeOut() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdError");
                // Timeout reuses the error event with the string code "0", while real errors carry
                // the SDK's own code. Dart must therefore handle both forms under one event name.
                map.put("code", "0");
                map.put("message", "onZjAdLoadTimeOut");
                eventSink.success(map);
                eventSink.endOfStream();
            }

            @Override
            public void onZjAdLoaded() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdLoaded");
                eventSink.success(map);
            }

            @Override
            public void onZjAdShow() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdShow");
                eventSink.success(map);
            }

            @Override
            public void onZjAdClicked() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdClicked");
                eventSink.success(map);
            }

            @Override
            public void onZjAdTickOver() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event", "onZjAdClosed");
                eventSink.success(map);
                eventSink.endOfStream();
            }
        }, adId, 3);
        // Fetches and renders into container in one call. container must already be set, which the
        // constructor ensures by finding it before calling loadAd.
        splashAd.fetchAndShowIn(container);
    }

    @Override
    public void onFlutterViewAttached(View view) {
        PlatformView.super.onFlutterViewAttached(view);
    }

    @Override
    public void onFlutterViewDetached() {
        PlatformView.super.onFlutterViewDetached();
    }

    @Override
    public void dispose() {
        Log.e("AdzjsdkPlugin", "onMethodCall.dispose");
        // Only the stream handler is released; splashAd and eventSink are left as they are.
        eventChannel.setStreamHandler(null);
    }

    @Override
    public void onInputConnectionLocked() {
        PlatformView.super.onInputConnectionLocked();
    }

    @Override
    public void onInputConnectionUnlocked() {
        PlatformView.super.onInputConnectionUnlocked();
    }

    @Override
    public View getView() {
        // Both branches return view; the log fires only when it is null.
        if (view != null) {
            return view;
        } else {
            Log.e("AdzjsdkPlugin", "onMethodCall:call.method111=getView");

            return view;
        }

    }
}
