/*
 * Handles clicks on app-install ads. The constructor sets the starting label from whether the app
 * is installed and whether the APK is already on disk. start either opens the installed app,
 * through its deep link or its launch intent, or opens the landing page and then drives the
 * DownloadTask shared through DownloadManager. That task's callbacks move the label through
 * "下载中...", "安装", "安装中..." and back to "下载" on failure. The label also acts as state, because
 * start skips all download work while it reads "下载中...".
 */
package com.zj.zjdsp.ad.action.download;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.zj.zjdsp.ad.action.ActivityTracker;
import com.zj.zjdsp.ad.action.AdAction;
import com.zj.zjdsp.ad.model.AdData;
import com.zj.zjdsp.config.AppConfig;

import java.io.File;

public class AppAction extends AdAction implements DownloadTask.DownloadListener {
    private DownloadTask downloadTask;

    public AppAction(AdData ad) {
        super(ad);
        // This runs in the constructor, before any listener can be attached, so the first label is
        // stored without a notification.
        initButtonState();
    }

    private DownloadTask getDownloadTask() {
        if (downloadTask == null) {
            // Tasks are shared per download URL. Attaching here replaces the listener of any
            // earlier action on the same task, and getTask returns null when downloadUrl is empty.
            downloadTask = DownloadManager.getTask(adData);
            if (downloadTask != null) downloadTask.listener = this;
        }
        return downloadTask;
    }

    private void initButtonState() {
        boolean installed = false;
        boolean downloaded = false;
        if (!TextUtils.isEmpty(adData.info.packageName)) {
            installed = isAppInstalled(null, adData.info.packageName);
            // "打开" needs both an installed package and a deep link. An installed app without a
            // deep link falls through to the download states. With no download URL the label stays
            // null.
            if (!TextUtils.isEmpty(adData.info.deepLink) && installed) {
                updateButtonText("打开");
                return;
            }
        }
        if (!TextUtils.isEmpty(adData.info.downloadUrl)) {
            downloaded = getDownloadTask().isDownloaded();
            if (downloaded) {
                updateButtonText("安装");
            } else {
                updateButtonText("下载");
            }
        }
    }

    private static void launchApp(Activity activity, String packageName) {
        if (packageName != null && packageName.length() > 0) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            activity.startActivity(intent);
        }
    }

    public static void openUrl(Activity activity, String url) {
        if (url != null && !url.equals("")) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);//启动浏览器
        }
    }

    @Override
    public void start(Activity activity) {
        boolean installed = false;
        if (!TextUtils.isEmpty(adData.info.packageName)) {
            installed = isAppInstalled(activity, adData.info.packageName);
        }
        //已安装则
        if (installed) {
            //有独立地址则打开独立地址
            if (!TextUtils.isEmpty(adData.info.deepLink)) {
                openUrl(activity, adData.info.deepLink);
            }else{
                launchApp(activity,adData.info.packageName);
            }
            return;
        }
        // The landing page opens and execution still continues into the download steps below; both
        // happen on the same click.
        if (!TextUtils.isEmpty(adData.info.landingUrl)) {
            openUrl(activity, adData.info.landingUrl);
        }
        // A null label means the constructor found no download URL, so there is no task to use.
        // "下载中..." means a download is already running.
        if (buttonText == null || buttonText.equals("下载中...")) {
            return;
        }
        boolean downloaded = getDownloadTask().isDownloaded();
        if (downloaded) {
            // Passing null makes the task resolve the APK path in its download directory itself.
            getDownloadTask().installFile(null);
        }
        //未在下载中则开始下载
        if (!getDownloadTask().isDownloading()) {
            getDownloadTask().download(activity);
        }
    }

    @Override
    public void onStart() {
        updateButtonText("下载中...");
    }

    @Override
    public void onDownloaded(File file) {
        updateButtonText("安装");
        //下载后移除
        DownloadManager.removeTask(adData);
    }

    @Override
    public void onInstalling() {
        updateButtonText("安装中...");
    }

    @Override
    public void onFailed(String msg) {
        updateButtonText("下载");
    }

    @Override
    public String getButtonText() {
        // "下载" is reported until a label has been set.
        return buttonText == null ? "下载" : buttonText;
    }

    /**
     * 检查某个包名的应用是否安装
     *
     * @return true表示已经安装
     */
    public boolean isAppInstalled(Activity activity, String pkg) {
        boolean installed = false;
        try {
            // A null activity falls back to the tracked Activity, and then to the application
            // context. A missing package throws NameNotFoundException, which yields false.
            if (activity == null) activity = ActivityTracker.getInstance().getActivity();
            PackageManager pm = (activity != null ? activity : AppConfig.context).getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }
}
