/*
 * Lets script code reach the Flurry ads and analytics SDK by name, through the ScriptBridge base
 * class. findClassImpl maps class names to Flurry classes or to this adapter's listener wrappers,
 * and createHandlers maps call names to handlers that cast their positional arguments and call
 * small static helpers. Each wrapper sits between the SDK and an optional real listener: on every
 * callback it first passes an event name and the callback's arguments to the adapter's callScript,
 * then forwards the call. All names are built at run time, mostly by decodeString from a 1037-char
 * table that the static initializer fills when the class loads.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 The adapter to proxies the calls and callbacks for
 the Flurry's ads SDK.
 */
public final class FlurryAdapter extends ScriptBridge {

    /**
     Creates a new adapter; both arguments are passed on to
     {@link ScriptBridge}.
     */
    public FlurryAdapter(String prefix, IAgent agent) {
        super(prefix, agent);
    }

    /**
     Returns the release version reported by the Flurry agent.

     @return the release version of the Flurry's SDK
     */
    @Override
    public final String getFullSdkVersion() {
        return FlurryAgent.getReleaseVersion();
    }

    /**
     Extracts the version from the release version returned by
     {@link #getFullSdkVersion()}. Unless {@link UsLocaleCheck#isUsLocale()}
     holds, digit characters are normalized through
     {@link Character#getNumericValue(char)}. If the release version
     does not match, <code>null</code> is returned.

     @return the extracted version or <code>null</code>
     */
    @Override
    public final String getSdkVersion() {
        // The pattern is compiled again on each call, and matches() must cover the whole release
        // string, not just part of it, before group 1 is read.
        Matcher m = Pattern.compile(decodeString('\u5af1', 0, 13).intern()).matcher(getFullSdkVersion());

        if(m.matches()) {
            // Group 1 is the version part; a group that did not take part in the match gives null
            // here.
            String ret = m.group(1);

            // TextUtils.isEmpty treats null and "" alike, so an empty or missing group, or a US
            // locale, returns the group unchanged.
            if(!TextUtils.isEmpty(ret) && !UsLocaleCheck.isUsLocale()) {
                StringBuilder sb = new StringBuilder();
                char[] cs = ret.toCharArray();

                // Non-ASCII digits become ASCII: a group of Arabic-Indic "٧.٢" (U+0667, '.',
                // U+0662) gives getNumericValue 7 and 2, so the result is "7.2". Dots and letters
                // are copied as they are.
                for (char c : cs) {
                    if(Character.isDigit(c)) {
                        sb.append(Character.getNumericValue(c));
                    } else {
                        sb.append(c);
                    }
                }

                return sb.toString();
            } else {
                return ret;
            }
        } else {
            // A release string that does not fully match the pattern gives null, not the whole
            // string.
            return null;
        }
    }

