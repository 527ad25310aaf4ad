/*
 * Runs the ad library end to end under Robolectric against a local DspServer that each test starts
 * through start(). start() sends plain HTTP to that server by setting the JVM's proxy properties.
 * Most tests initialise against it, then check ad loading, signed event reporting, download and
 * install, the other action types and activity tracking. load() and track() turn the asynchronous
 * AdLoader callbacks and an action's label listener into a value and a list that assertions can
 * read. The DspInitializer singleton and the texts list are state shared across a test's steps,
 * and stopServer shuts down whichever server a test left running.
 */
package com.zj.zjdsp;

import static com.zj.zjdsp.DspExample.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.zj.zjdsp.ad.AdLoader;
import com.zj.zjdsp.ad.action.ActionFactory;
import com.zj.zjdsp.ad.action.ActionManager;
import com.zj.zjdsp.ad.action.ActivityTracker;
import com.zj.zjdsp.ad.action.AdAction;
import com.zj.zjdsp.ad.action.AdErrors;
import com.zj.zjdsp.ad.db.EventManager;
import com.zj.zjdsp.ad.model.AdData;
import com.zj.zjdsp.common.sign.SignUtils;
import com.zj.zjdsp.config.ConfigStore;
import com.zj.zjdsp.error.AdError;
import com.zj.zjdsp.event.EventLog;
import com.zj.zjdsp.event.EventReporter;
import com.zj.zjdsp.init.DspInitializer;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dspserver.DspServer;

