package com.zj.zjdsp.event;

import android.util.Log;

import e.a.e.d_2;
import e.a.i.f;
import e.a.k;

import java.util.Map;

public class EventSender extends Thread {

    int retries = 2;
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
        f params = new f("http://api.example/api/android/v1/events");
        for (Map.Entry<String, String> entry : p.entrySet()) {
            params.a(entry.getKey(), entry.getValue());
        }
        params.W(retries);

        k.c().a(e.a.i.c_2.POST, params, new d_2<String>() {

            @Override
            public void a(String result) {
                event.send();
            }

            @Override
            public void b() {
                done = true;
            }

            @Override
            public void d(e.a.e.c_2 ex) {
                done = true;
            }

            @Override
            public void g(Throwable th, boolean b) {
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
