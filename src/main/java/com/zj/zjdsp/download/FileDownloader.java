package com.zj.zjdsp.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import e.a.e.c_2;
import e.a.h.d_2;
import e.a.i.f;
import e.a.k;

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

    private boolean isNetworkAvailable() {
        //获得ConnectivityManage对象
        ConnectivityManager conn = (ConnectivityManager) k.a()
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
        f file = new f(url);
        file.Y(savePath);
        file.Q(true);

        k.c().b(file, new e.a.e.f<File>() {

            @Override
            public void a(File result) {
                if (listener != null) {
                    listener.onFinished(result);
                }
            }

            @Override
            public void b() {

            }

            @Override
            public void c(long total, long current, boolean isDownLoading) {
                if (listener != null) {
                    listener.onProgress(total, current, isDownLoading);
                }
            }

            @Override
            public void d(c_2 ex) {

            }

            @Override
            public void f() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void g(Throwable throwable, boolean b) {
                if (listener != null) {
                    if (isNetworkAvailable() && !(throwable instanceof d_2)) {
                        listener.onError(null, "其他请求错误");
                    } else {
                        listener.onError(throwable instanceof d_2 ? (d_2) throwable : null, "网络错误");
                    }
                }
            }

            @Override
            public void h() {

            }
        });
    }


    public interface DownloadListener {

        void onStart();

        void onProgress(long total, long current, boolean isDownLoading);

        void onFinished(File file);

        void onError(d_2 ex, String msg);

    }

}
