/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The splash: loads on creation; in a container, given then or later through show, it shows,
 * counts down and is dismissed.
 */
public class j {
    static final long COUNTDOWN_MILLIS = 3000;
    private final Activity activity;
    private final l listener;
    private final boolean canClick;
    private ViewGroup container;
    private boolean loaded;

    public j(Activity activity, ViewGroup container, final l listener, final String posId,
             boolean canClick, Object requestParameters) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.canClick = canClick;
        StandIn.MAIN.post(() -> {
            if (StandIn.badSlot(posId)) {
                listener.b(StandIn.EMPTY_SLOT);
                return;
            }
            loaded = true;
            listener.v();
            display();
        });
    }

    /** Shows a fetched splash in the container, as soon as it has loaded. */
    public void show(ViewGroup container) {
        this.container = container;
        if (loaded) {
            display();
        }
    }

    private void display() {
        final ViewGroup in = container;
        if (in == null) {
            return;
        }
        final TextView ad = StandIn.placeholder(activity, 0xFF065F46);
        if (canClick) {
            ad.setOnClickListener(v -> listener.a());
        }
        in.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.j();
        StandIn.MAIN.postDelayed(() -> {
            in.removeView(ad);
            listener.g();
        }, COUNTDOWN_MILLIS);
    }
}
