/*
 * Bridge handler that attaches the listener at index 1 to the VunglePub at index 0 through
 * VungleHooks, then returns null because there is no result.
 */
package com.dralatec.traceback.ads;

import com.vungle.publisher.VunglePub;

import java.util.List;

final class VunglePubListenerAdder
implements ScriptBridge.BridgeHandler {
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        VungleHooks.PublisherAccess.attach((VunglePub) args.get(0), (VungleHooks.PublisherAccess.Listener) args.get(1));
        return null;
    }
}
