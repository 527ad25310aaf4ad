/*
 * Stand-in for the ad platform the SDK adapters call (an ad service, not rebuilt here): it loads a
 * placeholder ad for any non-empty slot id and reports its events on the main thread.
 */
package com.baidu.mobads;

import org.json.JSONObject;

/** Banner events: u loaded, y shown, z clicked, b failed, B closed, q ready to show. */
public interface d_2 {
    void u(c_2 adView);

    void y(JSONObject info);

    void z(JSONObject info);

    void b(String reason);

    void B(JSONObject info);

    void q();
}
