/*
 * Tracks the app's foreground activity by registering lifecycle callbacks on the Application; only
 * onActivityResumed acts, handing the resumed activity to ActivityTracker, so the tracker holds
 * the activity most recently resumed. Callbacks cover only events after registration, so init has
 * to run before the activities it should see resume. Calling init twice registers two callbacks.
 */
package com.zj.zjdsp.ad.action;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 通过生命周期回调记录当前Activity
 */
public class ActionManager {
    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityTracker.getInstance().setActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
