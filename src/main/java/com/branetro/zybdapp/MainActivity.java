/*
 * Hosts Flutter in a fragment activity and adds AdzjPlugin to the engine by hand, after super has
 * registered the default plugins.
 */
package com.branetro.zybdapp;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterFragmentActivity {
    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().add(new AdzjPlugin());
    }
}