@RunWith(RobolectricTestRunner.class)
public class DspLibraryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A singleton, so its initialized flag carries over from earlier tests; any test that needs a
     * known start clears the flag before calling init.
     */
    private final DspInitializer dsp = DspInitializer.getInstance();
    /**
     * Every button label that a tracked action reports, in order, so a test can assert the whole
     * sequence of label changes.
     */
    private final List<String> texts = new ArrayList<>();
    /**
     * Assigned by start(); it stays null in tests that never start one, and stopServer allows for
     * that.
     */
    private DspServer server;

    @After
    public void stopServer() {
        // Runs after every test, passing or failing, so a server left running does not outlive its
        // test.
        if (server != null) server.stop();
    }

    @Test
    public void initStoresTokenFromServer() throws Exception {
        start("[]");
        dsp.initialized = false;
        // Passes a set-up Activity as the context, where the init helper passes the application.
        dsp.init(Robolectric.buildActivity(Activity.class).setup().get(), "device-1", "1.0", "app-1");
        await(() -> dsp.initialized);
        // The token saved in ConfigStore must be among the tokens the server holds, so it came
        // from this server's reply.
        assertTrue(server.tokens.contains(ConfigStore.getValue(app, "token")));
    }

    @Test
    public void failedInitLeavesUninitialised() throws Exception {
        start("[]");
        // An empty app id is expected to fail and the helper does not wait in that case, so the
        // test waits for a log line carrying code=400 instead.
        init("");
        await(() -> ShadowLog.getLogsForTag("test").stream().anyMatch(l -> l.msg.contains("code=400")));
        // With the server stopped, this second init cannot reach it. The test waits for the
        // onFailure log before checking that the flag is still false.
        server.stop();
        dsp.init(app, "device-1", "1.0", "app-1");
        await(() -> ShadowLog.getLogsForTag("main").stream().anyMatch(l -> l.msg.contains("onFailure")));
        assertFalse(dsp.initialized);
    }

    @Test
    public void loadsAdsFromServer() throws Exception {
        start("[{\"trade_id\":\"t1\",\"ad_item_id\":\"i1\",\"expire_timestamp\":99,\"action_type\":\"H5\","
                + "\"landing_url\":\"http://ads.example/page\"}]");
        init("app-1");
        List<AdData> ads = (List<AdData>) load();
        AdData ad = ads.get(0);
        // zjAdId matches the "ad-1" that load() passes to AdLoader, and "DspAd" is not in the
        // server's JSON, so both of these are set on the client side.
        assertEquals(Arrays.asList(1, "t1", "i1", 99L, "ad-1", "DspAd", "H5", "http://ads.example/page"), Arrays.asList(ads.size(),
                ad.tradeId, ad.adItemId, ad.expireTimestamp, ad.zjAdId, ad.adType, ad.info.actionType, ad.info.landingUrl));
    }

    @Test
    public void loadErrors() throws Exception {
        // Walks the error cases in order: no init, an empty ad list, a fresh server that does not
        // know the token issued by the previous one (401), and then no server at all.
        dsp.initialized = false;
        assertSame(AdErrors.notInitialized, load());
        start("[]");
        init("app-1");
        assertSame(AdErrors.noAd, load());
        server.stop();
        // This new server is not initialised against, so the token stored from the old server is
        // refused.
        start("[]");
        AdError error = (AdError) load();
        assertEquals(401 + " invalid token", error.getCode() + " " + error.getMessage());
        server.stop();
        // The proxy still points at the stopped server's port, so the request fails at the network
        // level.
        assertSame(AdErrors.networkError, load());
    }

    @Test
    public void eventIsStoredSentAndRemoved() throws Exception {
        start("[]");
        init("app-1");
        EventReporter.report(ad("App", "t9", null), "EVENT_CLICK");
        // The event row is already in the local database when report returns, before anything is
        // sent.
        assertEquals(1, EventManager.getInstance().getDb().findAll(EventLog.class).size());
        // The test reads server.events as soon as the row is gone, so the row must be deleted only
        // after the send.
        await(() -> EventManager.getInstance().getDb().findAll(EventLog.class).isEmpty());
        Map<String, String> sent = new HashMap<>(server.events.get(0));
        // The sign is removed before recomputing because it is computed over the other fields:
        // sorted, empty values dropped, upper-cased, then hashed by SignUtils.sign.
        String sign = sent.remove("sign");
        assertEquals("EVENT_CLICK t9", sent.get("event") + " " + sent.get("trade_id"));
        assertEquals(SignUtils.sign(SignUtils.toUpperCase(SignUtils.buildSignString(sent, true, true))), sign);
    }

    @Test
    public void appActionDownloadsAndInstalls() throws Exception {
        Activity activity = startWithActivity();
        // FileProvider keeps each authority's roots for the whole JVM, but Robolectric gives each test new app folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Lets the shadow package manager answer that this app may request package installs.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        AdAction action = track(ActionFactory.create(ad("App", null, "game.apk")));
        assertEquals("下载", action.getButtonText());
        action.start(activity);
        // A successful download reports three labels, and the last is the installing text, so
        // waiting for it waits for the whole flow.
        await(() -> texts.contains("安装中..."));
        assertEquals(Arrays.asList("下载中...", "安装", "安装中..."), texts);
        Intent install = shadowOf(activity).getNextStartedActivity();
        // The install intent carries a content URI under the library's FileProvider authority and
        // zjdsp_download root, with the APK MIME type.
        assertEquals("content://com.branetro.zybdapp.zjdsp.fileprovider/zjdsp_download/game.apk "
                + "application/vnd.android.package-archive", install.getData() + " " + install.getType());
        // start() gives the server "apk bytes" as the content of game.apk, so the saved file in
        // the app's external Download folder must hold exactly those bytes.
        File file = new File(app.getExternalFilesDir("Download"), "game.apk");
        assertEquals("apk bytes", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void downloadFailureResetsButton() throws Exception {
        Activity activity = startWithActivity();
        // missing.apk is not in the file table that start() gives the server, so its download
        // fails.
        AdAction action = track(ActionFactory.create(ad("App", null, "missing.apk")));
        action.start(activity);
        // Each failed attempt adds two labels, the in-progress text and then the original button
        // text, so the action can be started again.
        await(() -> texts.size() == 2);
        action.start(activity);
        await(() -> texts.size() == 4);
        assertEquals(Arrays.asList("下载中...", "下载", "下载中...", "下载"), texts);
        // A failed download is also reported to the server as an EVENT_DOWNLOAD_FAIL event.
        await(() -> server.events.stream().anyMatch(e -> e.get("event").equals("EVENT_DOWNLOAD_FAIL")));
    }

    @Test
    public void otherActions() throws Exception {
        Activity activity = startWithActivity();
        ActionFactory.create(ad("H5", null, null)).start(activity);
        assertEquals("http://ads.example/page", shadowOf(activity).getNextStartedActivity().getDataString());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Once the package is installed, the App action opens it instead of downloading, and with
        // a deep link set the started activity receives that link.
        shadowOf(app.getPackageManager()).installPackage(info);
        AdData installed = ad("App", null, null);
        installed.info.packageName = info.packageName;
        installed.info.deepLink = "game://open";
        AdAction action = ActionFactory.create(installed);
        action.start(activity);
        assertEquals("打开 game://open", action.getButtonText() + " " + shadowOf(activity).getNextStartedActivity().getDataString());
        // The Video action type yields no action at all.
        assertNull(ActionFactory.create(ad("Video", null, null)));
        // An App ad with no installed package and no file falls back to opening its landing URL.
        AdData landingOnly = ad("App", null, null);
        landingOnly.info.landingUrl = "http://ads.example/app";
        ActionFactory.create(landingOnly).start(activity);
        assertEquals(landingOnly.info.landingUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        // With no tracked activity, the installed-app action still gives the same button text as
        // before.
        ActivityTracker.getInstance().setActivity(null);
        assertEquals("打开", ActionFactory.create(installed).getButtonText());
    }

    @Test
    public void trackerFollowsResumedActivity() {
        // After ActionManager.init, the tracker reports whichever activity was resumed last, and
        // pausing then resuming the first activity makes it current again.
        ActionManager.init(app);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), ActivityTracker.getInstance().getActivity());
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(second, ActivityTracker.getInstance().getActivity());
        first.pause().resume();
        assertSame(first.get(), ActivityTracker.getInstance().getActivity());
    }

    @Test
    public void signStringOptions() {
        // A LinkedHashMap keeps the insertion order b, a, so the unsorted option can be checked.
        // The first flag sorts the keys and the second drops empty and null values.
        Map<String, String> p = new LinkedHashMap<>();
        p.put("b", "2");
        p.put("a", "1");
        p.put("c", "");
        p.put("d", null);
        assertEquals("a=1&b=2", SignUtils.buildSignString(p, true, true));
        assertEquals("a=1&b=2&c=&d=", SignUtils.buildSignString(p, true, false));
        assertEquals("b=2&a=1", SignUtils.buildSignString(p, false, true));
        // Pins the hash of the upper-cased string to a fixed value, so any change in signing
        // breaks this test.
        assertEquals("0db5123626c578cc919416e17d723b79", SignUtils.sign(SignUtils.toUpperCase("a=1&b=2")));
    }

    private void start(String ads) throws IOException {
        // The server gets the ad list JSON and a file table in which only game.apk has content.
        server = new DspServer(ads, Map.of("game.apk", "apk bytes".getBytes()));
        // Proxying plain HTTP to the local server lets the library keep host names such as
        // ads.example while its requests reach this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    private void init(String appId) throws Exception {
        // The flag is cleared first, so the wait below can only end because of this init call.
        dsp.initialized = false;
        dsp.init(app, "device-1", "1.0", appId);
        if (!appId.isEmpty()) await(() -> dsp.initialized);
    }

    private Activity startWithActivity() throws Exception {
        start("[]");
        init("app-1");
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AdAction track(AdAction action) {
        // Records each label the action reports into texts.
        action.listener = texts::add;
        return action;
    }

    /**
     * Builds a minimal ad. Only H5 ads get a landing page, and a file name also produces a
     * download URL under ads.example/files/.
     */
    private static AdData ad(String type, String tradeId, String file) {
        AdData ad = new AdData();
        ad.tradeId = tradeId;
        ad.info.actionType = type;
        ad.info.landingUrl = type.equals("H5") ? "http://ads.example/page" : null;
        ad.info.fileName = file;
        ad.info.downloadUrl = file == null ? null : "http://ads.example/files/" + file;
        return ad;
    }

    private Object load() throws Exception {
        List<Object> out = new ArrayList<>();
        // The anonymous subclass calls loadAdData from its instance initialiser, so loading starts
        // as soon as the loader is built.
        new AdLoader(null, null, "ad-1") {
            protected void onAdsLoaded(List<AdData> adList) { out.add(adList); }
            protected void onError(AdError error) { out.add(error); }
            { loadAdData(); }
        };
        await(() -> !out.isEmpty());
        // Returns whichever callback arrived first: the ad list or the error.
        return out.get(0);
    }
}
