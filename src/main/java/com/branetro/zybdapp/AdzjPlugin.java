/*
 * Flutter plugin that registers four ad platform-view factories and serves the
 * "flutter_adzj_plugin/method" channel, which starts H5 content, video content list, interstitial
 * and reward video ads. The engine binding is stored in onAttachedToEngine and read when an
 * activity attaches, so engine attachment must come first. Each ad request opens its own event
 * channel named from the Dart-supplied "_channelId" and streams SDK callbacks to Dart as maps
 * keyed by "event". The activity field, cleared on detach, is the one the ad constructors,
 * progress dialog and toasts use.
 */
package com.branetro.zybdapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build.VERSION_CODES;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.zj.zjsdk.ZjH5ContentListener;
import com.zj.zjsdk.ZjUser;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjH5Ad;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;
import com.zj.zjsdk.core.DeviceId.ZjDeviceId;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.HashMap;
import java.util.Map;

public class AdzjPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
  /**
   * Kept from the last registerViews so the request methods open their event channels on the same
   * messenger.
   */
  private BinaryMessenger messenger;
  /// The MethodChannel for the communication between Flutter and native Android
  private MethodChannel channel;
  /**
   * Set on engine attach and cleared on engine detach; registerViews gets its context, messenger
   * and view registry from it.
   */
  private FlutterPlugin.FlutterPluginBinding binding;
  private Activity activity;
  private Context context;

  private static final AdzjPlugin instance = new AdzjPlugin();
  /**
   * Non-null once the factories are registered; registerViews uses it as the sign that
   * registration already happened.
   */
  private SplashViewFactory splashViewFactory;
  private AdViewFactory adViewFactory;
  private BannerViewFactory bannerViewFactory;
  private NativeExpressViewFactory nativeExpressViewFactory;

  public AdzjPlugin() {
  }

  /**
   * Runs on attach and again on reattach after a configuration change. Each run rebuilds the
   * channel and points the factories at the current activity. View type names must match the
   * Dart side exactly.
   */
  private void registerViews(Context context, Activity activity, BinaryMessenger messenger,
                             PlatformViewRegistry registrar) {
    this.activity = activity;
    this.context = context;
    this.messenger = messenger;
    channel = new MethodChannel(messenger, "flutter_adzj_plugin/method");
    channel.setMethodCallHandler(this);

    // The registry keeps the first factory of each view type, so a reattach hands the registered
    // factories the new activity.
    if (splashViewFactory != null) {
      splashViewFactory.activity = adViewFactory.activity = bannerViewFactory.activity = nativeExpressViewFactory.activity = activity;
      return;
    }
    // Each factory is stored as it is registered, so a later reattach can update its activity
    // field.
    registrar.registerViewFactory("flutter_adzj_plugin/splash",splashViewFactory = new SplashViewFactory(messenger,activity));
    registrar.registerViewFactory("flutter_adzj_plugin/ADView",adViewFactory = new AdViewFactory(messenger,activity));

    registrar.registerViewFactory("flutter_adzj_plugin/banner",bannerViewFactory = new BannerViewFactory(messenger, activity));

    // 信息流
    registrar.registerViewFactory("flutter_adzj_plugin/native_express",nativeExpressViewFactory = new NativeExpressViewFactory(messenger, activity));

  }



  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding activityPluginBinding) {
    // Reads binding, so onAttachedToEngine must have run; the activity comes from the activity
    // binding, everything else from the engine binding.
    registerViews(binding.getApplicationContext(), activityPluginBinding.getActivity(), binding.getBinaryMessenger(), binding.getPlatformViewRegistry());
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // The dialog was built on the old activity, so it is dismissed when that activity goes away.
    this.activity = null;
    dismissProgress();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding activityPluginBinding) {
    registerViews(binding.getApplicationContext(), activityPluginBinding.getActivity(), binding.getBinaryMessenger(), binding.getPlatformViewRegistry());
  }

  @Override
  public void onDetachedFromActivity() {
    // Only the plugin's field is cleared; the factories keep the old activity until the next
    // attach.
    this.activity = null;
    dismissProgress();
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
   binding = flutterPluginBinding;
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    binding = null;
  }

  /**
   * Starts ContentListActivity with the ad id under "zj_adId", the extra that activity reads;
   * needs a non-null activity.
   */
  private void openVideoContentList(String adId) {
    Intent intent = new Intent(activity, ContentListActivity.class);
    intent.putExtra("zj_adId", adId);
    activity.startActivity(intent);
  }


  /**
   * One dialog shared by all requests; dismissProgress sets it to null, so the next showProgress
   * builds a new dialog on the current activity.
   */
  private ProgressDialog progressDialog;

  private void showProgress() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(activity);
    }
    progressDialog.setMessage("加载中...");
    progressDialog.show();
  }

  private void dismissProgress() {
    // Does nothing when no dialog is held, so every load and error path can call it without
    // checking.
    if (progressDialog != null) {
      progressDialog.cancel();
      progressDialog = null;
    }
  }

  /**
   * onZjAdLoaded calls showAD on this field, so it must still point at the ad being loaded; the
   * rewardLoading guard keeps a second request from replacing it during a load.
   */
  ZjRewardVideoAd rewardVideoAd = null;
  /**
   * True from the start of a load until load, close, error or show error; while true, further
   * showRewardVideoAd calls return early.
   */
  boolean rewardLoading = false;

  private void showRewardVideoAd(String adId,String channelId) {
    // Each request gets its own stream, "flutter_adzj_plugin/event_<channelId>". Every callback
    // writes to this request's eventSink, which drops events sent before Dart listens.
    EventChannel eventChannel = new EventChannel(messenger, "flutter_adzj_plugin/event_"+channelId);
    final RequestSink eventSink = new RequestSink();
    // onListen is the only place the sink receives Dart's events object; onCancel leaves it in
    // place.
    eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
      @RequiresApi(api = VERSION_CODES.N)
      @Override
      public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink.events = events;

      }

      @Override
      public void onCancel(Object arguments) {

      }
    });
    Log.e("AdzjsdkPlugin","onZjAdLoaded.isLoad="+rewardLoading);
    // A request arriving during another load returns here after its event channel is set up, so
    // that stream never gets any events.
    if(rewardLoading){
      return;
    }
    Log.e("AdzjsdkPlugin", "onMethodCall: call.loadReward==" );
    rewardLoading = true;
    showProgress();
    rewardVideoAd = new ZjRewardVideoAd(activity, adId, new ZjRewardVideoAdListener() {
      @Override
      public void onZjAdClick() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdClick");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdClose() {
        rewardLoading = false;
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdClose");
        eventSink.success(datas);
        // Close, load error and show error end the stream; click, show, reward, trade id and video
        // events only add to it.
        eventSink.endOfStream();

      }

      @Override
      public void onZjAdError(ZjAdError zjAdError) {
        rewardLoading = false;
        dismissProgress();
        Toast.makeText(activity,zjAdError.getErrorMsg(),Toast.LENGTH_SHORT).show();
        Log.d("main", "zjAdError=" + zjAdError.getErrorCode() + ",,msg==" + zjAdError.getErrorMsg());
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdError");
        // Error maps carry "code" and "message" next to "event", read from the ZjAdError.
        datas.put("code", zjAdError.getErrorCode());
        datas.put("message", zjAdError.getErrorMsg());
        eventSink.success(datas);
        eventSink.endOfStream();
      }

      @Override
      public void onZjAdExpose() {

      }

      @Override
      public void onZjAdLoaded(String id) {
        Log.e("AdzjsdkPlugin","onZjAdLoaded");
        rewardLoading = false;
        dismissProgress();
        // The ad is shown as soon as it loads, so onZjAdLoaded tells Dart the ad is already being
        // shown rather than asking Dart to show it.
        rewardVideoAd.showAD();
        Map<String, Object> datas = new HashMap<>();
        datas.put("id", id);
        datas.put("event", "onZjAdLoaded");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdReward(String id) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("id", id);
        datas.put("event", "onZjAdReward");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdShow() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdShow");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdShowError(ZjAdError zjAdError) {
        rewardLoading = false;
        dismissProgress();
        Map<String, Object> datas = new HashMap<>();
        // Uses the same event name as a load error; only the code and message tell them apart.
        datas.put("event", "onZjAdError");
        datas.put("code", zjAdError.getErrorCode());
        datas.put("message", zjAdError.getErrorMsg());
        eventSink.success(datas);
        eventSink.endOfStream();
      }

      @Override
      public void onZjAdTradeId(String tradeId, String sign, boolean verified) {
        Log.d("test","onZjAdTradeId.s="+tradeId);
        Map<String, Object> datas = new HashMap<>();
        // The trade id goes under "id"; sign and verified are not forwarded.
        datas.put("id", tradeId);
        datas.put("event", "onZjAdTradeId");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdVideoCached() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdVideoCached");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdVideoComplete() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdVideoComplete");
        eventSink.success(datas);
      }
    });

    rewardVideoAd.loadAd();
  }

  /**
   * Same per-request event channel as the reward ad, but with no loading guard: each call shows
   * the dialog and replaces interstitialAd.
   */
  private void loadInterstitialAd(String adId,String channelId) {

    EventChannel eventChannel = new EventChannel(messenger, "flutter_adzj_plugin/event_"+channelId);
    final RequestSink eventSink = new RequestSink();
    eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
      @RequiresApi(api = VERSION_CODES.N)
      @Override
      public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink.events = events;

      }

      @Override
      public void onCancel(Object arguments) {

      }
    });

    showProgress();
    interstitialAd = new ZjInterstitialAd(activity, adId, new ZjInterstitialAdListener() {
      @Override
      public void onZjAdClicked() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdClicked");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdClosed() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdClosed");
        eventSink.success(datas);
        // Close and error end this stream; click, load and show only add events.
        eventSink.endOfStream();
      }

      @Override
      public void onZjAdError(ZjAdError zjAdError) {
        dismissProgress();

        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdError");
        datas.put("code", zjAdError.getErrorCode());
        datas.put("message", zjAdError.getErrorMsg());
        eventSink.success(datas);
        eventSink.endOfStream();
      }

      @Override
      public void onZjAdLoaded() {
        dismissProgress();
        // Shown immediately on load, as with the reward ad.
        interstitialAd.showAd();
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdLoaded");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdShow() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdShow");
        eventSink.success(datas);
      }
    });

    interstitialAd.loadAd();
  }
