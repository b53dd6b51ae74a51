// Stand-in for the Tapjoy SDK: only what the project calls.
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        return "0.0.0-stand-in";
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }
}
