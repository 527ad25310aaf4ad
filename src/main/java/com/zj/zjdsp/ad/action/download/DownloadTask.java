/*
 * Downloads and installs one APK for an ad. download marks the task busy, requests storage
 * permission, and then builds a FileDownloader once, aimed at the resolved path in the SDK
 * download directory. FileDownloader callbacks are forwarded to the DownloadListener, usually an
 * AppAction, and reported to EventReporter. When a download finishes, the task marks itself
 * downloaded and hands the file to InstallHelper. AppAction reads the downloading and downloaded
 * flags to decide what a click does.
 */
package com.zj.zjdsp.ad.action.download;

import android.app.Activity;

import com.zj.zjdsp.core.utils.PermissionHelper;
import com.zj.zjdsp.core.utils.Toaster;
import com.zj.zjdsp.core.utils.ZjDspFileProvider;
import com.zj.zjdsp.ad.model.AdData;
import com.zj.zjdsp.event.EventReporter;
import com.zj.zjdsp.download.FileDownloader;
import com.zj.zjdsp.config.AppConfig;

import org.xutils.ex.HttpException;

import java.io.File;
import java.io.IOException;

public class DownloadTask  implements FileDownloader.DownloadListener {
    public interface DownloadListener {
        void onStart();
        void onDownloaded(File file);
        void onInstalling();
        void onFailed(String msg);
    }
    public DownloadListener listener;
    private boolean downloading = false;
    private boolean downloaded = false;
    AdData adData;


    public DownloadTask(AdData ad) {
        this.adData = ad;
    }


    /**
     * Any exception while checking is treated as the file not existing.
     */
    public boolean fileExists(String fileName) {
        try {
            File file = new File(fileName);
            if(!file.exists()){
                return false;
            }
            else {
                return true;
            }
        }catch(Exception e){
            return false;
        }
    }


    //解析下载文件路径, 不在下载目录内时返回null
    private File resolveDownloadFile() {
        // Appending "" turns a null directory into the text "null" instead of throwing.
        String dir = ZjDspFileProvider.getDownloadDir(null) + "";
        File file = new File(dir + "/" + adData.info.fileName);
        File base = new File(dir.isEmpty() ? File.separator : dir);
        try {
            String basePath = base.getCanonicalPath();
            // The trailing separator stops a sibling from passing the check: with a base of
            // "/d/dl", the path "/d/dl2/a.apk" does not start with "/d/dl/" and is rejected.
            if (!basePath.endsWith(File.separator)) basePath = basePath + File.separator;
            // Canonical paths resolve "..", so a fileName of "../a.apk" lands outside the base and
            // this method returns null.
            if (file.getCanonicalPath().startsWith(basePath)) return file;
        } catch (IOException e) {
        }
        return null;
    }

    //检查是否已下载
    public boolean isDownloaded() {
        // Once true, the flag is cached and the disk is not checked again. Only installFile clears
        // it, when the file is gone.
        if(!downloaded) {
            File file = resolveDownloadFile();
            downloaded = file != null && fileExists(file.getPath());
        }
        return downloaded;
    }
    //安装文件
    public void installFile(File file) {
        if (file == null) {
            file = resolveDownloadFile();
        }
        if(file != null && file.exists()) {
            InstallHelper.installApk(AppConfig.context, adData, file);
            if(listener!=null) listener.onInstalling();
        }else{
            //文件不存在
            downloaded = false;
        }
    }

    FileDownloader downloader;

    public boolean isDownloading() {
        return downloading;
    }
    //下载文件
    public void download(Activity context) {
        // The flag is set before the permission result so that repeated clicks don't start a
        // second download. It is cleared again on denial or on error.
        downloading = true;
        //检查是否有写sd卡权限, 并进行下载
        PermissionHelper.requestStoragePermission(AppConfig.context, new PermissionHelper.PermissionCallback(){
            @Override
            protected void onResult(boolean has) {
                if(has) startDownload();
                else{
                    downloading = false;
                    EventReporter.enqueue(adData,"EVENT_DOWNLOAD_FAIL","onFailure:NoStoragePermission");
                }
            }
        });
    }

    private void startDownload(){
        // The downloader is built once and reused, so later calls restart the same downloader with
        // the same path.
        if (downloader == null) {
            File file = resolveDownloadFile();
            if (file == null) {
                downloading = false;
                // An unusable file name goes through the normal failure path with a null
                // exception.
                onError(null, "InvalidFileName");
                return;
            }
            String filePath = file.getPath();
            downloader = new FileDownloader(adData.info.downloadUrl, filePath, this);
        }
        downloader.download();
    }


    @Override
    public void onStart() {
        if(listener!=null) listener.onStart();
        EventReporter.enqueue(adData,"EVENT_DOWNLOAD_START","onStart");
        Toaster.show("开始下载");
    }

    @Override
    public void onFinished(File file) {
        // The listener hears about the finish before installation starts, and AppAction removes
        // this task from DownloadManager at that point.
        if(listener!=null) listener.onDownloaded(file);
        EventReporter.enqueue(adData,"EVENT_DOWNLOAD_SUCCESS","onSuccess");

        //下载完成触发安装
        if(file !=null){
            downloaded = true;
            installFile(file);
        }
    }

    @Override
    public void onProgress(long finished, long length, boolean isEnd) {

    }

    @Override
    public void onError(HttpException exception, String error) {
        downloading = false;
        if(listener!=null) listener.onFailed(error);
        EventReporter.enqueue(adData,"EVENT_DOWNLOAD_FAIL","onFailure:"+error);
    }


}
