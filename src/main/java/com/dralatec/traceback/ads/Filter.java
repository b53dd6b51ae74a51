/*
 * A single-method test that decides whether a FieldAccessor is accepted.
 */
package com.dralatec.traceback.ads;

public interface Filter {
    public boolean accept(FieldAccessor ad);
}
