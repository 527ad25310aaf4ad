package com.zj.zjsdk.ad;

import android.app.Activity;

import com.zj.zjsdk.ZjH5ContentListener;
import com.zj.zjsdk.ZjSdkManager;
import com.zj.zjsdk.ZjUser;

/**
 * H5 content for a user: opens the content page at once, and its messages reach the listener.
 */
public class ZjH5Ad {
    /** The address of the H5 content service's page. */
    public static String contentUrl = "https://h5.example/zjsdk/content";

    public ZjH5Ad(Activity activity, ZjUser user, ZjH5ContentListener listener, String adId) {
        ZjSdkManager.instance().playGame(activity, listener, user, contentUrl, adId);
    }
}
