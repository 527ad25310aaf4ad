/*
 * Stand-in for the Flutter embedding (the engine is a host program that is not rebuilt here).
 * Only the members this project calls, plus the "Dart side" calls the start example and tests use.
 */
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.List;

/** The engine: one messenger (the Dart executor), one platform view registry and its plugins. */
public class FlutterEngine {
    private final BinaryMessenger dartExecutor = new BinaryMessenger();
    private final PlatformViewRegistry platformViewRegistry;
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final PluginRegistry plugins = new PluginRegistry();
    private Activity activity;

    public FlutterEngine(Context context) {
        Context app = context.getApplicationContext();
        platformViewRegistry = new PlatformViewRegistry(app);
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(app, dartExecutor, platformViewRegistry);
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public BinaryMessenger getDartExecutor() {
        return dartExecutor;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        for (ActivityAware plugin : plugins.activityAware()) {
            plugin.onAttachedToActivity(binding(activity));
        }
    }

    public void detachFromActivityForConfigChanges() {
        activity = null;
        for (ActivityAware plugin : plugins.activityAware()) {
            plugin.onDetachedFromActivityForConfigChanges();
        }
    }

    public void reattachToActivityForConfigChanges(Activity activity) {
        this.activity = activity;
        for (ActivityAware plugin : plugins.activityAware()) {
            plugin.onReattachedToActivityForConfigChanges(binding(activity));
        }
    }

    public void detachFromActivity() {
        activity = null;
        for (ActivityAware plugin : plugins.activityAware()) {
            plugin.onDetachedFromActivity();
        }
    }

    private static ActivityPluginBinding binding(Activity activity) {
        return () -> activity;
    }

    /** The engine's plugins: an added plugin is attached to the engine, and to its activity if any. */
    public class PluginRegistry {
        private final List<FlutterPlugin> added = new ArrayList<>();

        public void add(FlutterPlugin plugin) {
            added.add(plugin);
            plugin.onAttachedToEngine(pluginBinding);
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(binding(activity));
            }
        }

        List<ActivityAware> activityAware() {
            List<ActivityAware> aware = new ArrayList<>();
            for (FlutterPlugin plugin : added) {
                if (plugin instanceof ActivityAware) {
                    aware.add((ActivityAware) plugin);
                }
            }
            return aware;
        }
    }
}
