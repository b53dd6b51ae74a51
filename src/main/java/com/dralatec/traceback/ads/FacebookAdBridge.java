package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdBridge extends ScriptBridge {
    static int flowState = 1, flowCounter;
    private static final char[] strTable = new char[826];
    private static final long strKey = -5390650716143605634L;
    static {
        try {
            ByteBuffer.allocate(2 * strTable.length)
                .asCharBuffer().get(strTable, 0, strTable.length);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    public FacebookAdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    // Maps a decoded class key to the Audience Network class (or wrapper class) it stands for.
    @Override
    final Class findClassImpl(String className) {
        int step = flowCounter + 71;
        flowState = step % 128;
        int index = 2;
        switch (className.hashCode()) {
            case -2107186802:
                index = className.equals(decodeString('\0', 294, 16).intern()) ? 19 : -1;
                break;
            case -1585374524:
                index = className.equals(decodeString('\0', 127, 23).intern()) ? 10 : -1;
                break;
            case -1513928064:
                index = className.equals(decodeString('\ude90', 188, 40).intern()) ? 13 : -1;
                break;
            case -1282232751:
                if (className.equals(decodeString('\uf59a', 342, 24).intern())) {
                    int caseStep = flowState + 25;
                    flowCounter = caseStep % 128;
                    index = caseStep % 2 != 0 ? 65 : 22;
                } else {
                    index = -1;
                }
                break;
            case -1256969519:
                index = className.equals(decodeString('\0', 310, 20).intern()) ? 20 : -1;
                break;
            case -837791748:
                index = className.equals(decodeString('\u6ffb', 366, 18).intern()) ? 23 : -1;
                break;
            case -501313640:
                index = className.equals(decodeString('\0', 228, 20).intern()) ? 14 : -1;
                break;
            case -498709917:
                if (className.equals(decodeString('\ue620', 91, 22).intern())) {
                    int caseStep = flowCounter + 21;
                    flowState = caseStep % 128;
                    index = 8;
                } else {
                    index = -1;
                }
                break;
            case -105717264:
                index = className.equals(decodeString('\u90f7', 150, 15).intern()) ? 11 : -1;
                break;
            case -104778602:
                index = className.equals(decodeString('\u4cb0', 405, 25).intern()) ? 25 : -1;
                break;
            case 2115:
                index = className.equals(decodeString('\0', 0, 2).intern()) ? 0 : -1;
                break;
            case 289409084:
                index = className.equals(decodeString('\u0000', 57, 15).intern()) ? 6 : -1;
                break;
            case 320151695:
                if (className.equals(decodeString('\u23cf', 113, 14).intern())) {
                    int caseStep = flowCounter + 11;
                    flowState = caseStep % 128;
                    index = caseStep % 2 != 0 ? 9 : 101;
                } else {
                    index = -1;
                }
                break;
            case 435867927:
                index = className.equals(decodeString('\u874b', 430, 21).intern()) ? 26 : -1;
                break;
            case 488344453:
                if (!className.equals(decodeString('\udf91', 11, 7).intern())) {
                    index = -1;
                }
                break;
            case 535330969:
                index = className.equals(decodeString('\u5a44', 165, 23).intern()) ? 12 : -1;
                break;
            case 553704929:
                index = className.equals(decodeString('\u0000', 72, 19).intern()) ? 7 : -1;
                break;
            case 783849221:
                index = className.equals(decodeString('\u0000', 330, 12).intern()) ? 21 : -1;
                break;
            case 1165508119:
                index = className.equals(decodeString('\u5cdb', 18, 10).intern()) ? 3 : -1;
                break;
            case 1237162638:
                if (className.equals(decodeString('\u0000', 384, 21).intern())) {
                    int caseStep = flowCounter + 39;
                    flowState = caseStep % 128;
                    index = 24;
                } else {
                    index = -1;
                }
                break;
            case 1476063628:
                if (className.equals(decodeString('\0', 2, 9).intern())) {
                    int caseStep = flowState + 95;
                    flowCounter = caseStep % 128;
                    index = caseStep % 2 != 0 ? 0 : 1;
                } else {
                    index = -1;
                }
                break;
            case 1838933446:
                index = className.equals(decodeString('\0', 260, 14).intern()) ? 16 : -1;
                break;
            case 1908493505:
                index = className.equals(decodeString('\u3cc2', 34, 23).intern()) ? 5 : -1;
                break;
            case 1955913096:
                if (className.equals(decodeString('\ue794', 28, 6).intern())) {
                    int caseStep = flowState + 103;
                    flowCounter = caseStep % 128;
                    index = 4;
                } else {
                    index = -1;
                }
                break;
            case 2035065003:
                if (className.equals(decodeString('\u0000', 248, 12).intern())) {
                    int caseStep = flowCounter + 95;
                    flowState = caseStep % 128;
                    index = 15;
                } else {
                    index = -1;
                }
                break;
            case 2035668095:
                if (className.equals(decodeString('\u0000', 282, 12).intern())) {
                    int caseStep = flowState + 123;
                    flowCounter = caseStep % 128;
                    index = 18;
                } else {
                    index = -1;
                }
                break;
            case 2110329530:
                index = className.equals(decodeString('\u4380', 274, 8).intern()) ? 17 : -1;
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return AdListenerWrapper.class;
            case 22:
                return InterstitialAdListenerWrapper.class;
            case 23:
                return NativeAdListenerWrapper.class;
            case 24:
                return ViewReferenceMap.class;
            case 25:
                return RewardedVideoListenerWrapper.class;
            case 26:
                return ReceiverBridge.findReceiverClass();
            default:
                return null;
        }
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> var1 = new HashMap<>();
        var1.put(decodeString('\u0000', 451, 24).intern(), new FacebookBannerPlacementIdGetter());
        var1.put(decodeString('\u0000', 475, 20).intern(), new FacebookAdPlacementIdGetter());
        var1.put(decodeString('\uf4b8', 495, 18).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return wrapAdListener(FacebookAdBridge.this, (AdListener) args.get(0), context);
            }
        });
        var1.put(decodeString('\u2b95', 513, 13).intern(), new FacebookBannerListenerSetter());
        var1.put(decodeString('\u0000', 526, 37).intern(), new FacebookLabelGetter());
        var1.put(decodeString('\u94fc', 563, 42).intern(), new FacebookMessageGetter());
        var1.put(decodeString('\u0000', 605, 30).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return wrapInterstitialListener(FacebookAdBridge.this, (InterstitialAdListener) args.get(0), context);
            }
        });
        var1.put(decodeString('\u946e', 635, 24).intern(), new FacebookInterstitialListenerSetter());
        var1.put(decodeString('\ua9e0', 659, 16).intern(), new FacebookDynamicLoaderGetter());
        var1.put(decodeString('\u6ee3', 675, 16).intern(), new FacebookPlacementTypeGetter());
        var1.put(decodeString('\u8de6', 691, 24).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return wrapNativeListener(FacebookAdBridge.this, (NativeAdListener) args.get(0), context);
            }
        });
        var1.put(decodeString('\ua803', 715, 27).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return wrapViewMap(FacebookAdBridge.this, (WeakHashMap) args.get(0), context);
            }
        });
        var1.put(decodeString('\ucc27', 742, 31).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return wrapRewardedListener(FacebookAdBridge.this, (RewardedVideoAdListener) args.get(0), context);
            }
        });
        int step = flowState + 19;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int fault = 77 / 0;
        }

        return var1;
    }

    @Override
    public final String getSdkVersion() {
        int step = flowCounter + 81;
        flowState = step % 128;
        boolean odd = step % 2 != 0;

        try {
            String version;
            if (odd) {
                version = (String) this.getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } else {
                version = (String) this.getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
                int fault = ((Object[]) null).length;
            }
            return version;
        } catch (Throwable var6) {
            try {
                return (String) this.getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable var5) {
                try {
                    return this.getAgent().getFirstString(BuildConfig.class, decodeString('\u0000', 773, 11).intern());
                } catch (Throwable var4) {
                    return null;
                }
            }
        }
    }

    static String getViewPlacementId(AdView view) {
        int step = flowCounter + 29;
        flowState = step % 128;
        String placementId = view.getPlacementId();
        int nextStep = flowCounter + 51;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((FacebookAdBridge) null).superHashCode();
        }
        return placementId;
    }

    static String getAdPlacementId(Ad ad) {
        int step = flowCounter + 93;
        flowState = step % 128;
        String placementId = ad.getPlacementId();
        int nextStep = flowState + 9;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 5 / 0;
        }
        return placementId;
    }

    static AdListenerWrapper wrapAdListener(FacebookAdBridge bridge, AdListener listener, ScriptCallback context) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, context);
        int step = flowState + 51;
        flowCounter = step % 128;
        return wrapper;
    }

    static void setBannerListener(AdView view, AdListenerWrapper wrapper) {
        int step = flowCounter + 105;
        flowState = step % 128;
        view.setAdListener(wrapper);
        int nextStep = flowCounter + 49;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = ((Object[]) null).length;
        }
    }

    static String decodedLabel() {
        int step = flowState + 35;
        flowCounter = step % 128;
        int offset;
        int length;
        if (step % 2 == 0) {
            offset = 784;
            length = 8;
        } else {
            offset = 30951;
            length = 49;
        }
        return decodeString('\0', offset, length).intern();
    }

    static String decodedMessage() {
        int step = flowState + 89;
        flowCounter = step % 128;
        int offset;
        int length;
        if (step % 2 == 0) {
            offset = 792;
            length = 34;
        } else {
            offset = 20167;
            length = 103;
        }
        return decodeString('\0', offset, length).intern();
    }

    static InterstitialAdListenerWrapper wrapInterstitialListener(FacebookAdBridge bridge, InterstitialAdListener listener, ScriptCallback context) {
        InterstitialAdListenerWrapper wrapper = bridge.new InterstitialAdListenerWrapper(listener, context);
        int step = flowCounter + 25;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((FacebookAdBridge) null).superHashCode();
        }
        return wrapper;
    }

    static void setInterstitialListener(InterstitialAd ad, InterstitialAdListenerWrapper wrapper) {
        int step = flowCounter + 1;
        flowState = step % 128;
        boolean odd = step % 2 != 0;
        ad.setAdListener(wrapper);
        if (!odd) {
            int fault = ((Object[]) null).length;
        }
        int nextStep = flowState + 51;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 27 / 0;
        }
    }

    static DynamicLoader getDynamicLoader() {
        int step = flowCounter + 25;
        flowState = step % 128;
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        int nextStep = flowState + 97;
        flowCounter = nextStep % 128;
        return dynamicLoader;
    }

    static AdPlacementType getPlacementType(AdAdapter adapter) {
        int step = flowState + 25;
        flowCounter = step % 128;
        AdPlacementType placementType = adapter.getPlacementType();
        if (step % 2 != 0) {
            int fault = 92 / 0;
        }
        int nextStep = flowCounter + 57;
        flowState = nextStep % 128;
        return placementType;
    }

    static NativeAdListenerWrapper wrapNativeListener(FacebookAdBridge bridge, NativeAdListener listener, ScriptCallback context) {
        NativeAdListenerWrapper wrapper = bridge.new NativeAdListenerWrapper(listener, context);
        int step = flowCounter + 1;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((FacebookAdBridge) null).superHashCode();
        }
        return wrapper;
    }

    static WeakHashMap wrapViewMap(FacebookAdBridge bridge, WeakHashMap map, ScriptCallback context) {
        ViewReferenceMap wrapper = bridge.new ViewReferenceMap(map, context);
        int step = flowCounter + 91;
        flowState = step % 128;
        return wrapper;
    }

    static RewardedVideoListenerWrapper wrapRewardedListener(FacebookAdBridge bridge, RewardedVideoAdListener listener, ScriptCallback context) {
        RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, context);
        int step = flowState + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int fault = 51 / 0;
        }
        return wrapper;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(char key, final int offset, final int length) {
        char[] data = new char[length];

        int step = flowState + 69;
        flowCounter = step % 128;

        int i = 0;
        while (i < length) {
            int loopStep = flowState + 7;
            flowCounter = loopStep % 128;
            if (loopStep % 2 == 0) {
                data[i] = (char)(int)(strTable[offset + i] ^ i * strKey ^ key);
                ++i;
            } else {
                data[i] = (char)(int)(strTable[offset - i] * (i % strKey) & key);
                i += 13;
            }
        }

        return new String(data);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    class RewardedVideoListenerWrapper implements RewardedVideoAdListener, AdEventSink {
        private static int flowState = 1, flowCounter;
        private RewardedVideoAdListener listener = null;
        private ScriptCallback callContext = null;
        private FacebookAdBridge owner = FacebookAdBridge.this;
        private static char xorKey = 5;
        private static char[] strTable = new char[0];
        RewardedVideoListenerWrapper(RewardedVideoAdListener listener, ScriptCallback context) {
            this.listener = listener;
            this.callContext = context;
        }

        @Override
        public void onRewardedVideoCompleted() {
            int step = flowCounter + 101;
            flowState = step % 128;
            this.owner.callScript(this, this.callContext, decodeString(48, "", (byte) 104).intern(), new Object[0]);
            if (this.listener != null) {
                int nextStep = flowState + 37;
                flowCounter = nextStep % 128;
                boolean even = nextStep % 2 == 0;
                this.listener.onRewardedVideoCompleted();
                if (!even) {
                    ((RewardedVideoListenerWrapper) null).superHashCode();
                }
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            this.owner.callScript(this, this.callContext, decodeString(31, "", (byte) 45).intern(), ad, adError);
            if (this.listener != null) {
                int step = flowCounter + 83;
                flowState = step % 128;
                this.listener.onError(ad, adError);
                int nextStep = flowCounter + 13;
                flowState = nextStep % 128;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int step = flowCounter + 35;
            flowState = step % 128;
            if (step % 2 != 0) {
                this.owner.callScript(this, this.callContext, decodeString(34, "", (byte) 86).intern(), ad);
                if (this.listener != null) {
                    this.listener.onAdLoaded(ad);
                }
            } else {
                String name = decodeString(121, "", (byte) 67).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                this.owner.callScript(this, this.callContext, name, args);
                if (this.listener != null) {
                    this.listener.onAdLoaded(ad);
                }
            }

            int nextStep = flowState + 121;
            flowCounter = nextStep % 128;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = flowState + 9;
            flowCounter = step % 128;
            this.owner.callScript(this, this.callContext, decodeString(35, "", (byte) 2).intern(), ad);
            if (this.listener != null) {
                this.listener.onAdClicked(ad);
                int nextStep = flowCounter + 3;
                flowState = nextStep % 128;
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            this.owner.callScript(this, this.callContext, decodeString(43, "", (byte) 78).intern(), ad);
            if (this.listener != null) {
                int step = flowCounter + 79;
                flowState = step % 128;
                this.listener.onLoggingImpression(ad);
                if (step % 2 == 0) {
                    int fault = ((Object[]) null).length;
                }
            }

            int nextStep = flowState + 99;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int fault = 65 / 0;
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            int step = flowState + 63;
            flowCounter = step % 128;
            this.owner.callScript(this, this.callContext, decodeString(45, "", (byte) 30).intern(), new Object[0]);
            if (this.listener != null) {
                int nextStep = flowState + 101;
                flowCounter = nextStep % 128;
                this.listener.onRewardedVideoClosed();
                if (nextStep % 2 != 0) {
                    int fault = ((Object[]) null).length;
                }
                int lastStep = flowCounter + 119;
                flowState = lastStep % 128;
            }
        }

        @Override
        public final Object getValue() {
            int step = flowCounter + 75;
            flowState = step % 128;
            RewardedVideoAdListener var1 = this.listener;
            if (step % 2 == 0) {
                int fault = ((Object[]) null).length;
            }

            int nextStep = flowState + 47;
            flowCounter = nextStep % 128;
            return var1;
        }

        // Decodes a string with the pairwise substitution table.
        private static String decodeString(int key, String length, byte startIndex) {
            if (length.isEmpty()) return new String(new char[key]);
            char[] data = null;
            if (length != null) {
                int step = flowCounter + 41;
                flowState = step % 128;
                data = length.toCharArray();
                if (step % 2 == 0) {
                    ((RewardedVideoListenerWrapper) null).superHashCode();
                }
            }
            char[] table = strTable;
            char ivKey = xorKey;
            char[] result = new char[key];
            if (key % 2 != 0) {
                int step = flowState + 23;
                flowCounter = step % 128;
                --key;
                result[key] = (char)(data[key] - startIndex);
            }

            if (key > 1) {
                int i = 0;
                while (i < key) {
                    char c1 = data[i];
                    int next = i + 1;
                    char c2 = data[next];
                    if (c1 == c2) {
                        int step = flowState + 99;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            result[i] = (char)(c1 - startIndex);
                            result[next] = (char)(c2 - startIndex);
                        } else {
                            result[i] = (char)(c1 + startIndex);
                            result[i >>> 0] = (char)(c2 - startIndex);
                        }
                    } else {
                        int ch1 = CharCipher.columnOf(c1, ivKey);
                        int row1 = CharCipher.rowOf(c1, ivKey);
                        int ch2 = CharCipher.columnOf(c2, ivKey);
                        int row2 = CharCipher.rowOf(c2, ivKey);
                        if (row1 != row2) {
                            if (ch1 == ch2) {
                                int sd1 = CharCipher.shift(row1, ivKey);
                                int sd2 = CharCipher.shift(row2, ivKey);
                                result[i] = table[CharCipher.cellIndex(ch1, sd1, ivKey)];
                                result[next] = table[CharCipher.cellIndex(ch2, sd2, ivKey)];
                            } else {
                                result[i] = table[CharCipher.cellIndex(ch1, row2, ivKey)];
                                result[next] = table[CharCipher.cellIndex(ch2, row1, ivKey)];
                            }
                        } else {
                            int sd1 = CharCipher.shift(ch1, ivKey);
                            int sd2 = CharCipher.shift(ch2, ivKey);
                            result[i] = table[CharCipher.cellIndex(sd1, row1, ivKey)];
                            result[next] = table[CharCipher.cellIndex(sd2, row2, ivKey)];
                        }
                    }
                    i += 2;
                    int step = flowCounter + 61;
                    flowState = step % 128;
                }
            }

            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class ViewReferenceMap extends WeakHashMap implements AdEventSink {
        private ScriptCallback callContext = null;
        private static int flowState;
        private static int flowCounter = 1;
        private static int[] keyTable = {};

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> adListeners, ScriptCallback context) {
            super(adListeners);
            this.callContext = context;
        }

        @Override
        public Object put(Object var1, Object var2) {
            int step = flowCounter + 21;
            flowState = step % 128;
            View view = (View) var1;
            WeakReference reference = (WeakReference) var2;
            // The outer instance is used directly: put() already runs while the superclass copies the map.
            FacebookAdBridge.this.callScript(this, this.callContext, decodeString(new int[]{}, 23).intern(), view, reference);
            WeakReference previous = (WeakReference) super.put(view, reference);

            int nextStep = flowState + 105;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                int fault = 78 / 0;
            }
            return previous;
        }

        @Override
        public final Object getValue() {
            int step = flowState + 45;
            flowCounter = step % 128;
            int nextStep = flowCounter + 117;
            flowState = nextStep % 128;
            return this;
        }

        // Decodes a string packed as pairs of ints through the block cipher.
        private static String decodeString(int[] datas, int key) {
            int step = flowCounter + 111;
            flowState = step % 128;
            char[] block;
            char[] result;
            int[] keyTableCopy;
            if (step % 2 != 0) {
                block = new char[3];
                result = new char[datas.length + 1];
                keyTableCopy = keyTable.clone();
            } else {
                block = new char[4];
                result = new char[Math.max(datas.length << 1, key)];
                keyTableCopy = keyTable.clone();
            }

            int i = 0;
            while (i < datas.length) {
                int loopStep = flowCounter + 45;
                flowState = loopStep % 128;
                block[0] = (char)(datas[i] >> 16);
                block[1] = (char) datas[i];
                int next = i + 1;
                block[2] = (char)(datas[next] >> 16);
                block[3] = (char) datas[next];
                BlockCipher.process(block, keyTableCopy, false);
                int position = i << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
                i += 2;
                int endStep = flowCounter + 21;
                flowState = endStep % 128;
            }

            return new String(result, 0, key);
        }
    }

    class NativeAdListenerWrapper implements NativeAdListener, AdEventSink {
        private NativeAdListener listener = null;
        private ScriptCallback callContext = null;
        private FacebookAdBridge owner = FacebookAdBridge.this;
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] strTable = {};

        NativeAdListenerWrapper(NativeAdListener listener, ScriptCallback context) {
            this.listener = listener;
            this.callContext = context;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            int step = flowCounter + 71;
            flowState = step % 128;
            if (step % 2 != 0) {
                String name = decodeString("", new int[]{}, false).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                this.owner.callScript(this, this.callContext, name, args);
                if (this.listener != null) {
                    this.listener.onMediaDownloaded(ad);
                }
            } else {
                this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, true).intern(), ad);
                if (this.listener != null) {
                    this.listener.onMediaDownloaded(ad);
                }
            }

            int nextStep = flowCounter + 83;
            flowState = nextStep % 128;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, false).intern(), ad, adError);
            if (this.listener != null) {
                int step = flowCounter + 99;
                flowState = step % 128;
                this.listener.onError(ad, adError);
                int nextStep = flowState + 117;
                flowCounter = nextStep % 128;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int step = flowState + 65;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, true).intern(), ad);
                if (this.listener != null) {
                    int listenerStep = flowState + 25;
                    flowCounter = listenerStep % 128;
                    this.listener.onAdLoaded(ad);
                }
            } else {
                this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, false).intern(), ad);
                if (this.listener != null) {
                    int listenerStep = flowState + 25;
                    flowCounter = listenerStep % 128;
                    this.listener.onAdLoaded(ad);
                }
            }

            int nextStep = flowState + 81;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = flowCounter + 99;
            flowState = step % 128;
            this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, true).intern(), ad);
            if (this.listener != null) {
                int nextStep = flowState + 71;
                flowCounter = nextStep % 128;
                this.listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = flowCounter + 93;
            flowState = step % 128;
            this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, false).intern(), ad);
            if (this.listener != null) {
                this.listener.onLoggingImpression(ad);
                int nextStep = flowCounter + 51;
                flowState = nextStep % 128;
            }
        }

        @Override
        public final Object getValue() {
            int step = flowCounter + 77;
            flowState = step % 128;
            NativeAdListener var1 = this.listener;
            if (step % 2 != 0) {
                int fault = 9 / 0;
            }

            int nextStep = flowState + 113;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                int fault = ((Object[]) null).length;
            }

            return var1;
        }

        // Decodes a string from the table using bit flags, rotation, reversal and a shift.
        private static String decodeString(String datas, int[] keys, boolean mode) {
            if (keys.length == 0) return "";
            byte[] flags = null;
            if (datas != null) {
                int step = flowCounter + 117;
                flowState = step % 128;
                try {
                    flags = datas.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            int index = 0;
            int start = keys[0];
            int version = keys[1];
            int data = keys[2];
            int key = keys[3];
            char[] cipherText = strTable;
            char[] resultDatas = new char[version];
            System.arraycopy(cipherText, start, resultDatas, 0, version);
            if (flags != null) {
                int step = flowState + 85;
                flowCounter = step % 128;
                char[] result;
                int i;
                char last;
                if (step % 2 != 0) {
                    result = new char[version];
                    i = 0;
                    last = '\0';
                } else {
                    result = new char[version];
                    i = 1;
                    last = '\u0001';
                }

                for (; i < version; i++) {
                    if (flags[i] == 1) {
                        result[i] = (char)((resultDatas[i] << 1) + 1 - last);
                        int flagStep = flowState + 61;
                        flowCounter = flagStep % 128;
                    } else {
                        result[i] = (char)((resultDatas[i] << 1) - last);
                    }
                    last = result[i];
                }

                int endStep = flowState + 113;
                flowCounter = endStep % 128;
                resultDatas = result;
            }

            if (key > 0) {
                char[] result = new char[version];
                System.arraycopy(resultDatas, 0, result, 0, version);
                int split = version - key;
                System.arraycopy(result, 0, resultDatas, split, key);
                System.arraycopy(result, key, resultDatas, 0, split);
            }

            if (mode) {
                int step = flowState + 99;
                flowCounter = step % 128;
                char[] result = new char[version];
                int i = 0;
                while (i < version) {
                    int loopStep = flowState + 105;
                    flowCounter = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[i] = resultDatas[(version - i) / 0];
                        i += 64;
                        continue;
                    }
                    result[i] = resultDatas[version - i - 1];
                    i++;
                }
                resultDatas = result;
            }

            if (data > 0) {
                while (index < version) {
                    int step = flowCounter + 23;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        resultDatas[index] >>= keys[2];
                        index += 46;
                        continue;
                    }
                    resultDatas[index] -= keys[2];
                    index++;
                }
            }

            return new String(resultDatas);
        }
    }

    class InterstitialAdListenerWrapper implements InterstitialAdListener, AdEventSink {
        private static int flowState = 1, flowCounter;
        private InterstitialAdListener listener = null;
        private ScriptCallback callContext = null;
        private FacebookAdBridge owner = FacebookAdBridge.this;
        private static char[] keyTable = new char[0];
        InterstitialAdListenerWrapper(InterstitialAdListener listener, ScriptCallback context) {
            this.listener = listener;
            this.callContext = context;
        }

        @Override
        public void onInterstitialDisplayed(final Ad ad) {
            this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, true).intern(), ad);
            if (this.listener != null) {
                int step = flowState + 79;
                flowCounter = step % 128;
                this.listener.onInterstitialDisplayed(ad);
                if (step % 2 != 0) {
                    ((InterstitialAdListenerWrapper) null).superHashCode();
                }
            }

            int nextStep = flowCounter + 73;
            flowState = nextStep % 128;
        }

        @Override
        public void onInterstitialDismissed(final Ad ad) {
            this.owner.callScript(this, this.callContext, decodeString(null, new int[]{}, true).intern(), ad);
            if (this.listener != null) {
                int step = flowState + 87;
                flowCounter = step % 128;
                this.listener.onInterstitialDismissed(ad);
                if (step % 2 != 0) {
                    ((InterstitialAdListenerWrapper) null).superHashCode();
                }
            }

            int nextStep = flowState + 77;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int fault = 87 / 0;
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            int step = flowCounter + 71;
            flowState = step % 128;
            this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, true).intern(), ad, adError);
            if (this.listener != null) {
                this.listener.onError(ad, adError);
                int nextStep = flowState + 95;
                flowCounter = nextStep % 128;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int step = flowCounter + 79;
            flowState = step % 128;
            if (step % 2 == 0) {
                String name = decodeString("", new int[]{}, false).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                this.owner.callScript(this, this.callContext, name, args);
                if (this.listener != null) {
                    this.listener.onAdLoaded(ad);
                }
            } else {
                this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, false).intern(), ad);
                if (this.listener != null) {
                    this.listener.onAdLoaded(ad);
                }
            }

            int nextStep = flowCounter + 93;
            flowState = nextStep % 128;
        }

        @Override
        public void onAdClicked(Ad ad) {
            this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, true).intern(), ad);
            if (this.listener != null) {
                int step = flowCounter + 119;
                flowState = step % 128;
                this.listener.onAdClicked(ad);
            }

            int nextStep = flowState + 115;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((InterstitialAdListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = flowCounter + 27;
            flowState = step % 128;
            this.owner.callScript(this, this.callContext, decodeString("", new int[]{}, true).intern(), ad);
            if (this.listener != null) {
                int listenerStep = flowState + 109;
                flowCounter = listenerStep % 128;
                this.listener.onLoggingImpression(ad);
            }

            int nextStep = flowCounter + 113;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getValue() {
            int step = flowCounter + 65;
            flowState = step % 128;
            InterstitialAdListener var1 = this.listener;
            if (step % 2 == 0) {
                int fault = 47 / 0;
            }

            int nextStep = flowState + 9;
            flowCounter = nextStep % 128;
            return var1;
        }

        // Decodes a string from the table using bit flags, rotation, reversal and a shift.
        private static String decodeString(String key, int[] offset, boolean length) {
            if (offset.length == 0) return "";
            byte[] data = null;
            if (key != null) {
                int step = flowState + 17;
                flowCounter = step % 128;
                try {
                    data = key.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                if (step % 2 != 0) {
                    ((InterstitialAdListenerWrapper) null).superHashCode();
                }
            }
            int index = 0;
            int start = offset[0];
            int len = offset[1];
            int shift = offset[2];
            int rotation = offset[3];
            char[] table = keyTable;
            char[] result = new char[len];
            System.arraycopy(table, start, result, 0, len);
            if (data != null) {
                int step = flowState + 53;
                flowCounter = step % 128;
                char[] result2 = new char[len];
                char lastKey = '\0';
                for (int i = 0; i < len; i++) {
                    if (data[i] == 1) {
                        int flagStep = flowState + 1;
                        flowCounter = flagStep % 128;
                        result2[i] = (char)((result[i] << 1) + 1 - lastKey);
                    } else {
                        result2[i] = (char)((result[i] << 1) - lastKey);
                    }
                    lastKey = result2[i];
                }
                result = result2;
            }

            if (rotation > 0) {
                char[] result2 = new char[len];
                System.arraycopy(result, 0, result2, 0, len);
                int split = len - rotation;
                System.arraycopy(result2, 0, result, split, rotation);
                System.arraycopy(result2, rotation, result, 0, split);
            }

            if (length) {
                char[] result2 = new char[len];
                for (int i = 0; i < len; i++) {
                    result2[i] = result[len - i - 1];
                }
                result = result2;
            }

            if (shift > 0) {
                int step = flowState + 5;
                flowCounter = step % 128;
                for (; index < len; index++) {
                    result[index] -= offset[2];
                }
            }

            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdListenerWrapper implements AdListener, AdEventSink {
        private AdListener listener = null;
        private ScriptCallback callContext = null;
        private FacebookAdBridge owner = FacebookAdBridge.this;
        private static int flowState = 1, flowCounter;
        private static char xorKey = 5;
        private static char[] strTable = {};
        AdListenerWrapper(AdListener listener, ScriptCallback context) {
            this.listener = listener;
            this.callContext = context;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            int step = flowState + 1;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                String name = decodeString(41, "", (byte) 36).intern();
                Object[] args = new Object[2];
                args[1] = ad;
                args[0] = adError;
                this.owner.callScript(this, this.callContext, name, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.callScript(this, this.callContext, decodeString(18, "", (byte) 12).intern(), ad, adError);
                if (this.listener == null) {
                    return;
                }
            }

            int nextStep = flowCounter + 95;
            flowState = nextStep % 128;
            this.listener.onError(ad, adError);
            if (nextStep % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int step = flowCounter + 31;
            flowState = step % 128;
            this.owner.callScript(this, this.callContext, decodeString(21, "", (byte) 80).intern(), ad);
            if (this.listener != null) {
                int listenerStep = flowCounter + 95;
                flowState = listenerStep % 128;
                this.listener.onAdLoaded(ad);
                int nextStep = flowCounter + 89;
                flowState = nextStep % 128;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = flowState + 115;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                this.owner.callScript(this, this.callContext, decodeString(22, "", (byte) 23).intern(), ad);
                if (this.listener != null) {
                    this.listener.onAdClicked(ad);
                }
            } else {
                this.owner.callScript(this, this.callContext, decodeString(26, "", (byte) 25).intern(), ad);
                if (this.listener != null) {
                    this.listener.onAdClicked(ad);
                }
            }

            int nextStep = flowState + 45;
            flowCounter = nextStep % 128;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = flowCounter + 67;
            flowState = step % 128;
            if (step % 2 == 0) {
                this.owner.callScript(this, this.callContext, decodeString(108, "", (byte) 4).intern(), ad);
                if (this.listener != null) {
                    int listenerStep = flowState + 107;
                    flowCounter = listenerStep % 128;
                    this.listener.onLoggingImpression(ad);
                }
            } else {
                this.owner.callScript(this, this.callContext, decodeString(30, "", (byte) 3).intern(), ad);
                if (this.listener != null) {
                    int listenerStep = flowState + 107;
                    flowCounter = listenerStep % 128;
                    this.listener.onLoggingImpression(ad);
                }
            }

            int nextStep = flowCounter + 103;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getValue() {
            int step = flowState + 1;
            flowCounter = step % 128;
            AdListener var1 = this.listener;
            int nextStep = flowCounter + 29;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                int fault = ((Object[]) null).length;
            }

            return var1;
        }

        // Decodes a string with the pairwise substitution table.
        private static String decodeString(int datas, String length, byte key) {
            if (length.isEmpty()) return new String(new char[datas]);
            char[] data = length != null ? length.toCharArray() : null;
            char[] table = strTable;
            char ivKey = xorKey;
            char[] result = new char[datas];
            int i = 0;
            if (datas % 2 != 0) {
                int step = flowCounter + 59;
                flowState = step % 128;
                --datas;
                result[datas] = (char)(data[datas] - key);
            }

            if (datas > 1) {
                for (; i < datas; i += 2) {
                    int step = flowCounter + 113;
                    flowState = step % 128;
                    char c1;
                    char c2;
                    if (step % 2 == 0) {
                        c1 = data[i];
                        c2 = data[i >>> 1];
                    } else {
                        c1 = data[i];
                        c2 = data[i + 1];
                    }

                    if (c1 == c2) {
                        int pairStep = flowCounter + 79;
                        flowState = pairStep % 128;
                        if (pairStep % 2 == 0) {
                            result[i] = (char)(c1 - key);
                            result[i + 0] = (char)(c2 >>> key);
                        } else {
                            result[i] = (char)(c1 - key);
                            result[i + 1] = (char)(c2 - key);
                        }
                        int endStep = flowState + 65;
                        flowCounter = endStep % 128;
                        continue;
                    }

                    int ch1 = CharCipher.columnOf(c1, ivKey);
                    int row1 = CharCipher.rowOf(c1, ivKey);
                    int ch2 = CharCipher.columnOf(c2, ivKey);
                    int row2 = CharCipher.rowOf(c2, ivKey);
                    if (row1 == row2) {
                        int sd1 = CharCipher.shift(ch1, ivKey);
                        int sd2 = CharCipher.shift(ch2, ivKey);
                        result[i] = table[CharCipher.cellIndex(sd1, row1, ivKey)];
                        result[i + 1] = table[CharCipher.cellIndex(sd2, row2, ivKey)];
                    } else if (ch1 == ch2) {
                        int sd1 = CharCipher.shift(row1, ivKey);
                        int sd2 = CharCipher.shift(row2, ivKey);
                        result[i] = table[CharCipher.cellIndex(ch1, sd1, ivKey)];
                        result[i + 1] = table[CharCipher.cellIndex(ch2, sd2, ivKey)];
                    } else {
                        result[i] = table[CharCipher.cellIndex(ch1, row2, ivKey)];
                        result[i + 1] = table[CharCipher.cellIndex(ch2, row1, ivKey)];
                    }
                }
            }

            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
