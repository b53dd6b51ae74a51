/*
 * Casts the first script argument to an opt-in video and the second to its callback type, attaches
 * the callback, and returns null.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

/**
 * Sets the callback of an opt-in video.
 */
final class OptinVideoHandler implements ScriptBridge.BridgeHandler {
    /**
     * Expects at least two arguments in this order; a short list or a wrong type fails with an
     * exception here, before any callback is set.
     */
    @Override
    public final Object handle(List<Object> args, ScriptCallback callback) {
        PresageOptinVideo adInstance = (PresageOptinVideo) args.get(0);
        PresageOptinVideoCallback listener = (PresageOptinVideoCallback) args.get(1);
        adInstance.setOptinVideoCallback(listener);
        return null;
    }
}
