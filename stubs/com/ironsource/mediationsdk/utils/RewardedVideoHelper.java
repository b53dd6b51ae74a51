// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    public String getPlacementName() {
        return null;
    }
}
