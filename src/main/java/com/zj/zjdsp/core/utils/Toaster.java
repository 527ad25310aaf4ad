/*
 * Shows a short toast from any thread by posting it to the main looper; AppConfig.context must be
 * set by the time the post runs.
 */
package com.zj.zjdsp.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zj.zjdsp.config.AppConfig;

public class Toaster {
    public static void show(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppConfig.context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
