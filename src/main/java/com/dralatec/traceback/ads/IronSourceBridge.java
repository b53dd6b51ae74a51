/*
 * Lets a script layer reach ironSource mediation SDK classes, read SDK state and wrap SDK
 * listeners through the ScriptBridge base class. findClassImpl turns a name into a Class by
 * matching it against names decoded from a built-in character table, and createHandlers builds a
 * name-to-handler map whose handlers call the static accessors or build listener proxies. Each
 * proxy first reports a callback to the script through the owning bridge's callScript, with its
 * event name and arguments, and then forwards the callback to the wrapped listener if there is
 * one. The static counters callIndex and lastIndex are shared by all static methods; each call
 * rewrites one of them modulo 128, and a few lookups choose their result from the parity of that
 * count.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Script bridge for the ironSource SDK. ScriptBridge takes the protocol and agent, and the
 * overrides below supply class lookup by name, the SDK version string and the handler table.
 */
public final class IronSourceBridge extends ScriptBridge {
    /**
     * Starts at 1 and is rewritten together with lastIndex: each static method sets one counter to
     * (other counter + an odd constant) % 128, so both stay in 0–127. For example, with callIndex
     * 1, getExistingAdapter sets lastIndex to (1 + 43) % 128 = 44.
     */
    static int callIndex = 1;
    /**
     * Partner counter to callIndex. It starts at the int default of 0, and its parity decides
     * several of the parity-dependent results in findClassImpl.
     */
    static int lastIndex;
    /**
     * Character table of 1107 entries that decode reads in slices of (offset, length). Any slice
     * must end at or before index 1107, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] cipherChars;
    /**
     * Multiplied by each character's position in decode and XORed into that character; the long
     * product wraps and only its low 16 bits survive the cast to char.
     */
    private static long cipherKey;

