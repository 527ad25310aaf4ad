/*
 * Initializes the ad SDK with the app id once per process, before any activity starts.
 */
package com.branetro.zybdapp;

import com.zj.zjsdk.ZjSdk;

import io.flutter.app.FlutterApplication;

public class MainApplication extends FlutterApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ZjSdk.init(this,"YOUR_ZJ_APP_ID");
    }
}
