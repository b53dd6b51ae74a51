// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {
    public PlacementController getPlacementController() {
        return null;
    }
}
