/*
 * Starts installation of a downloaded APK. installApk reports an install-start event and requests
 * install permission. With permission it launches the system installer through an ACTION_VIEW
 * intent on the file's provider URI. Without it, it opens the unknown-sources settings screen for
 * this package with request code 15679. Both paths obtain their Activity from ActivityTracker.
 */
package com.zj.zjdsp.ad.action.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.zj.zjdsp.ad.action.ActivityTracker;
import com.zj.zjdsp.ad.model.AdData;
import com.zj.zjdsp.event.EventReporter;
import com.zj.zjdsp.core.utils.PermissionHelper;
import com.zj.zjdsp.core.utils.Toaster;
import com.zj.zjdsp.core.utils.ZjDspFileProvider;

import java.io.File;

public class InstallHelper {

    static int installRequestCode = 15679;
    public static Intent createInstallIntent(Uri data){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // On N and above the intent grants the installer read access to the URI. Below N it only
        // sets FLAG_ACTIVITY_NEW_TASK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }else{
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        return intent;
    }
    public static Intent createInstallIntentForFile(File apkFile) {
        return createInstallIntent(ZjDspFileProvider.getFileUri(apkFile));
    }

    public static void installApk(Context context, AdData ad, File file){
        EventReporter.enqueue(ad,"EVENT_INSTALL_START","onStart");
        PermissionHelper.requestInstallPermission(context, new PermissionHelper.PermissionCallback(){
            @Override
            protected void onResult(boolean has) {
                if(has){
                    launchInstall(context, file);
                    // This success event is sent once the installer has been started, before any
                    // install outcome is known.
                    EventReporter.enqueue(ad,"EVENT_INSTALL_SUCCESS","HasPermission");
                }else{
                    Activity activity = ActivityTracker.getInstance().getActivity();
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    // The settings screen's result is delivered to the tracked activity with
                    // installRequestCode.
                    activity.startActivityForResult(intent, installRequestCode);
                    EventReporter.enqueue(ad,"EVENT_INSTALL_FAIL","onFailure:NoInstallPermission");
                }
            }
        });
    }

    public static void launchInstall(Context context, File file){
        Toaster.show("开始安装");
        Activity activity = ActivityTracker.getInstance().getActivity();
        Log.i("installApk:","开始安装");
        // The tracked Activity starts the installer, not the context that was passed in.
        activity.startActivity(createInstallIntentForFile(file));
        Log.i("installApk:","开始安装End");
        Toaster.show("开始安装End");
    }
}
