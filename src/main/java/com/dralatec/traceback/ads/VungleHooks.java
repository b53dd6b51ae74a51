package com.dralatec.traceback.ads;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.Map;

// The Vungle functions behind the named handler classes Vungle…: they reach the SDK through the helpers of
// the Vungle bridges in VungleAdapterBase.
final class VungleHooks {

    private VungleHooks() {
    }

    // The ad and placement models of the newer SDK.
    static final class ModelAccess {

        static String describeAdvertisement(Advertisement advertisement) {
            return VungleAdapterBase.VungleAdapterCore.getCampaign(advertisement);
        }

        static Map inspectAdvertisement(Advertisement advertisement) {
            return VungleAdapterBase.VungleAdapterCore.getDownloadableUrls(advertisement);
        }

        static String summarizeAdvertisement(Advertisement advertisement) {
            return VungleAdapterBase.VungleAdapterCore.getAdMarketId(advertisement);
        }

        static boolean describePlacement(Placement placement) {
            return VungleAdapterBase.VungleAdapterCore.isIncentivized(placement);
        }
    }

    // The publisher SDK's instance and its event listeners.
    static final class PublisherAccess {

        // An event listener a script may attach: the publisher bridge's wrapper is one.
        interface Listener extends EventListener {
        }

        static VunglePub current() {
            return VungleAdapterBase.VunglePubAdapter.getInstance();
        }

        static void attach(VunglePub pub, Listener listener) {
            pub.addEventListeners(new EventListener[]{listener});
        }
    }

    // The newer SDK's store of placements.
    static final class RepositoryAccess {

        static Placement lookup(Repository repository, String id) {
            return VungleAdapterBase.VungleSdkAdapter.loadPlacement(repository, id);
        }
    }
}
