/*
 * Runs the DSP ad library end to end in one Robolectric test against a local DspServer that serves
 * one App-type ad and one file. The JVM's HTTP proxy properties point at that server, so plain
 * HTTP requests that honour them reach it whatever their host. Each step waits for the previous
 * one's asynchronous work with await(): init must finish before ads load, the loaded ad feeds both
 * the event report and the click action, and the server is stopped in finally whichever step
 * fails.
 */
package com.zj.zjdsp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.zj.zjdsp.ad.AdLoader;
import com.zj.zjdsp.ad.action.ActionFactory;
import com.zj.zjdsp.ad.action.AdAction;
import com.zj.zjdsp.ad.db.EventManager;
import com.zj.zjdsp.ad.model.AdData;
import com.zj.zjdsp.config.ConfigStore;
import com.zj.zjdsp.error.AdError;
import com.zj.zjdsp.event.EventLog;
import com.zj.zjdsp.event.EventReporter;
import com.zj.zjdsp.init.DspInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dspserver.DspServer;

/**
 * The ad library's start: init, load an ad, report an event and start the ad's click action, against the
 * stand-in server (stubs/dspserver) reached as the HTTP proxy. Run: mvn test -Dtest=DspExample
 */
@RunWith(RobolectricTestRunner.class)
public class DspExample {

    @Test
    public void run() throws Exception {
        // One ad, action type App, with a package name and a download URL whose host is reached
        // only because the proxy takes the request.
        String ads = "[{\"trade_id\":\"trade-1\",\"ad_item_id\":\"item-1\",\"action_type\":\"App\","
                + "\"package_name\":\"com.example.game\",\"download_url\":\"http://ads.example/files/game.apk\","
                + "\"file_name\":\"game.apk\"}]";
        // The map gives the bytes served under the file name game.apk; they are not a real
        // package, only enough for the download and install intent to go ahead.
        DspServer server = new DspServer(ads, Map.of("game.apk", "not really an apk".getBytes()));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Application app = RuntimeEnvironment.getApplication();
        // Makes canRequestPackageInstalls return true, so
        // PermissionHelper.requestInstallPermission reports permission on Android O and later.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        try {
            DspInitializer dsp = DspInitializer.getInstance();
            // Init finishes asynchronously, so the next line polls the initialized flag rather
            // than reading it once.
            dsp.init(app, "device-1", "1.0.0", "app-1");
            await(() -> dsp.initialized);
            System.out.println("initialised: " + dsp.initialized + ", stored token: " + ConfigStore.getValue(app, "token"));

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<AdData> loaded = new ArrayList<>();
            // The anonymous subclass's instance initializer calls loadAdData(), so loading starts
            // on construction and results arrive through onAdsLoaded.
            new AdLoader(activity, null, "ad-1") {
                protected void onAdsLoaded(List<AdData> adList) { loaded.addAll(adList); }
                protected void onError(AdError error) { System.out.println("load error: " + error.getMessage()); }
                { loadAdData(); }
            };
            // Polling stops once onAdsLoaded fills the list; onError only prints, so a failed load
            // ends in await's timeout.
            await(() -> !loaded.isEmpty());
            AdData ad = loaded.get(0);
            System.out.println("loaded ads: " + loaded.size() + ", trade " + ad.tradeId + ", action " + ad.info.actionType
                    + ", download " + ad.info.downloadUrl);

            EventReporter.report(ad, "EVENT_SHOW");
            // This count is taken right after reporting, before the await below waits for the send
            // to finish.
            System.out.println("event_log rows after report: " + EventManager.getInstance().getDb().findAll(EventLog.class).size());
            // Both must hold: the server has recorded the event and no event_log row is left.
            await(() -> !server.events.isEmpty() && EventManager.getInstance().getDb().findAll(EventLog.class).isEmpty());
            System.out.println("server received event: " + server.events.get(0).get("event") + " signed "
                    + server.events.get(0).get("sign") + "; event_log rows now: 0");

            // FileProvider keeps each authority's roots for the whole JVM, but Robolectric gives each test new app folders
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            AdAction action = ActionFactory.create(ad);
            System.out.println("button: " + action.getButtonText());
            // Each text the action passes to listener while it runs is printed.
            action.listener = text -> System.out.println("button: " + text);
            action.start(activity);
            Intent[] install = new Intent[1];
            // The one-element array lets the lambda keep the intent it polled, and await idles the
            // main looper each round so work posted by the download can run.
            await(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);
            System.out.println("install intent: " + install[0].getAction() + " " + install[0].getData() + " " + install[0].getType());
        } finally {
            server.stop();
        }
    }

    /**
     * Tries check every 20 ms for up to 10 seconds, idling the main looper between tries so
     * handlers posted from background threads run; past the deadline it throws AssertionError.
     */
    static void await(Check check) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !check.ok(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A condition that may throw, so checks can query the database directly.
     */
    interface Check {
        boolean ok() throws Exception;
    }
}
