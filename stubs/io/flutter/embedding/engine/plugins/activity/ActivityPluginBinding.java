/*
 * Stand-in for the Flutter embedding (the engine is a host program that is not rebuilt here).
 * Only the members this project calls, plus the "Dart side" calls the start example and tests use.
 */
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
