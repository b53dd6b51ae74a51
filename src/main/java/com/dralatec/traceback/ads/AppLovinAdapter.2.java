package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinAdapter extends ScriptBridge {
    /**
     * cursor and cursorMirror are only ever set to a non-negative sum reduced modulo 128, so both
     * stay in 0..127. The updates are plain static writes with no locking, so calls on different
     * threads can interleave them.
     */
    static int cursor = 1;
    static int cursorMirror = 0;
    /**
     * decryptString4 reads seed and charTable, so both must be set before createHandlers or
     * fallbackName runs. Otherwise the table read throws a NullPointerException.
     */
    private static long seed;
    private static char[] charTable = new char[1749];

    // Reads a static string field of AppLovinSdk, falling back to the agent's lookup.
    @Override
    public final String fallbackName() {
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
    final Map<String, ScriptBridge.Handler2> createHandlers() {
        // Each call builds a new map. The slices read from the table are contiguous: each offset
        // equals the previous offset plus its length, e.g. 1329 + 31 = 1360. Changing one length
        // shifts every later slice. If two names decoded equal, the later put would replace the
        // earlier handler.
        Map<String, ScriptBridge.Handler2> handlers = new HashMap<>();
        // The handlers capture this instance, so every bridge they create is an inner object bound
        // to it.
        AppLovinAdapter adapter = this;
        handlers.put(decryptString4('\u1293', 1329, 31).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                // args must hold at least one element, and element 0 must be of the listener type.
                // Otherwise an IndexOutOfBoundsException or ClassCastException reaches the caller.
                // The same holds for each handler below that reads args.get(0).
                return AppLovinAdapter.newClickBridge(adapter, (AppLovinAdClickListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\ufd55', 1360, 18).intern(), new Handler14());
        handlers.put(decryptString4('\0', 1378, 39).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return AppLovinAdapter.newVideoListener(adapter, (AppLovinAdVideoPlaybackListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1417, 26).intern(), new Handler15());
        handlers.put(decryptString4('\0', 1443, 33).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return AppLovinAdapter.newDisplayBridge(adapter, (AppLovinAdDisplayListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1476, 20).intern(), new Handler18());
        handlers.put(decryptString4('\ufbd8', 1496, 32).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return AppLovinAdapter.newRewardBridge(adapter, (AppLovinAdRewardListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1528, 21).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return AppLovinAdapter.newWebViewEventBridge(adapter, (AppLovinWebViewActivity.EventListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\uef26', 1549, 35).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return AppLovinAdapter.newAdViewEventBridge(adapter, (AppLovinAdViewEventListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\ubcde', 1584, 19).intern(), new Handler4());
        handlers.put(decryptString4('\0', 1603, 13).intern(), new Handler3());
        handlers.put(decryptString4('\u0dcf', 1616, 7).intern(), new Handler5());
        handlers.put(decryptString4('\0', 1623, 7).intern(), new Handler2());
        handlers.put(decryptString4('\u1f4c', 1630, 9).intern(), new Handler9());
        handlers.put(decryptString4('\u45a2', 1639, 9).intern(), new Handler8());
        handlers.put(decryptString4('\u568c', 1648, 8).intern(), new Handler10());
        handlers.put(decryptString4('\0', 1656, 16).intern(), new Handler6());
        handlers.put(decryptString4('\0', 1672, 21).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return AppLovinAdapter.newMaxAdBridge(adapter, (MaxAdListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1693, 29).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
                return AppLovinAdapter.newMaxRewardedBridge(adapter, (MaxRewardedAdListener) args.get(0), cb);
            }
        });
        handlers.put(decryptString4('\0', 1722, 27).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, Callback2 cb) {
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
    static AdClickBridge newClickBridge(AppLovinAdapter adapter, AppLovinAdClickListener listener, Callback2 callback) {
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

    static VideoListenerWrapper newVideoListener(AppLovinAdapter adapter, AppLovinAdVideoPlaybackListener listener, Callback2 callback) {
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

    static AdDisplayBridge newDisplayBridge(AppLovinAdapter adapter, AppLovinAdDisplayListener listener, Callback2 callback) {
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

    static RewardListenerBridge newRewardBridge(AppLovinAdapter adapter, AppLovinAdRewardListener listener, Callback2 callback) {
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

    static WebViewEventBridge newWebViewEventBridge(AppLovinAdapter adapter, AppLovinWebViewActivity.EventListener listener, Callback2 callback) {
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

    static AdViewEventBridge newAdViewEventBridge(AppLovinAdapter adapter, AppLovinAdViewEventListener listener, Callback2 callback) {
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

    static MaxAdListenerBridge newMaxAdBridge(AppLovinAdapter adapter, MaxAdListener listener, Callback2 callback) {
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

    static MaxRewardedListenerBridge newMaxRewardedBridge(AppLovinAdapter adapter, MaxRewardedAdListener listener, Callback2 callback) {
        MaxRewardedListenerBridge bridge = adapter.new MaxRewardedListenerBridge(listener, callback);
        int next = cursor + 85;
        cursorMirror = next % 128;
        int rem = next % 2;
        return bridge;
    }

    static AdViewEventForwarder newMaxAdViewBridge(AppLovinAdapter adapter, MaxAdViewAdListener listener, Callback2 callback) {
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
}
