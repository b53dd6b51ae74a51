package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyCustomMessage;

import java.util.List;

/**
 * Traceback api for obtaining the text of a custom message
 */
final class CustomMessageGetter implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        return ((AdColonyCustomMessage) args.get(0)).getMessage();
    }
}
