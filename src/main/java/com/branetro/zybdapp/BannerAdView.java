/*
 * Hosts one banner ad inside a Flutter platform view and forwards the ad's lifecycle to Dart as
 * event maps. The constructor opens the event channel for this view id, inflates the layout that
 * supplies the ad container, and loads the ad at once, so callbacks that fire before Dart listens
 * are dropped by the RequestSink. Each event is a map with "event" and, for errors, "code" and
 * "message"; closed and error end the stream. dispose only detaches the stream handler.
 */
package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAd;
import com.zj.zjsdk.ad.ZjBannerAdListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;

/**
 * Banner ad as a Flutter platform view. Its events go to "flutter_adzj_plugin/banner_event_<id>".
 */
public class BannerAdView implements PlatformView {

    private final View view;
    private final ViewGroup container;
    private final Activity activity;

    private final EventChannel eventChannel;
    /**
     * The sink exists before any listener, so ad callbacks may call it at any time; it forwards
     * only once onListen sets its target.
     */
    private final RequestSink eventSink = new RequestSink();

    public BannerAdView(Context context, Activity activity, BinaryMessenger messenger, int id, String adId, int width, int height) {
        eventChannel = new EventChannel(messenger, "flutter_adzj_plugin/" + "banner_event_" + id);
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // Each new listen replaces the sink's target with the newest Dart sink.
                eventSink.events = events;
            }

            @Override
            public void onCancel(Object arguments) {

            }
        });

        // Borrows the splash layout for its R.id.container FrameLayout, as AdPlatformView does.
        view = LayoutInflater.from(activity).inflate(R.layout.activity_splash, null, false);
        // The ad draws into this container, while view, the inflated parent, is what Flutter
        // shows.
        container = view.findViewById(R.id.container);
        this.activity = activity;

        // Loading starts in the constructor, before Dart can have listened on the channel.
        loadAd(adId);
    }

    private void loadAd(String adId) {
        // Each SDK callback is sent under an event name spelled like the callback.
        ZjBannerAd bannerAd = new ZjBannerAd(activity, adId, new ZjBannerAdListener() {
            @Override
            public void onZjAdLoaded() {
                send("onZjAdLoaded", null);
            }

            @Override
            public void onZjAdShow() {
                send("onZjAdShow", null);
            }

            @Override
            public void onZjAdClicked() {
                send("onZjAdClicked", null);
            }

            // Closed and error are the final events: the stream ends after them.
            @Override
            public void onZjAdClosed() {
                send("onZjAdClosed", null);
                eventSink.endOfStream();
            }

            @Override
            public void onZjAdError(ZjAdError error) {
                send("onZjAdError", error);
                eventSink.endOfStream();
            }
        });
        // The container is set before loadAD, so it is in place when the ad arrives.
        bannerAd.setBannerContainer(container);
        bannerAd.loadAD();
    }

    /**
     * An error with code 5 yields {event=onZjAdError, code=5, message=...}; every other event
     * carries only "event".
     */
    private void send(String event, ZjAdError error) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event", event);
        if (error != null) {
            map.put("code", error.getErrorCode());
            map.put("message", error.getErrorMsg());
        }
        eventSink.success(map);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void dispose() {
        Log.e("AdzjsdkPlugin", "onMethodCall.dispose");
        // Dart listens no longer reach this view; the sink keeps its last target.
        eventChannel.setStreamHandler(null);
    }
}
