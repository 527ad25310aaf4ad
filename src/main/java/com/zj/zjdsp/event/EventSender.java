/*
 * Posts one EventLog to the events endpoint as form body parameters with xUtils and deletes the
 * local row when the request succeeds. It can be used through post directly or run as a Thread, in
 * which case run posts and then loops until a callback sets done.
 */
package com.zj.zjdsp.event;

import android.util.Log;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

public class EventSender extends Thread {

    /**
     * Passed to xUtils as the maximum retry count for the post.
     */
    int retries = 2;
    /**
     * Set by the finished or cancelled callback and read by the loop in run.
     */
    boolean done;
    EventLog event;

    EventSender(EventLog el) {
        this.event = el;
    }

    public void post() {
        if (event == null) {
            return;
        }
        Map<String, String> p = event.toParams();
        RequestParams params = new RequestParams("http://api.example/api/android/v1/events");
        for (Map.Entry<String, String> entry : p.entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue());
        }
        params.setMaxRetryCount(retries);

        x.http().request(HttpMethod.POST, params, new CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                event.send();
            }

            @Override
            public void onFinished() {
                done = true;
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {
                done = true;
            }

            // A failed post leaves the row in storage, because send is called only on success.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void run() {
        Log.i(Thread.currentThread().getName(), "----Start to connect:");
        try {
            post();
            while (!done) {
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
