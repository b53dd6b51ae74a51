// Stand-in for the Kochava SDK: only what the project calls.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
