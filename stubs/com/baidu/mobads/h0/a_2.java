/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads.h0;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.widget.TextView;

import com.baidu.mobads.StandIn;

/**
 * The reward video: c() loads and caches it, d() plays it in a dialog. The reward comes when its
 * playing time ends; closing the dialog reports the share of the video played.
 */
public class a_2 {
    static final long PLAY_MILLIS = 3000;

    private final Activity activity;
    private final String posId;
    private final b_2 listener;

    public a_2(Activity activity, String posId, b_2 listener, boolean useDownloadPopup) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void c() {
        StandIn.MAIN.post(() -> {
            if (StandIn.badSlot(posId)) {
                listener.b(StandIn.EMPTY_SLOT);
            } else {
                listener.d();
            }
        });
    }

    public void d() {
        final long start = SystemClock.uptimeMillis();
        final Runnable played = listener::q;
        Dialog dialog = new Dialog(activity);
        TextView ad = StandIn.placeholder(activity, 0xFF991B1B);
        ad.setOnClickListener(v -> listener.a());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> {
            StandIn.MAIN.removeCallbacks(played);
            listener.x(Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) PLAY_MILLIS));
        });
        dialog.show();
        StandIn.MAIN.post(listener::onAdShow);
        StandIn.MAIN.postDelayed(played, PLAY_MILLIS);
    }

    /** Reward video events: d cached, onAdShow shown, a clicked, q played, x closed, b/c failed. */
    public interface b_2 {
        void d();

        void onAdShow();

        void a();

        void q();

        void x(float playScale);

        void b(String reason);

        void c();
    }
}
