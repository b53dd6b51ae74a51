/*
 * Holds one value fixed at construction and returns it as an AdEventSink.
 */
package com.dralatec.traceback.ads;

public class ValueWrapper<T> implements AdEventSink<T> {
    private T value;

    public ValueWrapper(T t) {
        this.value = t;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