    /**
     Returns the Flurry class, or the wrapper class of this adapter,
     registered under the given name. If there is none,
     <code>null</code> is returned.

     @param id the name of the class
     @return the matching class or <code>null</code>
     */
    @Override
    final Class findClassImpl(String id) {
        // id must be non-null, since equals is called on it. The checks run in order and the first
        // match wins, and several classes answer to two names. Every name is decoded and interned
        // again on each call.
        if (id.equals(decodeString('\u17a1', 13, 32).intern())
                || id.equals(decodeString('\0', 45, 51).intern())) {
            return FlurryFullscreenTakeoverActivity.class;
        }
        if (id.equals(decodeString('\0', 96, 21).intern())
                || id.equals(decodeString('\u412a', 117, 40).intern())) {
            return FlurryBrowserActivity.class;
        }
        if (id.equals(decodeString('\uba4b', 157, 20).intern())
                || id.equals(decodeString('\uf4d2', 177, 39).intern())) {
            return FlurryTileAdActivity.class;
        }
        if (id.equals(decodeString('\ua3b7', 216, 12).intern())) {
            return FlurryAdSize.class;
        }
        if (id.equals(decodeString('\0', 228, 16).intern())) {
            return FlurryAdSettings.class;
        }
        if (id.equals(decodeString('\u6968', 244, 10).intern())) {
            return AdCreative.class;
        }
        // Banners...
        if (id.equals(decodeString('\u26c6', 254, 14).intern())) {
            return FlurryAdBanner.class;
        }
        if (id.equals(decodeString('\ud905', 268, 22).intern())) {
            return FlurryAdBannerListener.class;
        }
        // Interstitials...
        if (id.equals(decodeString('\u1257', 290, 20).intern())) {
            return FlurryAdInterstitial.class;
        }
        if (id.equals(decodeString('\0', 310, 28).intern())) {
            return FlurryAdInterstitialListener.class;
        }
        // Native ads...
        if (id.equals(decodeString('\0', 338, 14).intern())) {
            return FlurryAdNative.class;
        }
        if (id.equals(decodeString('\u2986', 352, 19).intern())) {
            return FlurryAdNativeAsset.class;
        }
        if (id.equals(decodeString('\u0dd9', 371, 23).intern())) {
            return FlurryAdNativeAssetType.class;
        }
        if (id.equals(decodeString('\0', 394, 22).intern())) {
            return FlurryAdNativeListener.class;
        }
        if (id.equals(decodeString('\u027f', 416, 11).intern())) {
            return FlurryAgent.class;
        }
        if (id.equals(decodeString('\0', 427, 21).intern())) {
            return FlurryInstallReceiver.class;
        }
        if (id.equals(decodeString('\u226c', 448, 19).intern())) {
            return FlurryAgentListener.class;
        }
        if (id.equals(decodeString('\0', 467, 17).intern())) {
            return FlurryAdErrorType.class;
        }
        // The adapter's own listener wrappers...
        if (id.equals(decodeString('\0', 484, 24).intern())) {
            return BannerListenerWrapper.class;
        }
        if (id.equals(decodeString('\0', 508, 30).intern())) {
            return InterstitialListenerWrapper.class;
        }
        if (id.equals(decodeString('\0', 538, 24).intern())) {
            return NativeListenerWrapper.class;
        }
        if (id.equals(decodeString('\0', 562, 21).intern())) {
            return AgentListenerWrapper.class;
        }
        // An unknown name gives null rather than an exception, so the caller must handle a missing
        // class.
        return null;
    }