/**
 * Most recent interstitial; each loadInterstitialAd call overwrites it.
 */
ZjInterstitialAd interstitialAd = null;

  /**
   * Builds a ZjUser from Dart's strings plus the device id from the activity, then opens the H5 ad
   * without a progress dialog. Only onGameExit ends this stream; the other callbacks only add
   * events.
   */
  private void loadH5ContentAd(String adId, String userId,String username,String userhead,String channelId) {
    ZjUser zjUser = new ZjUser(userId, username, userhead, 1000, ZjDeviceId.getDeviceId(activity));
    EventChannel eventChannel = new EventChannel(messenger, "flutter_adzj_plugin/event_"+channelId);
    final RequestSink eventSink = new RequestSink();
     eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
       @RequiresApi(api = VERSION_CODES.N)
       @Override
       public void onListen(Object arguments, EventChannel.EventSink events) {
         eventSink.events = events;

       }

       @Override
       public void onCancel(Object arguments) {

       }
     });
    new ZjH5Ad(activity, zjUser, new ZjH5ContentListener() {
      @Override
      public void onZjAdLoaded(String data) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdLoaded");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdClick() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdClick");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdTradeId(String tradeId) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("id", tradeId);
        datas.put("event", "onZjAdTradeId");
        eventSink.success(datas);
      }

      @Override
      public void onZjUserBehavior(String data) {
        Map<String, Object> datas = new HashMap<>();
        // Behavior data is sent under "id".
        datas.put("id", data);
        datas.put("event", "onZjUserBehavior");
        eventSink.success(datas);
      }

      // The string overload reports "onZjAdReward"; the user-and-integral overload below reports
      // "onZjAdRewardFinish", and neither sends the integral value.
      @Override
      public void onZjAdReward(String data) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdReward");
        eventSink.success(datas);
      }

      @Override
      public void onIntegralExpend(ZjUser zjUser, int integral) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onIntegralExpend");
        eventSink.success(datas);
      }

      @Override
      public void onIntegralNotEnough(ZjUser zjUser, int integral) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onIntegralNotEnough");
        eventSink.success(datas);
      }

      @Override
      public void onZjAdReward(ZjUser zjUser, int integral) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onZjAdRewardFinish");
        eventSink.success(datas);
      }

      @Override
      public void onFinishTasks(ZjUser zjUser, int status) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onFinishTasks");
        eventSink.success(datas);
      }

      @Override
      public void onGameExit(ZjUser zjUser) {
        Map<String, Object> datas = new HashMap<>();
        datas.put("event", "onGameExit");
        eventSink.success(datas);
        eventSink.endOfStream();
      }
    }, adId);



  }


  /**
   * adId is read for every method before dispatch. Handled methods leave result unanswered; their
   * outcomes travel over the event channel named by "_channelId".
   */
  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
    Log.e("AdzjsdkPlugin", "onMethodCall: call.method==" + call.method);
    String adId= call.argument("adId");
    switch (call.method) {

      case "loadH5contentAd":
        // Each argument is joined to "" so a missing one becomes the string "null"; with no
        // "_channelId" the stream is "flutter_adzj_plugin/event_null".
        loadH5ContentAd(adId,""+call.argument("userId"),""+call.argument("username"),""+call.argument("userhead"),""+call.argument("_channelId"));

        break;
      case "loadVideocontentAd":
        openVideoContentList(adId);
        break;
      // Dart must send this exact method name.
      case "loadInterstitalAd": {

        loadInterstitialAd(adId,""+call.argument("_channelId"));

      }
      break;

      case "showRewardVideoAd": {
        Log.e("AdzjsdkPlugin","onMethodCall: call.argument(userId)=="+call.argument("userId"));

        showRewardVideoAd(adId,""+call.argument("_channelId"));

      }break;

      default: {
        result.notImplemented();
      }
    }

  }
}
