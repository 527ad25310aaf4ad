/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads;

/** Splash events: v loaded, j shown, a clicked, g dismissed, b failed, e left the app. */
public interface l {
    void v();

    void j();

    void a();

    void g();

    void b(String reason);

    void e();
}
