/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

/** The splash: loads on creation; in a container it shows, counts down and is dismissed. */
public class j {
    static final long COUNTDOWN_MILLIS = 3000;

    public j(Activity activity, final ViewGroup container, final l listener, final String posId,
             final boolean canClick, Object requestParameters) {
        StandIn.MAIN.post(() -> {
            if (StandIn.badSlot(posId)) {
                listener.b(StandIn.EMPTY_SLOT);
                return;
            }
            listener.v();
            if (container == null) {
                return;
            }
            final TextView ad = StandIn.placeholder(activity, 0xFF065F46);
            if (canClick) {
                ad.setOnClickListener(v -> listener.a());
            }
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.j();
            StandIn.MAIN.postDelayed(() -> {
                container.removeView(ad);
                listener.g();
            }, COUNTDOWN_MILLIS);
        });
    }
}
