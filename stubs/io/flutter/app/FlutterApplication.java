/*
 * Stand-in for the Flutter embedding (the engine is a host program that is not rebuilt here).
 * Only the members this project calls, plus the "Dart side" calls the start example and tests use.
 */
package io.flutter.app;

import android.app.Application;

/** The application base class a Flutter app extends; the stand-in needs no engine set-up here. */
public class FlutterApplication extends Application {
}
