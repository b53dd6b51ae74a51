package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

// Bridge for the Pangle SDK (TTAdSdk). The project makes no call into this SDK: no class of it for the scripts, no
// functions, and no version read (null).
public final class TikTokAdapter extends ScriptBridge {

    public TikTokAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClassImpl(String name) {
        return null;
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        return new HashMap<>();
    }

    @Override
    public final String getSdkVersion() {
        return null;
    }
}
