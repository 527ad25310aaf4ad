/*
 * Runs one shared manager that opens ZjGameActivity with user and ad details as intent extras, and
 * passes messages from a broadcast receiver on to the caller's ZjH5ContentListener. onResume
 * stores the listener and registers a MessageBridge for the "ZJSDK_Message" action on the given
 * context. onPause unregisters that bridge and drops the listener. playGame calls onResume before
 * it starts the activity. The user, listener, bridge and context fields are shared state: each
 * MessageListener callback reaches the listener only while one is set, and it passes the user
 * saved by the last playGame rather than the userID carried by the message.
 */
package com.zj.zjsdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.zj.zjsdk.h5.bridge.MessageBridge;

public class ZjSdkManager implements MessageBridge.MessageListener {
    /**
     * playGame reads this and sends it as the "appId" extra; nothing here assigns it, so it must
     * be set before playGame or the extra carries null.
     */
    public String appID;
    private static ZjSdkManager instance;
    private static final String TAG = ZjSdkManager.class.getSimpleName();
    private ZjUser user;
    private ZjH5ContentListener sdkListener;
    private MessageBridge msgBridge;
    private Context context;

    /**
     * Creates the single instance on the first call; every later call returns that same object.
     */
    public static ZjSdkManager instance() {
        if (instance == null) {
            instance = new ZjSdkManager();
        }
        return instance;
    }

    /**
     * 私有化
     */
    private ZjSdkManager() {
    }

    /**
     * Keeps the new bridge in msgBridge so that unregisterBridge can remove exactly this receiver.
     */
    private void registerBridge(Context context) {
        MessageBridge bridge = new MessageBridge(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ZJSDK_Message");
        // From API 33 (TIRAMISU) registerReceiver takes a flag for whether the receiver is
        // exported; RECEIVER_NOT_EXPORTED keeps it to broadcasts from this app, and older versions
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(bridge, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(bridge, intentFilter);
        }
        msgBridge = bridge;
    }

    /**
     * Unregisters only when both the context and the bridge exist, but clears msgBridge in every
     * case so that the next onResume registers a fresh receiver.
     */
    private void unregisterBridge(Context context) {
        MessageBridge bridge = msgBridge;
        if (
                context != null &&
                        bridge != null
        ) {
            context.unregisterReceiver(bridge);
        }
        msgBridge = null;
    }

    /**
     * 设置sdk监听
     */
    public void onResume(Context context, ZjH5ContentListener sdkListener) {
        this.sdkListener = sdkListener;
        // With the same context, a bridge is registered only if none is active, so repeated
        // resumes don't stack receivers. With a different context, including the first call when
        // this.context is null, the old registration is removed first and the bridge is then
        // registered on the new context.
        if (this.context == context) {
            if (null == msgBridge) {
                registerBridge(context);
            }
        } else {
            if (
                    null != this.context &&
                            null != msgBridge
            ) {
                unregisterBridge(this.context);
            }
            this.context = context;
            registerBridge(context);
        }
    }

    /**
     * 移除sdk监听
     */

    public void onPause(Context context) {
        // Unregisters from the context stored by onResume, where the receiver was registered; once
        // the listener is cleared, callbacks that arrive later are only logged.
        unregisterBridge(this.context);
        this.sdkListener = null;
    }

    public void playGame(Context context, ZjH5ContentListener sdkListener,
                         final ZjUser user, final String url, final String adId) {
        // The listener is registered before the activity starts, so messages from the game can
        // reach it; the user stored next is what every relayed callback passes on.
        onResume(context, sdkListener);
        this.user = user;
        final String appId = this.appID;
        Intent intent = new Intent(context, ZjGameActivity.class);
        intent.addCategory("zjSdk__GameCategory");
        Bundle extr = new Bundle();
        extr.putString("uId", user.userID);
        extr.putString("uName", user.userName);
        extr.putString("uAvatar", user.userAvatar);
        extr.putInt("uIntegral", user.userIntegral);
        extr.putString("ext", user.ext);
        extr.putString("deviceid", user.deviceid);
        // ptype is turned into a string by concatenation with "", so a value of 3 is sent as "3".
        extr.putString("ptype", "" + user.ptype);
        extr.putString("url", url);
        // A null adId is sent as an empty string.
        extr.putString("adId", null == adId ? "" : adId);
        extr.putString("appId", appId);
        intent.putExtras(extr);
        context.startActivity(intent);
    }

    /**
     * Each relay below hands the listener the stored ZjUser instead of the userID argument; with
     * no listener set the event is only logged.
     */
    @Override
    public void onIntegralNotEnough(String userID, int integral) {
        if (null != sdkListener) {
            sdkListener.onIntegralNotEnough(user, integral);
        }
        Log.i(TAG, "onIntegralNotEnough");
    }

    @Override
    public void onZjAdReward(String userID, int integral) {
        if (null != sdkListener) {
            sdkListener.onZjAdReward(user, integral);
        }
        Log.i(TAG, "onZjAdReward");
    }

    @Override
    public void onIntegralExpend(String userID, int integral) {
        if (null != sdkListener) {
            sdkListener.onIntegralExpend(user, integral);
        }
        Log.i(TAG, "onIntegralExpend");
    }

    @Override
    public void onGameExit(String userID) {
        if (null != sdkListener) {
            sdkListener.onGameExit(user);
        }
        Log.i(TAG, "onGameExit");
    }

    @Override
    public void onFinishTasks(String userID, int status) {
        if (null != sdkListener) {
            sdkListener.onFinishTasks(user, status);
        }
        Log.i(TAG, "onFinishTasks");
    }

    @Override
    public void onZjAdLoaded(String msgData) {
        if (null != sdkListener) {
            sdkListener.onZjAdLoaded(msgData);
        }
        Log.i(TAG, "onZjAdLoaded");
    }

    @Override
    public void onZjAdClick() {
        if (null != sdkListener) {
            sdkListener.onZjAdClick();
        }
        Log.i(TAG, "onZjAdClick");
    }

    @Override
    public void onZjAdTradeId(String tradeId) {
        if (null != sdkListener) {
            sdkListener.onZjAdTradeId(tradeId);
        }
        Log.i(TAG, "onZjAdTradeId");
    }

    @Override
    public void onZjUserBehavior(String data) {
        if (null != sdkListener) {
            sdkListener.onZjUserBehavior(data);
        }
        Log.i(TAG, "onZjUserBehavior");
    }

    /**
     * Unlike the other relays, this one is not logged, and it passes the raw data string to the
     * listener's String form of onZjAdReward.
     */
    @Override
    public void onZjAdReward1(String data) {
        if (null != sdkListener) {
            sdkListener.onZjAdReward(data);
        }
    }
}
