/*
 * Drives one full app run under Robolectric in a single test: the splash screen asks for
 * permissions and hands off to MainActivity, then a DartSide plays the plugin's method channel,
 * its H5 content flow and its platform views. After each step, run() advances the main looper so
 * posted ad callbacks and timers fire before the next step reads their outcome. Results show up as
 * the [app] lines here and DartSide's [dart] lines; the test contains no assertions.
 */
package com.branetro.zybdapp;

import static com.branetro.zybdapp.DartSide.args;
import static com.branetro.zybdapp.DartSide.run;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zj.zjsdk.ZjGameActivity;
import com.zj.zjsdk.ZjSdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user does (MainApplication, SplashActivity, then MainActivity on the Flutter
 * stand-in) and plays a short Dart side: each plugin method, each of the four platform views.
 * Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("[app] SDK app id: " + ZjSdkManager.instance().appID);

        // setup() takes the activity through create, start and resume, and the 1000 ms idle lets
        // work the splash posts on the main looper run before its permission request is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(1000);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        System.out.println("[app] splash asks for " + String.join(", ", asked.requestedPermissions));
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is answered as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        run(100);
        ViewGroup container = splash.findViewById(R.id.container);
        System.out.println("[app] splash container holds " + container.getChildCount() + " ad view");
        // Five seconds of looper time lets the splash ad's callbacks and any timed hand-off
        // finish, so the started-activity intent can be read next.
        run(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("[app] splash finished=" + splash.isFinishing() + ", opens " + next.getComponent().getClassName());

        // MainActivity is built from the splash's own intent, so it gets any extras the splash put
        // there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Passing true makes DartSide print every result and event it records.
        DartSide dart = new DartSide(main, true);

        dart.call("method", "showRewardVideoAd", args("adId", "reward_slot", "_channelId", "1"));
        // The listen comes after the call but before run(), so anything the call posts to the main
        // looper still finds a listener.
        dart.listen("event_1");
        run(5000);
        // The latest dialog is taken to be the reward video, and dismissing it plays the user
        // closing it.
        ShadowDialog.getLatestDialog().dismiss();
        run(100);

        dart.call("method", "loadInterstitalAd", args("adId", "interstitial_slot", "_channelId", "2"));
        dart.listen("event_2");
        run(100);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        ((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildAt(0).performClick();
        interstitial.dismiss();
        run(100);

        // The user fields sent here are printed below from the started intent's extras;
        // ZjGameActivity turns every extra other than url into a query parameter of the page.
        dart.call("method", "loadH5contentAd", args("adId", "h5_slot", "userId", "u1", "username", "Ann",
                "userhead", "https://img.example/ann.png", "_channelId", "3"));
        dart.listen("event_3");
        Intent game = shadowOf(main).getNextStartedActivity();
        System.out.println("[app] opens " + game.getComponent().getClassName() + " with " + game.getExtras());
        // Building the game activity runs its onCreate, so the URL printed next already carries
        // those query parameters.
        ZjGameActivity gameActivity = Robolectric.buildActivity(ZjGameActivity.class, game).setup().get();
        WebView page = (WebView) ((ViewGroup) gameActivity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("[app] game page: " + shadowOf(page).getLastLoadedUrl());
        // The page's bridge object is fetched from the WebView shadow and called directly, in
        // place of the page's JavaScript calling window.ZJSDK.postMessage.
        ZjGameActivity.PageMessages messages = (ZjGameActivity.PageMessages) shadowOf(page).getJavascriptInterface(ZjGameActivity.JS_INTERFACE);
        // Each message becomes one broadcast carrying kind, userID, integral and data; integral is
        // 0 when absent, as in the first and third messages.
        messages.postMessage("{\"kind\":\"onZjAdLoaded\",\"data\":\"loaded\"}");
        messages.postMessage("{\"kind\":\"onZjAdReward\",\"userID\":\"u1\",\"integral\":10}");
        messages.postMessage("{\"kind\":\"onGameExit\",\"userID\":\"u1\"}");
        run(100);

        dart.call("method", "loadVideocontentAd", args("adId", "content_slot"));
        Intent feed = shadowOf(main).getNextStartedActivity();
        ContentListActivity contentList = Robolectric.buildActivity(ContentListActivity.class, feed).setup().get();
        System.out.println("[app] content feed in detail_content: "
                + contentList.getSupportFragmentManager().findFragmentById(R.id.detail_content));

        // Tests how the plugin answers a method it lacks; a notImplemented answer is recorded as
        // "notAMethod -> notImplemented".
        dart.call("method", "notAMethod", null);

        // Ids 1 to 4 differ because each view builds its event channel name from its id, e.g.
        // banner id 3 sends on flutter_adzj_plugin/banner_event_3.
        dart.createView("splash", 1, args("adId", "splash_slot", "width", 720.0, "height", 1280.0));
        dart.listen("splash_event_1");
        dart.createView("ADView", 2, args());
        // The channel name follows the ADView type plus the id 2 it was just created with.
        dart.call("ADView_2", "getPlatformVersion", null);
        dart.call("ADView_2", "load", args("id", "banner_slot"));
        dart.call("ADView_2", "pause", null);
        dart.createView("banner", 3, args("adId", "banner_slot", "width", 360.0, "height", 54.0));
        dart.listen("banner_event_3");
        dart.createView("native_express", 4, args("adId", "native_slot", "width", 340.0, "height", 0.0));
        dart.listen("native_express_event_4");
        // A final five seconds lets the ads of all four views load and report before the run ends.
        run(5000);
        System.out.println("[app] done");
    }
}
