package com.branetro.zybdapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Dart side of the app, played on the Flutter stand-in for the start example and the tests:
 * it calls the plugin's methods, creates its platform views, and records (and prints, if asked)
 * every result and event it receives. An event channel's end of stream is recorded as "END".
 */
public class DartSide {
    public static final String PREFIX = "flutter_adzj_plugin/";
    private final MainActivity activity;
    private final FlutterEngine engine;
    private final boolean print;
    private final Map<String, List<Object>> received = new HashMap<>();

    public DartSide(MainActivity activity, boolean print) {
        this.activity = activity;
        this.engine = activity.getFlutterEngine();
        this.print = print;
    }

    /** Lets the app's main thread run for the given time (timers and posted ad callbacks). */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Calls a method on a method channel; its answer is recorded under "result:<channel>". */
    public void call(String channel, String method, Object arguments) {
        final String key = "result:" + channel;
        engine.getDartExecutor().invokeMethod(PREFIX + channel, method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                record(key, method + " -> " + result);
            }

            @Override
            public void notImplemented() {
                record(key, method + " -> notImplemented");
            }
        });
    }

    /** Listens on an event channel; false when nothing handles it. */
    public boolean listen(String channel) {
        return engine.getDartExecutor().listen(PREFIX + channel, null, new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                record(channel, event);
            }

            @Override
            public void endOfStream() {
                record(channel, "END");
            }
        });
    }

    /** Creates a platform view and puts it on the screen, as the engine does. */
    public PlatformView createView(String viewType, int id, Map<String, Object> params) {
        PlatformView view = engine.getPlatformViewRegistry().createView(PREFIX + viewType, id, params);
        if (print) {
            System.out.println("[dart] view " + viewType + " #" + id + ": " + (view == null ? null : view.getClass().getName()));
        }
        if (view != null) {
            activity.addContentView(view.getView(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /** What a channel received, in order: event maps, "END", or method answers. */
    public List<Object> received(String channel) {
        return received.computeIfAbsent(channel, c -> new ArrayList<>());
    }

    /** The "event" names a channel received, with "END" for its end of stream. */
    public List<String> events(String channel) {
        List<String> names = new ArrayList<>();
        for (Object item : received(channel)) {
            names.add(item instanceof Map ? String.valueOf(((Map<?, ?>) item).get("event")) : String.valueOf(item));
        }
        return names;
    }

    private void record(String channel, Object item) {
        received(channel).add(item);
        if (print) {
            System.out.println("[dart] " + channel + ": " + item);
        }
    }
}
