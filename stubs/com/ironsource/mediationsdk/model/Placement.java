// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.mediationsdk.model;

public class Placement {
    public String getPlacementName() {
        return null;
    }
}