    static {
        // Reads 1107 chars, two bytes each and big-endian by default, through a CharBuffer view of
        // a 2 × 1107 byte buffer. A failure is rethrown through sneakyThrow, so class
        // initialization fails instead of leaving cipherChars unset.
        try {
            char[] chars = new char[1107];
            ByteBuffer.allocate(2 * 1107).asCharBuffer().get(chars, 0, 1107);
            cipherChars = chars;
            cipherKey = -8856086072388585305L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns findExistingAdapter's result unchanged, so a name with no adapter and a failed
     * lookup both give null. callIndex + 43 sets lastIndex on entry, and lastIndex + 1 sets
     * callIndex on exit.
     */
    static Object getExistingAdapter(String name) {
        int entry = callIndex + 43;
        lastIndex = entry % 128;
        int branch = entry % 2 != 0 ? 97 : 63;
        Object adapter = findExistingAdapter(name);
        if (branch == 97) {
            try {
                int trap = 97 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int exit = lastIndex + 1;
        callIndex = exit % 128;
        if ((exit % 2 == 0 ? 89 : 28) != 28) {
            try {
                ((IronSourceBridge) null).superHashCode();
                return adapter;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adapter;
    }

    /**
     * Passes the protocol string and agent straight to ScriptBridge; this class keeps no
     * per-instance state of its own.
     */
    public IronSourceBridge(String protocol, IAgent agent) {
        super(protocol, agent);
    }

    // Resolves a class by its encoded name.
    @Override
    public final Class findClassImpl(String className) {
        // The switch on hashCode only picks a candidate; the equals test against the decoded name
        // confirms it, because different strings can share a hash. A confirmed match leaves
        // through break match with index set, which skips the index = -1 below. A failed equals or
        // an unknown hash uses a plain break and reaches index = -1, so the second switch returns
        // null.
        int hash = className.hashCode();
        // Used as the result for an equal name in the -184312970 case, where the comparison is
        // written inverted.
        int marker = 22;
        // Starting value 4 is the result for the 1287862011 case, which leaves through break match
        // without assigning, so that name resolves to RewardedVideoHelper.
        int index = 4;
        int one = 1;
        int zero = 0;
        match: {
            switch (hash) {
                case -2009063700:
                    // Each candidate is built by decode(key, offset, length) from its own slice of
                    // cipherChars; the slices here run on from one another from offset 0 up to
                    // 761.
                    if (className.equals(decode('\u0835', 432, 9).intern())) {
                        index = 19;
                        break match;
                    }
                    break;
                case -1831359017:
                    if (className.equals(decode('\0', 409, 23).intern())) {
                        index = 18;
                        break match;
                    }
                    break;
                case -1704786309:
                    // The comparison is inverted: an equal name yields 79, the test is false, and
                    // index becomes 7. An unequal name yields 70 and breaks out to index -1.
                    if ((className.equals(decode('\ue9b2', 141, 20).intern()) ? 79 : 70) != 79) {
                        break;
                    }
                    index = 7;
                    break match;
                case -1678289205:
                    if (className.equals(decode('\0', 93, 48).intern())) {
                        index = 6;
                        break match;
                    }
                    break;
                case -1627944928:
                    if (className.equals(decode('\0', 441, 14).intern())) {
                        index = 20;
                        break match;
                    }
                    break;
                case -1564436952:
                    if (className.equals(decode('\u36ba', 511, 19).intern())) {
                        // The result depends on the counter. step = callIndex + 119; an even step
                        // gives 24 (VideoEventsListener), and an odd step gives 58, which no case
                        // below handles, so null is returned. With callIndex 1, step is 120, which
                        // is even, so the result is VideoEventsListener.
                        int step = callIndex + 119;
                        lastIndex = step % 128;
                        index = (step % 2 == 0 ? 0 : one) != 0 ? 58 : 24;
                        break match;
                    }
                    break;
                case -1474736959:
                    if (className.equals(decode('\0', 567, 21).intern())) {
                        // step = lastIndex + 11 also rewrites callIndex. An even step gives 114,
                        // which has no case and returns null; an odd step gives 27,
                        // RewardedVideoListener. With lastIndex 0, step is 11, so the result is
                        // RewardedVideoListener.
                        int step = lastIndex + 11;
                        callIndex = step % 128;
                        index = step % 2 == 0 ? 114 : 27;
                        break match;
                    }
                    break;
                case -1406023077:
                    // index is set to 8 before the name is checked. On a match, an odd step keeps
                    // 8 (InterstitialActivity) and an even step changes it to 78, which returns
                    // null. On a mismatch the plain break runs index = -1, which overwrites the 8.
                    index = 8;
                    if ((!className.equals(decode('\0', 161, 50).intern()) ? 1 : zero) != 1) {
                        int step = lastIndex + 75;
                        callIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 78;
                        }
                        break match;
                    }
                    break;
                case -1361464557:
                    if (className.equals(decode('\0', 657, 23).intern())) {
                        // step = callIndex + 65. An odd step gives 77, which returns null; an even
                        // step gives 31, the RewardedVideoProxy class.
                        int step = callIndex + 65;
                        lastIndex = step % 128;
                        index = step % 2 != 0 ? 77 : 31;
                        break match;
                    }
                    break;
                case -1338888511:
                    if (className.equals(decode('\0', 373, 13).intern())) {
                        // step = lastIndex + 33. An even step gives 52, which returns null; an odd
                        // step gives 15, BannerManager.
                        int step = lastIndex + 33;
                        callIndex = step % 128;
                        index = step % 2 == 0 ? 52 : 15;
                        break match;
                    }
                    break;
                case -1331404914:
                    if (className.equals(decode('\u3659', 616, 22).intern())) {
                        index = 29;
                        break match;
                    }
                    break;
                case -1323215337:
                    if (className.equals(decode('\u16dc', 397, 12).intern())) {
                        index = 17;
                        break match;
                    }
                    break;
                case -1275452944:
                    if (className.equals(decode('\u7fe3', 228, 13).intern())) {
                        index = 10;
                        break match;
                    }
                    break;
                case -976025963:
                    if (className.equals(decode('\0', 471, 21).intern())) {
                        index = 22;
                        break match;
                    }
                    break;
                case -862753561:
                    if (className.equals(decode('\0', 717, 23).intern())) {
                        index = 34;
                        break match;
                    }
                    break;
                case -848971250:
                    if (className.equals(decode('\0', 701, 16).intern())) {
                        index = 33;
                        break match;
                    }
                    break;
                case -755171110:
                    if ((className.equals(decode('\0', 550, 17).intern()) ? 65 : 8) != 8) {
                        index = 26;
                        break match;
                    }
                    break;
                case -643050252:
                    {
                        // An equal name maps to 1, so the test fails and control goes on to set
                        // index 12 (OpenUrlActivity). An unequal name breaks out to index -1.
                        if ((className.equals(decode('\u31e8', 256, 45).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int step = callIndex + 21;
                        lastIndex = step % 128;
                        int stepParity = step % 2;
                        index = 12;
                        break match;
                    }
                case -498060603:
                    if (className.equals(decode('\0', 31, 9).intern())) {
                        // The result depends on step = lastIndex + 15: an odd step gives 2
                        // (Placement) and an even step gives 3 (RewardedVideoApi). With lastIndex
                        // 0, step 15 is odd, so the result is Placement.
                        int step = lastIndex + 15;
                        callIndex = step % 128;
                        if ((step % 2 == 0 ? 59 : 3) != 59) {
                            index = 2;
                            break match;
                        }
                        index = 3;
                        break match;
                    }
                    break;
                case -250254864:
                    if (className.equals(decode('\u94ce', 386, 11).intern())) {
                        index = 16;
                        break match;
                    }
                    break;
                case -184312970:
                    // Inverted again: a mismatch gives 4 and breaks, while a match gives marker
                    // (22), which differs from 4, so index becomes 9, IronSourceWebView.
                    if ((!className.equals(decode('\ucbe8', 211, 17).intern()) ? 4 : marker) != 4) {
                        index = 9;
                        break match;
                    }
                    break;
                case -58630100:
                    if (className.equals(decode('\0', 638, 19).intern())) {
                        index = 30;
                        break match;
                    }
                    break;
                case 316692546:
                    if (className.equals(decode('\0', 15, 16).intern())) {
                        index = 1;
                        break match;
                    }
                    break;
                case 545913556:
                    if (className.equals(decode('\u57ee', 588, 28).intern())) {
                        index = 28;
                        break match;
                    }
                    break;
                case 663296747:
                    // A match yields 26, which differs from 4, so index becomes 5
                    // (ControllerActivity) after callIndex advances lastIndex.
                    if ((className.equals(decode('\0', 75, 18).intern()) ? 26 : 4) != 4) {
                        int step = callIndex + 113;
                        lastIndex = step % 128;
                        int stepParity = step % 2;
                        index = 5;
                        break match;
                    }
                    break;
                case 779287609:
                    if (className.equals(decode('\ubcb0', 301, 22).intern())) {
                        int step = callIndex + 37;
                        lastIndex = step % 128;
                        int stepParity = step % 2;
                        index = 13;
                        break match;
                    }
                    break;
                case 1017732589:
                    if (className.equals(decode('\0', 40, 16).intern())) {
                        index = 3;
                        break match;
                    }
                    break;
                case 1180349927:
                    if (className.equals(decode('\uc068', 323, 50).intern())) {
                        index = 14;
                        break match;
                    }
                    break;
                case 1271231894:
                    if ((className.equals(decode('\u9a16', 740, 21).intern()) ? 74 : 81) != 81) {
                        index = 35;
                        break match;
                    }
                    break;
                case 1287862011:
                    // Leaves with index still at its starting value of 4, so this name maps to
                    // RewardedVideoHelper.
                    if (className.equals(decode('\0', 56, 19).intern())) {
                        break match;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decode('\0', 530, 20).intern())) {
                        index = 25;
                        break match;
                    }
                    break;
                case 1304950957:
                    if (className.equals(decode('\ua5c4', 0, 15).intern())) {
                        index = 0;
                        break match;
                    }
                    break;
                case 1382613175:
                    // Uses zero as the mismatch value: a match gives 41, which is non-zero, so
                    // index becomes 21, BannerAdapterApi.
                    if ((className.equals(decode('\0', 455, 16).intern()) ? 41 : zero) != 0) {
                        index = 21;
                        break match;
                    }
                    break;
                case 1517126868:
                    if (className.equals(decode('\0', 241, 15).intern())) {
                        int step = callIndex + 25;
                        lastIndex = step % 128;
                        int stepParity = step % 2;
                        index = 11;
                        break match;
                    }
                    break;
                case 1910219460:
                    if (className.equals(decode('\u2c1f', 492, 19).intern())) {
                        index = 23;
                        break match;
                    }
                    break;
                case 2091542778:
                    if (className.equals(decode('\uc816', 680, 21).intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        // Maps index to a class. Pairs 5/6, 7/8, 11/12 and 13/14 share a class, so two different
        // names can resolve to the same type. Any index without a case, including -1, 52, 58, 77,
        // 78 and 114, returns null.
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return IronSourceObject.class;
            case 2:
                return Placement.class;
            case 3:
                return RewardedVideoApi.class;
            case 4:
                return RewardedVideoHelper.class;
            case 5:
            case 6:
                return ControllerActivity.class;
            case 7:
            case 8:
                return InterstitialActivity.class;
            case 9:
                return IronSourceWebView.class;
            case 10:
                return WebController.class;
            case 11:
            case 12:
                return OpenUrlActivity.class;
            case 13:
            case 14:
                return IronSourceBannerLayout.class;
            case 15:
                return BannerManager.class;
            case 16:
                return BannerSmash.class;
            case 17:
                return ISBannerSize.class;
            case 18:
                return BannerCallbackThrottler.class;
            case 19:
                return ISNAdView.class;
            case 20:
                return BannerListener.class;
            case 21:
                return BannerAdapterApi.class;
            case 22:
                return BannerManagerListener.class;
            case 23:
                return BannerSmashListener.class;
            case 24:
                return VideoEventsListener.class;
            case 25:
                return InterstitialListener.class;
            case 26:
                return OfferwallListener.class;
            case 27:
                return RewardedVideoListener.class;
            case 28:
                return RewardedVideoManagerListener.class;
            case 29:
                // Indices 29–35 return this bridge's inner proxy classes, so scripted code can
                // look them up by name as it does the SDK types.
                return InterstitialProxy.class;
            case 30:
                return OfferwallProxy.class;
            case 31:
                return RewardedVideoProxy.class;
            case 32:
                return VideoEventsProxy.class;
            case 33:
                return BannerProxy.class;
            case 34:
                return BannerManagerProxy.class;
            case 35:
                return BannerSmashProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // lastIndex + 123 sets callIndex. attachVideoListener compares the value returned here
        // with a version threshold to decide which web view type it is handed.
        int entry = lastIndex + 123;
        callIndex = entry % 128;
        String sdkVersion;
        if ((entry % 2 == 0 ? 72 : 76) != 76) {
            sdkVersion = IronSourceUtils.getSDKVersion();
            try {
                int trap = 95 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            sdkVersion = IronSourceUtils.getSDKVersion();
        }
        return sdkVersion;
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        // Builds a new map on each call. HashMap.put replaces an entry with an equal key, so all
        // fifteen decoded keys must differ for every handler to stay reachable.
        Map<String, BridgeHandler> table = new HashMap<>();
        // The fifteen key names come from consecutive slices of cipherChars, from offset 761 to
        // 1101. For example, 761 + 19 = 780 is where the next key starts.
        table.put(decode('\u5ea6', 761, 19).intern(), new ExistingAdapterGetter());
        table.put(decode('\0', 780, 8).intern(), new IronSourceObjectGetter());
        table.put(decode('\u03ff', 788, 10).intern(), new AppKeyGetter());
        table.put(decode('\u3c17', 798, 16).intern(), new PlacementNameGetter());
        table.put(decode('\0', 814, 35).intern(), new RewardedPlacementNameGetter());
        // Captured so the anonymous handlers can build proxies as inner instances of this bridge;
        // each proxy's owner field then refers back here for callScript.
        IronSourceBridge owner = this;
        // Expects list[0] to be a WebView and list[1] a VideoEventsListener; a shorter list or
        // other types throws before attaching. It returns null because attaching has no result.
        table.put(decode('\0', 849, 22).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                IronSourceBridge.attachVideoListener(owner, (WebView) list.get(0), (VideoEventsListener) list.get(1));
                return null;
            }
        });
        table.put(decode('\0', 871, 15).intern(), new AdvertiserIdGetter());
        table.put(decode('\u369f', 886, 28).intern(), new BannerPlacementNameGetter());
        // Wraps list[0], which must be an InterstitialListener or null, together with the caller's
        // ScriptCallback, and returns the proxy; later SDK callbacks on that proxy report back
        // through this callback.
        table.put(decode('\0', 914, 28).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return IronSourceBridge.createInterstitialProxy(owner, (InterstitialListener) list.get(0), callback);
            }
        });
        // Same pattern for offerwall listeners: list[0] is cast to OfferwallListener and paired
        // with the callback.
        table.put(decode('\u700d', 942, 25).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return IronSourceBridge.createOfferwallProxy(owner, (OfferwallListener) list.get(0), callback);
            }
        });
        // Same pattern for rewarded video listeners.
        table.put(decode('\udcc0', 967, 29).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return IronSourceBridge.createRewardedVideoProxy(owner, (RewardedVideoListener) list.get(0), callback);
            }
        });
        // Same pattern for VideoEventsListener; the result is a VideoEventsProxy, which
        // attachVideoListener can install on a web view.
        table.put(decode('\ue7c4', 996, 27).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return IronSourceBridge.createVideoEventsProxy(owner, (VideoEventsListener) list.get(0), callback);
            }
        });
        // Same pattern for BannerListener.
        table.put(decode('\0', 1023, 22).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return IronSourceBridge.createBannerProxy(owner, (BannerListener) list.get(0), callback);
            }
        });
        // Same pattern for BannerManagerListener; that proxy's callbacks carry the BannerSmash and
        // view arguments to the script.
        table.put(decode('\ub4d0', 1045, 29).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return IronSourceBridge.createBannerManagerProxy(owner, (BannerManagerListener) list.get(0), callback);
            }
        });
        // Same pattern for BannerSmashListener.
        table.put(decode('\u8a60', 1074, 27).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return IronSourceBridge.createBannerSmashProxy(owner, (BannerSmashListener) list.get(0), callback);
            }
        });
        // callIndex + 57 sets lastIndex before the table is returned.
        int exit = callIndex + 57;
        lastIndex = exit % 128;
        int parity = exit % 2;
        return table;
    }

    // Script handlers that read the SDK's state through the static accessors below.
    static final class ExistingAdapterGetter implements BridgeHandler {
        /**
         * list[0] must be a String adapter name. The result is null when no adapter exists or when
         * the SDK call throws.
         */
        @Override
        public final Object handle(List<Object> list, ScriptCallback callback) {
            return IronSourceBridge.getExistingAdapter((String) list.get(0));
        }
    }

    /**
     * Ignores its arguments and returns the SDK singleton obtained through
     * IronSourceObject.getInstance.
     */
    static final class IronSourceObjectGetter implements BridgeHandler {
        @Override
        public final Object handle(List<Object> list, ScriptCallback callback) {
            return IronSourceBridge.getIronSourceObject();
        }
    }

    /**
     * Ignores its arguments; any exception from the SDK reaches the caller of handle.
     */
    static final class AppKeyGetter implements BridgeHandler {
        @Override
        public final Object handle(List<Object> list, ScriptCallback callback) {
            return IronSourceBridge.getAppKey();
        }
    }

    /**
     * list[0] must be a Placement or null; null gives null instead of throwing.
     */
    static final class PlacementNameGetter implements BridgeHandler {
        @Override
        public final Object handle(List<Object> list, ScriptCallback callback) {
            return IronSourceBridge.getPlacementName((Placement) list.get(0));
        }
    }

    /**
     * list[0] must be a RewardedVideoHelper or null; null gives null.
     */
    static final class RewardedPlacementNameGetter implements BridgeHandler {
        @Override
        public final Object handle(List<Object> list, ScriptCallback callback) {
            return IronSourceBridge.getRewardedPlacementName((RewardedVideoHelper) list.get(0));
        }
    }

    /**
     * list[0] must be a Context, which the SDK uses to read the advertiser ID.
     */
    static final class AdvertiserIdGetter implements BridgeHandler {
        @Override
        public final Object handle(List<Object> list, ScriptCallback callback) {
            return IronSourceBridge.getAdvertiserId((Context) list.get(0));
        }
    }

    /**
     * list[0] must be a non-null IronSourceBannerLayout, because getBannerPlacementName
     * dereferences it without a check.
     */
    static final class BannerPlacementNameGetter implements BridgeHandler {
        @Override
        public final Object handle(List<Object> list, ScriptCallback callback) {
            return IronSourceBridge.getBannerPlacementName((IronSourceBannerLayout) list.get(0));
        }
    }

    /**
     * Catches every Throwable raised while getting the singleton or looking up the adapter and
     * returns null, so callers cannot tell a failure from a missing adapter.
     */
    static Object findExistingAdapter(String name) {
        // lastIndex + 47 sets callIndex; callIndex + 65 then sets lastIndex once the lookup
        // succeeds.
        int entry = lastIndex + 47;
        callIndex = entry % 128;
        int parity = entry % 2;
        AbstractAdapter existingAdapter;
        try {
            existingAdapter = IronSourceObject.getInstance().getExistingAdapter(name);
        } catch (Throwable t) {
            return null;
        }
        int exit = callIndex + 65;
        lastIndex = exit % 128;
        if ((exit % 2 != 0 ? 16 : 59) != 59) {
            try {
                int length = ((Object[]) null).length;
                return existingAdapter;
            } catch (Throwable t) {
                throw t;
            }
        }
        return existingAdapter;
    }

    /**
     * Both branches return IronSourceObject.getInstance(); only the counter update around the call
     * differs.
     */
    static IronSourceObject getIronSourceObject() {
        int entry = lastIndex + 17;
        callIndex = entry % 128;
        IronSourceObject instance;
        if ((entry % 2 == 0 ? 62 : 59) != 62) {
            instance = IronSourceObject.getInstance();
        } else {
            instance = IronSourceObject.getInstance();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return instance;
    }

    /**
     * Unlike findExistingAdapter there is no catch here, so an SDK exception propagates to the
     * handler's caller.
     */
    static String getAppKey() {
        int entry = callIndex + 109;
        lastIndex = entry % 128;
        int parity = entry % 2;
        String ironSourceAppKey = IronSourceObject.getInstance().getIronSourceAppKey();
        int exit = lastIndex + 85;
        callIndex = exit % 128;
        int exitParity = exit % 2;
        return ironSourceAppKey;
    }

    /**
     * Returns null for a null placement; otherwise it returns the SDK's placement name, and each
     * path advances callIndex from lastIndex.
     */
    static String getPlacementName(Placement placement) {
        if ((placement != null ? 22 : 2) != 2) {
            int entry = lastIndex + 21;
            callIndex = entry % 128;
            int parity = entry % 2;
            return placement.getPlacementName();
        }
        int entry = lastIndex + 37;
        callIndex = entry % 128;
        int parity = entry % 2;
        return null;
    }

    /**
     * Null helper returns null; otherwise the helper's placement name is returned.
     */
    static String getRewardedPlacementName(RewardedVideoHelper helper) {
        int entry = lastIndex + 67;
        callIndex = entry % 128;
        int parity = entry % 2;
        if ((helper != null ? 47 : 45) != 47) {
            int exit = lastIndex + 91;
            callIndex = exit % 128;
            int exitParity = exit % 2;
            return null;
        }
        int exit = callIndex + 53;
        lastIndex = exit % 128;
        int exitParity = exit % 2;
        return helper.getPlacementName();
    }

    /**
     * Installs listener on webView. When the SDK version compares lower than a threshold, the view
     * is cast to IronSourceWebView; otherwise it is cast to WebController. A view of the wrong
     * runtime type throws ClassCastException.
     */
    static void attachVideoListener(IronSourceBridge bridge, WebView webView, VideoEventsListener listener) {
        int entry = callIndex + 65;
        lastIndex = entry % 128;
        int branch = entry % 2 != 0 ? 1 : 0;
        // Reads the version through the bridge's own getSdkVersion, so an override there would
        // change the choice made below.
        String sdkVersion = bridge.getSdkVersion();
        // compareVersions returning a negative number means the SDK version is older than the
        // threshold. The parity of entry = callIndex + 65 chooses which decoded threshold is
        // compared: the one at offset 1101 with length 6, which ends exactly at the table's last
        // index, is used when entry is even.
        if (branch != 0 ? Uploader.compareVersions(sdkVersion, decode('\0', 14552, 29).intern()) < 0
                : (Uploader.compareVersions(sdkVersion, decode('\0', 1101, 6).intern()) < 0 ? 72 : 63) != 63) {
            ((IronSourceWebView) (Object) webView).setVideoEventsListener(listener);
            int exit = callIndex + 73;
            lastIndex = exit % 128;
            if (exit % 2 != 0) {
                try {
                    int trap = 13 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return;
        }
        ((WebController) webView).setVideoEventsListener(listener);
    }

    /**
     * Returns the SDK's advertiser ID string, typed as Object for the handler; exceptions are not
     * caught.
     */
    static Object getAdvertiserId(Context context) {
        int entry = callIndex + 63;
        lastIndex = entry % 128;
        int parity = entry % 2;
        String advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
        int exit = lastIndex + 5;
        callIndex = exit % 128;
        int exitParity = exit % 2;
        return advertiserId;
    }

    /**
     * layout must be non-null; the placement name is read before the counters update, and any SDK
     * exception propagates.
     */
    static String getBannerPlacementName(IronSourceBannerLayout layout) {
        int entry = lastIndex + 53;
        callIndex = entry % 128;
        int parity = entry % 2;
        String placementName = layout.getPlacementName();
        int exit = lastIndex + 13;
        callIndex = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((IronSourceBridge) null).superHashCode();
                return placementName;
            } catch (Throwable t) {
                throw t;
            }
        }
        return placementName;
    }

    /**
     * Uses bridge.new so the proxy's owner is the given bridge, not necessarily the one whose
     * handler made the call.
     */
    static InterstitialProxy createInterstitialProxy(IronSourceBridge bridge, InterstitialListener listener, ScriptCallback ctx) {
        InterstitialProxy interstitialProxy = bridge.new InterstitialProxy(listener, ctx);
        int exit = lastIndex + 29;
        callIndex = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 96 / 0;
                return interstitialProxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return interstitialProxy;
    }

    /**
     * Binds the offerwall proxy to bridge and advances callIndex from lastIndex before returning.
     */
    static OfferwallProxy createOfferwallProxy(IronSourceBridge bridge, OfferwallListener listener, ScriptCallback ctx) {
        OfferwallProxy offerwallProxy = bridge.new OfferwallProxy(listener, ctx);
        int exit = lastIndex + 67;
        callIndex = exit % 128;
        if ((exit % 2 == 0 ? 1 : 0) != 1) {
            return offerwallProxy;
        }
        try {
            int trap = 78 / 0;
            return offerwallProxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Binds the rewarded video proxy to bridge; lastIndex is set to (callIndex + 65) % 128.
     */
    static RewardedVideoProxy createRewardedVideoProxy(IronSourceBridge bridge, RewardedVideoListener listener, ScriptCallback ctx) {
        RewardedVideoProxy rewardedVideoProxy = bridge.new RewardedVideoProxy(listener, ctx);
        int exit = callIndex + 65;
        lastIndex = exit % 128;
        int parity = exit % 2;
        return rewardedVideoProxy;
    }

    /**
     * Binds the video events proxy to bridge; lastIndex is set from callIndex + 77.
     */
    static VideoEventsProxy createVideoEventsProxy(IronSourceBridge bridge, VideoEventsListener listener, ScriptCallback ctx) {
        VideoEventsProxy videoEventsProxy = bridge.new VideoEventsProxy(listener, ctx);
        int exit = callIndex + 77;
        lastIndex = exit % 128;
        if ((exit % 2 != 0 ? 1 : 0) != 1) {
            return videoEventsProxy;
        }
        try {
            int length = ((Object[]) null).length;
            return videoEventsProxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Binds the banner proxy to bridge; lastIndex becomes (callIndex + 37) % 128.
     */
    static BannerProxy createBannerProxy(IronSourceBridge bridge, BannerListener listener, ScriptCallback ctx) {
        BannerProxy bannerProxy = bridge.new BannerProxy(listener, ctx);
        int exit = callIndex + 37;
        lastIndex = exit % 128;
        int parity = exit % 2;
        return bannerProxy;
    }

    /**
     * Binds the banner manager proxy to bridge; lastIndex becomes (callIndex + 95) % 128.
     */
    static BannerManagerProxy createBannerManagerProxy(IronSourceBridge bridge, BannerManagerListener listener, ScriptCallback ctx) {
        BannerManagerProxy bannerManagerProxy = bridge.new BannerManagerProxy(listener, ctx);
        int exit = callIndex + 95;
        lastIndex = exit % 128;
        int parity = exit % 2;
        return bannerManagerProxy;
    }

    /**
     * Binds the banner smash proxy to bridge; lastIndex is set from callIndex + 13.
     */
    static BannerSmashProxy createBannerSmashProxy(IronSourceBridge bridge, BannerSmashListener listener, ScriptCallback ctx) {
        BannerSmashProxy bannerSmashProxy = bridge.new BannerSmashProxy(listener, ctx);
        int exit = callIndex + 13;
        lastIndex = exit % 128;
        if ((exit % 2 != 0 ? 39 : 92) != 39) {
            return bannerSmashProxy;
        }
        try {
            ((IronSourceBridge) null).superHashCode();
            return bannerSmashProxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes a string from the shared cipher table.
    private static String decode(char key, int offset, int length) {
        // Output has exactly length chars. Character i is cipherChars[offset + i] XOR (i ×
        // cipherKey) XOR key, truncated to 16 bits. At i = 0 the product is 0, so the first
        // character depends only on the table entry and key.
        char[] chars = new char[length];
        int entry = callIndex + 113;
        lastIndex = entry % 128;
        int parity = entry % 2;
        for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
            // Each character also moves callIndex to (lastIndex + 55) % 128; lastIndex was set
            // once on entry from callIndex + 113.
            int step = lastIndex + 55;
            callIndex = step % 128;
            int stepParity = step % 2;
            chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Wraps a RewardedVideoListener. Each callback here first reports to the script and then
     * forwards to the wrapped listener when it is non-null, so the script sees events even when
     * listener is null. Because callScript runs first, an exception from it stops the listener
     * call.
     */
    class RewardedVideoProxy implements RewardedVideoListener, AdEventSink {
        /**
         * flagA and flagB are static, so every instance of this proxy shares and advances the same
         * two counters, each kept in 0–127 by % 128.
         */
        private static int flagA = 1;
        /**
         * Mask used by decodeText for the event names of this proxy only; the other proxies each
         * have their own key.
         */
        private static long longKey = 7099749559323092869L;
        private static int flagB;
        /**
         * Set from the enclosing instance at construction, which is why instances must be made
         * through bridge.new.
         */
        private IronSourceBridge owner = IronSourceBridge.this;
        /**
         * May be null; each callback checks it before forwarding, and getValue hands it back.
         */
        private RewardedVideoListener listener;
        /**
         * The ScriptCallback given when the proxy was built; it is passed to callScript on every
         * event so the script can tell which registration fired.
         */
        private ScriptCallback context;

        RewardedVideoProxy(RewardedVideoListener listener, ScriptCallback ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            // The bridge, callback and event name are read into locals before the script call. The
            // listener call happens only after callScript returns.
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            String name = decodeText("")
                    .intern();
            int zero = 0;
            bridge.callScript(this, callback, name, new Object[0]);
            if (listener != null) {
                int step = flagA + 69;
                flagB = step % 128;
                int branch = step % 2 == 0 ? 1 : zero;
                listener.onRewardedVideoAdOpened();
                if (branch == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int exit = flagB + 119;
                flagA = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // flagB + 19 sets flagA before the script is told the ad closed; then the listener, if
            // any, gets onRewardedVideoAdClosed.
            int entry = flagB + 19;
            flagA = entry % 128;
            int parity = entry % 2;
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), new Object[0]);
            RewardedVideoListener current = listener;
            int one = 1;
            if ((current != null ? 1 : 0) == 1) {
                int step = flagA + 15;
                flagB = step % 128;
                int branch = step % 2 != 0 ? 0 : one;
                listener.onRewardedVideoAdClosed();
                if (branch == 0) {
                    try {
                        int trap = 87 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            // The availability flag is boxed and sent as the single script argument, then passed
            // unchanged to the listener.
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), Boolean.valueOf(available));
            if ((listener == null ? 0 : 1) != 0) {
                int step = flagB + 27;
                flagA = step % 128;
                int parity = step % 2;
                listener.onRewardedVideoAvailabilityChanged(available);
            }
            int exit = flagB + 57;
            flagA = exit % 128;
            if ((exit % 2 == 0 ? 36 : 13) != 13) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            // The parity of flagA + 5 picks which of two callScript calls runs; both are followed
            // by the same null check before the listener call at the end.
            int entry = flagA + 5;
            flagB = entry % 128;
            if ((entry % 2 != 0 ? 60 : 61) != 61) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            listener.onRewardedVideoAdStarted();
            int exit = flagA + 17;
            flagB = exit % 128;
            int parity = exit % 2;
        }

        @Override
        public void onRewardedVideoAdEnded() {
            // Either branch reports the end to the script and returns early when listener is null,
            // so the code after the if/else runs only with a listener present.
            int entry = flagA + 5;
            flagB = entry % 128;
            if (entry % 2 != 0) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if ((listener != null ? 1 : 0) == 0) {
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if ((listener != null ? 59 : 51) == 51) {
                    return;
                }
            }
            int step = flagA + 53;
            flagB = step % 128;
            if (step % 2 != 0) {
                listener.onRewardedVideoAdEnded();
                try {
                    int trap = 64 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onRewardedVideoAdEnded();
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            // The Placement is passed to the script and then to the listener as the same object,
            // so a change the script makes to it is visible to the listener.
            int entry = flagB + 83;
            flagA = entry % 128;
            int parity = entry % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), placement);
                if (listener == null) {
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), placement);
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            }
            listener.onRewardedVideoAdRewarded(placement);
            int exit = flagA + 89;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            // The IronSourceError goes to the script first, then to the listener when one exists.
            int entry = flagA + 75;
            flagB = entry % 128;
            int parity = entry % 2;
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            String name = decodeText("")
                    .intern();
            int one = 1;
            bridge.callScript(this, callback, name, error);
            if ((listener != null ? 71 : 46) == 71) {
                int step = flagA + 63;
                flagB = step % 128;
                int branch = step % 2 != 0 ? 0 : one;
                listener.onRewardedVideoAdShowFailed(error);
                if (branch == 0) {
                    try {
                        int trap = 2 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            // Reports the click with its Placement, forwards it when listener is non-null, then
            // advances flagB from flagA + 81.
            int entry = flagB + 45;
            flagA = entry % 128;
            int parity = entry % 2;
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), placement);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onRewardedVideoAdClicked(placement);
            }
            int exit = flagA + 81;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped listener, possibly null, so callers can reach the original
            // object behind the proxy.
            int entry = flagB + 71;
            flagA = entry % 128;
            int parity = entry % 2;
            RewardedVideoListener rewardedVideoListener = listener;
            int exit = flagB + 85;
            flagA = exit % 128;
            int exitParity = exit % 2;
            return rewardedVideoListener;
        }

        /**
         * Non-empty input is converted to chars and passed to CharShuffler.shuffle with longKey.
         * Characters from index 4 onward are then XORed with result[index % 4] and (index − 4) ×
         * longKey, and the first four are dropped from the output. For a 7-char result, the output
         * has 3 chars taken from indices 4–6.
         */
        private static String decodeText(String encoded) {
            if (encoded.isEmpty()) return "";
            Object data = encoded;
            if (encoded != null) {
                int step = flagA + 111;
                flagB = step % 128;
                if ((step % 2 != 0 ? 51 : 38) != 51) {
                    data = encoded.toCharArray();
                } else {
                    data = encoded.toCharArray();
                    try {
                        ((RewardedVideoProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            char[] chars = (char[]) data;
            char[] result = CharShuffler.shuffle(longKey, chars);
            int entry = flagB + 19;
            flagA = entry % 128;
            int parity = entry % 2;
            int index = 4;
            // Indices 0–3 are never rewritten, so they stay a fixed mask while later characters
            // are unmasked; at index 4 the longKey term is 0 × longKey = 0.
            while (index < result.length) {
                result[index] = (char) (int) (result[index] ^ result[index % 4] ^ (index - 4) * longKey);
                index++;
                int step = flagB + 125;
                flagA = step % 128;
                int stepParity = step % 2;
            }
            return new String(result, 4, result.length - 4);
        }

        /**
         * Calls Object.hashCode through super, giving the identity hash of this proxy.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialListener with the same order as the other proxies: script first,
     * listener second, and listener skipped when null.
     */
    class InterstitialProxy implements InterstitialListener, AdEventSink {
        private static int flagA = 1;
        private static int flagB;
        /**
         * Source table for decodeText, which copies layout[1] chars starting at layout[0] from it,
         * so a layout must stay inside its length.
         */
        private static char[] charKey = {};
        private IronSourceBridge owner = IronSourceBridge.this;
        private InterstitialListener listener;
        private ScriptCallback context;

        InterstitialProxy(InterstitialListener listener, ScriptCallback ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onInterstitialAdReady() {
            // flagB + 21 sets flagA, and its parity chooses which of two script calls runs before
            // the shared listener forwarding.
            int entry = flagB + 21;
            flagA = entry % 128;
            int parity = entry % 2;
            int zero = 0;
            if (parity == 0) {
                owner.callScript(this, context,
                        decodeText("",
                        new int[]{}, false).intern(), new Object[1]);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText("",
                        new int[]{}, true).intern(), new Object[0]);
                if ((listener != null ? 85 : 57) != 85) {
                    return;
                }
            }
            int step = flagB + 121;
            flagA = step % 128;
            if ((step % 2 == 0 ? 19 : 70) != 70) {
                listener.onInterstitialAdReady();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onInterstitialAdReady();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            // The load error is sent to the script before the listener. Both receive the same
            // IronSourceError instance.
            int entry = flagB + 13;
            flagA = entry % 128;
            int parity = entry % 2;
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            int[] layout = {};
            int zero = 0;
            bridge.callScript(this, callback,
                    decodeText("",
                    layout, false).intern(), error);
            if ((listener != null ? 14 : 2) == 14) {
                int step = flagA + 113;
                flagB = step % 128;
                int branch = step % 2 != 0 ? 53 : zero;
                listener.onInterstitialAdLoadFailed(error);
                if (branch == 53) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onInterstitialAdOpened() {
            // Reports the opening to the script, then forwards it and advances flagB from flagA +
            // 45 only when a listener is present.
            int entry = flagA + 25;
            flagB = entry % 128;
            int parity = entry % 2;
            owner.callScript(this, context, decodeText(null, new int[]{}, true).intern(), new Object[0]);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onInterstitialAdOpened();
                int exit = flagA + 45;
                flagB = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onInterstitialAdClosed() {
            // The event name is computed before callScript; flagA + 1 sets flagB only when a
            // listener exists, while flagA + 27 sets flagB on every path.
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            String name = decodeText("",
                    new int[]{}, true).intern();
            int zero = 0;
            bridge.callScript(this, callback, name, new Object[0]);
            if ((listener != null ? 19 : 32) == 19) {
                int step = flagA + 1;
                flagB = step % 128;
                int branch = step % 2 != 0 ? 1 : zero;
                listener.onInterstitialAdClosed();
                if (branch == 1) {
                    try {
                        ((InterstitialProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int exit = flagA + 27;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            // flagA + 61 sets flagB on entry; the listener path moves both counters again after
            // onInterstitialAdShowSucceeded.
            int entry = flagA + 61;
            flagB = entry % 128;
            int parity = entry % 2;
            owner.callScript(this, context,
                    decodeText("",
                    new int[]{}, true).intern(), new Object[0]);
            if ((listener == null ? 1 : 0) != 1) {
                int step = flagA + 121;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onInterstitialAdShowSucceeded();
                int exit = flagB + 63;
                flagA = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            // Builds the argument array by hand with the error at index 0, which is the same
            // single argument the varargs form would pass.
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            String name = decodeText("",
                    new int[]{}, true).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = error;
            bridge.callScript(this, callback, name, args);
            if ((listener != null ? 1 : 0) == 1) {
                int step = flagB + 35;
                flagA = step % 128;
                int branch = step % 2 != 0 ? 1 : zero;
                listener.onInterstitialAdShowFailed(error);
                if (branch != 1) {
                    try {
                        ((InterstitialProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int exit = flagA + 75;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onInterstitialAdClicked() {
            // Reports the click to the script, then forwards it with two counter updates around
            // the listener call.
            owner.callScript(this, context,
                    decodeText("",
                    new int[]{}, false).intern(), new Object[0]);
            if ((listener != null ? 7 : 48) == 7) {
                int step = flagA + 81;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onInterstitialAdClicked();
                int exit = flagA + 17;
                flagB = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public final Object getValue() {
            // Exposes the wrapped InterstitialListener, or null if none was given.
            int entry = flagB + 93;
            flagA = entry % 128;
            int parity = entry % 2;
            InterstitialListener interstitialListener = listener;
            int exit = flagA + 11;
            flagB = exit % 128;
            int exitParity = exit % 2;
            return interstitialListener;
        }

        /**
         * layout holds start, size, offset and rotation. It copies size chars from charKey at
         * start. If a byte array is present, each char becomes 2 × char − previous output, plus 1
         * where that byte is 1. The result is then rotated left by rotation, reversed if asked,
         * and finally offset is subtracted from each char.
         */
        private static String decodeText(String encoded, int[] layout, boolean reverse) {
            if (layout.length == 0) return "";
            Object data = encoded;
            int entry = flagB + 61;
            flagA = entry % 128;
            int parity = entry % 2;
            if (encoded != null) {
                try {
                    data = encoded.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
                int step = flagB + 69;
                flagA = step % 128;
                int stepParity = step % 2;
            }
            byte[] bytes = (byte[]) data;
            int start = layout[0];
            int textSize = layout[1];
            int offset = layout[2];
            int rotation = layout[3];
            char[] source = charKey;
            char[] result = new char[textSize];
            System.arraycopy(source, start, result, 0, textSize);
            if (bytes != null) {
                char[] decoded = new char[textSize];
                char prev = '\0';
                // Each output depends on the one before it. For chars [3, 5] with bytes [1, 0]: 3
                // × 2 + 1 − 0 = 7, then 5 × 2 − 7 = 3, giving [7, 3].
                for (int i = 0; i < textSize; i++) {
                    if (bytes[i] == 1) {
                        decoded[i] = (char) ((result[i] << 1) + 1 - prev);
                    } else {
                        decoded[i] = (char) ((result[i] << 1) - prev);
                    }
                    prev = decoded[i];
                }
                result = decoded;
            }
            // Left rotation by rotation places. For [a, b, c, d, e] with rotation 2, chunkLength
            // is 3, a and b move to the end and c, d, e to the front, giving [c, d, e, a, b].
            if (rotation > 0) {
                int step = flagB + 13;
                flagA = step % 128;
                int stepParity = step % 2;
                char[] shuffled = new char[textSize];
                System.arraycopy(result, 0, shuffled, 0, textSize);
                int chunkLength = textSize - rotation;
                System.arraycopy(shuffled, 0, result, chunkLength, rotation);
                System.arraycopy(shuffled, rotation, result, 0, chunkLength);
            }
            if (reverse) {
                int step = flagA + 63;
                flagB = step % 128;
                if (step % 2 != 0) {}
                char[] reversed = new char[textSize];
                for (int i = 0; i < textSize; i++) {
                    reversed[i] = result[textSize - i - 1];
                }
                result = reversed;
            }
            // The subtraction reads layout[2] again, which equals offset, and applies it to every
            // character after rotation and reversal.
            if ((offset > 0 ? 90 : 60) != 60) {
                for (int i = 0; (i < textSize ? 0 : 1) != 1; i++) {
                    result[i] -= layout[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an OfferwallListener: each callback reports to the script, then forwards to the
     * listener when it is non-null. The credited callback also returns the listener's answer to
     * the SDK.
     */
    class OfferwallProxy implements OfferwallListener, AdEventSink {
        private static int flagA = 1;
        private static long longKey = 887863933376065658L;
        private static int flagB;
        private IronSourceBridge owner = IronSourceBridge.this;
        private OfferwallListener listener;
        private ScriptCallback context;

        OfferwallProxy(OfferwallListener listener, ScriptCallback ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onOfferwallAvailable(boolean available) {
            // The availability flag is boxed for the script, then passed raw to the listener;
            // flagB + 15 sets flagA on exit.
            int entry = flagA + 7;
            flagB = entry % 128;
            int parity = entry % 2;
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), Boolean.valueOf(available));
            if ((listener != null ? 0 : 1) == 0) {
                listener.onOfferwallAvailable(available);
            }
            int exit = flagB + 15;
            flagA = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onOfferwallOpened() {
            // Both branches return early without a listener and move flagA from flagB + 15 on the
            // way out, the same final update the forwarding path makes.
            int entry = flagB + 53;
            flagA = entry % 128;
            int parity = entry % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 1) {
                    int exit = flagB + 15;
                    flagA = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if (listener == null) {
                    int exit = flagB + 15;
                    flagA = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            }
            listener.onOfferwallOpened();
            int step = flagA + 71;
            flagB = step % 128;
            int stepParity = step % 2;
            int exit = flagB + 15;
            flagA = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            // Sends the show failure to the script, forwards it when possible, then sets flagB
            // from flagA + 75.
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), error);
            if ((listener != null ? 13 : 4) == 13) {
                int step = flagA + 83;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onOfferwallShowFailed(error);
            }
            int exit = flagA + 75;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        /**
         * Returns what the listener returns, or false when there is no listener, so without a
         * listener the SDK is told the credits were not taken.
         */
        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            int entry = flagA + 107;
            flagB = entry % 128;
            if ((entry % 2 != 0 ? 0 : 1) != 0) {
                // The two counts are boxed as Integer and the flag as Boolean, in the same order
                // as the parameters.
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), Integer.valueOf(credits), Integer.valueOf(totalCredits), Boolean.valueOf(totalCreditsFlag));
                if (listener == null) {
                    return false;
                }
            } else {
                IronSourceBridge bridge = owner;
                ScriptCallback callback = context;
                String name = decodeText("")
                        .intern();
                Object[] args = new Object[5];
                args[0] = credits;
                args[0] = totalCredits;
                args[2] = totalCreditsFlag;
                bridge.callScript(this, callback, name, args);
                if (listener == null) {
                    return false;
                }
            }
            int step = flagA + 11;
            flagB = step % 128;
            boolean onOfferwallAdCredited;
            if ((step % 2 != 0 ? 3 : 68) != 3) {
                onOfferwallAdCredited = listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
            } else {
                onOfferwallAdCredited = listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
                try {
                    int trap = 84 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return onOfferwallAdCredited;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            // The credits-failure error goes to the script, then to the listener; flagA + 13 sets
            // flagB at the end.
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), error);
            if ((listener != null ? 73 : 96) == 73) {
                listener.onGetOfferwallCreditsFailed(error);
                int step = flagA + 95;
                flagB = step % 128;
                int stepParity = step % 2;
            }
            int exit = flagA + 13;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onOfferwallClosed() {
            // The parity of flagB + 1 chooses one of two script calls; each one forwards the close
            // to a non-null listener inside its own branch.
            int entry = flagB + 1;
            flagA = entry % 128;
            if (entry % 2 == 0) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[1]);
                if ((listener != null ? 85 : 30) != 30) {
                    listener.onOfferwallClosed();
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if ((listener != null ? 48 : 36) != 36) {
                    listener.onOfferwallClosed();
                }
            }
            int exit = flagA + 61;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped OfferwallListener, which may be null.
            int entry = flagB + 71;
            flagA = entry % 128;
            int parity = entry % 2;
            OfferwallListener offerwallListener = listener;
            int exit = flagA + 45;
            flagB = exit % 128;
            if ((exit % 2 != 0 ? 28 : 21) != 28) {
                return offerwallListener;
            }
            try {
                int trap = 44 / 0;
                return offerwallListener;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Same scheme as the rewarded video proxy, but with this class's longKey: shuffle, unmask
         * from index 4 using the first four chars and (index − 4) × longKey, then drop those four.
         */
        private static String decodeText(String encoded) {
            if (encoded.isEmpty()) return "";
            char[] chars = (char[]) ((encoded != null ? 34 : 17) == 34 ? encoded.toCharArray() : encoded);
            char[] result = CharShuffler.shuffle(longKey, chars);
            int entry = flagB + 117;
            flagA = entry % 128;
            int parity = entry % 2;
            int index = 4;
            while (true) {
                // Leaves the loop once index reaches result.length. A shuffled result shorter than
                // five chars leaves nothing to unmask and gives an empty name.
                if ((index < result.length ? 0 : 1) != 0) {
                    String text = new String(result, 4, result.length - 4);
                    int exit = flagB + 105;
                    flagA = exit % 128;
                    if ((exit % 2 == 0 ? 82 : 69) != 82) {
                        return text;
                    }
                    try {
                        ((OfferwallProxy) null).superHashCode();
                        return text;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int step = flagB + 119;
                flagA = step % 128;
                int stepParity = step % 2;
                result[index] = (char) (int) (result[index] ^ result[index % 4] ^ (index - 4) * longKey);
                index++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VideoEventsListener; this proxy is what attachVideoListener installs on a web view.
     * Each callback reports to the script and then calls the listener when it is set.
     */
    class VideoEventsProxy implements VideoEventsListener, AdEventSink {
        private static int flagA = 1;
        private static long longKey = -8289965034509750333L;
        private static int flagB;
        private IronSourceBridge owner = IronSourceBridge.this;
        private VideoEventsListener listener;
        private ScriptCallback context;

        VideoEventsProxy(VideoEventsListener listener, ScriptCallback ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onVideoStarted() {
            // The listener is read once into current, so the null check and the call use the same
            // reference even if the field changes.
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            String name = decodeText("")
                    .intern();
            int zero = 0;
            bridge.callScript(this, callback, name, new Object[0]);
            VideoEventsListener current = listener;
            if (current != null) {
                current.onVideoStarted();
                int step = flagA + 105;
                flagB = step % 128;
                int stepParity = step % 2;
            }
            int exit = flagA + 43;
            flagB = exit % 128;
            if ((exit % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoPaused() {
            // flagA + 13 sets flagB before the pause is reported; flagB + 7 sets flagA only when a
            // listener receives it.
            int entry = flagA + 13;
            flagB = entry % 128;
            int parity = entry % 2;
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            String name = decodeText("")
                    .intern();
            int zero = 0;
            bridge.callScript(this, callback, name, new Object[0]);
            if ((listener != null ? 0 : 1) != 1) {
                int step = flagB + 7;
                flagA = step % 128;
                int branch = step % 2 == 0 ? 1 : zero;
                listener.onVideoPaused();
                if (branch == 1) {
                    try {
                        ((VideoEventsProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int exit = flagB + 13;
            flagA = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onVideoResumed() {
            // Reports the resume, forwards it when a listener exists, then sets flagA from flagB +
            // 77.
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            String name = decodeText("")
                    .intern();
            int zero = 0;
            bridge.callScript(this, callback, name, new Object[0]);
            if ((listener != null ? 8 : 46) != 46) {
                int step = flagA + 119;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onVideoResumed();
                int after = flagA + 121;
                flagB = after % 128;
                int afterParity = after % 2;
            }
            int exit = flagB + 77;
            flagA = exit % 128;
            if ((exit % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onVideoEnded() {
            // The parity of flagA + 119 chooses between two script calls; in both, onVideoEnded
            // reaches the listener only when it is non-null.
            int entry = flagA + 119;
            flagB = entry % 128;
            int branch = entry % 2 != 0 ? 85 : 96;
            int zero = 0;
            if (branch != 85) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if (listener != null) {
                    listener.onVideoEnded();
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onVideoEnded();
                }
            }
            int exit = flagB + 103;
            flagA = exit % 128;
            if (exit % 2 == 0) {
                try {
                    ((VideoEventsProxy) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoStopped() {
            // Reports the stop, then forwards it when a listener exists, with counter updates
            // around the call.
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), new Object[0]);
            if ((listener != null ? 79 : 59) == 79) {
                int step = flagB + 113;
                flagA = step % 128;
                int stepParity = step % 2;
                listener.onVideoStopped();
                int exit = flagB + 9;
                flagA = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped VideoEventsListener; flagA + 99 sets flagB on the way out.
            int entry = flagA + 101;
            flagB = entry % 128;
            int parity = entry % 2;
            VideoEventsListener videoEventsListener = listener;
            int exit = flagA + 99;
            flagB = exit % 128;
            int exitParity = exit % 2;
            return videoEventsListener;
        }

        /**
         * Same unmasking as the other shuffle-based decoders, using this class's longKey. Unlike
         * them, the loop here moves no counter per character.
         */
        private static String decodeText(String encoded) {
            if (encoded.isEmpty()) return "";
            Object data = encoded;
            int entry = flagA + 23;
            flagB = entry % 128;
            int parity = entry % 2;
            if (encoded != null) {
                data = encoded.toCharArray();
                int step = flagB + 105;
                flagA = step % 128;
                int stepParity = step % 2;
            }
            char[] chars = (char[]) data;
            char[] result = CharShuffler.shuffle(longKey, chars);
            for (int index = 4; (index < result.length ? 15 : 36) != 36; index++) {
                result[index] = (char) (int) (result[index] ^ result[index % 4] ^ (index - 4) * longKey);
            }
            return new String(result, 4, result.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a BannerListener for banners loaded through the public banner API. Each callback
     * reports to the script, then forwards to a non-null listener.
     */
    class BannerProxy implements BannerListener, AdEventSink {
        private static int flagA = 1;
        private static long longKey = 3423467653685676648L;
        private static int flagB;
        private IronSourceBridge owner = IronSourceBridge.this;
        private BannerListener listener;
        private ScriptCallback context;

        BannerProxy(BannerListener listener, ScriptCallback ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onBannerAdLoaded() {
            // flagA + 13 sets flagB, and its parity picks which script call runs; each branch does
            // its own null-checked onBannerAdLoaded.
            int entry = flagA + 13;
            flagB = entry % 128;
            int parity = entry % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onBannerAdLoaded();
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if (listener != null) {
                    listener.onBannerAdLoaded();
                }
            }
            int exit = flagA + 37;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            // Both branches report the failure and return early without a listener, setting flagA
            // from flagB + 121 on each exit path.
            int entry = flagB + 67;
            flagA = entry % 128;
            if (entry % 2 == 0) {
                IronSourceBridge bridge = owner;
                ScriptCallback callback = context;
                String name = decodeText("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = error;
                bridge.callScript(this, callback, name, args);
                if (listener == null) {
                    int exit = flagB + 121;
                    flagA = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), error);
                if ((listener != null ? 68 : 32) != 68) {
                    int exit = flagB + 121;
                    flagA = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            }
            listener.onBannerAdLoadFailed(error);
            int step = flagA + 33;
            flagB = step % 128;
            int stepParity = step % 2;
            int exit = flagB + 121;
            flagA = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdClicked() {
            // Reports the click, then forwards it when a listener exists, with flagB + 87 and
            // flagB + 27 updating flagA around the call.
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), new Object[0]);
            if ((listener != null ? 1 : 0) != 0) {
                int step = flagB + 87;
                flagA = step % 128;
                if (step % 2 == 0) {
                    listener.onBannerAdClicked();
                    try {
                        int trap = 46 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onBannerAdClicked();
                }
                int exit = flagB + 27;
                flagA = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            // flagB + 117 sets flagA on entry; flagB + 51 sets flagA on every path after the
            // listener step.
            int entry = flagB + 117;
            flagA = entry % 128;
            int parity = entry % 2;
            owner.callScript(this, context,
                    decodeText("")
                    .intern(), new Object[0]);
            if ((listener == null ? 1 : 0) == 0) {
                int step = flagA + 17;
                flagB = step % 128;
                if (step % 2 != 0) {
                    listener.onBannerAdScreenPresented();
                    try {
                        ((BannerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onBannerAdScreenPresented();
                }
            }
            int exit = flagB + 51;
            flagA = exit % 128;
            if ((exit % 2 == 0 ? 82 : 30) != 30) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            // The parity of flagB + 83 picks the script call; both paths return without a
            // listener, otherwise onBannerAdScreenDismissed is forwarded.
            int entry = flagB + 83;
            flagA = entry % 128;
            int parity = entry % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[1]);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            int step = flagA + 105;
            flagB = step % 128;
            int stepParity = step % 2;
            listener.onBannerAdScreenDismissed();
        }

        @Override
        public void onBannerAdLeftApplication() {
            // Both paths report leaving the application; only a non-null listener reaches the
            // forwarding call after the if/else.
            int entry = flagA + 119;
            flagB = entry % 128;
            if ((entry % 2 != 0 ? 58 : 17) != 17) {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText("")
                        .intern(), new Object[0]);
                if ((listener != null ? 22 : 74) != 22) {
                    return;
                }
            }
            listener.onBannerAdLeftApplication();
            int exit = flagB + 83;
            flagA = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped BannerListener, which may be null.
            int entry = flagB + 65;
            flagA = entry % 128;
            BannerListener bannerListener;
            if ((entry % 2 == 0 ? 22 : 52) != 22) {
                bannerListener = listener;
            } else {
                bannerListener = listener;
                try {
                    int trap = 10 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return bannerListener;
        }

        /**
         * The first input char is a seed. Output char i − 1 is chars[i] XOR (i × seed) XOR
         * longKey, cut to 16 bits, so a 4-char input gives a 3-char name.
         */
        private static String decodeText(String encoded) {
            if (encoded.isEmpty()) return "";
            Object data = encoded;
            int entry = flagB + 99;
            flagA = entry % 128;
            convert: {
                if (entry % 2 == 0) {
                    int branch;
                    try {
                        ((BannerProxy) null).superHashCode();
                        branch = encoded != null ? 16 : 3;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (branch != 16) {
                        break convert;
                    }
                } else if ((encoded != null ? 91 : 33) != 91) {
                    break convert;
                }
                data = encoded.toCharArray();
                int step = flagA + 125;
                flagB = step % 128;
                int stepParity = step % 2;
            }
            char[] chars = (char[]) data;
            // Needs at least one character; the empty case has already returned above.
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int index = 1; (index < chars.length ? 92 : 49) != 49; index++) {
                int step = flagA + 53;
                flagB = step % 128;
                int stepParity = step % 2;
                result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ longKey);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a BannerManagerListener, whose callbacks carry the BannerSmash and, on loads, the view
     * and layout params. Each one reports to the script with those arguments and then forwards to
     * a non-null listener.
     */
    class BannerManagerProxy implements BannerManagerListener, AdEventSink {
        private static int flagA = 1;
        private static int flagB;
        /**
         * Table of 429 chars read by decodeText; every (offset, length) pair must end at or before
         * 429.
         */
        private static char[] charKey = new char[429];
        private static long longKey = 6999163412736483335L;
        private IronSourceBridge owner = IronSourceBridge.this;
        private BannerManagerListener listener;
        private ScriptCallback context;

        BannerManagerProxy(BannerManagerListener listener, ScriptCallback ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onBannerAdLoaded(BannerSmash bannerSmash, View view, FrameLayout.LayoutParams layoutParams) {
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            int zero = 0;
            // The smash, view and layout params go to the script first, as three separate
            // arguments, and then unchanged to the listener.
            bridge.callScript(this, callback, decodeText('\u3b8f', 0, 38).intern(), bannerSmash, view, layoutParams);
            if ((listener != null ? 1 : 0) == 1) {
                int step = flagB + 23;
                flagA = step % 128;
                if (step % 2 == 0) {
                    listener.onBannerAdLoaded(bannerSmash, view, layoutParams);
                    try {
                        ((BannerManagerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onBannerAdLoaded(bannerSmash, view, layoutParams);
                }
            }
            int exit = flagA + 111;
            flagB = exit % 128;
            if ((exit % 2 == 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error, BannerSmash bannerSmash, boolean flag) {
            // flagB + 103 sets flagA, and its parity picks which name slice is decoded for the
            // failure event; both paths end by setting flagB from flagA + 83.
            int entry = flagB + 103;
            flagA = entry % 128;
            int parity = entry % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                IronSourceBridge bridge = owner;
                ScriptCallback callback = context;
                String name = decodeText('\uc4ef', 27, 124).intern();
                Object[] args = new Object[4];
                args[0] = error;
                args[1] = bannerSmash;
                args[5] = flag;
                bridge.callScript(this, callback, name, args);
                if (listener == null) {
                    int exit = flagA + 83;
                    flagB = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            } else {
                // Passes the error, the smash and the boxed flag in the same order as the
                // listener's parameters.
                owner.callScript(this, context, decodeText('\uc4ef', 38, 42).intern(), error, bannerSmash, Boolean.valueOf(flag));
                if ((listener != null ? 98 : 36) != 98) {
                    int exit = flagA + 83;
                    flagB = exit % 128;
                    int exitParity = exit % 2;
                    return;
                }
            }
            int step = flagA + 103;
            flagB = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                listener.onBannerAdLoadFailed(error, bannerSmash, flag);
                try {
                    ((BannerManagerProxy) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onBannerAdLoadFailed(error, bannerSmash, flag);
            }
            int exit = flagA + 83;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdReloaded(BannerSmash bannerSmash, View view, FrameLayout.LayoutParams layoutParams, boolean flag) {
            // The four reload arguments are sent to the script, with the flag boxed, and then
            // passed to the listener.
            owner.callScript(this, context, decodeText('\u95ea', 80, 48).intern(), bannerSmash, view, layoutParams, Boolean.valueOf(flag));
            if ((listener != null ? 20 : 22) == 20) {
                int step = flagA + 41;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onBannerAdReloaded(bannerSmash, view, layoutParams, flag);
                int exit = flagA + 91;
                flagB = exit % 128;
                int exitParity = exit % 2;
            }
        }

        /**
         * Single-argument reload variant. It uses the same report-then-forward order, with a
         * parity-chosen script call and a null check in each branch.
         */
        public void onBannerAdReloaded(BannerSmash bannerSmash) {
            int entry = flagB + 43;
            flagA = entry % 128;
            int parity = entry % 2;
            int zero = 0;
            if (parity == 0) {
                IronSourceBridge bridge = owner;
                ScriptCallback callback = context;
                String name = decodeText('\uca4e', 14923, 6).intern();
                Object[] args = new Object[1];
                args[1] = bannerSmash;
                bridge.callScript(this, callback, name, args);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onBannerAdReloaded(bannerSmash);
                }
            } else {
                owner.callScript(this, context, decodeText('\uca4e', 128, 40).intern(), bannerSmash);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onBannerAdReloaded(bannerSmash);
                }
            }
            int exit = flagA + 101;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdReloadFailed(IronSourceError error, BannerSmash bannerSmash, boolean flag) {
            // Reports the reload failure and forwards it, then sets flagB from flagA + 39 on every
            // path.
            owner.callScript(this, context, decodeText('\0', 168, 44).intern(), error, bannerSmash, Boolean.valueOf(flag));
            if ((listener == null ? 1 : 0) != 1) {
                int step = flagA + 57;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onBannerAdReloadFailed(error, bannerSmash, flag);
            }
            int exit = flagA + 39;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdClicked(BannerSmash bannerSmash) {
            // The parity of flagB + 29 picks between two script calls for the click; both return
            // early when the listener is null.
            int entry = flagB + 29;
            flagA = entry % 128;
            int branch = entry % 2 == 0 ? 35 : 8;
            int zero = 0;
            if (branch != 35) {
                owner.callScript(this, context, decodeText('\0', 212, 39).intern(), bannerSmash);
                if (listener == null) {
                    return;
                }
            } else {
                IronSourceBridge bridge = owner;
                ScriptCallback callback = context;
                String name = decodeText('\0', 22568, 42).intern();
                Object[] args = new Object[0];
                args[1] = bannerSmash;
                bridge.callScript(this, callback, name, args);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int step = flagA + 33;
            flagB = step % 128;
            if (step % 2 != 0) {
                listener.onBannerAdClicked(bannerSmash);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onBannerAdClicked(bannerSmash);
            }
            int exit = flagA + 15;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdScreenDismissed(BannerSmash bannerSmash) {
            // Reports the dismissal with its smash, forwards it when possible, then sets flagB
            // from flagA + 113.
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            int zero = 0;
            bridge.callScript(this, callback, decodeText('\0', 251, 47).intern(), bannerSmash);
            if ((listener != null ? 0 : 1) == 0) {
                int step = flagB + 61;
                flagA = step % 128;
                int stepParity = step % 2;
                listener.onBannerAdScreenDismissed(bannerSmash);
            }
            int exit = flagA + 113;
            flagB = exit % 128;
            if ((exit % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash bannerSmash) {
            // The name is decoded from offset 298 with length 47; the listener path moves the
            // counters twice around onBannerAdScreenPresented.
            owner.callScript(this, context, decodeText('\u5dcb', 298, 47).intern(), bannerSmash);
            if (listener != null) {
                int step = flagA + 47;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onBannerAdScreenPresented(bannerSmash);
                int after = flagB + 77;
                flagA = after % 128;
                int afterParity = after % 2;
            }
            int exit = flagA + 115;
            flagB = exit % 128;
            if ((exit % 2 != 0 ? 86 : 9) != 86) {
                return;
            }
            try {
                ((BannerManagerProxy) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onBannerAdLeftApplication(BannerSmash bannerSmash) {
            // Reports leaving the application with the smash, then forwards it to a non-null
            // listener.
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            int zero = 0;
            bridge.callScript(this, callback, decodeText('\0', 345, 47).intern(), bannerSmash);
            if ((listener != null ? 41 : 21) == 41) {
                int step = flagA + 93;
                flagB = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    listener.onBannerAdLeftApplication(bannerSmash);
                } else {
                    listener.onBannerAdLeftApplication(bannerSmash);
                    try {
                        int trap = 57 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int exit = flagA + 97;
            flagB = exit % 128;
            if ((exit % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((BannerManagerProxy) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onBannerAdShown(BannerSmash bannerSmash) {
            // flagB + 85 sets flagA; the shown event goes to the script, then to the listener if
            // present.
            int entry = flagB + 85;
            flagA = entry % 128;
            int parity = entry % 2;
            owner.callScript(this, context, decodeText('\0', 392, 37).intern(), bannerSmash);
            if ((listener != null ? 49 : 32) == 49) {
                listener.onBannerAdShown(bannerSmash);
                int exit = flagB + 101;
                flagA = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped BannerManagerListener; flagA + 109 sets flagB on exit.
            int entry = flagA + 47;
            flagB = entry % 128;
            int parity = entry % 2;
            BannerManagerListener bannerManagerListener = listener;
            int exit = flagA + 109;
            flagB = exit % 128;
            if ((exit % 2 != 0 ? 35 : 6) != 35) {
                return bannerManagerListener;
            }
            try {
                ((BannerManagerProxy) null).superHashCode();
                return bannerManagerListener;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Builds length chars from charKey starting at offset. Each char depends on the parity of
         * flagB + 27: an even step combines the table char with index × longKey by multiplication
         * before XORing key, and an odd step XORs all three. Because flagA changes every
         * iteration, the branch can change from one char to the next.
         */
        private static String decodeText(char key, int offset, int length) {
            int entry = flagA + 31;
            flagB = entry % 128;
            int parity = entry % 2;
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 59 : 12) == 59; index++) {
                int step = flagB + 27;
                flagA = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    chars[index] = (char) (int) (charKey[offset + index] * (index * longKey) ^ key);
                } else {
                    chars[index] = (char) (int) (charKey[offset + index] ^ index * longKey ^ key);
                }
            }
            return new String(chars);
        }

        /**
         * Identity hash taken from Object through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a BannerSmashListener for a single banner adapter. Each callback reports to the script
     * with a name from decodeText and then forwards to a non-null listener.
     */
    class BannerSmashProxy implements BannerSmashListener, AdEventSink {
        private static int flagA = 1;
        private static int flagB;
        /**
         * Constant 22 that decodeText subtracts from every character after adding base.
         */
        private static int flagC = 22;
        private IronSourceBridge owner = IronSourceBridge.this;
        private BannerSmashListener listener;
        private ScriptCallback context;

        BannerSmashProxy(BannerSmashListener listener, ScriptCallback ctx) {
            this.listener = listener;
            this.context = ctx;
        }

        @Override
        public void onBannerInitSuccess() {
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            int one = 1;
            // Each call passes base, length, reverse, encoded text and rotation; here the name is
            // 39 chars long, made with base 123 and rotation 35.
            bridge.callScript(this, callback,
                    decodeText(123, 39, true,
                    "",
                    35).intern(), new Object[0]);
            if ((listener != null ? 2 : 98) == 2) {
                int step = flagA + 89;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onBannerInitSuccess();
            }
            int exit = flagB + 39;
            flagA = exit % 128;
            if ((exit % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 93 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onBannerInitFailed(IronSourceError error) {
            // The parity of flagA + 9 chooses between two name parameter sets; either branch then
            // forwards the error to a non-null listener.
            int entry = flagA + 9;
            flagB = entry % 128;
            if ((entry % 2 != 0 ? 1 : 0) != 1) {
                owner.callScript(this, context,
                        decodeText(121, 38, false,
                        "",
                        34).intern(), error);
                if ((listener != null ? 78 : 56) != 56) {
                    listener.onBannerInitFailed(error);
                }
            } else {
                IronSourceBridge bridge = owner;
                ScriptCallback callback = context;
                String name = decodeText(79, 30, true,
                        "",
                        30).intern();
                Object[] args = new Object[1];
                args[1] = error;
                bridge.callScript(this, callback, name, args);
                if ((listener != null ? 47 : 8) == 47) {
                    listener.onBannerInitFailed(error);
                }
            }
            int exit = flagA + 125;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams layoutParams) {
            // The view and layout params are reported before the listener gets them; both branches
            // return early when listener is null.
            int entry = flagB + 15;
            flagA = entry % 128;
            int branch = entry % 2 == 0 ? 68 : 94;
            int zero = 0;
            if (branch != 68) {
                owner.callScript(this, context,
                        decodeText(120, 36, true,
                        "",
                        33).intern(), view, layoutParams);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                IronSourceBridge bridge = owner;
                ScriptCallback callback = context;
                String name = decodeText(120, 75, true,
                        "",
                        40).intern();
                Object[] args = new Object[5];
                args[1] = view;
                args[0] = layoutParams;
                bridge.callScript(this, callback, name, args);
                if ((listener != null ? 49 : 90) == 90) {
                    return;
                }
            }
            listener.onBannerAdLoaded(view, layoutParams);
            int exit = flagA + 25;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            // flagB + 49 sets flagA, whose parity picks the script call; the listener then gets
            // the same IronSourceError.
            int entry = flagB + 49;
            flagA = entry % 128;
            if ((entry % 2 == 0 ? 60 : 39) != 39) {
                IronSourceBridge bridge = owner;
                ScriptCallback callback = context;
                String name = decodeText(67, 3, false,
                        "",
                        27).intern();
                Object[] args = new Object[1];
                args[1] = error;
                bridge.callScript(this, callback, name, args);
                if ((listener != null ? 4 : 63) != 4) {
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText(120, 40, false,
                        "",
                        40).intern(), error);
                if ((listener != null ? 78 : 57) == 57) {
                    return;
                }
            }
            listener.onBannerAdLoadFailed(error);
            int exit = flagB + 101;
            flagA = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdClicked() {
            // Reports the click and forwards it only after both branches have checked for a
            // listener.
            int entry = flagB + 49;
            flagA = entry % 128;
            if (entry % 2 == 0) {
                owner.callScript(this, context,
                        decodeText(122, 15, false,
                        "",
                        101).intern(), new Object[1]);
                if ((listener != null ? 79 : 28) == 28) {
                    return;
                }
            } else {
                owner.callScript(this, context,
                        decodeText(120, 37, false,
                        "",
                        25).intern(), new Object[0]);
                if ((listener != null ? 42 : 91) == 91) {
                    return;
                }
            }
            listener.onBannerAdClicked();
            int exit = flagA + 69;
            flagB = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdScreenPresented() {
            // Reports presentation with the name parameters (122, 45, reverse, rotation 9), then
            // forwards it to a non-null listener.
            int entry = flagA + 29;
            flagB = entry % 128;
            int parity = entry % 2;
            owner.callScript(this, context,
                    decodeText(122, 45, true,
                    "",
                    9).intern(), new Object[0]);
            if ((listener != null ? 16 : 84) != 84) {
                listener.onBannerAdScreenPresented();
                int exit = flagA + 51;
                flagB = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            // Uses the same base, length and reverse as the presented event but rotation 43, so
            // the two names come from the same scheme with different rotations.
            owner.callScript(this, context,
                    decodeText(122, 45, true,
                    "",
                    43).intern(), new Object[0]);
            if ((listener != null ? 60 : 30) == 60) {
                int step = flagA + 105;
                flagB = step % 128;
                int stepParity = step % 2;
                listener.onBannerAdScreenDismissed();
            }
            int exit = flagB + 117;
            flagA = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onBannerAdLeftApplication() {
            // Reports leaving the application, then forwards it to a non-null listener; flagB +
            // 119 sets flagA at the end.
            owner.callScript(this, context,
                    decodeText(122, 45, false,
                    "",
                    5).intern(), new Object[0]);
            if (listener != null) {
                int step = flagA + 39;
                flagB = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    listener.onBannerAdLeftApplication();
                    try {
                        int trap = 75 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onBannerAdLeftApplication();
                }
            }
            int exit = flagB + 119;
            flagA = exit % 128;
            if ((exit % 2 == 0 ? 48 : 49) != 49) {
                try {
                    ((BannerSmashProxy) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onBannerAdShown() {
            // flagB + 47 sets flagA on entry; the shown event goes to the script and then to the
            // listener if present.
            int entry = flagB + 47;
            flagA = entry % 128;
            int parity = entry % 2;
            IronSourceBridge bridge = owner;
            ScriptCallback callback = context;
            String name = decodeText(122, 35, true,
                    "",
                    18).intern();
            int zero = 0;
            bridge.callScript(this, callback, name, new Object[0]);
            if ((listener != null ? 0 : 1) == 0) {
                int step = flagB + 13;
                flagA = step % 128;
                int branch = step % 2 != 0 ? 1 : zero;
                listener.onBannerAdShown();
                if (branch != 1) {
                    try {
                        ((BannerSmashProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped BannerSmashListener, which may be null.
            int entry = flagA + 103;
            flagB = entry % 128;
            BannerSmashListener bannerSmashListener;
            if ((entry % 2 != 0 ? 43 : 91) != 43) {
                bannerSmashListener = listener;
            } else {
                bannerSmashListener = listener;
                try {
                    ((BannerSmashProxy) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            int exit = flagB + 119;
            flagA = exit % 128;
            int exitParity = exit % 2;
            return bannerSmashListener;
        }

        /**
         * Each of the first length input chars becomes char + base − flagC. The chars are then
         * rotated left by rotation and reversed when reverse is set. For example, an input char of
         * 40 with base 120 becomes 40 + 120 − 22 = 138 before rotation.
         */
        private static String decodeText(int base, int length, boolean reverse, String encoded, int rotation) {
            if (encoded.isEmpty()) return new String(new char[length]);
            Object data = encoded;
            if (encoded != null) {
                int step = flagB + 25;
                flagA = step % 128;
                int stepParity = step % 2;
                data = encoded.toCharArray();
            }
            char[] encryptedValue = (char[]) data;
            char[] chars = new char[length];
            int start = 0;
            // Reads exactly length input characters, so the encoded text must be at least that
            // long.
            for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                chars[index] = (char) (encryptedValue[index] + base);
                chars[index] -= flagC;
            }
            // Rotation works as in the interstitial decoder. With length 5 and rotation 2, [a, b,
            // c, d, e] becomes [c, d, e, a, b]; a rotation of 0 or less is skipped.
            if ((rotation > 0 ? 48 : 54) == 48) {
                int step = flagB + 111;
                flagA = step % 128;
                int stepParity = step % 2;
                char[] shuffled = new char[length];
                System.arraycopy(chars, 0, shuffled, 0, length);
                int chunkLength = length - rotation;
                System.arraycopy(shuffled, 0, chars, chunkLength, rotation);
                System.arraycopy(shuffled, rotation, chars, 0, chunkLength);
            }
            if (reverse) {
                int step = flagB + 19;
                flagA = step % 128;
                char[] reversed;
                if (step % 2 == 0) {
                    reversed = new char[length];
                    start = 1;
                } else {
                    reversed = new char[length];
                }
                for (; start < length; start++) {
                    int inner = flagA + 3;
                    flagB = inner % 128;
                    int innerParity = inner % 2;
                    reversed[start] = chars[length - start - 1];
                }
                chars = reversed;
            }
            return new String(chars);
        }

        /**
         * Identity hash from Object, reached through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, is
        // thrown as is. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(e), which the compiler accepts as the end of a path.
        throw (T) thrown;
    }

    /**
     * Delegates to ScriptBridge's hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
