/*
 * Robolectric tests that drive the app as Dart would: each test starts MainActivity with a
 * DartSide over it, sends method calls or creates platform views, lets time pass with run, and
 * checks the events on a stream, the results on a channel, logs, toasts, dialogs and started
 * activities. An empty ad id is the error case throughout. After each test the SDK manager's
 * onPause is called with null.
 */
package com.branetro.zybdapp;

import static com.branetro.zybdapp.DartSide.args;
import static com.branetro.zybdapp.DartSide.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.baidu.mobads.StandIn;

import com.zj.zjsdk.ZjGameActivity;
import com.zj.zjsdk.ZjSdkManager;
import com.zj.zjsdk.ad.ZjH5Ad;
import com.zj.zjsdk.ad.ZjSplashAd;

import io.flutter.plugin.platform.PlatformView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** What the app does, from its own start: MainApplication, SplashActivity, MainActivity and Dart. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Rebuilt for every test by startMain; a configuration change replaces the activity it
     * returns.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The Dart end of the channels, bound to the MainActivity built for this test.
     */
    private DartSide dart;

    @Before
    public void startMain() {
        // setup runs the activity through create, start and resume, so it is live and visible
        // before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        dart = new DartSide(controller.get(), false);
    }

    @After
    public void dropTheBridge() {
        // Runs after every test, failed ones included.
        ZjSdkManager.instance().onPause(null);
    }

    /**
     * Arrays.asList gives a fixed-size list whose equals compares elements in order, matching how
     * event lists are checked.
     */
    private static List<String> list(String... items) {
        return Arrays.asList(items);
    }

    @Test
    public void sdkStartInitialisesThePlatformWithTheAppId() {
        assertEquals("YOUR_ZJ_APP_ID", ZjSdkManager.instance().appID);
        assertTrue(ShadowLog.getLogsForTag("main").stream()
                .anyMatch(l -> l.msg.equals("ZjBdSdkInitAdapter.objAppId=YOUR_ZJ_APP_ID")));
    }

    @Test
    public void launchScreenShowsTheSplashAndOpensMainWhenItEnds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen swallows Back by returning true.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        run(1000);
        // After a second the splash has asked for permissions; both are answered with -1, that is
        // denied.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        // Denial only shows a toast; the splash goes on to show its ad.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少必要的权限"));
        run(100);
        // The ad view is the container's one child.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.container)).getChildCount());
        // Clearing first means the check below sees only starts made during the next 3 s.
        shadowOf(splash).clearNextStartedActivities();
        run(3000);
        // When the splash ends it opens MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchScreenAlsoMovesOnAfterALoadTimeOutOrAnError() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is its own listener here; fetchDelay 0 posts the load time-out with no delay,
        // so it can fire within run(1).
        new ZjSplashAd(splash, splash, "slot", 0).fetchAdOnly();
        run(1);
        // getNextStartedActivity removes the intent it returns, so the second check needs a new
        // start.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // A 2 s wait puts the time-out 2000 ms away, past run(1), so this start must come from the
        // empty slot id's error.
        new ZjSplashAd(splash, splash, "", 2).fetchAndShowIn(splash.findViewById(R.id.container));
        run(1);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void flutterHostRegistersTheViewsAgainForTheActivityAfterAConfigurationChange() {
        // One view of each type, all with id 1, exists before the activity is recreated.
        for (String type : list("splash", "ADView", "banner", "native_express")) {
            assertNotNull(type, dart.createView(type, 1, args("adId", "slot", "width", 1.0, "height", 1.0)));
        }
        MainActivity before = controller.get();
        Configuration landscape = new Configuration(before.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Rotation recreates MainActivity but keeps its Flutter engine.
        controller.configurationChange(landscape);
        MainActivity after = controller.get();
        assertNotSame(before, after);
        assertSame(before.getFlutterEngine(), after.getFlutterEngine());
        PlatformView view = dart.createView("ADView", 2, args());
        // A view made after the change must use the new activity as its context.
        assertSame(after, view.getView().getContext());
        // Calls made after the change start their activities from the new activity.
        dart.call("method", "loadVideocontentAd", args("adId", "c"));
        assertNotNull(shadowOf(after).getNextStartedActivity());
    }

    @Test
    public void rewardVideoStreamsItsEventsAndIgnoresASecondCallWhileLoading() {
        dart.call("method", "showRewardVideoAd", args("adId", "reward", "_channelId", "1"));
        dart.listen("event_1");
        // A second call while the first still loads, on channel 2; only channel 1's events are
        // checked.
        dart.call("method", "showRewardVideoAd", args("adId", "reward", "_channelId", "2"));
        run(3100);
        // Closing the reward dialog ends channel 1's stream with onZjAdClose and then END.
        ShadowDialog.getLatestDialog().dismiss();
        run(1);
        assertEquals(list("onZjAdLoaded", "onZjAdVideoCached", "onZjAdShow", "onZjAdReward",
                "onZjAdVideoComplete", "onZjAdClose", "END"), dart.events("event_1"));
        // An empty slot id fails: its stream gets one error then END, and a toast appears.
        dart.call("method", "showRewardVideoAd", args("adId", "", "_channelId", "3"));
        dart.listen("event_3");
        run(1);
        assertEquals(list("onZjAdError", "END"), dart.events("event_3"));
        assertEquals(StandIn.EMPTY_SLOT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRequestKeepsItsEventsOnItsOwnStream() {
        // Channel 0 is never listened to, and its list must stay empty.
        dart.call("method", "loadInterstitalAd", args("adId", "", "_channelId", "0"));
        run(1);
        dart.call("method", "showRewardVideoAd", args("adId", "reward", "_channelId", "1"));
        dart.listen("event_1");
        run(1);
        // Kept so it can be closed after the interstitial, which then becomes the latest dialog.
        Dialog reward = ShadowDialog.getLatestDialog();
        dart.call("method", "loadInterstitalAd", args("adId", "interstitial", "_channelId", "2"));
        dart.listen("event_2");
        run(3100);
        // Closes the interstitial first, then the reward video.
        ShadowDialog.getLatestDialog().dismiss();
        reward.dismiss();
        run(1);
        assertEquals(list(), dart.events("event_0"));
        assertEquals(list("onZjAdLoaded", "onZjAdVideoCached", "onZjAdShow", "onZjAdReward",
                "onZjAdVideoComplete", "onZjAdClose", "END"), dart.events("event_1"));
        // No click here, so nothing comes between onZjAdShow and onZjAdClosed.
        assertEquals(list("onZjAdLoaded", "onZjAdShow", "onZjAdClosed", "END"), dart.events("event_2"));
    }

    @Test
    public void interstitialStreamsItsEventsOrItsLoadError() {
        dart.call("method", "loadInterstitalAd", args("adId", "interstitial", "_channelId", "1"));
        dart.listen("event_1");
        run(1);
        // Clicking the dialog content's first child gives onZjAdClicked, and dismissing it gives
        // onZjAdClosed.
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ad.dismiss();
        run(1);
        // An empty id on channel 2 gives an error and then END.
        dart.call("method", "loadInterstitalAd", args("adId", "", "_channelId", "2"));
        dart.listen("event_2");
        run(1);
        assertEquals(list("onZjAdLoaded", "onZjAdShow", "onZjAdClicked", "onZjAdClosed", "END"), dart.events("event_1"));
        assertEquals(list("onZjAdError", "END"), dart.events("event_2"));
    }

    @Test
    public void h5ContentOpensTheGameScreenWhosePageMessagesReachDart() {
        dart.call("method", "loadH5contentAd", args("adId", "h5", "userId", "u1", "username", "Ann",
                "userhead", "a.png", "_channelId", "1"));
        dart.listen("event_1");
        // The call starts the game screen at once, with the user and ids as extras.
        Intent game = shadowOf(controller.get()).getNextStartedActivity();
        Bundle extras = game.getExtras();
        // Dart sent no integral or ptype, yet the intent carries 1000 and "0"; appId is the one
        // the app started the SDK with.
        assertEquals("u1 Ann a.png 1000 0 h5 YOUR_ZJ_APP_ID", String.join(" ", extras.getString("uId"),
                extras.getString("uName"), extras.getString("uAvatar"), "" + extras.getInt("uIntegral"),
                extras.getString("ptype"), extras.getString("adId"), extras.getString("appId")));
        // The game screen is built from that intent, and its first content child is the page's
        // WebView.
        ZjGameActivity screen = Robolectric.buildActivity(ZjGameActivity.class, game).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The page URL is contentUrl followed by a query holding the user, for example uName=Ann.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(ZjH5Ad.contentUrl + "?"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("uName=Ann"));
        // The object the page calls is fetched by its interface name and fed one JSON message per
        // kind, each with userID u1, integral 5 and data d.
        ZjGameActivity.PageMessages messages =
                (ZjGameActivity.PageMessages) shadowOf(page).getJavascriptInterface(ZjGameActivity.JS_INTERFACE);
        for (String kind : list("onZjAdLoaded", "onZjAdClick", "onZjAdTradeId", "onZjUserBehavior", "onZjAdReward1",
                "onIntegralExpend", "onIntegralNotEnough", "onZjAdReward", "onFinishTasks", "onGameExit")) {
            messages.postMessage("{\"kind\":\"" + kind + "\",\"userID\":\"u1\",\"integral\":5,\"data\":\"d\"}");
        }
        // Messages reach Dart only after run(1).
        run(1);
        // Kinds keep their names except rewards: the page's onZjAdReward1 reaches Dart as
        // onZjAdReward, and onZjAdReward as onZjAdRewardFinish.
        assertEquals(list("onZjAdLoaded", "onZjAdClick", "onZjAdTradeId", "onZjUserBehavior", "onZjAdReward",
                "onIntegralExpend", "onIntegralNotEnough", "onZjAdRewardFinish", "onFinishTasks", "onGameExit", "END"),
                dart.events("event_1"));
    }

    @Test
    public void videoContentOpensTheFeedAndABadAdIdReachesOnZjAdError() {
        dart.call("method", "loadVideocontentAd", args("adId", "content"));
        Intent feed = shadowOf(controller.get()).getNextStartedActivity();
        // The feed screen built from the started intent shows its fragment, resumed, in
        // detail_content.
        ContentListActivity screen = Robolectric.buildActivity(ContentListActivity.class, feed).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.detail_content).isResumed());
        // A second screen with no intent has no ad id to use; ZjContentAd.showAd reports a null or
        // empty id as error 10000, and onZjAdError must show up in the log on tag test.
        Robolectric.buildActivity(ContentListActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("test").stream().anyMatch(l -> l.msg.startsWith("onZjAdError")));
    }

    @Test
    public void anUnknownMethodIsNotImplemented() {
        dart.call("method", "loadSomethingElse", args("adId", "x"));
        assertEquals(list("loadSomethingElse -> notImplemented"), dart.received("result:method"));
    }

    @Test
    public void splashViewShowsTheAdAndStreamsItsEvents() {
        PlatformView view = dart.createView("splash", 1, args("adId", "s", "width", 720.0, "height", 1280.0));
        // A view's stream is named from its type and id, here splash_event_1.
        dart.listen("splash_event_1");
        run(1);
        ((ViewGroup) view.getView().findViewById(R.id.fl_splash_ad_container)).getChildAt(0).performClick();
        // After 3 s the splash ends, and Dart sees it as onZjAdClosed then END.
        run(3000);
        assertEquals(list("onZjAdLoaded", "onZjAdShow", "onZjAdClicked", "onZjAdClosed", "END"),
                dart.events("splash_event_1"));
    }

    @Test
    public void adViewAnswersItsMethodsAndLoadsTheBannerOfTheGivenIdIntoItsContainer() {
        // View id 3 gives the view its own channel, ADView_3.
        PlatformView view = dart.createView("ADView", 3, args());
        for (String method : list("getPlatformVersion", "load", "pause", "play", "show", "stop")) {
            dart.call("ADView_3", method, args("id", "b"));
        }
        run(1);
        // load with id b requests the banner for slot b.
        assertTrue(ShadowLog.getLogsForTag("AdPlatform").stream().anyMatch(l -> l.msg.equals("banner slot=b")));
        assertEquals(list("getPlatformVersion -> Android " + Build.VERSION.RELEASE, "load -> null", "pause -> null",
                "play -> null", "show -> null", "stop -> notImplemented"), dart.received("result:ADView_3"));
        // The loaded banner is the container's one child.
        assertEquals(1, ((ViewGroup) view.getView().findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void bannerViewShowsTheAdAndStreamsItsEvents() {
        PlatformView view = dart.createView("banner", 4, args("adId", "b", "width", 360.0, "height", 54.0));
        dart.listen("banner_event_4");
        run(1);
        ((ViewGroup) view.getView().findViewById(R.id.container)).getChildAt(0).performClick();
        // The banner stream stays open after a click: no close and no END.
        assertEquals(list("onZjAdLoaded", "onZjAdShow", "onZjAdClicked"), dart.events("banner_event_4"));
    }

    @Test
    public void nativeExpressViewShowsTheAdAndStreamsItsEvents() {
        // Height 0 is sent as is, so the ad decides its height.
        PlatformView view = dart.createView("native_express", 5, args("adId", "n", "width", 340.0, "height", 0.0));
        dart.listen("native_express_event_5");
        run(1);
        ViewGroup container = view.getView().findViewById(R.id.fl_native_express_ad_container);
        // The two clicks, on the container and then on the second child of its first child, yield
        // one onZjAdClicked followed by onZjAdClosed and END.
        container.performClick();
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(list("onZjAdLoaded", "onZjAdShow", "onZjAdClicked", "onZjAdClosed", "END"),
                dart.events("native_express_event_5"));
    }

    @Test
    public void eachAdViewEndsItsStreamOnALoadErrorAndSendsNothingBeforeDartListens() {
        for (String type : list("splash", "banner", "native_express")) {
            // Views 8 and 9 are made again for each type, and stream names carry the type, so no
            // stream is shared across passes.
            dart.createView(type, 8, args("adId", "", "width", 1.0, "height", 1.0));
            dart.createView(type, 9, args("adId", "", "width", 1.0, "height", 1.0));
            // Only view 9 is listened to before its load fails.
            dart.listen(type + "_event_9");
            run(1);
            // View 8 starts listening after its error, and nothing is replayed to it.
            dart.listen(type + "_event_8");
            // The type is the failure message, naming the view type that broke.
            assertEquals(type, list("onZjAdError", "END"), dart.events(type + "_event_9"));
            assertEquals(type, list(), dart.events(type + "_event_8"));
        }
    }
}
