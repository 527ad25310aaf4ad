/*
 * Stand-in for the native ad part of the ad platform the SDK adapters call (an ad service, not
 * rebuilt here): placeholder ads for any non-empty slot id, events on the main thread.
 */
package b.b.a.a;

import java.util.HashMap;
import java.util.Map;

/** A native load request: how many ads, and the extras sent with it. */
public class j {
    final int count;
    final Map<String, String> extras;

    private j(int count, Map<String, String> extras) {
        this.count = count;
        this.extras = extras;
    }

    public static class a_2 {
        private int count = 1;
        private final Map<String, String> extras = new HashMap<>();

        public a_2 g(int count) {
            this.count = count;
            return this;
        }

        public a_2 b(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public j d() {
            return new j(count, extras);
        }
    }
}
