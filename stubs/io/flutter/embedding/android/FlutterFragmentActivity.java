/*
 * Stand-in for the Flutter embedding (the engine is a host program that is not rebuilt here).
 * Only the members this project calls, plus the "Dart side" calls the start example and tests use.
 */
package io.flutter.embedding.android;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Hosts one FlutterEngine. The engine outlives a configuration change: its plugins are detached
 * from the old activity and reattached to the new one.
 */
public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = (FlutterEngine) getLastCustomNonConfigurationInstance();
        if (flutterEngine != null) {
            flutterEngine.reattachToActivityForConfigChanges(this);
            return;
        }
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        flutterEngine.attachToActivity(this);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        flutterEngine.detachFromActivityForConfigChanges();
        return flutterEngine;
    }

    @Override
    protected void onDestroy() {
        if (!isChangingConfigurations()) {
            flutterEngine.detachFromActivity();
        }
        super.onDestroy();
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
