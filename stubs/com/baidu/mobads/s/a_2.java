/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads.s;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.mobads.StandIn;

import b.b.a.a.k;

/** The view that shows a native ad: the placeholder and a close button. */
public class a_2 extends LinearLayout {

    public a_2(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
    }

    public void setAdData(k ad) {
        removeAllViews();
        addView(StandIn.placeholder(getContext(), 0xFF9A3412));
        Button close = new Button(getContext());
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFF374151);
        close.setOnClickListener(v -> ad.close());
        addView(close);
    }
}
