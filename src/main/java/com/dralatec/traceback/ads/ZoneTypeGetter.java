package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyZone;

import java.util.List;

/**
 * Traceback api for getting a zone type
 */
final class ZoneTypeGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return ((AdColonyZone) args.get(0)).getZoneType();
    }
}
