/*
 * Downloads one URL to a file path with xUtils and passes start, progress, completion and error
 * events to an optional listener. download builds request params that can resume and registers a
 * progress callback, and each callback checks the listener for null before using it. On error, the
 * current network state decides which message and exception the listener receives.
 */
package com.zj.zjdsp.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.ProgressCallback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

public class FileDownloader {

    protected String url;
    protected String savePath;
    protected DownloadListener listener;

    public FileDownloader(String url, String savePath, DownloadListener listener) {
        this.url = url;
        this.savePath = savePath;
        this.listener = listener;
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network info reports connected; other
     * network types are not checked.
     */
    private boolean isNetworkAvailable() {
        //获得ConnectivityManage对象
        ConnectivityManager conn = (ConnectivityManager) x.app()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        //获取ConnectivityManager对象对应的NetworkInfo对象
        //获取WIFI连接的信息
        NetworkInfo wifiInfo = conn
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        //获取移动数据连接的信息
        NetworkInfo dataInfo = conn
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((wifiInfo != null && wifiInfo.isConnected()) || (dataInfo != null && dataInfo.isConnected())) {
            //有网络连接
            return true;
        }
        return false;
    }

    public void download() {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        // With auto-resume on, xUtils can continue a partial file already at savePath instead of
        // starting over.
        params.setAutoResume(true);

        x.http().get(params, new ProgressCallback<File>() {

            // The result is the saved File and goes to the listener's onFinished; the xUtils
            // onFinished below does nothing.
            @Override
            public void onSuccess(File result) {
                if (listener != null) {
                    listener.onFinished(result);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownLoading) {
                if (listener != null) {
                    listener.onProgress(total, current, isDownLoading);
                }
            }

            @Override
            public void onCancelled(CancelledException ex) {

            }

            @Override
            public void onStarted() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                if (listener != null) {
                    // With a connection present and a non-HTTP failure, the listener gets a null
                    // exception and the other-request-error text; otherwise it gets the
                    // HttpException if there is one, else null, with the network-error text.
                    if (isNetworkAvailable() && !(throwable instanceof HttpException)) {
                        listener.onError(null, "其他请求错误");
                    } else {
                        listener.onError(throwable instanceof HttpException ? (HttpException) throwable : null, "网络错误");
                    }
                }
            }

            @Override
            public void onWaiting() {

            }
        });
    }


    /**
     * Callbacks for one download; the exception passed to onError may be null.
     */
    public interface DownloadListener {

        void onStart();

        void onProgress(long total, long current, boolean isDownLoading);

        void onFinished(File file);

        void onError(HttpException ex, String msg);

    }

}
