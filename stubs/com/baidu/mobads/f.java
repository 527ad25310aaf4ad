/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/** The interstitial: f() loads, e() tells whether it is ready, h(activity) shows it in a dialog. */
public class f {
    private final String posId;
    private g listener;
    private boolean ready;

    public f(Activity activity, String posId) {
        this.posId = posId;
    }

    public void g(g listener) {
        this.listener = listener;
    }

    public void f() {
        StandIn.MAIN.post(() -> {
            if (StandIn.badSlot(posId)) {
                listener.b(StandIn.EMPTY_SLOT);
            } else {
                ready = true;
                listener.C();
            }
        });
    }

    public boolean e() {
        return ready;
    }

    public void h(Activity activity) {
        Dialog dialog = new Dialog(activity);
        TextView ad = StandIn.placeholder(activity, 0xFF6B21A8);
        ad.setOnClickListener(v -> listener.o(this));
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.g());
        dialog.show();
        StandIn.MAIN.post(listener::j);
    }
}
