/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/** What the stand-in's formats share: the main-thread handler, the slot check, the placeholder. */
public final class StandIn {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final String EMPTY_SLOT = "slot id is empty";

    private StandIn() {
    }

    public static boolean badSlot(String posId) {
        return TextUtils.isEmpty(posId);
    }

    /** One solid shape with the word AD, in white on the given colour. */
    public static TextView placeholder(Context context, int color) {
        TextView ad = new TextView(context);
        paint(ad, color);
        return ad;
    }

    static void paint(TextView ad, int color) {
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(24);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(color);
        ad.setMinHeight(120);
    }
}
