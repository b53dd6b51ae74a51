/*
 * Connects the InMobi ads SDK to a script layer through the ScriptBridge base class. findClassImpl
 * resolves names that scripts send into InMobi classes and into the forwarder classes declared
 * here. createHandlers registers named handlers that build forwarders around an app's listener or
 * convert names into SDK enum values. Each forwarder callback reports its event to the script
 * through callScript first and then passes the same arguments to the wrapped listener. Every name
 * is stored in a packed character table and decoded again at each use. SdkAgentVariant adds names
 * and handlers for the InterstitialAdListener2 and BannerAdListener interfaces.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiBanner.BannerAdListener;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiInterstitial.InterstitialAdListener2;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ScriptBridge calls the two package-private hooks findClassImpl and createHandlers, so overriding
 * them is how a subclass changes which classes and handlers a script can reach.
 */
public class SdkAgent extends ScriptBridge {

    /**
     * Holds every name decoded by the outer decode. Entries sit back to back, each addressed by an
     * offset and a length. The last one used, at offset 827 with length 24, ends exactly at 851,
     * the array size.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by the character index in decode. Only the low 16 bits of each product matter,
     * because the result is cast to char.
     */
    private static long stringKey;

    static {
        try {
            // The table is sized to 851 characters to cover the highest offset plus length read by
            // decode. Any larger offset would throw ArrayIndexOutOfBoundsException.
            char[] chars = new char[851];
            ByteBuffer.allocate(2 * 851).asCharBuffer().get(chars, 0, 851);
            encodedChars = chars;
            stringKey = -265308006886578832L;
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword here only lets the initializer compile,
            // and the original Throwable is what propagates.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes both arguments unchanged to ScriptBridge. This class keeps no instance state of its
     * own.
     */
    public SdkAgent(String plugin, IAgent agent) {
        super(plugin, agent);
    }

    /**
     * Decodes and compares entries in order and returns the class of the first match, or null when
     * nothing matches. A null name throws NullPointerException at the first equals. Entries later
     * in the chain cost more to reach, because each entry before them is decoded on every call.
     */
    @Override
    Class findClassImpl(String name) {
        // Two separate table entries map to this same class, and the next two entries map to the
        // class in the rendering package. A script can therefore use either of two names for each
        // class.
        if (name.equals(decode('\ubc23', 0, 16).intern()))  return InMobiAdActivity.class;
        if (name.equals(decode('\ucc9a', 16, 37).intern()))  return InMobiAdActivity.class;
        // This InMobiAdActivity is the class from the com.inmobi.ads.rendering package, fully
        // qualified because the import names the com.inmobi.rendering class. Keeping both lets the
        // lookup work against either package layout of the SDK.
        if (name.equals(decode('\0', 53, 18).intern()))  return com.inmobi.ads.rendering.InMobiAdActivity.class;
        if (name.equals(decode('\0', 71, 41).intern()))  return com.inmobi.ads.rendering.InMobiAdActivity.class;
        if (name.equals(decode('\u2a04', 112, 15).intern()))  return NativeVideoView.class;
        if (name.equals(decode('\u8627', 127, 12).intern()))  return AdUnit.AdMarkupType.class;
        if (name.equals(decode('\u1b24', 139, 11).intern()))  return AdContainer.class;
        if (name.equals(decode('\ud836', 150, 19).intern()))  return AdContainer.RenderingProperties.class;
        if (name.equals(decode('\ud825', 169, 13).intern()))  return AdContainer.RenderingProperties.PlacementType.class;
        if (name.equals(decode('\u12c4', 182, 9).intern()))  return AdContainer.EventType.class;
        if (name.equals(decode('\0', 191, 12).intern()))  return InMobiBanner.class;
        if (name.equals(decode('\ueca6', 203, 18).intern()))  return InMobiInterstitial.class;
        if (name.equals(decode('\u9c1b', 221, 9).intern()))  return InMobiSdk.class;
        if (name.equals(decode('\uf4e2', 230, 15).intern()))  return InMobiAdRequest.class;
        if (name.equals(decode('\0', 245, 10).intern()))  return ViewableAd.class;
        if (name.equals(decode('\0', 255, 6).intern()))  return AdUnit.class;
        if (name.equals(decode('\0', 261, 25).intern()))  return NativeRecyclerViewAdapter.class;
        // Script-side names for the forwarder classes resolve to the inner classes declared below,
        // so a script can refer to a wrapper as well as to the SDK listener type it extends.
        if (name.equals(decode('\0', 286, 27).intern()))  return InterstitialAdEventListener.class;
        if (name.equals(decode('\0', 313, 29).intern()))  return InterstitialForwarder.class;
        if (name.equals(decode('\u7ea3', 342, 21).intern()))  return BannerAdEventListener.class;
        if (name.equals(decode('\u92a8', 363, 23).intern()))  return BannerForwarder.class;
        if (name.equals(decode('\0', 386, 21).intern()))  return NativeAdEventListener.class;
        if (name.equals(decode('\0', 407, 23).intern()))  return NativeForwarder.class;
        if (name.equals(decode('\u2470', 430, 18).intern()))  return VideoEventListener.class;
        if (name.equals(decode('\0', 448, 20).intern()))  return VideoForwarder.class;

        return null;
    }

    @Override
    public final String getSdkVersion() {
        // Delegates directly to the SDK's static version call without caching.
        return InMobiSdk.getVersion();
    }

    @Override
    Map<String, BridgeHandler> createHandlers() {
        // Captured so the anonymous handlers can use the qualified form sdkAgent.new, which binds
        // each forwarder to this agent as its enclosing instance.
        final SdkAgent sdkAgent = this;
        // A new map is built on every call, so changes to one returned map do not reach later
        // calls. If two decoded keys were equal, the later put would silently replace the earlier
        // handler.
        Map<String, BridgeHandler> handlers = new HashMap<>();

        // Ignores its arguments and the session, and returns whatever getSdkInfo yields.
        handlers.put(decode('\u1a45', 468, 12).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return getSdkInfo();
            }
        });
        // Reads only the first argument. An empty list throws IndexOutOfBoundsException, and an
        // argument of another type throws ClassCastException. A null argument is accepted, and the
        // forwarder then only reports events to the script.
        handlers.put(decode('\u805a', 480, 35).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return sdkAgent.new InterstitialForwarder((InterstitialAdEventListener) args.get(0), session);
            }
        });
        handlers.put(decode('\u8dbd', 515, 29).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return sdkAgent.new BannerForwarder((BannerAdEventListener) args.get(0), session);
            }
        });
        handlers.put(decode('\0', 544, 29).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return sdkAgent.new NativeForwarder((NativeAdEventListener) args.get(0), session);
            }
        });
        handlers.put(decode('\0', 573, 26).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return sdkAgent.new VideoForwarder((VideoEventListener) args.get(0), session);
            }
        });
        // Returns null for any name not in toPlacementType's list, so the script must be ready for
        // a null result.
        handlers.put(decode('\0', 599, 20).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return toPlacementType((String) args.get(0));
            }
        });
        handlers.put(decode('\0', 619, 19).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return toMarkupType((String) args.get(0));
            }
        });
        // Unwraps the first argument as an AdContainer and returns its data model through
        // getDataModel.
        handlers.put(decode('\0', 638, 12).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return getDataModel((AdContainer) args.get(0));
            }
        });
        handlers.put(decode('\u1af0', 650, 17).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback session) {
                return toCreativeType((String) args.get(0));
            }
        });

        return handlers;
    }

    // Tries the known SDK internals in turn, newest layout first.
    static String getSdkInfo() {
        try {
            try {
                String info = com.inmobi.commons.a.a.d();
                if (info != null) {
                    return info;
                }
            } catch (NoSuchMethodError e) {
                // method missing in this SDK build, try the next one
            }
            // The result of e() is returned as it is, even when it is null. Only an exception
            // leads on to the later fallbacks.
            return com.inmobi.commons.a.a.e();
        } catch (Throwable e) {
            try {
                return com.inmobi.hw.e();
            } catch (Throwable e1) {
                return com.inmobi.hx.f();
            }
        }
    }

    /**
     * Compares against two decoded names and returns the matching PlacementType constant, or null
     * when neither matches. A null name throws NullPointerException.
     */
    private static Enum toPlacementType(String name) {
        if (name.equals(decode('\0', 667, 21).intern())) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (name.equals(decode('\0', 688, 25).intern())) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return null;
    }

    /**
     * Follows the same pattern as toPlacementType with three candidate names. An unmatched name
     * gives null rather than AD_MARKUP_TYPE_UNKNOWN, which is returned only for its own name.
     */
    private static Enum toMarkupType(String name) {
        if (name.equals(decode('\0', 713, 23).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        if (name.equals(decode('\0', 736, 23).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        if (name.equals(decode('\0', 759, 22).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
        }
        return null;
    }

    /**
     * A null container throws NullPointerException. The result is returned to the script untyped.
     */
    private static Object getDataModel(AdContainer container) {
        return container.getDataModel();
    }

    /**
     * Returns one of three AdCreativeType constants, or null when nothing matches. The entry
     * ending at 827 + 24 = 851 is the last one in the outer table.
     */
    private static Enum toCreativeType(String name) {
        if (name.equals(decode('\0', 781, 24).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        }
        if (name.equals(decode('\0', 805, 22).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        if (name.equals(decode('\ucc57', 827, 24).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
        }
        return null;
    }

    // Decodes an entry of the packed string table.
    static String decode(char mask, int offset, int length) {
        // For each index i, the stored char is XORed with i * stringKey and with the mask, and the
        // result is kept as its low 16 bits. Multiplication binds tighter than XOR, and because
        // stringKey is a long the product is computed in 64 bits, where wrap-around is harmless.
        // At i = 0 the product is 0, so with mask '\0' the first character is the stored one
        // unchanged.
        char[] chars = new char[length];
        // The caller must keep offset plus length within the table, or the read throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The adapter extends the SDK's interstitial event class, so it can be handed to the SDK in
     * place of the app's listener. Being an inner class, it is created only through an SdkAgent
     * instance.
     */
    class InterstitialForwarder
            extends InterstitialAdEventListener
            implements AdEventSink {

        /**
         * This table is separate from the outer one, and the decode declared in this class shadows
         * SdkAgent.decode. Every offset used here refers to this 743-character array, where the
         * last entry at 685 with length 58 ends exactly at 743.
         */
        private static char[] encodedChars;
        private static long stringKey;

        static {
            try {
                char[] chars = new char[743];
                ByteBuffer.allocate(2 * 743).asCharBuffer().get(chars, 0, 743);
                encodedChars = chars;
                // Paired only with this class's table. Reusing an offset with another class's key
                // or mask would produce a different string.
                stringKey = 7978443834996700536L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Set to the enclosing agent, so every event from this forwarder reaches the ScriptBridge
         * that created it.
         */
        private SdkAgent adapter;
        private InterstitialAdEventListener
                listener;
        /**
         * The script callback passed in when the handler was invoked. It is stored and handed back
         * to callScript on every event, so events reach the session that asked for this forwarder.
         */
        private ScriptCallback session;

        InterstitialForwarder(
                InterstitialAdEventListener listener, ScriptCallback session) {
            this.adapter = SdkAgent.this;
            this.listener = listener;
            this.session = session;
        }


        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onAdClicked(Object ad, Map params) {
            // The SDK passes the ad as Object. A value that is not an InMobiInterstitial throws
            // ClassCastException before the script or the listener sees anything.
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            // The script hears of the event before the app's listener. If callScript throws, the
            // listener is not called for this event.
            adapter.callScript(this, session, decode('\u3052', 276, 39).intern(), interstitial, params); if (listener != null) {
                listener.onAdClicked(interstitial, params);
            }
        }
        @Override
        public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            adapter.callScript(this, session, decode('\u71e1', 0, 47).intern(), interstitial, info); if (listener != null) {
                listener.onAdFetchSuccessful(interstitial, info);
            }
        }
        @Override
        public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            adapter.callScript(this, session, decode('\ua427', 194, 42).intern(), interstitial, status); if (listener != null) {
                listener.onAdLoadFailed(interstitial, status);
            }
        }
        @Override
        public void onAdLoadSucceeded(Object ad) {
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            adapter.callScript(this, session, decode('\0', 149, 45).intern(), interstitial); if (listener != null) {
                listener.onAdLoadSucceeded(interstitial);
            }
        }
        /**
         * This overload with AdMetaInfo reports under its own event name, separate from the
         * one-argument onAdLoadSucceeded, so the script can tell which callback the SDK used.
         */
        @Override
        public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
            InMobiInterstitial interstitial = (InMobiInterstitial) ad;
            adapter.callScript(this, session, decode('\0', 90, 59).intern(), interstitial, info); if (listener != null) {
                listener.onAdLoadSucceeded(interstitial, info);
            }
        }
        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            adapter.callScript(this, session, decode('\ue331', 47, 43).intern(), interstitial, status); if (listener != null) {
                listener.onAdFetchFailed(interstitial, status);
            }
        }
        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            adapter.callScript(this, session, decode('\uf2a2', 236, 40).intern(), interstitial); if (listener != null) {
                listener.onAdReceived(interstitial);
            }
        }
        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            adapter.callScript(this, session, decode('\0', 315, 43).intern(), interstitial); if (listener != null) {
                listener.onAdWillDisplay(interstitial);
            }
        }
        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            adapter.callScript(this, session, decode('\0', 358, 41).intern(), interstitial); if (listener != null) {
                listener.onAdDisplayed(interstitial);
            }
        }
        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            adapter.callScript(this, session, decode('\0', 399, 55).intern(), interstitial, info); if (listener != null) {
                listener.onAdDisplayed(interstitial, info);
            }
        }
        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            adapter.callScript(this, session, decode('\0', 454, 45).intern(), interstitial); if (listener != null) {
                listener.onAdDisplayFailed(interstitial);
            }
        }
        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            adapter.callScript(this, session, decode('\u363a', 499, 41).intern(), interstitial); if (listener != null) {
                listener.onAdDismissed(interstitial);
            }
        }
        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            adapter.callScript(this, session, decode('\0', 540, 49).intern(), interstitial); if (listener != null) {
                listener.onUserLeftApplication(interstitial);
            }
        }
        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
            adapter.callScript(this, session, decode('\u4ecc', 589, 45).intern(), interstitial, rewards); if (listener != null) {
                listener.onRewardsUnlocked(interstitial, rewards);
            }
        }
        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            // The payload goes in as the single element of a new Object array rather than as the
            // byte array itself.
            adapter.callScript(this, session, decode('\0', 634, 51).intern(), new Object[]{payload}); if (listener != null) {
                listener.onRequestPayloadCreated(payload);
            }
        }
        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            // No ad object exists for this event, so only the status is reported.
            adapter.callScript(this, session, decode('\ud8e4', 685, 58).intern(), status); if (listener != null) {
                listener.onRequestPayloadCreationFailed(status);
            }
        }

        /**
         * Identical in form to SdkAgent.decode but reads this class's encodedChars and stringKey,
         * because static members are resolved by the class that declares them.
         */
        private static String decode(char mask, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }

    }


    /**
     * Follows the same report-then-forward pattern as InterstitialForwarder, for banner events,
     * with its own name table.
     */
    class BannerForwarder
            extends BannerAdEventListener
            implements AdEventSink {

        /**
         * Sized to 488 so that the last entry, at offset 436 with length 52, fits exactly.
         */
        private static char[] encodedChars = new char[488];
        private static long stringKey = 5566765506294318939L;

        private SdkAgent adapter;
        private BannerAdEventListener listener;
        private ScriptCallback session;

        BannerForwarder(
                BannerAdEventListener listener, ScriptCallback session) {
            // Bound to the enclosing agent, in the same way as in InterstitialForwarder.
            this.adapter = SdkAgent.this;
            this.listener = listener;
            this.session = session;
        }


        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onAdClicked(Object ad, Map params) {
            // A value that is not an InMobiBanner throws ClassCastException before any reporting
            // takes place.
            InMobiBanner banner = (InMobiBanner) ad;
            // The script is called first. An exception from callScript keeps the event from
            // reaching the listener.
            adapter.callScript(this, session, decode('\uc436', 206, 33).intern(), banner, params); if (listener != null) {
                listener.onAdClicked(banner, params);
            }
        }

        @Override
        public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
            InMobiBanner banner = (InMobiBanner) ad;
            // The name entry at offset 0 belongs to this class's table. It has no relation to
            // offset 0 in the other tables.
            adapter.callScript(this, session, decode('\u2144', 0, 41).intern(), banner, info); if (listener != null) {
                listener.onAdFetchSuccessful(banner, info);
            }
        }
        @Override
        public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
            InMobiBanner banner = (InMobiBanner) ad;
            adapter.callScript(this, session, decode('\0', 170, 36).intern(), banner, status); if (listener != null) {
                listener.onAdLoadFailed(banner, status);
            }
        }
        @Override
        public void onAdLoadSucceeded(Object ad) {
            InMobiBanner banner = (InMobiBanner) ad;
            adapter.callScript(this, session, decode('\0', 131, 39).intern(), banner); if (listener != null) {
                listener.onAdLoadSucceeded(banner);
            }
        }
        @Override
        public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
            InMobiBanner banner = (InMobiBanner) ad;
            adapter.callScript(this, session, decode('\u6757', 78, 53).intern(), banner, info); if (listener != null) {
                listener.onAdLoadSucceeded(banner, info);
            }
        }
        @Override
        public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            adapter.callScript(this, session, decode('\0', 41, 37).intern(), banner, status); if (listener != null) {
                listener.onAdFetchFailed(banner, status);
            }
        }
        @Override
        public void onAdDisplayed(InMobiBanner banner) {
            adapter.callScript(this, session, decode('\u1212', 239, 35).intern(), banner); if (listener != null) {
                listener.onAdDisplayed(banner);
            }
        }
        @Override
        public void onAdDismissed(InMobiBanner banner) {
            adapter.callScript(this, session, decode('\0', 274, 35).intern(), banner); if (listener != null) {
                listener.onAdDismissed(banner);
            }
        }
        @Override
        public void onUserLeftApplication(InMobiBanner banner) {
            adapter.callScript(this, session, decode('\0', 309, 43).intern(), banner); if (listener != null) {
                listener.onUserLeftApplication(banner);
            }
        }
        @Override
        public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> rewards) {
            adapter.callScript(this, session, decode('\u185b', 352, 39).intern(), banner, rewards); if (listener != null) {
                listener.onRewardsUnlocked(banner, rewards);
            }
        }
        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            // The payload is wrapped in a new one-element Object array before it is reported, as
            // in InterstitialForwarder.
            adapter.callScript(this, session, decode('\0', 391, 45).intern(), new Object[]{payload}); if (listener != null) {
                listener.onRequestPayloadCreated(payload);
            }
        }
        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            adapter.callScript(this, session, decode('\ua6a1', 436, 52).intern(), status); if (listener != null) {
                listener.onRequestPayloadCreationFailed(status);
            }
        }

        /**
         * This decode shadows the outer one and reads this class's table and key.
         */
        private static String decode(char mask, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Applies the report-then-forward pattern to native-ad events. Some callbacks receive
     * InMobiNative directly and others receive Object and cast it.
     */
    class NativeForwarder
            extends NativeAdEventListener
            implements AdEventSink {

        private static char[] encodedChars;
        private static long stringKey;

        static {
            try {
                // The array holds 592 characters, the end of the last entry used, at offset 540
                // with length 52.
                char[] chars = new char[592];
                ByteBuffer.allocate(2 * 592).asCharBuffer().get(chars, 0, 592);
                encodedChars = chars;
                stringKey = 1494854125146659534L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private SdkAgent adapter;
        /**
         * May be null. Each callback checks it before forwarding, so a null listener only turns
         * off forwarding and not reporting.
         */
        private NativeAdEventListener listener;
        private ScriptCallback session;

        NativeForwarder(
                NativeAdEventListener listener, ScriptCallback session) {
            this.adapter = SdkAgent.this;
            this.listener = listener;
            this.session = session;
        }


        @Override
        public final Object getValue() {
            // Returns the wrapped listener, which may be null.
            return listener;
        }

        @Override
        public void onAdClicked(InMobiNative nativeAd) {
            // No cast is needed, because the SDK passes an InMobiNative here.
            adapter.callScript(this, session, decode('\u74a2', 423, 33).intern(), nativeAd); if (listener != null) {
                listener.onAdClicked(nativeAd);
            }
        }
        @Override
        public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
            // A value that is not an InMobiNative throws ClassCastException before either call is
            // made.
            InMobiNative nativeAd = (InMobiNative) ad;
            adapter.callScript(this, session, decode('\ua58d', 0, 41).intern(), nativeAd, info); if (listener != null) {
                listener.onAdFetchSuccessful(nativeAd, info);
            }
        }
        @Override
        public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
            InMobiNative nativeAd = (InMobiNative) ad;
            adapter.callScript(this, session, decode('\0', 167, 36).intern(), nativeAd, status); if (listener != null) {
                listener.onAdLoadFailed(nativeAd, status);
            }
        }
        @Override
        public void onAdLoadSucceeded(Object ad) {
            InMobiNative nativeAd = (InMobiNative) ad;
            adapter.callScript(this, session, decode('\0', 128, 39).intern(), nativeAd); if (listener != null) {
                listener.onAdLoadSucceeded(nativeAd);
            }
        }
        @Override
        public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
            InMobiNative nativeAd = (InMobiNative) ad;
            adapter.callScript(this, session, decode('\u1a55', 41, 53).intern(), nativeAd, info); if (listener != null) {
                listener.onAdLoadSucceeded(nativeAd, info);
            }
        }
        @Override
        public void onUserWillLeaveApplication(InMobiNative nativeAd) {
            adapter.callScript(this, session, decode('\u4767', 340, 48).intern(), nativeAd); if (listener != null) {
                listener.onUserWillLeaveApplication(nativeAd);
            }
        }
        @Override
        public void onAdFullScreenDismissed(InMobiNative nativeAd) {
            adapter.callScript(this, session, decode('\0', 203, 45).intern(), nativeAd); if (listener != null) {
                listener.onAdFullScreenDismissed(nativeAd);
            }
        }
        @Override
        public void onAdFullScreenWillDisplay(InMobiNative nativeAd) {
            adapter.callScript(this, session, decode('\u213c', 248, 47).intern(), nativeAd); if (listener != null) {
                listener.onAdFullScreenWillDisplay(nativeAd);
            }
        }
        @Override
        public void onAdFullScreenDisplayed(InMobiNative nativeAd) {
            adapter.callScript(this, session, decode('\0', 295, 45).intern(), nativeAd); if (listener != null) {
                listener.onAdFullScreenDisplayed(nativeAd);
            }
        }
        @Override
        public void onAdImpressed(InMobiNative nativeAd) {
            adapter.callScript(this, session, decode('\u9ced', 388, 35).intern(), nativeAd); if (listener != null) {
                listener.onAdImpressed(nativeAd);
            }
        }
        @Override
        public void onAdReceived(InMobiNative nativeAd) {
            // The script is notified before the listener. An exception from callScript stops the
            // forwarding.
            adapter.callScript(this, session, decode('\u32f4', 94, 34).intern(), nativeAd); if (listener != null) {
                listener.onAdReceived(nativeAd);
            }
        }
        @Override
        public void onAdStatusChanged(InMobiNative nativeAd) {
            adapter.callScript(this, session, decode('\uedb8', 456, 39).intern(), nativeAd); if (listener != null) {
                listener.onAdStatusChanged(nativeAd);
            }
        }
        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            adapter.callScript(this, session, decode('\u8490', 495, 45).intern(), new Object[]{payload}); if (listener != null) {
                listener.onRequestPayloadCreated(payload);
            }
        }
        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            adapter.callScript(this, session, decode('\u3505', 540, 52).intern(), status); if (listener != null) {
                listener.onRequestPayloadCreationFailed(status);
            }
        }

        /**
         * This decode shadows the outer one and reads this class's own encodedChars and stringKey.
         */
        private static String decode(char mask, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Forwards video and audio events for native ads. Its names are decoded by a different scheme,
     * driven by the static flags below.
     */
    class VideoForwarder
            extends VideoEventListener
            implements AdEventSink {

        /**
         * When true, decode rebuilds a name from the bytes argument and never reads the chars or
         * codes arguments.
         */
        private static boolean useBytes = true;
        /**
         * Consulted only when useBytes is false. It picks the chars argument over the int codes.
         */
        private static boolean useChars = true;
        /**
         * Subtracted from every table value that decode reads.
         */
        private static int charBase = 82;
        private static char[] encodedChars = {};

        private SdkAgent adapter;
        private VideoEventListener listener;
        private ScriptCallback session;

        VideoForwarder(
                VideoEventListener listener, ScriptCallback session) {
            // Bound to the enclosing agent, in the same way as in the other forwarders.
            this.adapter = SdkAgent.this;
            this.listener = listener;
            this.session = session;
        }


        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onVideoCompleted(InMobiNative nativeAd) {
            // Each name is decoded with table offset 127, and the bytes string chooses the table
            // slots.
            adapter.callScript(this, session,
                    decode(127, null, null,
                    "")
                    .intern(), nativeAd); if (listener != null) {
                listener.onVideoCompleted(nativeAd);
            }
        }
        @Override
        public void onVideoSkipped(InMobiNative nativeAd) {
            adapter.callScript(this, session,
                    decode(127, null, null,
                    "")
                    .intern(), nativeAd); if (listener != null) {
                listener.onVideoSkipped(nativeAd);
            }
        }
        @Override
        public void onAudioStateChanged(InMobiNative nativeAd, boolean muted) {
            // The muted flag is reported to the script alongside the ad, then passed unchanged to
            // the listener.
            adapter.callScript(this, session,
                    decode(127, null, null,
                    "")
                    .intern(), nativeAd, muted); if (listener != null) {
                listener.onAudioStateChanged(nativeAd, muted);
            }
        }

        // Decodes a table entry, indexed in reverse by bytes, chars or ints.
        private static String decode(int offset, int[] codes, String chars, String bytes) {
            // The check runs before the try, so anything it throws is not routed through
            // sneakyThrow.
            if (bytes.isEmpty()) return "";
            try {
                // ISO-8859-1 maps each character from 0 to 255 to exactly one byte, so the byte
                // array is as long as the string. Java bytes are signed, so characters from 128
                // upward become negative indexes before the offset is added.
                byte[] packed = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
                char[] unpacked = chars != null ? chars.toCharArray() : null;
                char[] table = encodedChars;
                int base = charBase;
                if (useBytes) {
                    int length = packed.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        // The index is read from the end of the bytes and the offset is added. For
                        // bytes {1, 2, 3}, offset 127 and base 82, out[0] is table[3 + 127] - 82,
                        // which is table[130] - 82.
                        out[i] = (char) (table[packed[length - 1 - i] + offset] - base);
                    }
                    return new String(out);
                }
                if (useChars) {
                    int length = unpacked.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        // In the chars and codes branches the offset is subtracted from the index,
                        // whereas the bytes branch adds it.
                        out[i] = (char) (table[unpacked[length - 1 - i] - offset] - base);
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - offset] - base);
                }
                return new String(out);
            } catch (Throwable t) {
                // This also covers the checked UnsupportedEncodingException from getBytes, which
                // is rethrown without being declared.
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Adds two class names and two handlers for the InterstitialAdListener2 and BannerAdListener
     * interfaces. Everything else is left to SdkAgent.
     */
    public final static class SdkAgentVariant extends SdkAgent {

        private static char[] encodedChars = {};

        public SdkAgentVariant(String plugin, IAgent agent) {
            super(plugin, agent);
        }

        @Override
        final Class findClassImpl(String name) {
            if (name.equals(decode("",
                    new int[]{}, false).intern()))  return InterstitialAdListener2.class;
            if (name.equals(decode("",
                    new int[]{}, false).intern()))  return BannerAdListener.class;

            // Falls back to the full base chain, which returns null when nothing matches.
            return super.findClassImpl(name);
        }

        @Override
        final Map<String, BridgeHandler> createHandlers() {
            // Typed as SdkAgentVariant because the two forwarder classes used below are inner
            // classes of the variant, and sdkAgent.new needs an instance of that type.
            final SdkAgentVariant sdkAgent = this;
            // Starts from the map built by the base class, so every base handler stays available.
            // A new key equal to an existing one would replace that base handler.
            Map<String, BridgeHandler> handlers = super.createHandlers();

            // Unlike the other call sites, this one passes true, so the decoded slice is also
            // reversed.
            handlers.put(decode(null, new int[]{}, true).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback session) {
                    return sdkAgent.new InterstitialListener2((InterstitialAdListener2) args.get(0), session);
                }
            });
            // Wraps a BannerAdListener taken from the first argument. An empty list or a value of
            // another type fails, as in the base handlers.
            handlers.put(decode("",
                    new int[]{}, false).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback session) {
                    return sdkAgent.new BannerAdListenerForwarder((BannerAdListener) args.get(0), session);
                }
            });

            return handlers;
        }

        // Decodes a table slice: optional bit unpacking, rotation, reversal and shift.
        private static String decode(String bits, int[] params, boolean reverse) {
            if (params.length == 0) return "";
            try {
                byte[] packed = bits != null ? bits.getBytes("ISO-8859-1") : null;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotate = params[3];
                char[] out = new char[length];
                // The slice must lie inside encodedChars, or arraycopy throws and sneakyThrow
                // passes the exception on.
                System.arraycopy(encodedChars, start, out, 0, length);
                // When a bit string is given, each output char is twice the stored char, plus the
                // bit, minus the previous output char. For example, a stored 3 with bit 1 after a
                // previous 1 gives (3 << 1) + 1 - 1 = 6. The bits array must be at least length
                // bytes long.
                if (packed != null) {
                    char[] unpacked = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (packed[i] == 1) {
                            unpacked[i] = (char) ((out[i] << 1) + 1 - previous);
                        } else {
                            unpacked[i] = (char) ((out[i] << 1) - previous);
                        }
                        previous = unpacked[i];
                    }
                    out = unpacked;
                }
                // This is a left rotation by rotate positions. With length 5 and rotate 2, split
                // is 3: copy[0..1] goes to out[3..4] and copy[2..4] goes to out[0..2], so abcde
                // becomes cdeab.
                if (rotate > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, out, split, rotate);
                    System.arraycopy(copy, rotate, out, 0, split);
                }
                // Reversal happens after rotation. Rotating abcde by 2 and then reversing gives
                // baedc, while reversing first would give cbaed.
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = out[length - i - 1];
                    }
                    out = reversed;
                }
                if (shift > 0) {
                    // Subtracts params[2], the value already held in shift, from every char. The
                    // subtraction wraps at 16 bits, because char arithmetic is narrowed on
                    // assignment.
                    for (int i = 0; i < length; i++) {
                        out[i] -= params[2];
                    }
                }
                return new String(out);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Implements the listener interface directly rather than extending an SDK class, and its
         * callbacks are final. Otherwise it follows the same report-then-forward pattern as the
         * other forwarders.
         */
        final class InterstitialListener2
                implements InterstitialAdListener2, AdEventSink {

            /**
             * Sized to 402, the end of the last entry used, at offset 357 with length 45.
             */
            private static char[] encodedChars = new char[402];
            private static long stringKey = -1988693373803063628L;

            private SdkAgentVariant adapter;
            private InterstitialAdListener2 listener;
            private ScriptCallback session;

            InterstitialListener2(
                    InterstitialAdListener2 listener, ScriptCallback session) {
                // Refers to the enclosing SdkAgentVariant, so events go to the variant's
                // ScriptBridge.
                this.adapter = SdkAgentVariant.this;
                this.listener = listener;
                this.session = session;
            }


            @Override
            public final Object getValue() {
                return listener;
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial interstitial,
                                        Map<Object, Object> params) {
                // The script is notified before the listener. An exception from callScript stops
                // the forwarding.
                adapter.callScript(this, session, decode('\u6e17', 281, 39).intern(), interstitial, params); if (listener != null) {
                    listener.onAdInteraction(interstitial, params);
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial interstitial,
                                       InMobiAdRequestStatus status) {
                adapter.callScript(this, session, decode('\u11a3', 0, 38).intern(), interstitial, status); if (listener != null) {
                    listener.onAdLoadFailed(interstitial, status);
                }
            }

            @Override
            public final void onAdReceived(InMobiInterstitial interstitial) {
                adapter.callScript(this, session, decode('\0', 38, 36).intern(), interstitial); if (listener != null) {
                    listener.onAdReceived(interstitial);
                }
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
                adapter.callScript(this, session, decode('\0', 74, 41).intern(), interstitial); if (listener != null) {
                    listener.onAdLoadSucceeded(interstitial);
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitial,
                                                  Map<Object, Object> rewards) {
                // The rewards map is shared as the same object with both the script and the
                // listener.
                adapter.callScript(this, session, decode('\u74c3', 115, 49).intern(), interstitial, rewards); if (listener != null) {
                    listener.onAdRewardActionCompleted(interstitial, rewards);
                }
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
                adapter.callScript(this, session, decode('\0', 164, 41).intern(), interstitial); if (listener != null) {
                    listener.onAdDisplayFailed(interstitial);
                }
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial interstitial) {
                adapter.callScript(this, session, decode('\u2748', 205, 39).intern(), interstitial); if (listener != null) {
                    listener.onAdWillDisplay(interstitial);
                }
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial interstitial) {
                adapter.callScript(this, session, decode('\0', 244, 37).intern(), interstitial); if (listener != null) {
                    listener.onAdDisplayed(interstitial);
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial interstitial) {
                adapter.callScript(this, session, decode('\0', 320, 37).intern(), interstitial); if (listener != null) {
                    listener.onAdDismissed(interstitial);
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial interstitial) {
                adapter.callScript(this, session, decode('\u534b', 357, 45).intern(), interstitial); if (listener != null) {
                    listener.onUserLeftApplication(interstitial);
                }
            }

            /**
             * This decode shadows the enclosing variant's decode and uses the same XOR scheme as
             * SdkAgent.decode, with this class's table and key.
             */
            private static String decode(char mask, int offset, int length) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (int) (encodedChars[offset + i] ^ i * stringKey ^ mask);
                }
                return new String(chars);
            }
        }
        /**
         * Forwards BannerAdListener callbacks with the same pattern. Its names come from a
         * delta-based decoder driven by the static biases below.
         */
        final class BannerAdListenerForwarder
                implements BannerAdListener, AdEventSink {

            /**
             * Added to the requested length to get the character count. When the sum is -1, the
             * count is read from the table instead.
             */
            private static int lengthBias = 20;
            private static byte[] encodedBytes = {};
            private static short[] encodedShorts;
            /**
             * Added to the caller's index to find the table position. Every call site here passes
             * an index close to its negation.
             */
            private static int indexBias = -1253771578;
            /**
             * Added to the caller's first value to produce the first character of the string.
             */
            private static int charBias = -854388953;

            private SdkAgentVariant adapter;
            private BannerAdListener listener;
            private ScriptCallback session;

            BannerAdListenerForwarder(
                    BannerAdListener listener, ScriptCallback session) {
                this.adapter = SdkAgentVariant.this;
                // Bound to the enclosing variant, in the same way as InterstitialListener2.
                this.listener = listener;
                this.session = session;
            }


            @Override
            public final Object getValue() {
                return listener;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner banner) {
                // Each call passes its own length, step and index. The first value, the mask and
                // the table are the same at every call in this class.
                adapter.callScript(this, session, decode(14, (short) -7, 854389019, 1253771578, (byte) 0).intern(), banner); if (listener != null) {
                    listener.onAdLoadSucceeded(banner);
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner banner,
                                       InMobiAdRequestStatus status) {
                adapter.callScript(this, session, decode(11, (short) -95, 854389019, 1253771611, (byte) 0).intern(), banner, status); if (listener != null) {
                    listener.onAdLoadFailed(banner, status);
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner banner,
                                                  Map<Object, Object> rewards) {
                // The rewards map is passed on as the same object to both the script and the
                // listener.
                adapter.callScript(this, session, decode(22, (short) 78, 854389019, 1253771767, (byte) 0).intern(), banner, rewards); if (listener != null) {
                    listener.onAdRewardActionCompleted(banner, rewards);
                }
            }

            @Override
            public final void onAdDisplayed(InMobiBanner banner) {
                adapter.callScript(this, session, decode(10, (short) 80, 854389019, 1253771641, (byte) 0).intern(), banner); if (listener != null) {
                    listener.onAdDisplayed(banner);
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner banner) {
                adapter.callScript(this, session, decode(10, (short) -9, 854389019, 1253771670, (byte) 0).intern(), banner); if (listener != null) {
                    listener.onAdDismissed(banner);
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner banner,
                                        Map<Object, Object> params) {
                // The interaction parameters go first to the script and then to the listener.
                adapter.callScript(this, session, decode(12, (short) -18, 854389019, 1253771699, (byte) 0).intern(), banner, params); if (listener != null) {
                    listener.onAdInteraction(banner, params);
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner banner) {
                adapter.callScript(this, session, decode(18, (short) 57, 854389019, 1253771730, (byte) 0).intern(), banner); if (listener != null) {
                    listener.onUserLeftApplication(banner);
                }
            }

            // Rebuilds a string from running deltas stored backwards in the table.
            private static String decode(int length, short step, int first, int index, byte mask) {
                if (encodedBytes.length == 0) return "";
                // The first character comes from first plus charBias. Each later one adds (table
                // value + step) XOR mask to the previous character, reading the table from the
                // highest position down.
                StringBuilder builder = new StringBuilder();
                int count = length + lengthBias;
                // If the count comes out as -1, the real count is read from the table slot at
                // indexBias + index. That slot is then skipped by adding 1 to the starting
                // position.
                boolean lengthFromTable = count == -1;
                if (lengthFromTable) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        // Reads from encodedShorts only when encodedBytes is null. The sum is
                        // narrowed to a byte, so a count stored there can be negative, and the
                        // loop below then adds nothing.
                        count = (byte) (bytes[indexBias + index] + lengthBias);
                    } else {
                        count = (short) (encodedShorts[indexBias + index] + lengthBias);
                    }
                }
                if (count > 0) {
                    // With count 3 and index + indexBias equal to 10, position starts at 11, and
                    // the loop reads slot 11 and then slot 10. Slot 10 is the lowest one read, as
                    // it has no length slot to skip.
                    int position = index + count - 2 + indexBias + (lengthFromTable ? 1 : 0);
                    char current = (char) (first + charBias);
                    builder.append(current);
                    for (int i = 1; i < count; i++) {
                        byte[] bytes = encodedBytes;
                        short delta;
                        if (bytes != null) {
                            // The table value plus step is narrowed to a byte before use, so for
                            // example 120 + 10 wraps to -126.
                            delta = (byte) (bytes[position] + step);
                        } else {
                            delta = (short) (encodedShorts[position] + step);
                        }
                        position--;
                        // Compound assignment narrows the sum back to char, so the running value
                        // wraps at 65536 instead of overflowing.
                        current += delta ^ mask;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }
        }

    }

}
