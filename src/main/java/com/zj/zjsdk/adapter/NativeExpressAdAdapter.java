/*
 * Loads a template-style native ad through the loader f for posId and renders the first returned
 * item in the caller's container. loadAd builds a j of fixed key-value extras and passes it, with
 * this, to adLoader.a. f(List) then empties the container, reports loaded, wraps the item in a
 * view added to the container, and registers a listener whose click and exposure methods pass on
 * to the base class. The overrides h, c and l report errors with code 10000, and e reports closed.
 */
package com.zj.zjsdk.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import b.b.a.a.f;
import b.b.a.a.g;
import b.b.a.a.h;
import b.b.a.a.j;
import b.b.a.a.k;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;
import com.zj.zjsdk.base.NativeExpressAdBase;

import java.util.List;

//原生模板
public class NativeExpressAdAdapter extends NativeExpressAdBase implements f.b_2 {
    /**
     * The item last rendered by f(List); each result replaces it.
     */
    h nativeAd;
    int width = 300;
    int height = 300;
    private f adLoader;
    private boolean loading;

    public NativeExpressAdAdapter(Activity activity, String posid, ZjNativeExpressAdListener nativeExpressADListener, ViewGroup container) {
        super(activity, posid, nativeExpressADListener, container);
    }

    @Override
    public void h(String msg, String errorCode) {
        // The message and code are joined with a colon, so "timeout" and "40001" become
        // "timeout:40001".
        onZjAdError(new ZjAdError(10000, msg + ":" + errorCode));

    }

    @Override
    public void c() {
        onZjAdError(new ZjAdError(10000, "视频下载失败"));

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        super.onZjAdClosed();
    }

    @Override
    public void l(g reason) {
        // String concatenation turns the reason object into text through its toString().
        onZjAdError(new ZjAdError(10000, reason + ""));

    }


    @Override
    public void loadAd() {
        loading = true;
        // The values given to the builder are fixed literals, so every request carries the same
        // extras.
        j remoteExts = new j.a_2()
                .g(1)
                .b("sex", "1")
                .b("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .b("page_title", "测试书名")
                .b("page_content_id", "10930484090")
                .b("page_content_category", "一级分类/二级分类")
                .b("page_content_label", "标签1/标签2/标签3")
                .d();
        // A new loader is made on every call; results come back through this object's f.b_2
        // methods.
        adLoader = new f(getActivity(), posId);
        adLoader.a(remoteExts, this);

    }

    @Override
    public void f(List<h> nativeResponses) {
        Log.d("main", "ZjBdNativeExpress.listsize=" + nativeResponses.size());
        // The container is made visible and emptied before the new view goes in, so repeated loads
        // don't stack ad views.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // Only the first item of the list is rendered; any others are ignored.
        nativeAd = nativeResponses.get(0);
        // Loaded is reported before the view is built and attached.
        onZjAdLoaded();
        com.baidu.mobads.s.a_2 adView = new com.baidu.mobads.s.a_2(getActivity());
        ViewParent viewParent = adView.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(adView);
        }
        // The item is cast to k for the view, so f(List) relies on each item it renders also being
        // a k.
        adView.setAdData((k) nativeAd);
        container.addView(adView);
        // The listener is an anonymous class, so the qualified NativeExpressAdAdapter.super is
        // needed to reach the base class's clicked and shown events; status changes are ignored.
        nativeAd.b(container, new h.a_2() {
            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void a() {
                NativeExpressAdAdapter.super.onZjAdClicked();

            }

            @Override
            public void onADExposed() {
                NativeExpressAdAdapter.super.onZjAdShow();
            }
        });
        nativeAd.a(
                new h.b_2() {
                });
    }


    @Override
    public void setSize(ZjSize size) {
        super.setSize(size);
    }
}
