package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.dralatec.traceback.IAgent;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinAdapter extends ScriptBridge {

    public AppLovinAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    // The scripts reach the SDK through the handlers below; no class is looked up by name.
    @Override
    final Class findClassImpl(String name) {
        return null;
    }


    static int cursor = 1;
    static int cursorMirror;

    private static long seed;
    private static char[] charTable;

    // Loads the character table and the seed.
    static {
        try {
            char[] table = new char[1749];
            ByteBuffer.allocate(2 * 1749).asCharBuffer().get(table, 0, 1749);
            charTable = table;
            seed = 4169891045450735715L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reads a static string field of AppLovinSdk, falling back to the agent's lookup.
    @Override
    public final String getSdkVersion() {
        // Example: with cursor 1, next is 46, cursorMirror becomes 46 and the even sum selects
        // branch 64, the second field lookup. An odd sum selects the first lookup.
        int next = cursor + 45;
        cursorMirror = next % 128;
        int branch = next % 2 != 0 ? 59 : 64;
        String key;
        try {
            // The field must be static because get(null) is used, and its value must be a String.
            // A missing field, a non-static field or a wrong type all end in the catch block,
            // including the ClassCastException from the cast.
            key = (String) (branch != 64 ? AppLovinSdk.class.getDeclaredField(decryptString4('\u22be', 5300, 110).intern())
                    : AppLovinSdk.class.getDeclaredField(decryptString4('\u22be', 1310, 7).intern())).get(null);
        } catch (Exception string) {
            try {
                // Any failure in the agent lookup also yields null, so callers must accept a null
                // name.
                return getAgent().getFirstString(AppLovinSdk.class, decryptString4('\ucb22', 1317, 12).intern());
            } catch (Exception e) {
                return null;
            }
        }
        // This update runs only on the reflective path. The fallback returns before it.
        int next2 = cursorMirror + 43;
        cursor = next2 % 128;
        int rem2 = next2 % 2;
        return key;
    }

    @Override
    final Map<String, ScriptBridge.BridgeHandler> createHandlers() {
        // Each call builds a new map. The slices read from the table are contiguous: each offset
        // equals the previous offset plus its length, e.g. 1329 + 31 = 1360. Changing one length
        // shifts every later slice. If two names decoded equal, the later put would replace the
        // earlier handler.
        Map<String, ScriptBridge.BridgeHandler> handlers = new HashMap<>();
        // The handlers capture this instance, so every bridge they create is an inner object bound
        // to it.
        AppLovinAdapter adapter = this;
        handlers.put(decryptString4('\u1293', 1329, 31).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                // args must hold at least one element, and element 0 must be of the listener type.
                // Otherwise an IndexOutOfBoundsException or ClassCastException reaches the caller.
                // The same holds for each handler below that reads args.get(0).
                return AppLovinAdapter.newClickBridge(adapter, (AppLovinAdClickListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\ufd55', 1360, 18).intern(), new ClickListenerSetter());
        handlers.put(decryptString4('\0', 1378, 39).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                return AppLovinAdapter.newVideoListener(adapter, (AppLovinAdVideoPlaybackListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1417, 26).intern(), new VideoPlaybackListenerSetter());
        handlers.put(decryptString4('\0', 1443, 33).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                return AppLovinAdapter.newDisplayBridge(adapter, (AppLovinAdDisplayListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1476, 20).intern(), new DisplayListenerSetter());
        handlers.put(decryptString4('\ufbd8', 1496, 32).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                return AppLovinAdapter.newRewardBridge(adapter, (AppLovinAdRewardListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1528, 21).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                return AppLovinAdapter.newWebViewEventBridge(adapter, (AppLovinWebViewActivity.EventListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\uef26', 1549, 35).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                return AppLovinAdapter.newAdViewEventBridge(adapter, (AppLovinAdViewEventListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\ubcde', 1584, 19).intern(), new VideoAdChecker());
        handlers.put(decryptString4('\0', 1603, 13).intern(), new FixedSizeAdChecker());
        handlers.put(decryptString4('\u0dcf', 1616, 7).intern(), new IncentivizedAdChecker());
        handlers.put(decryptString4('\0', 1623, 7).intern(), new ControllerGetter());
        handlers.put(decryptString4('\u1f4c', 1630, 9).intern(), new AdIdNumberGetter());
        handlers.put(decryptString4('\u45a2', 1639, 9).intern(), new AdSizeGetter());
        handlers.put(decryptString4('\u568c', 1648, 8).intern(), new AdTypeGetter());
        handlers.put(decryptString4('\0', 1656, 16).intern(), new ZoneIdGetter());
        handlers.put(decryptString4('\0', 1672, 21).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                return AppLovinAdapter.newMaxAdBridge(adapter, (MaxAdListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1693, 29).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                return AppLovinAdapter.newMaxRewardedBridge(adapter, (MaxRewardedAdListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1722, 27).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback cb) {
                return AppLovinAdapter.newMaxAdViewBridge(adapter, (MaxAdViewAdListener) args.get(0), cb);
            }
        });
        int next = cursorMirror + 83;
        cursor = next % 128;
        int rem = next % 2;
        return handlers;
    }

    /**
     * There is no null check here, so ad must be non-null.
     */
    static boolean isVideoAd(AppLovinAd ad) {
        int next = cursor + 31;
        cursorMirror = next % 128;
        int rem = next % 2;
        boolean isVideo = ad.isVideoAd();
        int next2 = cursor + 27;
        cursorMirror = next2 % 128;
        int rem2 = next2 % 2;
        return isVideo;
    }

    // True for banner, leader and MREC sized ads.
    static boolean isFixedSizeAd(AppLovinAd ad) {
        if (ad != null) {
            int next = cursor + 11;
            cursorMirror = next % 128;
            int rem = next % 2;
            if ((ad.getSize() != AppLovinAdSize.BANNER ? 38 : 16) == 16) {
                return true;
            }
            int next2 = cursorMirror + 19;
            cursor = next2 % 128;
            if (next2 % 2 == 0) {
                AppLovinAdSize size = ad.getSize();
                AppLovinAdSize leader = AppLovinAdSize.LEADER;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (size == leader) {
                    return true;
                }
            } else if (ad.getSize() == AppLovinAdSize.LEADER) {
                return true;
            }
            int next3 = cursorMirror + 59;
            cursor = next3 % 128;
            if ((next3 % 2 == 0 ? 34 : 42) != 34) {
                if (ad.getSize() == AppLovinAdSize.MREC) {
                    return true;
                }
            } else {
                AppLovinAdSize size = ad.getSize();
                AppLovinAdSize mrec = AppLovinAdSize.MREC;
                try {
                    ((AppLovinAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (size == mrec) {
                    return true;
                }
            }
        }
        int next4 = cursor + 65;
        cursorMirror = next4 % 128;
        if (next4 % 2 != 0) {
            try {
                int zero = 29 / 0;
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
        return false;
    }

    /**
     * Returns false for null because the && short-circuits before getType. For a non-null ad,
     * getType must not return null, since equals is called on it.
     */
    static boolean isIncentivizedAd(AppLovinAd ad) {
        int next = cursor + 87;
        cursorMirror = next % 128;
        int rem = next % 2;
        if ((ad != null ? 85 : 47) != 47 && (ad.getType().equals(AppLovinAdType.INCENTIVIZED) ? 55 : 43) != 43) {
            int next2 = cursorMirror + 91;
            cursor = next2 % 128;
            if (next2 % 2 == 0) {
                try {
                    ((AppLovinAdapter) null).superHashCode();
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The adapter must be non-null, because adapter.new throws a NullPointerException on null. The
     * same applies to every factory below that uses adapter.new.
     */
    static AdClickBridge newClickBridge(AppLovinAdapter adapter, AppLovinAdClickListener listener, ScriptCallback callback) {
        AdClickBridge bridge = adapter.new AdClickBridge(listener, callback);
        int next = cursor + 73;
        cursorMirror = next % 128;
        int rem = next % 2;
        return bridge;
    }

    /**
     * Installs the bridge as the dialog's click listener. dialog must be non-null.
     */
    static void setClickListener(AppLovinInterstitialAdDialog dialog, AdClickBridge bridge) {
        int next = cursor + 103;
        cursorMirror = next % 128;
        int branch = next % 2 != 0 ? 5 : 71;
        dialog.setAdClickListener(bridge);
        if (branch == 5) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static VideoListenerWrapper newVideoListener(AppLovinAdapter adapter, AppLovinAdVideoPlaybackListener listener, ScriptCallback callback) {
        VideoListenerWrapper wrapper = adapter.new VideoListenerWrapper(listener, callback);
        int next = cursor + 49;
        cursorMirror = next % 128;
        int rem = next % 2;
        return wrapper;
    }

    /**
     * Installs the wrapper as the dialog's video playback listener. dialog must be non-null.
     */
    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoListenerWrapper wrapper) {
        int next = cursor + 67;
        cursorMirror = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        dialog.setAdVideoPlaybackListener(wrapper);
        if (branch != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static AdDisplayBridge newDisplayBridge(AppLovinAdapter adapter, AppLovinAdDisplayListener listener, ScriptCallback callback) {
        AdDisplayBridge bridge = adapter.new AdDisplayBridge(listener, callback);
        int next = cursor + 81;
        cursorMirror = next % 128;
        if ((next % 2 != 0 ? 7 : 57) != 57) {
            try {
                int length = ((Object[]) null).length;
                return bridge;
            } catch (Throwable th) {
                throw th;
            }
        }
        return bridge;
    }

    /**
     * Installs the bridge on the view's controller. controller must be non-null.
     */
    static void setDisplayListener(AdViewController controller, AdDisplayBridge bridge) {
        int next = cursor + 119;
        cursorMirror = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        controller.setAdDisplayListener(bridge);
        if (branch == 0) {
            try {
                int zero = 90 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next2 = cursorMirror + 101;
        cursor = next2 % 128;
        int rem2 = next2 % 2;
    }

    static RewardListenerBridge newRewardBridge(AppLovinAdapter adapter, AppLovinAdRewardListener listener, ScriptCallback callback) {
        RewardListenerBridge bridge = adapter.new RewardListenerBridge(listener, callback);
        int next = cursor + 55;
        cursorMirror = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return bridge;
        }
        try {
            int length = ((Object[]) null).length;
            return bridge;
        } catch (Throwable th) {
            throw th;
        }
    }

    static WebViewEventBridge newWebViewEventBridge(AppLovinAdapter adapter, AppLovinWebViewActivity.EventListener listener, ScriptCallback callback) {
        WebViewEventBridge bridge = adapter.new WebViewEventBridge(listener, callback);
        int next = cursor + 119;
        cursorMirror = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((AppLovinAdapter) null).superHashCode();
                return bridge;
            } catch (Throwable th) {
                throw th;
            }
        }
        return bridge;
    }

    static AdViewEventBridge newAdViewEventBridge(AppLovinAdapter adapter, AppLovinAdViewEventListener listener, ScriptCallback callback) {
        AdViewEventBridge bridge = adapter.new AdViewEventBridge(listener, callback);
        int next = cursor + 71;
        cursorMirror = next % 128;
        int rem = next % 2;
        return bridge;
    }

    /**
     * Returns the controller as the view reports it. view must be non-null.
     */
    static AdViewController getController(AppLovinAdView view) {
        int next = cursor + 121;
        cursorMirror = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        AdViewController controller = view.getAdViewController();
        if (branch == 1) {
            try {
                int zero = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next2 = cursor + 15;
        cursorMirror = next2 % 128;
        if ((next2 % 2 != 0 ? 45 : 35) != 45) {
            return controller;
        }
        try {
            int length = ((Object[]) null).length;
            return controller;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * This accessor and the three after it read one property of the ad. ad must be non-null.
     */
    static long getAdIdNumber(AppLovinAd ad) {
        int next = cursorMirror + 11;
        cursor = next % 128;
        int rem = next % 2;
        long adIdNumber = ad.getAdIdNumber();
        int next2 = cursor + 123;
        cursorMirror = next2 % 128;
        if ((next2 % 2 != 0 ? 54 : 69) != 54) {
            return adIdNumber;
        }
        try {
            int zero = 25 / 0;
            return adIdNumber;
        } catch (Throwable th) {
            throw th;
        }
    }

    static AppLovinAdSize getAdSize(AppLovinAd ad) {
        int next = cursorMirror + 7;
        cursor = next % 128;
        int rem = next % 2;
        AppLovinAdSize size = ad.getSize();
        int next2 = cursorMirror + 121;
        cursor = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((AppLovinAdapter) null).superHashCode();
                return size;
            } catch (Throwable th) {
                throw th;
            }
        }
        return size;
    }

    static AppLovinAdType getAdType(AppLovinAd ad) {
        int next = cursor + 99;
        cursorMirror = next % 128;
        int rem = next % 2;
        AppLovinAdType type = ad.getType();
        int next2 = cursorMirror + 39;
        cursor = next2 % 128;
        if ((next2 % 2 == 0 ? 46 : 65) != 65) {
            try {
                int length = ((Object[]) null).length;
                return type;
            } catch (Throwable th) {
                throw th;
            }
        }
        return type;
    }

    static String getZoneId(AppLovinAd ad) {
        int next = cursor + 67;
        cursorMirror = next % 128;
        int rem = next % 2;
        String zoneId = ad.getZoneId();
        int next2 = cursor + 57;
        cursorMirror = next2 % 128;
        if ((next2 % 2 != 0 ? 74 : 71) != 71) {
            try {
                int length = ((Object[]) null).length;
                return zoneId;
            } catch (Throwable th) {
                throw th;
            }
        }
        return zoneId;
    }

    static MaxAdListenerBridge newMaxAdBridge(AppLovinAdapter adapter, MaxAdListener listener, ScriptCallback callback) {
        MaxAdListenerBridge bridge = adapter.new MaxAdListenerBridge(listener, callback);
        int next = cursor + 7;
        cursorMirror = next % 128;
        if ((next % 2 != 0 ? 28 : 49) != 28) {
            return bridge;
        }
        try {
            ((AppLovinAdapter) null).superHashCode();
            return bridge;
        } catch (Throwable th) {
            throw th;
        }
    }

    static RewardedListenerBridge newMaxRewardedBridge(AppLovinAdapter adapter, MaxRewardedAdListener listener, ScriptCallback callback) {
        RewardedListenerBridge bridge = adapter.new RewardedListenerBridge(listener, callback);
        int next = cursor + 85;
        cursorMirror = next % 128;
        int rem = next % 2;
        return bridge;
    }

    static AdViewEventForwarder newMaxAdViewBridge(AppLovinAdapter adapter, MaxAdViewAdListener listener, ScriptCallback callback) {
        AdViewEventForwarder forwarder = adapter.new AdViewEventForwarder(listener, callback);
        int next = cursor + 111;
        cursorMirror = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return forwarder;
        }
        try {
            ((AppLovinAdapter) null).superHashCode();
            return forwarder;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string from the shared char table using the given key and the seed.
    private static String decryptString4(char key, int offset, int length) {
        char[] chars = new char[length];
        int next = cursor + 65;
        cursorMirror = next % 128;
        int rem = next % 2;
        for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
            int step = cursor + 97;
            cursorMirror = step % 128;
            int stepRem = step % 2;
            chars[index] = (char) (int) (charTable[offset + index] ^ index * seed ^ key);
        }
        return new String(chars);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause
     * for it. The RuntimeException return type lets a caller write throw rethrow(t) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AdViewEventForwarder implements MaxAdViewAdListener, AdEventSink {
        private static int sequenceA = 1;
        private static char cipherKeyChar = '\u8aa1';
        private static int sequenceB;
        private static long cipherKeyLong;
        private static int cipherKeyInt;

        private MaxAdViewAdListener listener;
        private ScriptCallback adContext;
        private AppLovinAdapter bridge;

        AdViewEventForwarder(MaxAdViewAdListener listener,
                             ScriptCallback context) {
            this.bridge = AppLovinAdapter.this;
            this.listener = listener;
            this.adContext = context;
        }

        @Override
        public void onAdExpanded(MaxAd maxAd) {
            AppLovinAdapter adapter = bridge;
            ScriptCallback context = adContext;
            int zero = 0;
            adapter.callScript(this, context,
                    decodeText("", '\u0e92', "\0\0\0\0",
                    "",
                    0).intern(), maxAd);
            if ((listener != null ? 0 : 33) == 0) {
                int step = sequenceB + 43;
                sequenceA = step % 128;
                int fault = step % 2 == 0 ? 1 : zero;
                listener.onAdExpanded(maxAd);
                if (fault != 0) {
                    try {
                        ((AdViewEventForwarder) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int next = sequenceA + 61;
                sequenceB = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onAdCollapsed(MaxAd maxAd) {
            bridge.callScript(this, adContext,
                    decodeText("", '\0', "\0\0\0\0",
                    "",
                    -252790226).intern(), maxAd);
            if ((listener == null ? 1 : 0) == 0) {
                int step = sequenceA + 85;
                sequenceB = step % 128;
                int parity = step % 2;
                listener.onAdCollapsed(maxAd);
            }
            int step = sequenceA + 109;
            sequenceB = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            AppLovinAdapter adapter = bridge;
            ScriptCallback context = adContext;
            String event = decodeText("", '\ud9f8', "\0\0\0\0",
                    "",
                    0).intern();
            int one = 1;
            adapter.callScript(this, context, event, maxAd);
            MaxAdViewAdListener current = this.listener;
            int marker = 75;
            if (current != null) {
                int step = sequenceB + 15;
                sequenceA = step % 128;
                int even = step % 2 == 0 ? 0 : one;
                this.listener.onAdLoaded(maxAd);
                if (even == 0) {
                    try {
                        int fault = 35 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int next = sequenceB + 75;
                sequenceA = next % 128;
                int parity = next % 2;
            }
            int step = sequenceA + 13;
            sequenceB = step % 128;
            if ((step % 2 == 0 ? 17 : marker) != 17) {
                try {
                    int fault = 57 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = sequenceB + 115;
            sequenceA = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                bridge.callScript(this, adContext,
                        decodeText("", '\0', "\0\0\0\0",
                        "",
                        0).intern(), adUnitId, Integer.valueOf(errorCode));
                if (listener == null) {
                    return;
                }
            } else {
                AppLovinAdapter adapter = bridge;
                ScriptCallback context = adContext;
                String event = decodeText("", '\0', "\0\0\0\0",
                        "",
                        1).intern();
                Object[] args = new Object[4];
                args[0] = adUnitId;
                args[0] = errorCode;
                adapter.callScript(this, context, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onAdLoadFailed(adUnitId, errorCode);
            int next = sequenceB + 119;
            sequenceA = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            int step = sequenceA + 69;
            sequenceB = step % 128;
            int branch = step % 2 != 0 ? 30 : 79;
            int one = 1;
            if (branch != 79) {
                AppLovinAdapter adapter = bridge;
                ScriptCallback context = adContext;
                String event = decodeText("", '\0', "\0\0\0\0",
                        "",
                        -2126066214).intern();
                Object[] args = new Object[1];
                args[1] = maxAd;
                adapter.callScript(this, context, event, args);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                bridge.callScript(this, adContext,
                        decodeText("", '\0', "\0\0\0\0",
                        "",
                        -2126066214).intern(), maxAd);
                if (listener == null) {
                    return;
                }
            }
            int next = sequenceB + 19;
            sequenceA = next % 128;
            int parity = next % 2;
            listener.onAdDisplayed(maxAd);
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            int step = sequenceB + 23;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.callScript(this, adContext,
                    decodeText("", '\u5af8', "\0\0\0\0",
                    "",
                    0).intern(), maxAd);
            if ((listener == null ? 1 : 0) != 1) {
                int inner = sequenceA + 81;
                sequenceB = inner % 128;
                if ((inner % 2 != 0 ? 48 : 61) != 61) {
                    listener.onAdHidden(maxAd);
                    try {
                        ((AdViewEventForwarder) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    listener.onAdHidden(maxAd);
                }
            }
            int next = sequenceA + 3;
            sequenceB = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            AppLovinAdapter adapter = bridge;
            ScriptCallback context = adContext;
            String event = decodeText("", '\ubf73', "\0\0\0\0",
                    "",
                    -1777233388).intern();
            int one = 1;
            adapter.callScript(this, context, event, maxAd);
            if ((listener != null ? 0 : 1) != 1) {
                int step = sequenceA + 81;
                sequenceB = step % 128;
                int fault = step % 2 == 0 ? 0 : one;
                listener.onAdClicked(maxAd);
                if (fault != 0) {
                    try {
                        ((AdViewEventForwarder) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int next = sequenceB + 63;
            sequenceA = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
            AppLovinAdapter adapter = bridge;
            ScriptCallback context = adContext;
            int zero = 0;
            adapter.callScript(this, context,
                    decodeText("", '\0', "\0\0\0\0",
                    "",
                    -1619847688).intern(), maxAd, Integer.valueOf(errorCode));
            if ((listener != null ? 32 : 99) != 99) {
                listener.onAdDisplayFailed(maxAd, errorCode);
                int step = sequenceB + 89;
                sequenceA = step % 128;
                int parity = step % 2;
            }
            int next = sequenceA + 7;
            sequenceB = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                try {
                    ((AdViewEventForwarder) null).hashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = sequenceA + 89;
            sequenceB = step % 128;
            int parity = step % 2;
            MaxAdViewAdListener current = this.listener;
            int next = sequenceB + 5;
            sequenceA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int fault = 98 / 0;
                return current;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeText(String keyText, char keyXor, String stateText, String encodedText, int offset) {
            if (encodedText.isEmpty()) return "";
            Object encodedSource = encodedText;
            Object stateSource = stateText;
            Object keySource = keyText;
            int index = 0;
            if ((encodedText != null ? 45 : 92) != 92) {
                int step = sequenceA + 61;
                sequenceB = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    encodedSource = encodedText.toCharArray();
                    try {
                        ((AdViewEventForwarder) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    encodedSource = encodedText.toCharArray();
                }
            }
            char[] encoded = (char[]) encodedSource;
            if ((stateText != null ? 1 : 0) == 1) {
                int step = sequenceA + 99;
                sequenceB = step % 128;
                if (step % 2 != 0) {
                    stateSource = stateText.toCharArray();
                    try {
                        int fault = 0 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    stateSource = stateText.toCharArray();
                }
            }
            char[] state = (char[]) stateSource;
            if ((keyText != null ? 77 : 98) == 77) {
                int step = sequenceB + 21;
                sequenceA = step % 128;
                int parity = step % 2;
                keySource = keyText.toCharArray();
            }
            char[] key = (char[]) ((char[]) keySource).clone();
            char[] counter = (char[]) state.clone();
            key[0] = (char) (keyXor ^ key[0]);
            counter[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            for (; index < length; index++) {
                CharShuffle.mix(key, counter, index);
                decoded[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ cipherKeyLong ^ cipherKeyInt ^ cipherKeyChar);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
        }
    private static long charTableKey;

    // Reports each rewarded-ad event through the owning adapter, then forwards it to the wrapped listener.
    class RewardedListenerBridge implements MaxRewardedAdListener, AdEventSink {
        // Counters that drive the scrambled control flow.
        static private int flowCounter = 0;
        static private boolean decodeFromBytes = true;
        static private int flowState = 1;
        static private boolean decodeFromChars = true;
        static private int decodeOffset = 146;
        static private char[] decodeTable = {};
        private AppLovinAdapter owner;
        private MaxRewardedAdListener delegate;
        private ScriptCallback callback;

        RewardedListenerBridge(MaxRewardedAdListener adListener, ScriptCallback scriptCallback) {
            super();
            owner = AppLovinAdapter.this;
            delegate = adListener;
            callback = scriptCallback;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onRewardedVideoStarted(ad);
                flowCounter = (flowState + 103) % 128;
                boolean evenStep = (flowState + 103) % 2 == 0;
            }
            flowState = (flowCounter + 71) % 128;
            boolean evenNext = (flowCounter + 71) % 2 == 0;
            if (evenNext) {
                int i = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            flowCounter = (flowState + 81) % 128;
            boolean evenStep = (flowState + 81) % 2 == 0;
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onRewardedVideoCompleted(ad);
            }
            flowCounter = (flowState + 33) % 128;
            boolean evenNext = (flowState + 33) % 2 == 0;
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            flowState = (flowCounter + 1) % 128;
            boolean evenNext = (flowCounter + 1) % 2 == 0;
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad, reward);
            if (delegate != null) {
                flowCounter = (flowState + 75) % 128;
                boolean evenStep = (flowState + 75) % 2 == 0;
                if (!evenStep) {
                    delegate.onUserRewarded(ad, reward);
                    ((RewardedListenerBridge) null).superHashCode();
                } else
                    delegate.onUserRewarded(ad, reward);
                flowState = (flowCounter + 53) % 128;
                boolean evenLast = (flowCounter + 53) % 2 == 0;
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            flowCounter = (flowState + 81) % 128;
            boolean evenStep = (flowState + 81) % 2 == 0;
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
            if (delegate != null) {
                flowState = (flowCounter + 49) % 128;
                boolean evenNext = (flowCounter + 49) % 2 == 0;
                delegate.onAdLoaded(ad);
                flowState = (flowCounter + 87) % 128;
                boolean evenLast = (flowCounter + 87) % 2 == 0;
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), adUnitId, errorCode);
            if (delegate != null) {
                flowCounter = (flowState + 5) % 128;
                boolean evenStep = (flowState + 5) % 2 == 0;
                if (!evenStep) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                    int i = ((Object[]) null).length;
                } else
                    delegate.onAdLoadFailed(adUnitId, errorCode);
            }
            flowCounter = (flowState + 79) % 128;
            boolean evenNext = (flowState + 79) % 2 == 0;
            if (!evenNext) {
                ((RewardedListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            flowCounter = (flowState + 81) % 128;
            boolean evenStep = (flowState + 81) % 2 == 0;
            if (evenStep) {
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
                if (delegate == null)
                    return;
            } else {
                String name = decode(90, null, null, "").intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, name, args);
                if (delegate != null)
                    ;
                else
                    return;
            }
            flowState = (flowCounter + 103) % 128;
            boolean evenNext = (flowCounter + 103) % 2 == 0;
            delegate.onAdDisplayed(ad);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            flowState = (flowCounter + 115) % 128;
            if ((flowCounter + 115) % 2 == 0) {
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(86, null, null, "").intern(), ad);
                boolean noDelegate = delegate == null;
                if (!noDelegate)
                    delegate.onAdHidden(ad);
            } else {
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
                if (delegate != null)
                    delegate.onAdHidden(ad);
            }
            flowCounter = (flowState + 73) % 128;
            boolean evenStep = (flowState + 73) % 2 == 0;
            if (!evenStep) {
                int i = 55 / 0;
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            flowCounter = (flowState + 119) % 128;
            boolean evenStep = (flowState + 119) % 2 == 0;
            if (!evenStep) {
                String name = decode(51, null, null, "").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, name, args);
                if (delegate == null)
                    return;
            } else {
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
                if (delegate == null)
                    return;
            }
            delegate.onAdClicked(ad);
            flowCounter = (flowState + 1) % 128;
            boolean evenNext = (flowState + 1) % 2 == 0;
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad, errorCode);
            if (delegate != null) {
                delegate.onAdDisplayFailed(ad, errorCode);
                flowCounter = (flowState + 119) % 128;
                boolean evenStep = (flowState + 119) % 2 == 0;
            }
            flowState = (flowCounter + 57) % 128;
            boolean evenNext = (flowCounter + 57) % 2 == 0;
            if (evenNext)
                ((RewardedListenerBridge) null).superHashCode();
        }

        @Override
        public final Object getValue() {
            flowState = (flowCounter + 55) % 128;
            boolean evenStep = (flowCounter + 55) % 2 == 0;
            MaxRewardedAdListener listener;
            if (evenStep) {
                listener = delegate;
                ((RewardedListenerBridge) null).superHashCode();
            } else
                listener = delegate;
            flowState = (flowCounter + 19) % 128;
            boolean evenNext = (flowCounter + 19) % 2 == 0;
            return listener;
        }

        private static String decode(int shift, int[] codes, String text, String encoded) {
            if (encoded.isEmpty()) return "";
            Object source = text;
            byte[] key;
            try {
                key = encoded != null ? encoded.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            if (text != null) {
                flowCounter = (flowState + 47) % 128;
                boolean evenStep = (flowState + 47) % 2 == 0;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] charT = decodeTable;
            int offset = decodeOffset;
            int i = 0;
            if (decodeFromBytes) {
                flowState = (flowCounter + 33) % 128;
                boolean evenStep = (flowCounter + 33) % 2 == 0;
                int textLen = key.length;
                char[] temp = new char[textLen];
                while (i < textLen) {
                    flowState = (flowCounter + 31) % 128;
                    if ((flowCounter + 31) % 2 == 0) {
                        temp[i] = (char) (charT[key[textLen % 1 >> i] * shift] / offset);
                        i += 91;
                        continue;
                    }
                    temp[i] = (char) (charT[key[textLen - 1 - i] + shift] - offset);
                    i++;
                }
                return new String(temp);
            }
            if (decodeFromChars) {
                int textLen = chars.length;
                char[] temp = new char[textLen];
                while (i < textLen) {
                    flowCounter = (flowState + 119) % 128;
                    if ((flowState + 119) % 2 == 0) {
                        temp[i] = (char) (charT[chars[textLen - 1 - i] - shift] - offset);
                        i++;
                        continue;
                    }
                    temp[i] = (char) (charT[chars[(textLen << 0) + i] >> shift] + offset);
                    i += 31;
                }
                return new String(temp);
            }
            int textLen = codes.length;
            char[] temp = new char[textLen];
            for (; i < textLen; i++) {
                flowCounter = (flowState + 51) % 128;
                boolean evenStep = (flowState + 51) % 2 == 0;
                temp[i] = (char) (charT[codes[textLen - 1 - i] - shift] - offset);
            }
            return new String(temp);
        }

        private int superHashCode() {
            return super.hashCode();
        }
        }

    // Reports each MAX ad callback to the owner, then forwards it to the wrapped listener
    class MaxAdListenerBridge implements MaxAdListener, AdEventSink
    {
        private static int sequenceA = 1;
        private static int sequenceB;
        private static char[] encodedData = {};
        private AppLovinAdapter owner = AppLovinAdapter.this;
        private MaxAdListener delegate;
        private ScriptCallback adUnit;

        MaxAdListenerBridge(MaxAdListener delegate, ScriptCallback context)
        {
            this.delegate = delegate;
            this.adUnit = context;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd)
        {
            owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), maxAd);
            if ((delegate != null ? 0 : 1) != 1) {
                int step = (sequenceB + 71) % 128;
                sequenceA = step;
                if ((step % 2 == 0 ? 97 : 46) != 97) {
                    delegate.onAdLoaded(maxAd);
                }
                else {
                    delegate.onAdLoaded(maxAd);
                    try {
                        ((MaxAdListenerBridge) null).superHashCode();
                    }
                    catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = (sequenceB + 75) % 128;
            sequenceA = step;
            if ((step % 2 == 0 ? 0 : 1) == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode)
        {
            int step = (sequenceB + 5) % 128;
            sequenceA = step;
            if (step % 2 == 0) {
                Object[] args = new Object[5];
                args[0] = adUnitId;
                args[1] = errorCode;
                owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), args);
                if ((delegate != null ? 84 : 76) == 84) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                }
            } else {
                owner.callScript(this, adUnit, decodeString("", new int[]{}, false).intern(), adUnitId, Integer.valueOf(errorCode));
                if ((delegate != null ? 78 : 14) != 14) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                }
            }

            int tail = (sequenceA + 65) % 128;
            sequenceB = tail;
            int parity = tail % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd)
        {
            int step = (sequenceA + 41) % 128;
            sequenceB = step;
            int parity = step % 2;
            owner.callScript(this, adUnit, decodeString("", new int[]{}, false).intern(), maxAd);

            if ((delegate != null ? 19 : 32) != 32) {
                int before = (sequenceA + 109) % 128;
                sequenceB = before;
                int beforeParity = before % 2;
                delegate.onAdDisplayed(maxAd);
                int after = (sequenceB + 65) % 128;
                sequenceA = after;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd)
        {
            int step = (sequenceA + 19) % 128;
            sequenceB = step;
            int branch = step % 2 != 0 ? 74 : 35;
            int zero = 0;

            if (branch != 74) {
                owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), maxAd);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                Object[] args = new Object[0];
                args[0] = maxAd;
                owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), args);
                if (delegate == null) {
                    return;
                }
            }

            int before = (sequenceB + 13) % 128;
            sequenceA = before;
            int beforeParity = before % 2;
            delegate.onAdHidden(maxAd);
            int after = (sequenceB + 103) % 128;
            sequenceA = after;
            int afterParity = after % 2;
        }

        @Override
        public void onAdClicked(MaxAd maxAd)
        {
            int step = (sequenceB + 3) % 128;
            sequenceA = step;
            int parity = step % 2;
            owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), maxAd);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdClicked(maxAd);
                int after = (sequenceB + 17) % 128;
                sequenceA = after;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int errorCode)
        {
            int step = (sequenceB + 43) % 128;
            sequenceA = step;

            if ((step % 2 == 0 ? 1 : 0) != 1) {
                owner.callScript(this, adUnit, decodeString("", new int[]{}, false).intern(), maxAd, Integer.valueOf(errorCode));
                if ((delegate != null ? 94 : 82) != 82) {
                    delegate.onAdDisplayFailed(maxAd, errorCode);
                }
            } else {
                Object[] args = new Object[3];
                args[1] = maxAd;
                args[0] = errorCode;
                owner.callScript(this, adUnit, decodeString("", new int[]{}, false).intern(), args);
                if ((delegate != null ? 52 : 21) == 52) {
                    delegate.onAdDisplayFailed(maxAd, errorCode);
                }
            }

            int tail = (sequenceB + 19) % 128;
            sequenceA = tail;
            if (tail % 2 == 0) {
                try {
                    ((MaxAdListenerBridge) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue()
        {
            int step = (sequenceA + 23) % 128;
            sequenceB = step;
            MaxAdListener listener;
            if ((step % 2 != 0 ? 63 : 45) != 63) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string from a slice of the encoded character table
        private static String decodeString(String key, int[] params, boolean reverse) {
            if (params.length == 0) return "";
            int step = (sequenceB + 17) % 128;
            sequenceA = step;
            int parity = step % 2;
            byte[] keyBytes;
            try {
                keyBytes = (byte[]) (key != null ? key.getBytes("") : key);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedData;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if ((keyBytes != null ? 0 : 1) != 1) {
                char[] decoded = new char[length];

                char previous = 0;
                for (int j = 0; j < length; j++) {
                    if ((keyBytes[j] == 1 ? 36 : 25) == 36) {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }

            if ((rotation > 0 ? 0 : 1) == 0) {
                int before = (sequenceA + 101) % 128;
                sequenceB = before;
                int beforeParity = before % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);

                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
                int after = (sequenceA + 99) % 128;
                sequenceB = after;
                int afterParity = after % 2;
            }

            if ((reverse ? 0 : 1) == 0) {
                char[] reversed = new char[length];
                for (int k = 0; k < length; k++) {
                    reversed[k] = chars[length - k - 1];
                }
                chars = reversed;
            }

            if (shift > 0) {
                for (int k = 0; (k < length ? 75 : 93) != 93; k++) {
                    chars[k] = (char) (chars[k] - params[2]);
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
        }
    private static char[] cipherTable;
    private static long cipherKey;

    class AdDisplayBridge implements AppLovinAdDisplayListener, AdEventSink {
        private AppLovinAdapter owner = AppLovinAdapter.this;
        private AppLovinAdDisplayListener displayListener;
        private ScriptCallback adContext;

        AdDisplayBridge(AppLovinAdDisplayListener listener, ScriptCallback context) {
            this.displayListener = listener;
            this.adContext = context;
        }

        @Override public void adDisplayed(AppLovinAd appLovinAd) {
            owner.callScript(this, adContext, decodeDisplayString('\ua3db', 0, 37).intern(), appLovinAd);
            
            if(this.displayListener != null) this.displayListener.adDisplayed(appLovinAd);
        }
        @Override public void adHidden(AppLovinAd appLovinAd) {
            owner.callScript(this, adContext, decodeDisplayString('\0', 37, 34).intern(), appLovinAd);

            if(this.displayListener != null) this.displayListener.adHidden(appLovinAd);
        }


        @Override public final Object getValue() {
            return this.displayListener;
        }
        private static long displayKey = -5756297636797420877L;
        private static char[] displayTable = new char[71];
        private static int displayState;
        private static int displaySeed = 1;

        // Builds a string from the char table, XOR-ing each entry with its index times the key and the mask.
        private static String decodeDisplayString(char mask, int offset, int count) {
         int step = displayState + 23;
         displaySeed = step % 128;
         char[] chars = new char[count];
         int index = 0;
         while (index < count) {
         int loopStep = displaySeed + 41;
         displayState = loopStep % 128;
          if (loopStep % 2 == 0) {
           chars[index] = (char) (int) (displayTable[offset + index] ^ index * displayKey ^ mask);
           index++;
          } else {
           chars[index] = (char) (int) (displayTable[offset >>> index] - (index - displayKey) | mask);
           index += 102;
         }
         }
         String result = new String(chars);
         int tail = displayState + 13;
         displaySeed = tail % 128;
         if (tail % 2 == 0) {
          try {
           int trap = 63 / 0;
           return result;
          } catch (Throwable e1) {
           throw e1;
          }
         }
         return result;
        }

        private int displayBaseHashCode() {
            return super.hashCode();
        }
        }

    class AdClickBridge implements AppLovinAdClickListener, AdEventSink {
        private AppLovinAdapter owner = AppLovinAdapter.this;
        private AppLovinAdClickListener clickListener;
        private ScriptCallback adContext;

        AdClickBridge(AppLovinAdClickListener listener, ScriptCallback context) {
            this.clickListener = listener;
            this.adContext = context;
        }

        @Override public void adClicked(AppLovinAd appLovinAd) {
            owner.callScript(this, adContext, decodeClickString("").intern(), appLovinAd);

            if(this.clickListener != null) this.clickListener.adClicked(appLovinAd);
        }

        @Override public final Object getValue() {
            return this.clickListener;
        }
        private static long clickKey = -7663660288203658364L;
        private static int clickSeed = 1;
        private static int clickState = 0;

        // The first char is the per-string key; the remaining chars are XOR-ed with index * key and the class key.
        private static String decodeClickString(String encoded) {
         if (encoded.isEmpty()) return "";
         int step = clickSeed + 1;
         clickState = step % 128;
         char[] chars = null;
          if (encoded != null) {
          int next = clickState + 121;
          clickSeed = next % 128;
           chars = encoded.toCharArray();
          }
         char first = chars[0];
         char decoded[] = new char[chars.length-1];
         int index = 1;
         while (index < chars.length) {
          int loopStep = clickSeed + 77;
          clickState = loopStep % 128;
          if (loopStep % 2 != 0) {
           decoded[index/1] = (char) (int) (chars[index] & index / first & clickKey);
           index+=37; 
          } else {
           decoded[index-1] = (char) (int) (chars[index] ^ index * first ^ clickKey);
           index++;
         }
        }
        return new String(decoded);
       }
        }

    /**
     * Wrapper that reports video playback events and forwards them to the wrapped listener.
     */
    class VideoListenerWrapper implements AppLovinAdVideoPlaybackListener, AdEventSink {
        private AppLovinAdapter owner = AppLovinAdapter.this;
        private AppLovinAdVideoPlaybackListener videoListener;
        private ScriptCallback adContext;

        VideoListenerWrapper(AppLovinAdVideoPlaybackListener listener, ScriptCallback context) {
            this.videoListener = listener;
            this.adContext = context;
        }

        @Override public void videoPlaybackBegan(AppLovinAd appLovinAd) {
            owner.callScript(this, adContext, decodeVideoString("", new int[]{}, false).intern(), appLovinAd);

            if(this.videoListener != null) this.videoListener.videoPlaybackBegan(appLovinAd);
        }

        @Override public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
            owner.callScript(this, adContext, decodeVideoString(null, new int[]{}, true).intern(),
                    appLovinAd, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));

            if(this.videoListener != null) this.videoListener.videoPlaybackEnded(appLovinAd, percentViewed, fullyWatched);
        }

        @Override public final Object getValue() {
            return this.videoListener;
        }
        private static int videoSeed = 1;
        private static int videoState = 0;
        private static char[] videoTable = {};

        // spec holds offset, length, shift and rotation; the bit string, when given, rebuilds each char from the previous one.
        private static String decodeVideoString(String bitString, int[] spec, boolean reverse) {
         if (spec.length == 0) return "";
         byte[] bits = null;
         if (bitString != null) {
          int step = videoSeed + 45;
          videoState = step % 128;
          if (step % 2 != 0) {
           bits = bitString.getBytes(StandardCharsets.ISO_8859_1);
           try {
            int length = ((Object[]) null).length;
           } catch (Throwable e1) {
            throw e1;
           }
          } else {
           bits = bitString.getBytes(StandardCharsets.ISO_8859_1);
          }
         }
         int index = 0;
         int offset = spec[0];
         int count = spec[1];
         int shift = spec[2];
         int rotation = spec[3];
         char[] table = videoTable;
         char[] chars = new char[count];
         System.arraycopy(table, offset, chars, 0, count);
         if (bits != null) {
          int step = videoState + 27;
          videoSeed = step % 128;
          char[] rebuilt;
          int pos;
          char previous;
          if (step % 2 == 0) {
           rebuilt = new char[count];
           pos = 0;
           previous = '\u0001';
          } else {
           rebuilt = new char[count];
           pos = 0;
           previous = '\0';
          }
          for (; pos < count; pos++) {
           int loopStep = videoSeed + 45;
           videoState = loopStep % 128;
           if (bits[pos] == 1) {
            rebuilt[pos] = (char) ((chars[pos] << 1) + 1 - previous);
           } else {
            rebuilt[pos] = (char) ((chars[pos] << 1) - previous);
           }
           previous = rebuilt[pos];
          }
          int after = videoState + 23;
          videoSeed = after % 128;
          chars = rebuilt;
         }
         if (rotation > 0) {
          char[] copy = new char[count];
          System.arraycopy(chars, 0, copy, 0, count);
          int split = count - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
         }
         if (reverse) {
          char[] reversed = new char[count];
          int pos = 0;
          while (pos < count) {
           reversed[pos] = chars[count - pos - 1];
           pos++;
           int loopStep = videoSeed + 101;
           videoState = loopStep % 128;
          }
          chars = reversed;
         }
         if (shift > 0) {
          for (; index < count; index++) {
           int loopStep = videoSeed + 125;
           videoState = loopStep % 128;
           chars[index] -= spec[2];
          }
         }
         return new String(chars);
       }

        private int videoBaseHashCode() {
            return super.hashCode();
        }
        }

    private int superHashCode() {
        return super.hashCode();
    }



    /**
     * Reports ad view events and forwards them to the wrapped listener.
     */
    class AdViewEventBridge implements AppLovinAdViewEventListener, AdEventSink {

        private AppLovinAdViewEventListener listener;

        private ScriptCallback tracker;

        private AppLovinAdapter bridge = AppLovinAdapter.this;

        AdViewEventBridge(AppLovinAdViewEventListener listener, ScriptCallback tracker) {
            this.listener = listener;
            this.tracker  = tracker;
        }

        /** {@inheritDoc} */
        @Override
        public void adOpenedFullscreen(final AppLovinAd ad, final AppLovinAdView adAdView) {
            int i = phase + 115;
            counter = i % 128;
            if (i % 2 != 0) {
                bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, false).intern(), new Object[]{ad, adAdView, null, null, null});
            } else {
                bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, false).intern(), ad, adAdView);
            }
            if (listener != null) {
                listener.adOpenedFullscreen(ad, adAdView);
                int i1 = counter + 83;
                phase = i1 % 128;
            }
        }

        /** {@inheritDoc} */
        @Override
        public void adClosedFullscreen(final AppLovinAd ad, final AppLovinAdView adAdView) {
            int i = counter + 25;
            phase = i % 128;
            bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, true).intern(), ad, adAdView);
            if (listener == null)
                ;
            else {
                int i2 = counter + 37;
                phase = i2 % 128;
                listener.adClosedFullscreen(ad, adAdView);
            }
        }

        /** {@inheritDoc} */
        @Override
        public void adLeftApplication(final AppLovinAd ad, final AppLovinAdView adAdView) {
            int i = counter + 41;
            phase = i % 128;
            bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, true).intern(), ad, adAdView);
            if (listener == null)
                ;
            else {
                int i3 = phase + 3;
                counter = i3 % 128;
                listener.adLeftApplication(ad, adAdView);
                if (i3 % 2 != 0) {
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
        }

        /** {@inheritDoc} */
        @Override
        public void adFailedToDisplay(final AppLovinAd ad, final AppLovinAdView adAdView, final AppLovinAdViewDisplayErrorCode code) {
            int i = phase + 17;
            counter = i % 128;
            if (i % 2 != 0) {
                bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, true).intern(), new Object[]{adAdView, null, null, code});
            } else {
                bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, true).intern(), ad, adAdView, code);
            }
            if (listener == null)
                ;
            else {
                int i3 = counter + 55;
                phase = i3 % 128;
                listener.adFailedToDisplay(ad, adAdView, code);
            }
        }

        /** {@inheritDoc} */
        @Override
        public final Object getValue() {
            int i = phase + 111;
            counter = i % 128;
            AppLovinAdViewEventListener result = listener;
            int i2 = counter + 95;
            phase = i2 % 128;
            if (i2 % 2 != 0) {
                return result;
            }
            // throws NullPointerException
            ((AdViewEventBridge) null).superHashCode();
            return result;
        }

        private static String decodeString(String stack, int[] sc, boolean l) {
            if (sc.length == 0) return "";
            Object stack1 = stack;
            int i = counter + 11;
            phase = i % 128;
            try {
                if (i % 2 == 0) {
                    // throws ArithmeticException
                    int fault = 26 / 0;
                    if (stack != null)
                        stack1 = stack.getBytes("");
                } else {
                    stack1 = stack != null ? stack.getBytes("") : stack;
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            byte[] dataCopy  = (byte[])stack1;
            char[] chars = new char[sc[1]];
            System.arraycopy(encodedChars, sc[0], chars, 0, sc[1]);
            if (dataCopy != null) {
                int i7 = counter + 13;
                phase = i7 % 128;
                char[] dar = new char[sc[1]];
                char prev = 0;
                for (int j = 0; j < chars.length; j++) {
                    if (dataCopy[j] == 1)
                        dar[j] = (char)(((chars[j] << 1) + 1) - prev);
                    else
                        dar[j] = (char)((chars[j] << 1) - prev);
                    prev = dar[j];
                }
                chars = dar;
            }
            if (sc[3] > 0) {
                char[] rar = new char[chars.length];
                System.arraycopy(chars, 0, rar, 0, rar.length);
                System.arraycopy(rar, 0, chars, chars.length - sc[3], sc[3]);
                System.arraycopy(rar, sc[3], chars, 0, chars.length - sc[3]);
            }
            if (l) {
                int i7 = phase + 11;
                counter = i7 % 128;
                char[] rov = new char[chars.length];
                int a = i7 % 2 != 0 ? 1 : 0;
                for (; a < chars.length; a++)
                    rov[a] = chars[(rov.length - a) - 1];
                chars = rov;
            }
            if (sc[2] > 0) {
                int i7 = counter + 71;
                phase = i7 % 128;
                int k = 0;
                while (k < chars.length) {
                    int i9 = counter + 19;
                    phase = i9 % 128;
                    if (i9 % 2 == 0) {
                        chars[k] = (char)(chars[k] >> sc[5]);
                        k += 72;
                    } else {
                        chars[k] = (char)(chars[k] - sc[2]);
                        k += 1;
                    }
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static int phase = 1;

        private static int counter = 0;

        private static char[] encodedChars = {};
    }//end of the class AdViewEventBridge

    /**
     * Reports web view activity events and forwards them to the wrapped listener.
     */
    final class WebViewEventBridge implements AppLovinWebViewActivity.EventListener, AdEventSink {

        private AppLovinWebViewActivity.EventListener listener;

        private ScriptCallback tracker;

        private AppLovinAdapter bridge = AppLovinAdapter.this;

        WebViewEventBridge(AppLovinWebViewActivity.EventListener listener, ScriptCallback tracker) {
            this.listener = listener;
            this.tracker  = tracker;
        }

        /** {@inheritDoc} */
        @Override
        public final void onReceivedEvent(final String event) {
            bridge.callScript(WebViewEventBridge.this, tracker, decodeName("").intern(), event);
            if (listener != null) {
                listener.onReceivedEvent(event);
                int i = phase + 49;
                sequence = i % 128;
            }
            int i2 = sequence + 87;
            phase = i2 % 128;
        }

        /** {@inheritDoc} */
        @Override
        public final Object getValue() {
            int i = sequence + 119;
            phase = i % 128;
            AppLovinWebViewActivity.EventListener result = listener;
            int i2 = sequence + 89;
            phase = i2 % 128;
            return result;
        }

        private static String decodeName(String _input) {
            if (_input.isEmpty()) return "";
            int i = sequence + 21;
            phase = i % 128;
            char[] input = _input != null ? _input.toCharArray() : null;
            char[] output = new char[input.length];
            char[] block = new char[2];
            int i2 = sequence + 103;
            phase = i2 % 128;
            // decodes two characters at a time
            for (int pos = 0; pos < input.length; pos += 2) {
                int i5 = sequence + 91;
                phase = i5 % 128;
                block[0] = input[pos];
                int next = pos + 1;
                block[1] = input[next];
                BlockDecoder.decrypt(block, keyOne, keyTwo, keyThree, keyFour);
                output[pos] = block[0];
                output[next] = block[1];
            }
            // the first decoded character holds the length of the text
            char length = output[0];
            return new String(output, 1, length);
        }

        private static int sequence = 0;

        private static int phase = 1;

        private static char keyOne = '\u34cc';

        private static char keyTwo = '\u2c2d';

        private static char keyThree = '\u1aa0';

        private static char keyFour = '\u0991';
    }

    /**
     * Wraps an AppLovin reward listener: each event is first reported to the script
     * callback, then passed on to the wrapped listener, if any.
     */
    class RewardListenerBridge
        implements AppLovinAdRewardListener, AdEventSink
    {
        private static int flowSeed = 1;
        private static int flowState;
        private static char[] table = {};
        private AppLovinAdapter outer = AppLovinAdapter.this;
        private AppLovinAdRewardListener listener;
        private ScriptCallback callback;

        RewardListenerBridge(AppLovinAdRewardListener listener, ScriptCallback callback)
        {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map validationDescriptor)
        {
            int i = flowSeed + 51;
            flowState = i % 128;
            int i1 = i % 2;
            outer.callScript(this, callback, decode("", new int[] {}, false).intern(), new Object[] {
                ad, validationDescriptor
            });
            if ((listener != null ? 0 : 1) != 1)
            {
                int i2 = flowSeed + 101;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 96 : 91) != 91)
                {
                    listener.userRewardVerified(ad, validationDescriptor);
                    try
                    {
                        int i3 = 45 / 0;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                } else
                {
                    listener.userRewardVerified(ad, validationDescriptor);
                }
            }
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map description)
        {
            int i = flowSeed + 91;
            flowState = i % 128;
            if ((i % 2 != 0 ? 59 : 8) != 8)
            {
                AppLovinAdapter bridge = outer;
                ScriptCallback callback1 = callback;
                String s = decode("", new int[] {}, false).intern();
                Object[] os = new Object[2];
                os[0] = ad;
                os[0] = description;
                bridge.callScript(this, callback1, s, os);
                if ((listener != null ? 1 : 0) == 1)
                {
                    listener.userOverQuota(ad, description);
                }
            } else
            {
                outer.callScript(this, callback, decode("", new int[] {}, false).intern(), new Object[] {
                    ad, description
                });
                if ((listener != null ? 0 : 1) != 1)
                {
                    listener.userOverQuota(ad, description);
                }
            }
            int i1 = flowSeed + 9;
            flowState = i1 % 128;
            if (i1 % 2 != 0)
            {
                try
                {
                    int i2 = 82 / 0;
                    return;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map description)
        {
            int i = flowSeed + 51;
            flowState = i % 128;
            int i1 = i % 2;
            outer.callScript(this, callback, decode("", new int[] {}, false).intern(), new Object[] {
                ad, description
            });
            if ((listener != null ? 89 : 7) != 7)
            {
                int i2 = flowSeed + 57;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                listener.userRewardRejected(ad, description);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int code)
        {
            outer.callScript(this, callback, decode("", new int[] {}, true).intern(), new Object[] {
                ad, Integer.valueOf(code)
            });
            if ((listener == null ? 1 : 0) != 1)
            {
                int i1 = flowSeed + 21;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                listener.validationRequestFailed(ad, code);
                int i3 = flowSeed + 115;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad)
        {
            int i = flowSeed + 101;
            flowState = i % 128;
            int i1 = i % 2 != 0 ? 69 : 70;
            int i2 = 1;
            if (i1 != 70)
            {
                AppLovinAdapter bridge = outer;
                ScriptCallback callback1 = callback;
                String s = decode("", new int[] {}, false).intern();
                Object[] os = new Object[0];
                os[1] = ad;
                bridge.callScript(this, callback1, s, os);
                if ((listener != null ? 63 : 83) != 63)
                {
                    int i3 = flowSeed + 99;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else
            {
                outer.callScript(this, callback, decode("", new int[] {}, false).intern(), new Object[] {
                    ad
                });
                if ((listener == null ? 0 : i2) == 0)
                {
                    int i3 = flowSeed + 99;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            }
            listener.userDeclinedToViewAd(ad);
            int i3 = flowSeed + 41;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            int i5 = flowSeed + 99;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public final Object getValue()
        {
            int i = flowState + 35;
            flowSeed = i % 128;
            int i1 = i % 2;
            AppLovinAdRewardListener applovinadrewardlistener = listener;
            int i2 = flowState + 97;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            return applovinadrewardlistener;
        }

        // Rebuilds an encoded string from a slice of the char table: optional bit
        // unpacking, rotation, reversal and a fixed offset, as given by the arguments.
        private static String decode(String s, int[] is, boolean z)
        {
            if (is.length == 0) return "";
            byte[] bs;
            try
            {
                bs = s != null ? s.getBytes("") : null;
            }
            catch (UnsupportedEncodingException e)
            {
                throw new RuntimeException(e);
            }
            int i = is[0];
            int i1 = is[1];
            int i2 = is[2];
            int i3 = is[3];
            char[] source = RewardListenerBridge.table;
            char[] cs = new char[i1];
            System.arraycopy(source, i, cs, 0, i1);
            if ((bs != null ? 0 : 1) == 0)
            {
                int i4 = flowState + 123;
                flowSeed = i4 % 128;
                int i5 = i4 % 2;
                char[] cs1 = new char[i1];
                char c1 = '\0';
                for (int i6 = 0; i6 < i1; i6++)
                {
                    int i7 = flowState + 55;
                    flowSeed = i7 % 128;
                    int i8 = i7 % 2;
                    if (bs[i6] == 1)
                    {
                        cs1[i6] = (char) ((cs[i6] << 1) + 1 - c1);
                    } else
                    {
                        cs1[i6] = (char) ((cs[i6] << 1) - c1);
                    }
                    c1 = cs1[i6];
                }
                cs = cs1;
            }
            if (i3 > 0)
            {
                char[] cs1 = new char[i1];
                System.arraycopy(cs, 0, cs1, 0, i1);
                int i4 = i1 - i3;
                System.arraycopy(cs1, 0, cs, i4, i3);
                System.arraycopy(cs1, i3, cs, 0, i4);
            }
            if (z)
            {
                char[] cs1 = new char[i1];
                int i4 = flowSeed + 7;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                for (int i6 = 0; i6 < i1; i6++)
                {
                    cs1[i6] = cs[i1 - i6 - 1];
                }
                cs = cs1;
            }
            if ((i2 > 0 ? 84 : 89) == 84)
            {
                for (int i4 = 0; (i4 < i1 ? 71 : 40) != 40; i4++)
                {
                    int i5 = flowSeed + 61;
                    flowState = i5 % 128;
                    if ((i5 % 2 != 0 ? 1 : 0) != 1)
                    {
                        cs[i4] -= is[2];
                    } else
                    {
                        cs[i4] += is[2];
                    }
                }
            }
            return new String(cs);
        }
    }

    // The handlers that reach the ad and its dialogs and views, in the order createHandlers registers them.
    static final class ClickListenerSetter implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            AppLovinAdapter.setClickListener((AppLovinInterstitialAdDialog) args.get(0), (AdClickBridge) args.get(1));
                return null;
        }
    }

    static final class VideoPlaybackListenerSetter implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            AppLovinAdapter.setVideoPlaybackListener((AppLovinInterstitialAdDialog) args.get(0), (VideoListenerWrapper) args.get(1));
                return null;
        }
    }

    static final class DisplayListenerSetter implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            AppLovinAdapter.setDisplayListener((AdViewController) args.get(0), (AdDisplayBridge) args.get(1));
                return null;
        }
    }

    static final class VideoAdChecker implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            return AppLovinAdapter.isVideoAd((AppLovinAd) args.get(0));
        }
    }

    static final class FixedSizeAdChecker implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            return AppLovinAdapter.isFixedSizeAd((AppLovinAd) args.get(0));
        }
    }

    static final class IncentivizedAdChecker implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            return AppLovinAdapter.isIncentivizedAd((AppLovinAd) args.get(0));
        }
    }

    static final class ControllerGetter implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            return AppLovinAdapter.getController((AppLovinAdView) args.get(0));
        }
    }

    static final class AdIdNumberGetter implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            return AppLovinAdapter.getAdIdNumber((AppLovinAd) args.get(0));
        }
    }

    static final class AdSizeGetter implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            return AppLovinAdapter.getAdSize((AppLovinAd) args.get(0));
        }
    }

    static final class AdTypeGetter implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            return AppLovinAdapter.getAdType((AppLovinAd) args.get(0));
        }
    }

    static final class ZoneIdGetter implements ScriptBridge.BridgeHandler {
        @Override
        public final Object handle(List<Object> args, ScriptCallback cb) {
            return AppLovinAdapter.getZoneId((AppLovinAd) args.get(0));
        }
    }

}
