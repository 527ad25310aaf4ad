/*
 * Answers permission checks through a callback without prompting the user; onResult runs before
 * each method returns.
 */
package com.zj.zjdsp.core.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 权限检查, 结果通过回调返回
 */
public class PermissionHelper {

    public static abstract class PermissionCallback {
        protected abstract void onResult(boolean has);
    }

    //Android O起需用户允许安装未知来源应用
    public static void requestInstallPermission(Context context, PermissionCallback callback) {
        // Below Android O the answer is always true; from O it is whether the app may request
        // package installs.
        callback.onResult(Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.getPackageManager().canRequestPackageInstalls());
    }

    //下载到应用专属目录, Android Q起无需写存储权限
    public static void requestStoragePermission(Context context, PermissionCallback callback) {
        // From Android Q the answer is always true; before Q it is whether WRITE_EXTERNAL_STORAGE
        // is granted.
        callback.onResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
    }
}
