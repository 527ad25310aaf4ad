/*
 * Shows a splash ad, then opens MainActivity. onCreate waits one second on the main-thread handler
 * before show builds the ZjSplashAd; on Android 6.0 and later the fetch waits on a permission
 * check, and onRequestPermissionsResult fetches whether or not permissions were granted.
 * Dismissal, countdown end, load timeout and error each start MainActivity and finish this one.
 * Back and Home key events are consumed while it is shown.
 */
package com.branetro.zybdapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

public class SplashActivity extends FragmentActivity implements ZjSplashAdListener {

    private static final String TAG = SplashActivity.class.getSimpleName();
    private ViewGroup container;

    String zj_adId;
    /**
     * Only ever set to false here, so fetchSplashAD takes the fetchAndShowIn branch.
     */
    private boolean loadAdOnly = false;
    private boolean showingAd = false;
    private Button loadAdOnlyDisplayButton;
    private Button loadAdOnlyRefreshButton;
    private Button loadAdOnlyCloseButton;
    private TextView loadAdOnlyStatusTextView;
    private LinearLayout loadAdOnlyView;
    private ZjSplashAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The splash ad is drawn into this view of activity_splash.
        container = findViewById(R.id.container);

        // 适配刘海屏，并让布局延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        zj_adId = "YOUR_SPLASH_AD_ID";
        loadAdOnly = false;
        // show runs one second later on the main thread; mHandler is built with the activity, on
        // the main looper.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                show();
            }
        },1000);

    }
Bundle bundle = null;
Handler mHandler = new Handler();
    //拦截返回键和Home键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so super does not finish the activity on Back.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A missing permission only raises a toast; the ad is fetched either way.
        if (!splashAd.hasAllPermissionsGranted(requestCode, grantResults)) {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
        }
        fetchSplashAD();
    }

    private void fetchSplashAD() {
        //记录拉取广告的时间
        fetchSplashADTime = System.currentTimeMillis();
        if (loadAdOnly) {
            splashAd.fetchAdOnly();
        } else {
            splashAd.fetchAndShowIn(container);
        }
    }

    /**
     * finish removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void jump() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    long fetchSplashADTime;
    private void show() {
        // This activity is both the context and the listener, so the ZjSplashAdListener callbacks
        // below drive navigation.
        splashAd = new ZjSplashAd(this, this, zj_adId, 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0及以上需要先申请权限
            if (splashAd.checkAndRequestPermission()) {
                // 权限已经申请好了，或者不需要动态权限申请，则开屏广告拉取和展示
                fetchSplashAD();
            }
        } else {
            // Android 6.0以下直接拉取广告
            fetchSplashAD();
        }
    }


    /**
     * Status is only logged under TAG; nothing is shown on screen.
     */
    private void showStatus(String msg) {
        Log.i(TAG, msg);
    }

    @Override
    public void onZjAdClicked() {
        showStatus("onZjAdClicked:");
    }

    @Override
    public void onZjAdDismissed() {
        showStatus("onZjAdDismissed:");
        Log.d("test:","onZjAdDismissed:");
        // The user closing or skipping the ad moves on to the main screen.
        jump();
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        showStatus("onZjAdError:" + zjAdError.getErrorMsg());
        // Same navigation as jump, written inline, so a failed ad still leads to the main screen.
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onZjAdLoaded() {
        showStatus("onZjAdLoaded:");
    }


    @Override
    public void onZjAdShow() {
        showStatus("onZjAdShow:");
    }

    @Override
    public void onZjAdTickOver() {
        Log.d("test:","onZjAdTickOver:");

        // When the countdown ends the app moves on even if the user never dismissed the ad.
        jump();
    }

    @Override
    public void onZjAdLoadTimeOut() {
        // A load that times out also moves on, so the splash never stays open waiting for the ad.
        jump();
    }

}
