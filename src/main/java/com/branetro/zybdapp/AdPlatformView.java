/*
 * Backs one Flutter platform view that shows a banner ad. The constructor opens a method channel
 * for this view, getView inflates the layout once and keeps its container, and a "load" call
 * builds a ZjBannerAd that renders into that container. The container is set only after getView
 * has run, so the view must be inflated before "load" arrives for the banner to get a real
 * container.
 */
package com.branetro.zybdapp;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAd;
import com.zj.zjsdk.ad.ZjBannerAdListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

public class AdPlatformView implements PlatformView, MethodChannel.MethodCallHandler {
    /**
     * Replaced on each "load"; a previous banner is not kept.
     */
    ZjBannerAd bannerAd;
    private final MethodChannel channel;
    private Activity activity;
    private View view;
    private ViewGroup container;

    public AdPlatformView(Context context,Activity activity,
                          BinaryMessenger messenger,
                          int id,
                          Map<String, Object> creationParams
    ) {
        // The channel name ends with the platform view id, so each view instance gets its own
        // channel; view 3, for example, listens on "flutter_adzj_plugin/ADView_3".
        channel = new MethodChannel(messenger, "flutter_adzj_plugin/ADView_" + id);
        channel.setMethodCallHandler(this);
        this.activity = activity;
    }

    /**
     * Builds a banner for adId, attaches it to the container captured by getView, then starts
     * loading. The listener callbacks are empty, so load, show and error outcomes are not sent
     * back over the channel.
     */
    private void loadAd(String adId){
        bannerAd = new ZjBannerAd(activity, adId, new ZjBannerAdListener(){
            @Override
            public void onZjAdClicked() {
            }

            @Override
            public void onZjAdClosed() {
            }

            @Override
            public void onZjAdError(ZjAdError zjAdError) {
            }

            @Override
            public void onZjAdLoaded() {
            }

            @Override
            public void onZjAdShow() {
            }

        });
        bannerAd.setBannerContainer(container);
        bannerAd.setRefresh(60);
        bannerAd.loadAD();

    }

    @Override
    public void dispose() {
        Log.e("AdzjsdkPlugin","onMethodCall.dispose");
        // Detaching the handler stops calls on this view's channel from reaching a disposed view.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        Log.e("AdzjsdkPlugin","onMethodCall:call.method="+call.method);
        switch (call.method) {
            case "getPlatformVersion":
                result.success("Android " + Build.VERSION.RELEASE);
                break;

            // "load" 加载广告后继续向下执行，同样返回成功
            case "load":{
                // The key here is "id", while the plugin-level channel reads "adId".
                String banner_id = call.argument("id");
                Log.e("AdzjsdkPlugin","onMethodCall: 广告ID"+banner_id);
               loadAd(banner_id);
            }

            case "pause": {


            }
            case "play":{


            }
            // "pause" and "play" have empty bodies and fall through to here, so they also answer
            // success with null.
            case "show":{

                result.success(null);
            }
                break;


            // Any other method name is reported as not implemented.
            default:
                result.notImplemented();
        }
    }
    @Override
    public View getView() {
        // Returns the same inflated view on later calls, so container stays the one the banner was
        // given.
        if(view != null){
            return view;
        }
        // Inflates activity_splash with no parent; the banner container is the view with id
        // container inside it.
        view = LayoutInflater.from(activity).inflate(R.layout.activity_splash,null,false);
        container = view.findViewById(R.id.container);
        Log.e("AdzjsdkPlugin","onMethodCall:call.method111=getView");
        return view;
    }
}
