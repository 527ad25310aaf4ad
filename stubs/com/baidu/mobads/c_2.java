/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import org.json.JSONObject;

/** The banner view: it loads once its listener is set, on the next main-thread turn. */
public class c_2 extends TextView {
    private d_2 listener;

    public c_2(Activity activity, final String posId) {
        super(activity);
        Log.i("AdPlatform", "banner slot=" + posId);
        StandIn.paint(this, 0xFF1E3A8A);
        setOnClickListener(v -> listener.z(new JSONObject()));
        StandIn.MAIN.post(() -> {
            if (StandIn.badSlot(posId)) {
                listener.b(StandIn.EMPTY_SLOT);
            } else {
                listener.u(this);
                listener.y(new JSONObject());
            }
        });
    }

    public void setListener(d_2 listener) {
        this.listener = listener;
    }

    /** Initialises the platform for an app. */
    public static void e(Context context, String appSid) {
        Log.i("AdPlatform", "init appSid=" + appSid + " for " + context.getPackageName());
    }
}
