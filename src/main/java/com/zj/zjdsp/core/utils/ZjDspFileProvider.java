/*
 * Gives URIs for downloaded files and picks their folder. Before Android N a plain file URI is
 * returned; from N the file goes through this provider's authority, so it must lie under a root
 * the provider declares. The download folder falls back to internal files when external storage is
 * unavailable, and a null context means AppConfig.context.
 */
package com.zj.zjdsp.core.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.zj.zjdsp.config.AppConfig;

import java.io.File;

/**
 * 下载文件的FileProvider, authority为 包名.zjdsp.fileprovider
 */
public class ZjDspFileProvider extends FileProvider {

    public static Uri getFileUri(File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return Uri.fromFile(file);
        Context context = AppConfig.context;
        return getUriForFile(context, context.getPackageName() + ".zjdsp.fileprovider", file);
    }

    //下载目录: 外部应用目录Download/, 不可用时为内部files目录
    public static String getDownloadDir(Context context) {
        if (context == null) context = AppConfig.context;
        File dir = context.getExternalFilesDir("Download");
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
