package com.dralatec.traceback.ads;

// A wrapper around a listener (or other object) of the app or an ad SDK: it hands back what it wraps.
public interface AdEventSink<T> {

    T getValue();
}
