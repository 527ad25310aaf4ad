/*
 * Callbacks the app implements for H5 content events: ad loading, clicks, trade ids and rewards,
 * and a user's integral spending or shortfall, finished tasks and game exit.
 */
package com.zj.zjsdk;

public interface ZjH5ContentListener {
    void onZjAdLoaded(String data);

    void onZjAdClick();

    void onZjAdTradeId(String tradeId);

    void onZjUserBehavior(String data);

    void onZjAdReward(String data);

    void onIntegralExpend(ZjUser user, int integral);

    void onIntegralNotEnough(ZjUser user, int integral);

    void onZjAdReward(ZjUser user, int integral);

    void onFinishTasks(ZjUser user, int status);

    void onGameExit(ZjUser user);
}
