/*
 * Gives typed read and write access to one reflected field.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldAccessor<T> {
    Field getField();
    T get();
    void set(T value);
}
