/*
 * Declares a pair of argument-less start and stop callbacks.
 */
package com.dralatec.traceback.ads;

public interface Listener {
    void start();

    void stop();
}