    /**
     Creates the mapping of call names to their handlers.

     @return call name to handler mapping
     */
    @Override
    final Map<String, BridgeHandler> createHandlers() {
        // A new map is built on each call. Each handler reads its arguments by position and casts
        // them, so a wrong type throws ClassCastException and too few arguments throw
        // IndexOutOfBoundsException.
        Map<String, BridgeHandler> ret = new HashMap<>();

        // Only the four wrapper-building handlers further down use the sink; these handlers ignore
        // it.
        ret.put(decodeString('\0', 583, 19).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return isVideoAd((FlurryAdNative) args.get(0));
            }
        });

        ret.put(decodeString('\0', 602, 17).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                // Converts a size name from the script side into a FlurryAdSize constant; see
                // adSizeFor for unknown names.
                return adSizeFor((String) args.get(0));
            }
        });

        ret.put(decodeString('\0', 619, 16).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return getFormat((AdCreative) args.get(0));
            }
        });

        ret.put(decodeString('\ub2eb', 635, 17).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return getBannerAdSpace((FlurryAdBanner) args.get(0));
            }
        });

        ret.put(decodeString('\u6f04', 652, 22).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                // Setters have nothing to give back, so the handler returns null as its result.
                setBannerListener((FlurryAdBanner) args.get(0), (FlurryAdBannerListener) args.get(1));
                return null;
            }
        });

        ret.put(decodeString('\0', 674, 23).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return getInterstitialAdSpace((FlurryAdInterstitial) args.get(0));
            }
        });

        ret.put(decodeString('\0', 697, 16).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                setInterstitialListener((FlurryAdInterstitial) args.get(0), (FlurryAdInterstitialListener) args.get(1));
                return null;
            }
        });

        ret.put(decodeString('\0', 713, 13).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return getNativeAdSpace((FlurryAdNative) args.get(0));
            }
        });

        ret.put(decodeString('\0', 726, 17).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                setNativeListener((FlurryAdNative) args.get(0), (FlurryAdNativeListener) args.get(1));
                return null;
            }
        });

        ret.put(decodeString('\ue067', 743, 18).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                // The SDK's asset list is passed on as it is; elements are read one by one through
                // the asset-name, asset-value and asset-type handlers.
                return getAssetList((FlurryAdNative) args.get(0));
            }
        });

        ret.put(decodeString('\0', 761, 18).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return getAssetName((FlurryAdNativeAsset) args.get(0));
            }
        });

        ret.put(decodeString('\0', 779, 19).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return getAssetValue((FlurryAdNativeAsset) args.get(0));
            }
        });

        ret.put(decodeString('\u3443', 798, 18).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return getAssetType((FlurryAdNativeAsset) args.get(0));
            }
        });

        ret.put(decodeString('\0', 816, 22).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return assetTypeFor((String) args.get(0));
            }
        });

        ret.put(decodeString('\u7882', 838, 18).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return errorTypeFor((String) args.get(0));
            }
        });

        // Handlers that wrap the given listener so its callbacks are reported first.
        FlurryAdapter adapter = this;
        // Inside the anonymous class, this means the handler, so the adapter is captured in a
        // local to create inner wrapper instances bound to it. The script's sink goes into the
        // wrapper, which later reports callbacks to it.
        ret.put(decodeString('\0', 856, 30).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return adapter.new BannerListenerWrapper((FlurryAdBannerListener) args.get(0), sink);
            }
        });
        ret.put(decodeString('\0', 886, 36).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return adapter.new InterstitialListenerWrapper((FlurryAdInterstitialListener) args.get(0), sink);
            }
        });
        ret.put(decodeString('\u8269', 922, 30).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return adapter.new NativeListenerWrapper((FlurryAdNativeListener) args.get(0), sink);
            }
        });
        ret.put(decodeString('\u46e5', 952, 27).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback sink) {
                return adapter.new AgentListenerWrapper((FlurryAgentListener) args.get(0), sink);
            }
        });

        // The map is returned as built; the base class decides how it is stored and looked up.
        return ret;
    }

    private static boolean isVideoAd(FlurryAdNative flurryAdNative) {
        return flurryAdNative.isVideoAd();
    }

    /**
     * Turns a name into one of three FlurryAdSize constants by exact, case-sensitive comparison;
     * any other name, including a different case, gives null. name must be non-null.
     */
    private static Enum adSizeFor(String name) {
        if (name.equals(decodeString('\0', 979, 10).intern())) {
            return FlurryAdSize.BANNER_TOP;
        }
        if (name.equals(decodeString('\0', 989, 13).intern())) {
            return FlurryAdSize.BANNER_BOTTOM;
        }
        if (name.equals(decodeString('\u201a', 1002, 10).intern())) {
            return FlurryAdSize.FULLSCREEN;
        }
        return null;
    }

    private static String getFormat(AdCreative adCreative) {
        return adCreative.getFormat();
    }

    private static String getBannerAdSpace(FlurryAdBanner flurryAdBanner) {
        return flurryAdBanner.getAdSpace();
    }

    private static void setBannerListener(FlurryAdBanner flurryAdBanner, FlurryAdBannerListener listener) {
        flurryAdBanner.setListener(listener);
    }

    private static String getInterstitialAdSpace(FlurryAdInterstitial flurryAdInterstitial) {
        return flurryAdInterstitial.getAdSpace();
    }

    private static void setInterstitialListener(FlurryAdInterstitial flurryAdInterstitial, FlurryAdInterstitialListener listener) {
        flurryAdInterstitial.setListener(listener);
    }

    private static String getNativeAdSpace(FlurryAdNative flurryAdNative) {
        return flurryAdNative.getAdSpace();
    }

    private static void setNativeListener(FlurryAdNative flurryAdNative, FlurryAdNativeListener listener) {
        flurryAdNative.setListener(listener);
    }

    private static List getAssetList(FlurryAdNative flurryAdNative) {
        return flurryAdNative.getAssetList();
    }

    private static String getAssetName(FlurryAdNativeAsset asset) {
        return asset.getName();
    }

    private static String getAssetValue(FlurryAdNativeAsset asset) {
        return asset.getValue();
    }

    private static FlurryAdNativeAssetType getAssetType(FlurryAdNativeAsset asset) {
        return asset.getType();
    }

    /**
     * Same scheme as adSizeFor: exactly two names map to IMAGE and TEXT, and anything else gives
     * null.
     */
    private static Enum assetTypeFor(String name) {
        if (name.equals(decodeString('\u4956', 1012, 5).intern())) {
            return FlurryAdNativeAssetType.IMAGE;
        }
        if (name.equals(decodeString('\0', 1017, 4).intern())) {
            return FlurryAdNativeAssetType.TEXT;
        }
        return null;
    }

    /**
     * Three names map to CLICK, FETCH and RENDER; any other name gives null instead of throwing,
     * unlike Enum.valueOf.
     */
    private static Enum errorTypeFor(String name) {
        if (name.equals(decodeString('\u6a81', 1021, 5).intern())) {
            return FlurryAdErrorType.CLICK;
        }
        if (name.equals(decodeString('\0', 1026, 5).intern())) {
            return FlurryAdErrorType.FETCH;
        }
        if (name.equals(decodeString('\ud7c3', 1031, 6).intern())) {
            return FlurryAdErrorType.RENDER;
        }
        return null;
    }

    /**
     * Wraps an interstitial listener: each callback is first reported through the outer adapter,
     * together with this wrapper and the sink, then passed to the wrapped listener.
     */
    class InterstitialListenerWrapper implements FlurryAdInterstitialListener, AdEventSink {
        /**
         * Holds the same object as FlurryAdapter.this, so callbacks can reach callScript on the
         * adapter that created the wrapper.
         */
        private FlurryAdapter outerAdapter = FlurryAdapter.this;

        private FlurryAdInterstitialListener wrappedListener;
        private ScriptCallback eventSink;

        public InterstitialListenerWrapper(FlurryAdInterstitialListener wrappedListener, ScriptCallback eventSink) {
            this.wrappedListener = wrappedListener;
            this.eventSink = eventSink;
        }

        @Override
        public void onFetched(FlurryAdInterstitial flurryAdInterstitial) {
            // Reporting comes before forwarding, so script code sees each event before the app's
            // own listener does. If callScript throws, the wrapped listener is not called.
            outerAdapter.callScript(this, eventSink,decodeIntArray(new int[]{}, 38).intern(), flurryAdInterstitial);
            // The wrapped listener may be null; the event is still reported, and only the forward
            // is skipped.
            if(wrappedListener != null)
                wrappedListener.onFetched(flurryAdInterstitial);
        }

        @Override
        public void onRendered(FlurryAdInterstitial flurryAdInterstitial) {
            outerAdapter.callScript(this, eventSink,decodeIntArray(new int[]{}, 39).intern(), flurryAdInterstitial);
            if(wrappedListener != null)
                wrappedListener.onRendered(flurryAdInterstitial);
        }

        @Override
        public void onDisplay(FlurryAdInterstitial flurryAdInterstitial) {
            outerAdapter.callScript(this, eventSink,decodeIntArray(new int[]{}, 38).intern(), flurryAdInterstitial);
            if(wrappedListener != null)
                wrappedListener.onDisplay(flurryAdInterstitial);
        }

        @Override
        public void onClose(FlurryAdInterstitial flurryAdInterstitial) {
            outerAdapter.callScript(this, eventSink,decodeIntArray(new int[]{}, 36).intern(), flurryAdInterstitial);
            if(wrappedListener != null)
                wrappedListener.onClose(flurryAdInterstitial);
        }

        @Override
        public void onAppExit(FlurryAdInterstitial flurryAdInterstitial) {
            outerAdapter.callScript(this, eventSink,decodeIntArray(new int[]{}, 38).intern(), flurryAdInterstitial);
            if(wrappedListener != null)
                wrappedListener.onAppExit(flurryAdInterstitial);
        }

        @Override
        public void onClicked(FlurryAdInterstitial flurryAdInterstitial) {
            outerAdapter.callScript(this, eventSink,decodeIntArray(new int[]{}, 38).intern(), flurryAdInterstitial);
            if(wrappedListener != null)
                wrappedListener.onClicked(flurryAdInterstitial);
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial flurryAdInterstitial) {
            outerAdapter.callScript(this, eventSink,decodeIntArray(new int[]{}, 45).intern(), flurryAdInterstitial);
            if(wrappedListener != null)
                wrappedListener.onVideoCompleted(flurryAdInterstitial);
        }

        @Override
        public void onError(FlurryAdInterstitial flurryAdInterstitial, FlurryAdErrorType flurryAdErrorType, int i) {
            // Error callbacks pass two more arguments, the error type and the int code, in the
            // same order as the SDK gives them.
            outerAdapter.callScript(this, eventSink,decodeIntArray(new int[]{}, 45).intern(), flurryAdInterstitial, flurryAdErrorType, i);
            if(wrappedListener != null)
                wrappedListener.onError(flurryAdInterstitial, flurryAdErrorType, i);
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped listener, not the wrapper itself, so a caller can get back the
            // object it supplied; it may be null.
            return wrappedListener;
        }

        private static int[] interKeyTable = { };

        /**
         * Builds charCount chars from int pairs: each int gives two chars, high 16 bits then low
         * 16 bits, and each group of four chars goes through BlockCipher.transform before being
         * stored.
         */
        private static String decodeIntArray(int[] objs, int charCount) {
            char[] key = new char[4];
            char[] name = new char[Math.max(objs.length<<1, charCount)];
            // The static table is cloned, so transform works on a copy and the shared table stays
            // as it was for later calls.
            int[] decKeyTable = interKeyTable.clone();

            // objs must have even length, because objs[i+1] is read. With four ints, i=0 fills
            // name[0..3] and i=2 fills name[4..7].
            for(int i=0; i<objs.length; i+=2) {
                key[0] = (char)(objs[i] >> 16);
                key[1] = (char)(objs[i]);
                key[2] = (char)(objs[i+1] >> 16);
                key[3] = (char)(objs[i+1]);

                BlockCipher.transform(key, decKeyTable, false);

                name[i<<1] = key[0];
                name[(i<<1)+1] = key[1];
                name[(i<<1)+2] = key[2];
                name[(i<<1)+3] = key[3];
            }

            // The buffer has max(2*objs.length, charCount) chars, so charCount may be more than
            // the decoded length; the rest stays as NUL chars.
            return new String(name, 0, charCount);
        }
    }

    /**
     * Banner counterpart of the interstitial wrapper: it reports first, then forwards to the
     * optional wrapped listener.
     */
    class BannerListenerWrapper implements FlurryAdBannerListener, AdEventSink {
        private FlurryAdapter outerAdapter = FlurryAdapter.this;

        private FlurryAdBannerListener wrappedListener;
        private ScriptCallback eventSink;

        public BannerListenerWrapper(FlurryAdBannerListener wrappedListener, ScriptCallback eventSink) {
            this.wrappedListener = wrappedListener;
            this.eventSink = eventSink;
        }

        @Override
        public void onFetched(FlurryAdBanner flurryAdBanner) {
            // Each callback decodes its event name at call time and interns it before passing it
            // with the banner to callScript.
            outerAdapter.callScript(this, eventSink,decodeName("").intern(), flurryAdBanner);
            if(wrappedListener != null)
                wrappedListener.onFetched(flurryAdBanner);
        }

        @Override
        public void onRendered(FlurryAdBanner flurryAdBanner) {
            outerAdapter.callScript(this, eventSink,decodeName("").intern(), flurryAdBanner);
            if(wrappedListener != null)
                wrappedListener.onRendered(flurryAdBanner);
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner flurryAdBanner) {
            outerAdapter.callScript(this, eventSink,decodeName("").intern(), flurryAdBanner);
            if(wrappedListener != null)
                wrappedListener.onShowFullscreen(flurryAdBanner);
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner flurryAdBanner) {
            outerAdapter.callScript(this, eventSink,decodeName("").intern(), flurryAdBanner);
            if(wrappedListener != null)
                wrappedListener.onCloseFullscreen(flurryAdBanner);
        }

        @Override
        public void onAppExit(FlurryAdBanner flurryAdBanner) {
            outerAdapter.callScript(this, eventSink,decodeName("").intern(), flurryAdBanner);
            if(wrappedListener != null)
                wrappedListener.onAppExit(flurryAdBanner);
        }

        @Override
        public void onClicked(FlurryAdBanner flurryAdBanner) {
            outerAdapter.callScript(this, eventSink,decodeName("").intern(), flurryAdBanner);
            if(wrappedListener != null)
                wrappedListener.onClicked(flurryAdBanner);
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner flurryAdBanner) {
            outerAdapter.callScript(this, eventSink,decodeName("").intern(), flurryAdBanner);
            if(wrappedListener != null)
                wrappedListener.onVideoCompleted(flurryAdBanner);
        }

        @Override
        public void onError(FlurryAdBanner flurryAdBanner, FlurryAdErrorType flurryAdErrorType, int i) {
            // As with interstitials, the error type and the int code follow the banner in the
            // reported arguments.
            outerAdapter.callScript(this, eventSink,decodeName("").intern(), flurryAdBanner, flurryAdErrorType, i);
            if(wrappedListener != null)
                wrappedListener.onError(flurryAdBanner, flurryAdErrorType, i);
        }

        @Override
        public final Object getValue() {
            return wrappedListener;
        }

        private static long bannerKey = -3686869805489546159L;

        // The first character is the key for the remaining ones.
        private static String decodeName(String objs) {
            // An empty input returns "" before chars[0] is read, which would otherwise throw.
            if (objs.isEmpty()) return "";
            char[] chars = objs != null ? objs.toCharArray() : null;
            char key = chars[0];
            char[] name = new char[chars.length - 1];

            for(int i=1; i<chars.length; i++) {
                // The key char is the first input char. Output char i-1 is input char i XORed with
                // i times the key and with bannerKey, all done as long and cut back to 16 bits.
                // For key 2 and i=3, the middle term is 6.
                name[i-1] = (char) (chars[i] ^ i * key ^ bannerKey);
            }

            return new String(name);
        }
    }

    /**
     * Native-ad counterpart of the wrappers. Its event names come from decodeText, whose result
     * depends on the per-call sKey and kKey arguments.
     */
    class NativeListenerWrapper implements FlurryAdNativeListener, AdEventSink {
        private FlurryAdapter outerAdapter = FlurryAdapter.this;

        private FlurryAdNativeListener wrappedListener;
        private ScriptCallback eventSink;

        public NativeListenerWrapper(FlurryAdNativeListener wrappedListener, ScriptCallback eventSink) {
            this.wrappedListener = wrappedListener;
            this.eventSink = eventSink;
        }

        @Override
        public void onFetched(FlurryAdNative flurryAdNative) {
            // As in the other wrappers, the native ad is reported before the wrapped listener, if
            // there is one, is called.
            outerAdapter.callScript(this, eventSink,decodeText("", '\uace7', "", "", 0).intern(), flurryAdNative);
            if(wrappedListener != null)
                wrappedListener.onFetched(flurryAdNative);
        }

        @Override
        public void onShowFullscreen(FlurryAdNative flurryAdNative) {
            outerAdapter.callScript(this, eventSink,decodeText("", '\u6353', "", "", 1329932692).intern(), flurryAdNative);
            if(wrappedListener != null)
                wrappedListener.onShowFullscreen(flurryAdNative);
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative flurryAdNative) {
            outerAdapter.callScript(this, eventSink,decodeText("", '\u0f40', "", "", 0).intern(), flurryAdNative);
            if(wrappedListener != null)
                wrappedListener.onCloseFullscreen(flurryAdNative);
        }

        @Override
        public void onAppExit(FlurryAdNative flurryAdNative) {
            outerAdapter.callScript(this, eventSink,decodeText("", '\u9ee3', "", "", 0).intern(), flurryAdNative);
            if(wrappedListener != null)
                wrappedListener.onAppExit(flurryAdNative);
        }

        @Override
        public void onClicked(FlurryAdNative flurryAdNative) {
            outerAdapter.callScript(this, eventSink,decodeText("", '\ucf88', "", "", 0).intern(), flurryAdNative);
            if(wrappedListener != null)
                wrappedListener.onClicked(flurryAdNative);
        }

        @Override
        public void onImpressionLogged(FlurryAdNative flurryAdNative) {
            outerAdapter.callScript(this, eventSink,decodeText("", '\ubebc', "", "", -1503098008).intern(), flurryAdNative);
            if(wrappedListener != null)
                wrappedListener.onImpressionLogged(flurryAdNative);
        }

        @Override
        public void onExpanded(FlurryAdNative flurryAdNative) {
            outerAdapter.callScript(this, eventSink,decodeText("", '\0', "", "", 426145971).intern(), flurryAdNative);
            if(wrappedListener != null)
                wrappedListener.onExpanded(flurryAdNative);
        }

        @Override
        public void onCollapsed(FlurryAdNative flurryAdNative) {
            outerAdapter.callScript(this, eventSink,decodeText("", '\0', "", "", 0).intern(), flurryAdNative);
            if(wrappedListener != null)
                wrappedListener.onCollapsed(flurryAdNative);
        }

        @Override
        public void onError(FlurryAdNative flurryAdNative, FlurryAdErrorType flurryAdErrorType, int i) {
            // The error callback reports the ad, the error type and the int code, and forwards
            // them unchanged.
            outerAdapter.callScript(this, eventSink,decodeText("", '\u56d4', "", "", 0).intern(), flurryAdNative, flurryAdErrorType, i);
            if(wrappedListener != null)
                wrappedListener.onError(flurryAdNative, flurryAdErrorType, i);
        }

        @Override
        public final Object getValue() {
            return wrappedListener;
        }

        private static char nativeKeyChar;
        private static long nativeKeyLong;
        private static int nativeSalt = 115170823;

        /**
         * Builds one output char per char of key2. objs seeds a four-char state and key1 a key
         * array; both are cloned so CharShuffle.mix changes only these local copies.
         */
        private static String decodeText(String objs, char sKey, String key1, String key2, int kKey) {
            // An empty key2 returns "" at once, before any of the other arguments are used.
            if (key2.isEmpty()) return "";
            char[] data = key2 != null ? key2.toCharArray() : null;
            char[] keyChars = key1 != null ? key1.toCharArray() : null;
            char[] state = (objs != null ? objs.toCharArray() : null).clone();
            char[] key = keyChars.clone();

            // sKey changes only the first state char and kKey only the third key char, cut to 16
            // bits, so one call site's arguments change every later step.
            state[0] ^= sKey;
            key[2] += (char) kKey;

            char[] text = new char[data.length];

            for (int i=0; i<data.length; i++) {
                // state must have at least four chars and key at least three. For each i, mix
                // updates the state first, then state[(i+3)%4] is used: i=0 uses state[3], i=1
                // uses state[0], i=4 uses state[3] again.
                CharShuffle.mix(state, key, i);
                text[i] = (char)(data[i] ^ state[(i + 3) % 4] ^ nativeKeyLong ^ nativeSalt ^ nativeKeyChar);
            }

            return new String(text);
        }
    }

    /**
     The class to wrap the agent's listener; its callbacks are
     reported to the event sink before being forwarded.
     */
    class AgentListenerWrapper implements FlurryAgentListener, AdEventSink {
        /**
         * Same pattern as the ad wrappers, for the agent's session listener.
         */
        private FlurryAdapter outerAdapter = FlurryAdapter.this;

        private FlurryAgentListener wrappedListener;
        private ScriptCallback eventSink;

        public AgentListenerWrapper(FlurryAgentListener wrappedListener, ScriptCallback eventSink) {
            this.wrappedListener = wrappedListener;
            this.eventSink = eventSink;
        }

        /**
         Reports the session start, then forwards it to the
         wrapped listener if there is one.

         @see FlurryAgentListener#onSessionStarted()
         */
        @Override
        public void onSessionStarted() {
            // The session start is reported with no extra arguments, only the event name.
            outerAdapter.callScript(this, eventSink,decodeChars(172, 36, true, "", 22).intern());

            if(wrappedListener != null) {
                wrappedListener.onSessionStarted();
            }
        }

        @Override
        public final Object getValue() {
            return wrappedListener;
        }

        /**
         * Subtracted from every char in decodeChars, together with adding key1.
         */
        private static int sessionSalt = 69;

        // Shifts each character, then rotates left by key4 and reverses if key3 is set.
        private static String decodeChars(int key1, int key2, boolean key3, String code, int key4) {
            // An empty code gives key2 NUL chars instead of throwing. Otherwise code must have at
            // least key2 chars, or the loop below goes past its end.
            if (code.isEmpty()) return new String(new char[key2]);
            char[] codeChars = code != null ? code.toCharArray() : null;
            char[] base64 = new char[key2];

            for (int i=0; i<key2; i++) {
                // Each output char is the input char plus key1 minus sessionSalt, cut to 16 bits.
                // With key1 172 and salt 69, each char moves up by 103.
                base64[i] = (char)((codeChars[i] + key1) - sessionSalt);
            }

            // Rotates left by key4, which must be at most key2. For key2=5 and key4=2, "abcde"
            // becomes "cdeab": temp[0..1] goes to positions 3..4 and temp[2..4] to positions 0..2.
            if (key4>0) {
                char[] temp = new char[key2];
                System.arraycopy(base64, 0, temp, 0, key2);
                System.arraycopy(temp, 0, base64, key2-key4, key4);
                System.arraycopy(temp, key4, base64, 0, key2-key4);
            }

            // Reversal runs after the rotation, so "cdeab" becomes "baedc"; doing the two steps in
            // the other order gives a different string.
            if(key3) {
                char[] temp = new char[key2];
                for (int i=0; i<key2; i++) {
                    temp[i] = base64[key2 - i - 1];
                }

                base64 = temp;
            }

            return new String(base64);
        }
    }

    /**
     * Each output char is the table char at offset+i XORed with i times stringKey, done as long,
     * and with key, then cut to 16 bits. The call sites place their strings one after another:
     * 0+13 is 13, 13+32 is 45, and the last, 1031+6, ends at the table size 1037.
     */
    static String decodeString(char key, int offset, int length) {
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            cArr[i] = (char) ((stringTable[offset + i] ^ (((long) i) * stringKey)) ^ key);
        }
        return new String(cArr);
    }

    /**
     * Array of unicode string table. Field initialized when the class file is loaded.
     *
     */
    static private char[] stringTable;

    /**
     * Key to decode <code>stringTable</code>. Field initialized when the class file is loaded.
     *
     */
    static private long stringKey;

    static {
        try {
            final char[] c;
            // A 2074-byte buffer is viewed as 1037 chars and copied into a new array, which
            // becomes the table that decodeString reads.
            ByteBuffer.allocate(2 * 1037).asCharBuffer().get(c = new char[1037], 0, 1037);
            stringTable = c;
            stringKey = -5714577002139337700L;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the block end in
            // a throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves unchanged
     * without being wrapped in another exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            final Throwable x) throws T {
        throw (T) x;
    }
}
