/*
 * Full-screen activity that plays a content video feed. It reads the ad id from the "zj_adId"
 * extra set by AdzjPlugin.openVideoContentList, creates a ZjContentAd with it, and has the SDK
 * fill the detail_content view of its layout. On Android P and later the window extends into the
 * display cutout and lays out under the status bar. The listener only logs errors; page and
 * playback callbacks are empty.
 */
package com.branetro.zybdapp;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsContentPage;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjContentAd;
import com.zj.zjsdk.ad.ZjContentAdListener;

public class ContentListActivity extends FragmentActivity {

    ZjContentAd contentAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because showAd is given the id of a view inside it.
        setContentView(R.layout.activity_content_list);


        // 适配刘海屏，并让布局延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // SHORT_EDGES lets the window draw into the cutout area along the short edges of the
            // screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            View decor = getWindow().getDecorView();
            // These flags lay content out under the status bar with stable insets; they do not
            // hide the bars.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

// 创建ZjContentAdListener对象
        ZjContentAdListener contentAdListener = new ZjContentAdListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
            }

            @Override
            public void onZjAdError(ZjAdError zjAdError) {
                // Errors are only logged; the activity stays open.
                Log.d("test","onZjAdError.error="+zjAdError.getErrorMsg());
            }
        };

// 将ZjContentAdListener对象传入实例化方法
        String zj_adId  = getIntent().getStringExtra("zj_adId");
         // zj_adId is null when the activity starts without the extra; it is passed to the SDK as
         // is.
         contentAd = new ZjContentAd(this, contentAdListener,zj_adId);
// 调用showAd方法时，传入用于承载视频流的布局对象Id，SDK会将视频流加载到该布局中
        contentAd.showAd(R.id.detail_content);
    }
}
