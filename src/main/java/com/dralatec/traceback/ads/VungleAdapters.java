package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;

// The Vungle descriptors of the registry: the publisher SDK and the two generations of the newer SDK, each with
// its bridge from VungleAdapterBase. Their names (class name, config name and version, bridge name) were hidden
// strings and are not known: they stay empty, as the other descriptors' decoders give them.
public final class VungleAdapters {

    private static final String HIDDEN = "";

    private VungleAdapters() {
    }

    public static final class PublisherNetwork implements NetworkDescriptor {
        @Override
        public final String getName() {
            return HIDDEN;
        }

        @Override
        public final Class getSdkClass() {
            return VunglePub.class;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            return new Record.KeyPair(HIDDEN, HIDDEN);
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            return new VungleAdapterBase.VunglePubAdapter(HIDDEN, agent);
        }

        @Override
        public final String getVersion() {
            return HIDDEN;
        }
    }

    public static final class WarrenNetwork implements NetworkDescriptor {
        @Override
        public final String getName() {
            return HIDDEN;
        }

        @Override
        public final Class getSdkClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            return new Record.KeyPair(HIDDEN, HIDDEN);
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            return new VungleAdapterBase.VungleAdapterV3(HIDDEN, agent);
        }

        @Override
        public final String getVersion() {
            return HIDDEN;
        }
    }

    public static final class SdkNetwork implements NetworkDescriptor {
        @Override
        public final String getName() {
            return HIDDEN;
        }

        @Override
        public final Class getSdkClass() {
            return com.vungle.warren.VungleApiClient.class;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            return new Record.KeyPair(HIDDEN, HIDDEN);
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            return new VungleAdapterBase.VungleSdkAdapter(HIDDEN, agent);
        }

        @Override
        public final String getVersion() {
            return HIDDEN;
        }
    }
}
