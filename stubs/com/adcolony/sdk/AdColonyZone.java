// Stand-in for the AdColony SDK: only what the project calls.
package com.adcolony.sdk;

public class AdColonyZone {
    public int getZoneType() {
        return 0;
    }

    public boolean isRewarded() {
        return false;
    }
}
