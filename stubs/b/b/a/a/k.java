/*
 * Stand-in for the native ad part of the ad platform the SDK adapters call (an ad service, not
 * rebuilt here): placeholder ads for any non-empty slot id, events on the main thread.
 */
package b.b.a.a;

import android.view.ViewGroup;

import com.baidu.mobads.StandIn;

/** The stand-in's native ad; closing it reports e() to its loader's listener. */
public class k implements h {
    private final f.b_2 loadListener;

    k(f.b_2 loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void b(ViewGroup container, final a_2 listener) {
        container.setOnClickListener(v -> listener.a());
        StandIn.MAIN.post(listener::onADExposed);
    }

    @Override
    public void a(b_2 listener) {
    }

    public void close() {
        loadListener.e();
    }
}
