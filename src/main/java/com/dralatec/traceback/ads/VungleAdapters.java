package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;

// The Vungle descriptors of the registry: the publisher SDK and the two generations of the newer SDK, each with
// its bridge from VungleAdapterBase.
public final class VungleAdapters {

    private static final String NETWORK = "vungle";

    private VungleAdapters() {
    }

    public static final class PublisherNetwork implements NetworkDescriptor {
        @Override
        public final String getName() {
            return "com.vungle.publisher.VunglePub";
        }

        @Override
        public final Class getSdkClass() {
            return VunglePub.class;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            return new Record.KeyPair("vungle-publisher", "1.0");
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            return new VungleAdapterBase.VunglePubAdapter(NETWORK, agent);
        }

        @Override
        public final String getVersion() {
            return NETWORK;
        }
    }

    public static final class WarrenNetwork implements NetworkDescriptor {
        @Override
        public final String getName() {
            return "com.vungle.warren.network.VungleApiClient";
        }

        @Override
        public final Class getSdkClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            return new Record.KeyPair("vungle-warren", "1.0");
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            return new VungleAdapterBase.VungleAdapterV3(NETWORK, agent);
        }

        @Override
        public final String getVersion() {
            return NETWORK;
        }
    }

    public static final class SdkNetwork implements NetworkDescriptor {
        @Override
        public final String getName() {
            return "com.vungle.warren.VungleApiClient";
        }

        @Override
        public final Class getSdkClass() {
            return com.vungle.warren.VungleApiClient.class;
        }

        @Override
        public final Record.KeyPair getConfigPair() {
            return new Record.KeyPair("vungle-sdk", "1.0");
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            return new VungleAdapterBase.VungleSdkAdapter(NETWORK, agent);
        }

        @Override
        public final String getVersion() {
            return NETWORK;
        }
    }
}
