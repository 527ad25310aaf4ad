/*
 * Stand-in for the native ad part of the ad platform the SDK adapters call (an ad service, not
 * rebuilt here): placeholder ads for any non-empty slot id, events on the main thread.
 */
package b.b.a.a;

import android.view.ViewGroup;

/** A loaded native ad. */
public interface h {
    /** Registers the view that shows the ad: a click on it and its exposure are reported. */
    void b(ViewGroup container, a_2 listener);

    void a(b_2 listener);

    interface a_2 {
        void onADStatusChanged();

        void a();

        void onADExposed();
    }

    /** Download progress of an app ad; the stand-in's ads download nothing. */
    interface b_2 {
    }
}
