/*
 * Entry point for event reporting: each call creates and saves an EventLog, wraps it in an
 * EventSender and posts it through a lazily created singleton.
 */
package com.zj.zjdsp.event;

import com.zj.zjdsp.ad.model.AdData;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class EventReporter {
    private static EventReporter instance;
    private ThreadPoolExecutor executor;
    private final int poolSize = 3;

    private EventReporter() {
        executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(poolSize);
    }

    /**
     * Uses the event name as the message as well.
     */
    public static void report(AdData adData, String event) {
        enqueue(adData, event, event);
    }

    public static void enqueue(AdData adData, String event, String message) {
        EventLog el = new EventLog(adData, event, message);
        EventSender es = new EventSender(el);
        getInstance().execute(es);
    }

    private static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Calls the sender's post directly on the caller's thread; the sender is not started as a
     * thread here.
     */
    void execute(EventSender es) {
        es.post();
    }
}
