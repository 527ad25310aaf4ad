/*
 * Stand-in for the native ad part of the ad platform the SDK adapters call (an ad service, not
 * rebuilt here): placeholder ads for any non-empty slot id, events on the main thread.
 */
package b.b.a.a;

import android.app.Activity;

import com.baidu.mobads.StandIn;

import java.util.ArrayList;
import java.util.List;

/** Loads native ads for a slot: a(request, listener) answers with the request's count of ads. */
public class f {
    private final String posId;

    public f(Activity activity, String posId) {
        this.posId = posId;
    }

    public void a(final j request, final b_2 listener) {
        StandIn.MAIN.post(() -> {
            if (StandIn.badSlot(posId)) {
                listener.h(StandIn.EMPTY_SLOT, "1001");
                return;
            }
            List<h> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, request.count); i++) {
                ads.add(new k(listener));
            }
            listener.f(ads);
        });
    }

    /** Native events: f loaded, h failed, l config error, c video failed, d shown, e closed. */
    public interface b_2 {
        void f(List<h> ads);

        void h(String message, String errorCode);

        void l(g error);

        void c();

        void d();

        void e();
    }
}
