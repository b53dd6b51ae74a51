// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    INVALID,
    NOT_INITIALIZED,
    REWARDED
}
