/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads;

/** Interstitial events: C ready, j shown, g dismissed, b failed, o clicked. */
public interface g {
    void C();

    void j();

    void g();

    void b(String reason);

    void o(f ad);
}
