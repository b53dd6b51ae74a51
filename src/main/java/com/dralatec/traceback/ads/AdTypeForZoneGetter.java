/*
 * Asks AdColony for the zone named by the first script argument, a zone id string, and reports its
 * ad type to the script as either rewarded video or interstitial.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;

import java.util.List;

/**
 * Traceback api for getting the ad type of a zone id
 */
final class AdTypeForZoneGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        String zone = (String) args.get(0);
        AdColonyZone colonyZone = AdColony.getZone(zone);
        // Any zone not flagged as rewarded falls through to interstitial.
        if (colonyZone.isRewarded()) {
            return Advertising.AdType.REWARDED_VIDEO.getValue();
        }
        return Advertising.AdType.INTERSTITIAL.getValue();
    }
}
