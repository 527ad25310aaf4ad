/*
 * Exercises SDK classes under Robolectric with recording listeners and checks the exact order of
 * callbacks. recorder turns any listener interface into a dynamic proxy that appends each call to
 * the shared calls list. Tests call run from DartSide between steps and then assert on that list.
 * send broadcasts a bridge message from an activity and calls run before returning.
 */
package com.zj.zjsdk;

import static com.branetro.zybdapp.DartSide.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjBannerAdListener;
import com.zj.zjsdk.ad.ZjContentAd;
import com.zj.zjsdk.ad.ZjContentAdListener;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;
import com.zj.zjsdk.adapter.BannerAdAdapter;
import com.zj.zjsdk.adapter.InterstitialAdAdapter;
import com.zj.zjsdk.adapter.RewardVideoAdAdapter;
import com.zj.zjsdk.adapter.SplashAdAdapter;
import com.zj.zjsdk.h5.bridge.MessageBridge;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The ad SDK's rules beneath the app: the H5 bridge, adapter extras, show and splash rules. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {
    /**
     * Built as a FragmentActivity because ZjContentAd takes one; the cast in the content-ad test
     * depends on this.
     */
    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Shared log of recorder calls, in order of arrival; tests clear it between phases.
     */
    private final List<String> calls = new ArrayList<>();

    /** A listener of any type that records "method" or "method:first argument" for each call. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A ZjAdError is reduced to its error code so that entries compare as strings such as
            // onZjAdError:999001. Only the first argument is recorded, and a no-argument call logs
            // just the method name.
            Object first = args == null ? null : args[0] instanceof ZjAdError ? ((ZjAdError) args[0]).getErrorCode() : args[0];
            calls.add(method.getName() + (first == null ? "" : ":" + first));
            return null;
        });
    }

    private int bridges() {
        // Counts registered receivers whose filter has the bridge action, so both a duplicate
        // registration and a leftover receiver show up.
        return (int) shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(MessageBridge.ACTION)).count();
    }

    private void send(Activity from, String kind) {
        // Sent only to this package, with a user id different from the stored user, so the test
        // can see which user the listener receives.
        from.sendBroadcast(new Intent(MessageBridge.ACTION).setPackage(from.getPackageName())
                .putExtra(MessageBridge.EXTRA_KIND, kind).putExtra(MessageBridge.EXTRA_USER_ID, "other"));
        run(1);
    }

    @Test
    public void managerKeepsOneBridgeAndHandsMessagesOnWithTheStoredUser() {
        ZjSdkManager manager = ZjSdkManager.instance();
        ZjUser user = new ZjUser("u1", "Ann", "a.png", 5, "device");
        List<ZjUser> users = new ArrayList<>();
        ZjH5ContentListener listener = recorder(ZjH5ContentListener.class);
        ZjH5ContentListener keepsUser = (ZjH5ContentListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ZjH5ContentListener.class}, (proxy, method, args) -> users.add((ZjUser) args[0]));
        manager.playGame(activity, keepsUser, user, "https://h5.example/page", null);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZjGameActivity.class.getName(), game.getComponent().getClassName());
        // The expected string starts with two bars, so the adId extra must be an empty string; a
        // missing extra would print as null.
        assertEquals("||device|https://h5.example/page", "|" + game.getStringExtra("adId") + "|"
                + game.getStringExtra("deviceid") + "|" + game.getStringExtra("url"));
        send(activity, "onGameExit");
        // The listener receives the user passed to playGame, not the other user id carried in the
        // broadcast.
        assertSame(user, users.get(0));

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Resuming twice with the same activity must still leave only one bridge receiver.
        manager.onResume(other, listener);
        manager.onResume(other, listener);
        assertEquals(1, bridges());
        send(other, "onZjAdClick");
        // An unknown kind reaches no listener method. After onResume with a null listener, a click
        // is no longer passed on, so only the first click is recorded.
        send(other, "unknown");
        manager.onResume(other, null);
        send(other, "onZjAdClick");
        assertEquals(List.of("onZjAdClick"), calls);
        manager.onPause(other);
        // onPause removes the bridge receiver entirely.
        assertEquals(0, bridges());
    }

    @Test
    public void adapterExtrasSizeTheBannerAndInterstitialAndRewardShowOnlyWhenReady() throws Exception {
        FrameLayout box = new FrameLayout(activity);
        BannerAdAdapter banner = new BannerAdAdapter(activity, "b", recorder(ZjBannerAdListener.class), box);
        // size_w 4 and size_h 1 set the banner height to the shorter screen side divided by 4; for
        // example, 1080 gives 270.
        banner.setExtendParams(new JSONObject("{\"size_w\":4,\"size_h\":1}"));
        banner.loadAD();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(Math.min(metrics.widthPixels, metrics.heightPixels) / 4, box.getChildAt(0).getLayoutParams().height);
        run(1);
        // Drops the banner's own callbacks, so that only the interstitial and reward calls are
        // asserted.
        calls.clear();

        InterstitialAdAdapter interstitial = new InterstitialAdAdapter(activity, "i", recorder(ZjInterstitialAdListener.class));
        // Showing before loading reports 999001. After the load, the first show reports 999002 and
        // a second show reports 999001 again, matching the asserted list.
        interstitial.showAd();
        interstitial.loadAd();
        run(1);
        interstitial.showAd();
        interstitial.showAd();
        // The reward adapter is shown without a separate load, and its only recorded call is
        // onZjAdShow.
        RewardVideoAdAdapter reward = new RewardVideoAdAdapter(activity, "r", recorder(ZjRewardVideoAdListener.class), false);
        reward.showAD();
        run(1);
        assertEquals(List.of("onZjAdError:999001", "onZjAdLoaded", "onZjAdError:999002", "onZjAdError:999001", "onZjAdShow"), calls);
    }

    @Test
    public void splashAsksForMissingPermissionsAndALoadCancelsItsTimeOutAndAFetchedAdShowsLater() {
        ZjSplashAd splash = new ZjSplashAd(activity, recorder(ZjSplashAdListener.class), "s", 1);
        // With permissions missing, checkAndRequestPermission returns false and issues a request.
        assertFalse(splash.checkAndRequestPermission());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The result is true only for that request code with every result equal to 0, the granted
        // value; a single -1 or a different code gives false.
        assertTrue(splash.hasAllPermissionsGranted(asked.requestCode, new int[]{0, 0}));
        assertFalse(splash.hasAllPermissionsGranted(asked.requestCode, new int[]{0, -1}));
        assertFalse(splash.hasAllPermissionsGranted(asked.requestCode + 1, new int[]{0, 0}));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        assertTrue(splash.checkAndRequestPermission());

        // run(2000) gives the splash's time-out a chance to fire, yet only loaded and shown are
        // expected, because the load cancels that time-out.
        splash.fetchAndShowIn(new FrameLayout(activity));
        run(2000);
        assertEquals(List.of("onZjAdLoaded", "onZjAdShow"), calls);

        calls.clear();
        FrameLayout box = new FrameLayout(activity);
        SplashAdAdapter fetched = new SplashAdAdapter(activity, recorder(ZjSplashAdListener.class), "s", 1);
        // fetchAdOnly loads without showing, and the later showAd puts exactly one view into the
        // given container.
        fetched.fetchAdOnly();
        run(1);
        fetched.showAd(box);
        run(1);
        assertEquals(1, box.getChildCount());
        assertEquals(List.of("onZjAdLoaded", "onZjAdShow"), calls);
    }

    @Test
    public void contentAdPutsTheFeedInTheContainerAndReportsItsEvents() {
        FrameLayout box = new FrameLayout(activity);
        // The container gets a fixed id and becomes the content view, so showAd(4242) can find it.
        box.setId(4242);
        activity.setContentView(box);
        ZjContentAdListener listener = recorder(ZjContentAdListener.class);
        new ZjContentAd((FragmentActivity) activity, listener, "feed").showAd(4242);
        run(1);
        assertEquals(1, box.getChildCount());
        // The empty ad id reports error 10000 straight away, with no run, so it comes third, after
        // the first ad's page-enter and video-start events.
        new ZjContentAd((FragmentActivity) activity, listener, "").showAd(4242);
        assertEquals("onPageEnter", calls.get(0).split(":")[0]);
        assertEquals("onVideoPlayStart", calls.get(1).split(":")[0]);
        assertEquals("onZjAdError:10000", calls.get(2));
    }
}
