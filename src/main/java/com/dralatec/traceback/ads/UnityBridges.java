package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

// The bridges of the Unity Ads descriptors (UnityAdapters). The project makes no call into this SDK: no class of it
// for the scripts, no functions, and no version read (null).
public final class UnityBridges {

    private UnityBridges() {
    }

    public static final class UnityServicesImpl extends ScriptBridge {

        public UnityServicesImpl(String name, IAgent agent) {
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

    public static final class AdUnitActivityImpl extends ScriptBridge {

        public AdUnitActivityImpl(String name, IAgent agent) {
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
}
