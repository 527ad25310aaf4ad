/*
 * Turns broadcast intents into typed listener calls: each intent carries a kind plus optional user
 * id, integral and data extras, and onReceive reads all four before making the one call its kind
 * names. Missing or unknown kinds are dropped.
 */
package com.zj.zjsdk.h5.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the "ZJSDK_Message" broadcasts the game screen sends for its page's messages, and calls
 * the listener's method that the message's kind names.
 */
public class MessageBridge extends BroadcastReceiver {
    public static final String ACTION = "ZJSDK_Message";
    /** The message's kind: the name of a MessageListener method. */
    public static final String EXTRA_KIND = "kind";
    /**
     * User id string, passed to the user-related kinds.
     */
    public static final String EXTRA_USER_ID = "userID";
    public static final String EXTRA_INTEGRAL = "integral";
    /**
     * String payload, passed to the ad and behaviour kinds.
     */
    public static final String EXTRA_DATA = "data";

    /**
     * The side that acts on messages; method names match the kinds, with onZjAdReward1 as the
     * data-carrying reward beside the integral onZjAdReward.
     */
    public interface MessageListener {
        void onIntegralNotEnough(String userID, int integral);

        void onZjAdReward(String userID, int integral);

        void onIntegralExpend(String userID, int integral);

        void onGameExit(String userID);

        void onFinishTasks(String userID, int status);

        void onZjAdLoaded(String msgData);

        void onZjAdClick();

        void onZjAdTradeId(String tradeId);

        void onZjUserBehavior(String data);

        void onZjAdReward1(String data);
    }

    private final MessageListener listener;

    public MessageBridge(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        String userID = intent.getStringExtra(EXTRA_USER_ID);
        // Missing string extras come through as null and are passed on as null; a missing integral
        // reads as 0.
        int integral = intent.getIntExtra(EXTRA_INTEGRAL, 0);
        String data = intent.getStringExtra(EXTRA_DATA);
        // Switching on a null String throws NullPointerException, so a missing kind becomes "" and
        // falls to default.
        switch (kind == null ? "" : kind) {
            case "onIntegralNotEnough":
                listener.onIntegralNotEnough(userID, integral);
                break;
            case "onZjAdReward":
                listener.onZjAdReward(userID, integral);
                break;
            case "onIntegralExpend":
                listener.onIntegralExpend(userID, integral);
                break;
            case "onGameExit":
                listener.onGameExit(userID);
                break;
            case "onFinishTasks":
                // The status is read from the integral extra, since no separate status key exists.
                listener.onFinishTasks(userID, integral);
                break;
            case "onZjAdLoaded":
                listener.onZjAdLoaded(data);
                break;
            case "onZjAdClick":
                listener.onZjAdClick();
                break;
            case "onZjAdTradeId":
                listener.onZjAdTradeId(data);
                break;
            case "onZjUserBehavior":
                listener.onZjUserBehavior(data);
                break;
            case "onZjAdReward1":
                listener.onZjAdReward1(data);
                break;
            // Unknown kinds are dropped without any callback.
            default:
                break;
        }
    }
}
