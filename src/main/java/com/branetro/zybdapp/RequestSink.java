package com.branetro.zybdapp;

import io.flutter.plugin.common.EventChannel;

/** One stream's sink: events sent before Dart listens on it are dropped. */
class RequestSink implements EventChannel.EventSink {
    EventChannel.EventSink events;

    @Override
    public void success(Object event) {
        if (events != null) events.success(event);
    }

    @Override
    public void endOfStream() {
        if (events != null) events.endOfStream();
    }
}
