package com.dralatec.traceback.ads;

import android.os.Bundle;
import android.view.View;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AmazonAdsBridge extends ScriptBridge {
    static int slotBase = 1;
    static int slotIndex;
    private static char[] keyTable;
    private static long keySeed;

    static {
        try {
            char[] cs = new char[1151];
            ByteBuffer.allocate(2 * 1151).asCharBuffer().get(cs, 0, 1151);
            keyTable = cs;
            keySeed = -3094675736847344461L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public AmazonAdsBridge(String sdkName, IAgent agent) {
        super(sdkName, agent);
    }

    @Override
    public final String getSdkVersion() {
        int tick = slotBase + 37;
        slotIndex = tick % 128;
        int branch = tick % 2 != 0 ? 6 : 31;
        int zero = 0;
        Matcher mtch;
        if (branch != 31) {
            String version = this.getFullSdkVersion();
            mtch = Pattern.compile(decodeString('\u0000', 1, 92).intern()).matcher(version);
            if ((mtch.matches() ? 1 : zero) != 1) {
                return null;
            }
        } else {
            String version = this.getFullSdkVersion();
            mtch = Pattern.compile(decodeString('\u0000', 0, 13).intern()).matcher(version);
            if ((!mtch.matches() ? 1 : zero) != 0) {
                return null;
            }
        }
        String group = mtch.group(1);
        tick = slotBase + 71;
        slotIndex = tick % 128;
        int parity = tick % 2;
        return group;
    }

    @Override
    public final String getFullSdkVersion() {
        int tick = slotBase + 69;
        slotIndex = tick % 128;
        String version;
        if ((tick % 2 != 0 ? 1 : 0) != 1) {
            version = AdRegistration.getVersion();
        } else {
            version = AdRegistration.getVersion();
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        tick = slotBase + 125;
        slotIndex = tick % 128;
        if ((tick % 2 != 0 ? 91 : 59) != 59) {
            try {
                int trap = 47 / 0;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }
        return version;
    }

    @Override
    final Class findClassImpl(String fullname) {
        int tick = slotBase + 95;
        slotIndex = tick % 128;
        int parity = tick % 2;
        int hashCode = fullname.hashCode();
        int mark = 25;
        int index = 23;
        int one = 1;
        int zero = 0;
        lookup: {
            int step;
            switch (hashCode) {
                case -2137858584:
                    if (fullname.equals(decodeString('\u72c8', 204, 11).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case -1987686071:
                    if (fullname.equals(decodeString('\u00ad', 482, 13).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -1885106463:
                    if (fullname.equals(decodeString('\ud73a', 27, 11).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case -1879113962:
                    if (fullname.equals(decodeString('\u8457', 280, 9).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case -1879025222:
                    if ((!fullname.equals(decodeString('\u0000', 240, 9).intern()) ? 0 : one) != 0) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case -1554728876:
                    if (fullname.equals(decodeString('\uf117', 94, 45).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -1464660218:
                    if (fullname.equals(decodeString('\u1a8f', 394, 29).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -1358954558:
                    if (fullname.equals(decodeString('\ud742', 311, 15).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case -1350935358:
                    if (fullname.equals(decodeString('\u0000', 543, 28).intern())) {
                        int next = slotBase + 65;
                        slotIndex = next % 128;
                        int nextParity = next % 2;
                        index = 28;
                        break lookup;
                    }
                    break;
                case -1293925587:
                    if (fullname.equals(decodeString('\ud352', 71, 23).intern())) {
                        int next = slotIndex + 69;
                        slotBase = next % 128;
                        int nextParity = next % 2;
                        index = 3;
                        break lookup;
                    }
                    break;
                case -1092884085:
                    if (fullname.equals(decodeString('\ue94e', 152, 35).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -1090060454:
                    if (fullname.equals(decodeString('\u0000', 215, 12).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -832298225:
                    if (fullname.equals(decodeString('\u9da6', 611, 16).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case -734530922:
                    if (fullname.equals(decodeString('\u0000', 495, 12).intern())) {
                        int next = slotBase + 75;
                        slotIndex = next % 128;
                        index = next % 2 != 0 ? 116 : 25;
                        break lookup;
                    }
                    break;
                case -723985259:
                    if (fullname.equals(decodeString('\u88eb', 341, 11).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -696695160:
                    if (fullname.equals(decodeString('\u0000', 38, 33).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -694845532:
                    if (fullname.equals(decodeString('\uf113', 139, 13).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -466918522:
                    if (fullname.equals(decodeString('\ua8e8', 371, 23).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case -341719851:
                    if (fullname.equals(decodeString('\u0000', 352, 19).intern())) {
                        int next = slotIndex + 121;
                        slotBase = next % 128;
                        index = (next % 2 != 0 ? 0 : one) != 0 ? 94 : 18;
                        break lookup;
                    }
                    break;
                case -300800492: {
                    if ((!fullname.equals(decodeString('\u917b', 627, 17).intern()) ? 51 : zero) != 0) {
                        break;
                    }
                    index = 32;
                    step = slotIndex + 3;
                    slotBase = step % 128;
                    int stepParity = step % 2;
                    break lookup;
                }
                case -27446238:
                    if (fullname.equals(decodeString('\u0000', 436, 21).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case 568188517:
                    if (fullname.equals(decodeString('\u0000', 326, 15).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 620798166:
                    if (fullname.equals(decodeString('\uf069', 227, 13).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 783849221:
                    if (fullname.equals(decodeString('\u44be', 507, 12).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case 788442690:
                    if (fullname.equals(decodeString('\u0000', 589, 22).intern())) {
                        int next = slotIndex + 7;
                        slotBase = next % 128;
                        int nextParity = next % 2;
                        index = 30;
                        break lookup;
                    }
                    break;
                case 788901082:
                    if ((fullname.equals(decodeString('\u0000', 423, 13).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 21;
                    break lookup;
                case 844399825:
                    if (fullname.equals(decodeString('\u1f9e', 519, 24).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case 1036908700: {
                    if ((fullname.equals(decodeString('\u0000', 13, 14).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    int next = slotBase + 35;
                    slotIndex = next % 128;
                    int nextParity = next % 2;
                    index = 0;
                    break lookup;
                }
                case 1247792529:
                    if ((!fullname.equals(decodeString('\ud568', 571, 18).intern()) ? 54 : mark) != 54) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 1306698049:
                    if ((fullname.equals(decodeString('\u4ca1', 187, 17).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 7;
                    break lookup;
                case 1328085269:
                    if ((!fullname.equals(decodeString('\u6a62', 457, 25).intern()) ? 1 : zero) != 1) {
                        step = slotIndex + 51;
                        slotBase = step % 128;
                        int stepParity = step % 2;
                        break lookup;
                    }
                    break;
                case 2019413793:
                    if ((fullname.equals(decodeString('\ud296', 249, 31).intern()) ? 95 : 50) != 50) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 2144664800:
                    if (fullname.equals(decodeString('\u46d7', 289, 22).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19: {
                Class<DTBAdBaseBannerListener> cls = DTBAdBaseBannerListener.class;
                int next = slotBase + 81;
                slotIndex = next % 128;
                if (next % 2 != 0) {
                    try {
                        ((AmazonAdsBridge) null).superHashCode();
                        return cls;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return cls;
            }
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                return AdCallbackProxy.class;
            case 26:
                return AdListenerProxy.class;
            case 27:
                return InterstitialListenerProxy.class;
            case 28:
                return BaseInterstitialListenerProxy.class;
            case 29:
                return BannerListenerProxy.class;
            case 30:
                return BaseBannerListenerProxy.class;
            case 31:
                return FetchManagerMap.class;
            case 32:
                return ExecutorWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, ScriptBridge.BridgeHandler> createHandlers() {
        Map<String, ScriptBridge.BridgeHandler> handlers = new HashMap<>();
        handlers.put(decodeString('\u15da', 644, 9).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return checkInterstitial((DTBAdSize) args.get(0));
            }
        });
        handlers.put(decodeString('\u0000', 653, 23).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return appKey();
            }
        });
        handlers.put(decodeString('\u0000', 676, 18).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return fetchFactory();
            }
        });
        handlers.put(decodeString('\u0000', 694, 23).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return bidIdOf((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString('\u0000', 717, 26).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return cridOf((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString('\ue586', 743, 25).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return impressionUrlOf((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString('\u0000', 768, 28).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return renderingMapOf((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString('\u0000', 796, 37).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return renderingBundleOf((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString('\ua6b5', 833, 16).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return videoParamsOf((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString('\u7171', 849, 23).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return adsOf((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString('\u53ee', 872, 17).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return pricePointsOf((DTBAdResponse) args.get(0), (DTBAdSize) args.get(1));
            }
        });
        handlers.put(decodeString('\u35c6', 889, 15).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return slotUuidOf((DTBAdSize) args.get(0));
            }
        });
        handlers.put(decodeString('\ua60a', 904, 20).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return adTypeOf((DTBAdSize) args.get(0));
            }
        });
        handlers.put(decodeString('\u0000', 924, 22).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return pubSettingsOf((DTBAdSize) args.get(0));
            }
        });
        final AmazonAdsBridge _this = this;
        handlers.put(decodeString('\u27df', 946, 18).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return newAdCallbackProxy(_this, (DTBAdCallback) args.get(0), callback);
            }
        });
        handlers.put(decodeString('\u0000', 964, 18).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return newAdListenerProxy(_this, (DTBAdListener) args.get(0), callback);
            }
        });
        handlers.put(decodeString('\ubd34', 982, 30).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return newInterstitialListenerProxy(_this, (DTBAdInterstitialListener) args.get(0), callback);
            }
        });
        handlers.put(decodeString('\u0000', 1012, 34).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return newBaseInterstitialListenerProxy(_this, (DTBAdBaseInterstitialListener) args.get(0), callback);
            }
        });
        handlers.put(decodeString('\u0d0a', 1046, 24).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return newBannerListenerProxy(_this, (DTBAdBannerListener) args.get(0), callback);
            }
        });
        handlers.put(decodeString('\uc325', 1070, 28).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return newBaseBannerListenerProxy(_this, (DTBAdBaseBannerListener) args.get(0), callback);
            }
        });
        handlers.put(decodeString('\uc0c9', 1098, 30).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return newFetchManagerMap(_this, (HashMap) args.get(0), callback);
            }
        });
        handlers.put(decodeString('\u0000', 1128, 23).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return newExecutorWrapper(_this, (ThreadPoolExecutor) args.get(0), callback);
            }
        });
        int tick = slotIndex + 21;
        slotBase = tick % 128;
        int parity = tick % 2;
        return handlers;
    }

    private static boolean isInterstitial(DTBAdSize size) {
        int tick = slotBase + 15;
        slotIndex = tick % 128;
        int parity = tick % 2;
        boolean interstitialAd = size.isInterstitialAd();
        tick = slotIndex + 1;
        slotBase = tick % 128;
        if ((tick % 2 == 0 ? 80 : 69) != 80) {
            return interstitialAd;
        }
        try {
            int trap = ((Object[]) null).length;
            return interstitialAd;
        } catch (Throwable e) {
            throw e;
        }
    }

    static boolean checkInterstitial(DTBAdSize size) {
        int tick = slotBase + 113;
        slotIndex = tick % 128;
        int parity = tick % 2;
        int zero = 0;
        int branch = parity != 0 ? 1 : 0;
        boolean interstitial = isInterstitial(size);
        if (branch != 0) {
            try {
                int trap = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        tick = slotBase + 47;
        slotIndex = tick % 128;
        if ((tick % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
                return interstitial;
            } catch (Throwable e) {
                throw e;
            }
        }
        return interstitial;
    }

    static String appKey() {
        int tick = slotBase + 61;
        slotIndex = tick % 128;
        int branch = tick % 2 != 0 ? 66 : 61;
        String appKey = AdRegistration.getAppKey();
        if (branch == 66) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return appKey;
    }

    static DTBFetchFactory fetchFactory() {
        int tick = slotIndex + 29;
        slotBase = tick % 128;
        int parity = tick % 2;
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        tick = slotBase + 15;
        slotIndex = tick % 128;
        parity = tick % 2;
        return instance;
    }

    static String bidIdOf(DTBAdResponse response) {
        int tick = slotBase + 87;
        slotIndex = tick % 128;
        int branch = tick % 2 != 0 ? 0 : 1;
        String bidId = response.getBidId();
        if (branch != 1) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return bidId;
    }

    static String cridOf(DTBAdResponse response) {
        int tick = slotIndex + 73;
        slotBase = tick % 128;
        int parity = tick % 2;
        String crid = response.getCrid();
        tick = slotIndex + 21;
        slotBase = tick % 128;
        if ((tick % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 46 / 0;
                return crid;
            } catch (Throwable e) {
                throw e;
            }
        }
        return crid;
    }

    static String impressionUrlOf(DTBAdResponse response) {
        int tick = slotIndex + 5;
        slotBase = tick % 128;
        int branch = tick % 2 == 0 ? 54 : 31;
        String impressionUrl = response.getImpressionUrl();
        if (branch == 54) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        tick = slotIndex + 123;
        slotBase = tick % 128;
        int parity = tick % 2;
        return impressionUrl;
    }

    static HashMap renderingMapOf(DTBAdResponse response) {
        int tick = slotIndex + 87;
        slotBase = tick % 128;
        int branch = tick % 2 == 0 ? 38 : 80;
        HashMap renderingMap = response.getRenderingMap();
        if (branch != 80) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return renderingMap;
    }

    static Bundle renderingBundleOf(DTBAdResponse response) {
        int tick = slotIndex + 121;
        slotBase = tick % 128;
        int branch = tick % 2 == 0 ? 1 : 0;
        Bundle renderingBundle = response.getRenderingBundle();
        if (branch != 0) {
            try {
                int trap = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return renderingBundle;
    }

    static Map videoParamsOf(DTBAdResponse response) {
        int tick = slotBase + 15;
        slotIndex = tick % 128;
        int parity = tick % 2;
        Map customParams = response.getDefaultVideoAdsRequestCustomParams();
        tick = slotBase + 9;
        slotIndex = tick % 128;
        parity = tick % 2;
        return customParams;
    }

    static List adsOf(DTBAdResponse response) {
        int tick = slotBase + 97;
        slotIndex = tick % 128;
        int parity = tick % 2;
        List dtbAds = response.getDTBAds();
        tick = slotIndex + 13;
        slotBase = tick % 128;
        if ((tick % 2 == 0 ? 51 : 19) != 19) {
            try {
                int trap = ((Object[]) null).length;
                return dtbAds;
            } catch (Throwable e) {
                throw e;
            }
        }
        return dtbAds;
    }

    static String pricePointsOf(DTBAdResponse response, DTBAdSize size) {
        int tick = slotBase + 111;
        slotIndex = tick % 128;
        int branch = tick % 2 != 0 ? 1 : 0;
        String pricePoints = response.getPricePoints(size);
        if (branch != 0) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        tick = slotIndex + 23;
        slotBase = tick % 128;
        int parity = tick % 2;
        return pricePoints;
    }

    static String slotUuidOf(DTBAdSize size) {
        int tick = slotBase + 65;
        slotIndex = tick % 128;
        int parity = tick % 2;
        String slotUUID = size.getSlotUUID();
        tick = slotIndex + 81;
        slotBase = tick % 128;
        parity = tick % 2;
        return slotUUID;
    }

    static AdType adTypeOf(DTBAdSize size) {
        int tick = slotIndex + 37;
        slotBase = tick % 128;
        int branch = tick % 2 == 0 ? 1 : 0;
        AdType adType = size.getDTBAdType();
        if (branch == 1) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        tick = slotBase + 29;
        slotIndex = tick % 128;
        int parity = tick % 2;
        return adType;
    }

    static JSONObject pubSettingsOf(DTBAdSize size) {
        int tick = slotIndex + 75;
        slotBase = tick % 128;
        int branch = tick % 2 == 0 ? 14 : 11;
        JSONObject pubSettings = size.getPubSettings();
        if (branch == 14) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return pubSettings;
    }

    static AdCallbackProxy newAdCallbackProxy(AmazonAdsBridge bridge, DTBAdCallback callback, ScriptCallback context) {
        AdCallbackProxy proxy = bridge.new AdCallbackProxy(callback, context);
        int tick = slotIndex + 7;
        slotBase = tick % 128;
        if ((tick % 2 == 0 ? 81 : 7) != 7) {
            try {
                int trap = ((Object[]) null).length;
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    static AdListenerProxy newAdListenerProxy(AmazonAdsBridge bridge, DTBAdListener listener, ScriptCallback context) {
        AdListenerProxy proxy = bridge.new AdListenerProxy(listener, context);
        int tick = slotIndex + 21;
        slotBase = tick % 128;
        if ((tick % 2 == 0 ? 40 : 5) != 5) {
            try {
                int trap = ((Object[]) null).length;
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    static InterstitialListenerProxy newInterstitialListenerProxy(AmazonAdsBridge bridge, DTBAdInterstitialListener listener, ScriptCallback context) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, context);
        int tick = slotIndex + 57;
        slotBase = tick % 128;
        int parity = tick % 2;
        return proxy;
    }

    static BaseInterstitialListenerProxy newBaseInterstitialListenerProxy(AmazonAdsBridge bridge, DTBAdBaseInterstitialListener listener, ScriptCallback context) {
        BaseInterstitialListenerProxy proxy = bridge.new BaseInterstitialListenerProxy(listener, context);
        int tick = slotIndex + 43;
        slotBase = tick % 128;
        if ((tick % 2 == 0 ? 91 : 99) != 91) {
            return proxy;
        }
        try {
            int trap = 75 / 0;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    static BannerListenerProxy newBannerListenerProxy(AmazonAdsBridge bridge, DTBAdBannerListener listener, ScriptCallback context) {
        BannerListenerProxy proxy = bridge.new BannerListenerProxy(listener, context);
        int tick = slotBase + 67;
        slotIndex = tick % 128;
        if ((tick % 2 != 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int trap = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    static BaseBannerListenerProxy newBaseBannerListenerProxy(AmazonAdsBridge bridge, DTBAdBaseBannerListener listener, ScriptCallback context) {
        BaseBannerListenerProxy proxy = bridge.new BaseBannerListenerProxy(listener, context);
        int tick = slotIndex + 13;
        slotBase = tick % 128;
        int parity = tick % 2;
        return proxy;
    }

    static FetchManagerMap newFetchManagerMap(AmazonAdsBridge bridge, HashMap map, ScriptCallback context) {
        FetchManagerMap wrapper = bridge.new FetchManagerMap(map, context);
        int tick = slotBase + 37;
        slotIndex = tick % 128;
        if ((tick % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 69 / 0;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static ExecutorWrapper newExecutorWrapper(AmazonAdsBridge bridge, ThreadPoolExecutor executor, ScriptCallback context) {
        ExecutorWrapper wrapper = bridge.new ExecutorWrapper(executor, context);
        int tick = slotIndex + 25;
        slotBase = tick % 128;
        if ((tick % 2 == 0 ? 34 : 99) != 99) {
            try {
                int trap = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    // Decodes an entry of the embedded character table.
    private static String decodeString(char mask, int offset, int length) {
        int tick = slotBase + 63;
        slotIndex = tick % 128;
        int parity = tick % 2;
        char[] chars = new char[length];
        int i = 0;
        while ((i < length ? 1 : 0) != 0) {
            int step = slotBase + 75;
            slotIndex = step % 128;
            if ((step % 2 != 0 ? 6 : 62) != 62) {
                chars[i] = (char) (keyTable[offset / i] + i / keySeed + mask);
                i += 91;
                continue;
            }
            chars[i] = (char) (keyTable[offset + i] ^ i * keySeed ^ mask);
            i++;
        }
        String decoded = new String(chars);
        tick = slotIndex + 19;
        slotBase = tick % 128;
        if (tick % 2 == 0) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AdListenerProxy implements DTBAdListener, AdEventSink {
        private static int slotBase = 1;
        private static int slotIndex;
        private static int[] keySchedule = {};
        private ScriptCallback context;
        private DTBAdListener delegate;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        public AdListenerProxy(DTBAdListener delegate2, ScriptCallback callback) {
            this.delegate = delegate2;
            this.context = callback;
        }

        @Override
        public void onAdLoaded(View view) {
            int tick = slotIndex + 125;
            slotBase = tick % 128;
            if ((tick % 2 == 0 ? 70 : 92) != 92) {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(new int[]{}, 60).intern();
                Object[] args = new Object[0];
                args[0] = view;
                bridge.callScript(this, callback, name, args);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(view);
                }
            } else {
                this.owner.callScript(this, this.context, decodeString(new int[]{}, 24).intern(), view);
                if ((this.delegate != null ? 94 : 24) != 24) {
                    this.delegate.onAdLoaded(view);
                }
            }
            tick = slotIndex + 73;
            slotBase = tick % 128;
            if (tick % 2 == 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdFailed(View view) {
            this.owner.callScript(this, this.context, decodeString(new int[]{}, 24).intern(), view);
            if ((this.delegate != null ? 77 : 62) == 77) {
                this.delegate.onAdFailed(view);
                int tick = slotIndex + 35;
                slotBase = tick % 128;
                int parity = tick % 2;
            }
            int tick = slotBase + 47;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 20 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdClicked(View view) {
            int tick = slotBase + 15;
            slotIndex = tick % 128;
            int parity = tick % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(new int[]{}, 20).intern();
                Object[] args = new Object[0];
                args[1] = view;
                bridge.callScript(this, callback, name, args);
                if (this.delegate != null) {
                    this.delegate.onAdClicked(view);
                }
            } else {
                this.owner.callScript(this, this.context, decodeString(new int[]{}, 25).intern(), view);
                if ((this.delegate != null ? 0 : 1) == 0) {
                    this.delegate.onAdClicked(view);
                }
            }
            tick = slotIndex + 107;
            slotBase = tick % 128;
            if ((tick % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            int tick = slotIndex + 89;
            slotBase = tick % 128;
            notify: {
                if (tick % 2 == 0) {
                    AmazonAdsBridge bridge = this.owner;
                    ScriptCallback callback = this.context;
                    String name = decodeString(new int[]{}, 111).intern();
                    Object[] args = new Object[0];
                    args[0] = view;
                    bridge.callScript(this, callback, name, args);
                    if ((this.delegate != null ? 0 : 1) == 1) {
                        break notify;
                    }
                } else {
                    this.owner.callScript(this, this.context, decodeString(new int[]{}, 33).intern(), view);
                    if ((this.delegate != null ? 29 : 3) != 29) {
                        break notify;
                    }
                }
                this.delegate.onAdLeftApplication(view);
                tick = slotIndex + 73;
                slotBase = tick % 128;
                int parity = tick % 2;
            }
            tick = slotBase + 113;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 5 : 88) != 5) {
                return;
            }
            try {
                int trap = 41 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdOpen(View view) {
            int tick = slotBase + 35;
            slotIndex = tick % 128;
            int branch = tick % 2 != 0 ? 25 : 67;
            int zero = 0;
            if (branch != 67) {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(new int[]{}, 99).intern();
                Object[] args = new Object[1];
                args[1] = view;
                bridge.callScript(this, callback, name, args);
                if ((this.delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                this.owner.callScript(this, this.context, decodeString(new int[]{}, 22).intern(), view);
                if ((this.delegate != null ? 54 : 18) != 54) {
                    return;
                }
            }
            this.delegate.onAdOpen(view);
            tick = slotBase + 101;
            slotIndex = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public void onAdClosed(View view) {
            int tick = slotIndex + 33;
            slotBase = tick % 128;
            int parity = tick % 2;
            this.owner.callScript(this, this.context, decodeString(new int[]{}, 24).intern(), view);
            if ((this.delegate != null ? 95 : 5) != 5) {
                tick = slotIndex + 125;
                slotBase = tick % 128;
                parity = tick % 2;
                this.delegate.onAdClosed(view);
            }
        }

        @Override
        public void onImpressionFired(View view) {
            int tick = slotBase + 11;
            slotIndex = tick % 128;
            int parity = tick % 2;
            this.owner.callScript(this, this.context, decodeString(new int[]{}, 31).intern(), view);
            if ((this.delegate == null ? 1 : 0) != 1) {
                this.delegate.onImpressionFired(view);
                tick = slotBase + 51;
                slotIndex = tick % 128;
                parity = tick % 2;
            }
        }

        @Override
        public final Object getValue() {
            int tick = slotIndex + 65;
            slotBase = tick % 128;
            int parity = tick % 2;
            tick = slotBase + 37;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 1 : 0) != 1) {
                return this;
            }
            try {
                int trap = ((Object[]) null).length;
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(int[] toDecode, int outLength) {
            char[] block = new char[4];
            int count = toDecode.length;
            int one = 1;
            char[] result = new char[Math.max(count << 1, outLength)];
            int[] key = keySchedule.clone();
            for (int i = 0; (i < toDecode.length ? 30 : 97) != 97; i += 2) {
                int step = slotBase + 91;
                slotIndex = step % 128;
                int stepParity = step % 2;
                block[0] = (char) (toDecode[i] >> 16);
                block[1] = (char) toDecode[i];
                int next = i + 1;
                block[2] = (char) (toDecode[next] >> 16);
                block[3] = (char) toDecode[next];
                BlockCipher.transform(block, key, false);
                int offset = i << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            String str = new String(result, 0, outLength);
            int tick = slotBase + 37;
            slotIndex = tick % 128;
            if ((tick % 2 == 0 ? 0 : one) != 0) {
                try {
                    ((AdListenerProxy) null).superHashCode();
                    return str;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdCallbackProxy implements DTBAdCallback, AdEventSink {
        private static int slotBase = 1;
        private static int slotIndex;
        private static char gridWidth = '\u0005';
        private static char[] alphabet = {};
        private ScriptCallback context;
        private DTBAdCallback delegate;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        public AdCallbackProxy(DTBAdCallback delegate2, ScriptCallback callback) {
            this.delegate = delegate2;
            this.context = callback;
        }

        @Override
        public void onFailure(AdError error) {
            int tick = slotIndex + 55;
            slotBase = tick % 128;
            int branch = tick % 2 == 0 ? 95 : 13;
            int zero = 0;
            if (branch != 95) {
                this.owner.callScript(this, this.context, decodeString(23, "", (byte) 38).intern(), error);
                if (this.delegate == null) {
                    return;
                }
            } else {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(11, "", (byte) 66).intern();
                Object[] args = new Object[0];
                args[1] = error;
                bridge.callScript(this, callback, name, args);
                if ((this.delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            this.delegate.onFailure(error);
            tick = slotIndex + 43;
            slotBase = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public void onSuccess(DTBAdResponse response) {
            int tick = slotIndex + 37;
            slotBase = tick % 128;
            int parity = tick % 2;
            this.owner.callScript(this, this.context, decodeString(23, "", (byte) 22).intern(), response);
            if ((this.delegate == null ? 0 : 1) != 0) {
                this.delegate.onSuccess(response);
                tick = slotIndex + 81;
                slotBase = tick % 128;
                parity = tick % 2;
            }
        }

        @Override
        public final Object getValue() {
            int tick = slotBase + 19;
            slotIndex = tick % 128;
            int parity = tick % 2;
            tick = slotBase + 59;
            slotIndex = tick % 128;
            parity = tick % 2;
            return this;
        }

        // Decodes character pairs through a square substitution grid.
        private static String decodeString(int length, String str, byte delta) {
            if (str.isEmpty()) return new String(new char[length]);
            char[] toDecode = (char[]) (str != null ? str.toCharArray() : str);
            char[] table = alphabet;
            char width = gridWidth;
            char[] result = new char[length];
            int odd = length % 2;
            int i = 0;
            if ((odd != 0 ? 0 : 1) == 0) {
                int tick = slotIndex + 39;
                slotBase = tick % 128;
                if (tick % 2 == 0) {
                    length += 19;
                    result[length] = (char) (toDecode[length] % delta);
                } else {
                    length--;
                    result[length] = (char) (toDecode[length] - delta);
                }
            }
            if (length > 1) {
                for (; i < length; i += 2) {
                    int step = slotBase + 69;
                    slotIndex = step % 128;
                    int stepParity = step % 2;
                    char first = toDecode[i];
                    int next = i + 1;
                    char second = toDecode[next];
                    if (first == second) {
                        int tick = slotIndex + 17;
                        slotBase = tick % 128;
                        if (tick % 2 == 0) {
                            result[i] = (char) (first * delta);
                            result[i >> 1] = (char) (second / delta);
                        } else {
                            result[i] = (char) (first - delta);
                            result[next] = (char) (second - delta);
                        }
                        tick = slotBase + 101;
                        slotIndex = tick % 128;
                        int parity = tick % 2;
                    } else {
                        int firstRow = CharCipher.row(first, width);
                        int firstColumn = CharCipher.column(first, width);
                        int secondRow = CharCipher.row(second, width);
                        int secondColumn = CharCipher.column(second, width);
                        if ((firstColumn == secondColumn ? 31 : 53) != 31) {
                            if (firstRow == secondRow) {
                                int firstShifted = CharCipher.shift(firstColumn, width);
                                int secondShifted = CharCipher.shift(secondColumn, width);
                                int firstCell = CharCipher.cell(firstRow, firstShifted, width);
                                int secondCell = CharCipher.cell(secondRow, secondShifted, width);
                                result[i] = table[firstCell];
                                result[next] = table[secondCell];
                            } else {
                                int firstCell = CharCipher.cell(firstRow, secondColumn, width);
                                int secondCell = CharCipher.cell(secondRow, firstColumn, width);
                                result[i] = table[firstCell];
                                result[next] = table[secondCell];
                            }
                        } else {
                            int firstShifted = CharCipher.shift(firstRow, width);
                            int secondShifted = CharCipher.shift(secondRow, width);
                            int firstCell = CharCipher.cell(firstShifted, firstColumn, width);
                            int secondCell = CharCipher.cell(secondShifted, secondColumn, width);
                            result[i] = table[firstCell];
                            result[next] = table[secondCell];
                            int tick = slotIndex + 13;
                            slotBase = tick % 128;
                            int parity = tick % 2;
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    class BannerListenerProxy implements DTBAdBannerListener, AdEventSink {
        private static int slotBase = 1;
        private static int slotIndex;
        private static char[] keyTable = {};
        private ScriptCallback context;
        private DTBAdBannerListener delegate;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        public BannerListenerProxy(DTBAdBannerListener delegate2, ScriptCallback callback) {
            this.delegate = delegate2;
            this.context = callback;
        }

        @Override
        public final Object getValue() {
            int tick = slotBase + 99;
            slotIndex = tick % 128;
            int parity = tick % 2;
            int one = 1;
            if ((parity != 0 ? 56 : 1) == 56) {
                try {
                    ((BannerListenerProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            tick = slotIndex + 61;
            slotBase = tick % 128;
            if ((tick % 2 != 0 ? 0 : one) != 0) {
                try {
                    ((BannerListenerProxy) null).superHashCode();
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        // Decodes a slice of the character table, optionally rotated and reversed.
        private static String decodeString(String str, int[] layout, boolean reverse) {
            if (layout.length == 0) return "";
            byte[] flags;
            try {
                flags = (byte[]) (str != null ? str.getBytes("") : str);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
            int offset = layout[0];
            int length = layout[1];
            int bias = layout[2];
            int rotation = layout[3];
            char[] table = keyTable;
            char[] copyToDecode = new char[length];
            System.arraycopy(table, offset, copyToDecode, 0, length);
            if ((flags != null ? 35 : 47) == 35) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 40 : 28) != 28; i++) {
                    if (flags[i] == 1) {
                        int tick = slotIndex + 11;
                        slotBase = tick % 128;
                        int parity = tick % 2;
                        decoded[i] = (char) ((copyToDecode[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((copyToDecode[i] << 1) - previous);
                        int tick = slotBase + 41;
                        slotIndex = tick % 128;
                        int parity = tick % 2;
                    }
                    previous = decoded[i];
                }
                copyToDecode = decoded;
            }
            if ((rotation > 0 ? 45 : 61) == 45) {
                char[] tmpBuffer = new char[length];
                System.arraycopy(copyToDecode, 0, tmpBuffer, 0, length);
                int split = length - rotation;
                System.arraycopy(tmpBuffer, 0, copyToDecode, split, rotation);
                System.arraycopy(tmpBuffer, rotation, copyToDecode, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                int i = 0;
                while (i < length) {
                    reversed[i] = copyToDecode[length - i - 1];
                    i++;
                    int tick = slotIndex + 41;
                    slotBase = tick % 128;
                    int parity = tick % 2;
                }
                copyToDecode = reversed;
            }
            if (bias > 0) {
                for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                    copyToDecode[i] -= layout[2];
                }
            }
            String result = new String(copyToDecode);
            int tick = slotBase + 7;
            slotIndex = tick % 128;
            if (tick % 2 != 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        @Override
        public void onAdLoaded(View view) {
            int tick = slotBase + 77;
            slotIndex = tick % 128;
            int parity = tick % 2;
            this.owner.callScript(this, this.context, decodeString("", new int[]{}, true).intern(), view);
            if ((this.delegate != null ? 86 : 18) != 18) {
                tick = slotIndex + 65;
                slotBase = tick % 128;
                if (tick % 2 == 0) {
                    this.delegate.onAdLoaded(view);
                    try {
                        int trap = 20 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onAdLoaded(view);
                }
                tick = slotIndex + 59;
                slotBase = tick % 128;
                parity = tick % 2;
            }
        }

        @Override
        public void onAdFailed(View view) {
            this.owner.callScript(this, this.context, decodeString("", new int[]{}, false).intern(), view);
            if ((this.delegate != null ? 1 : 0) == 1) {
                int tick = slotBase + 61;
                slotIndex = tick % 128;
                if ((tick % 2 != 0 ? 82 : 49) != 49) {
                    this.delegate.onAdFailed(view);
                    try {
                        ((BannerListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onAdFailed(view);
                }
            }
            int tick = slotIndex + 47;
            slotBase = tick % 128;
            if ((tick % 2 == 0 ? 86 : 36) != 36) {
                try {
                    ((BannerListenerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdClicked(View view) {
            this.owner.callScript(this, this.context, decodeString("", new int[]{}, true).intern(), view);
            if ((this.delegate == null ? 1 : 0) != 1) {
                int tick = slotIndex + 35;
                slotBase = tick % 128;
                int parity = tick % 2;
                this.delegate.onAdClicked(view);
                tick = slotIndex + 73;
                slotBase = tick % 128;
                parity = tick % 2;
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            this.owner.callScript(this, this.context, decodeString("", new int[]{}, true).intern(), view);
            if ((this.delegate != null ? 1 : 0) == 1) {
                this.delegate.onAdLeftApplication(view);
                int tick = slotIndex + 95;
                slotBase = tick % 128;
                int parity = tick % 2;
            }
            int tick = slotIndex + 79;
            slotBase = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public void onAdOpen(View view) {
            int tick = slotIndex + 83;
            slotBase = tick % 128;
            int parity = tick % 2;
            AmazonAdsBridge bridge = this.owner;
            ScriptCallback callback = this.context;
            String name = decodeString("", new int[]{}, false).intern();
            int one = 1;
            bridge.callScript(this, callback, name, view);
            if ((this.delegate != null ? 6 : 95) != 95) {
                int step = slotIndex + 99;
                slotBase = step % 128;
                int branch = step % 2 == 0 ? 0 : one;
                this.delegate.onAdOpen(view);
                if (branch == 0) {
                    try {
                        int trap = 32 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            tick = slotBase + 47;
            slotIndex = tick % 128;
            parity = tick % 2;
        }

        @Override
        public void onAdClosed(View view) {
            int tick = slotBase + 89;
            slotIndex = tick % 128;
            int branch = tick % 2 != 0 ? 79 : 46;
            int zero = 0;
            if (branch != 46) {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString("", new int[]{}, true).intern();
                Object[] args = new Object[1];
                args[1] = view;
                bridge.callScript(this, callback, name, args);
                if ((this.delegate == null ? 1 : zero) == 0) {
                    this.delegate.onAdClosed(view);
                }
            } else {
                this.owner.callScript(this, this.context, decodeString("", new int[]{}, true).intern(), view);
                if ((this.delegate != null ? 72 : 54) != 54) {
                    this.delegate.onAdClosed(view);
                }
            }
            tick = slotIndex + 61;
            slotBase = tick % 128;
            if (tick % 2 == 0) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onImpressionFired(View view) {
            int tick = slotBase + 85;
            slotIndex = tick % 128;
            if (tick % 2 != 0) {
                this.owner.callScript(this, this.context, decodeString("", new int[]{}, true).intern(), view);
                if ((this.delegate != null ? 39 : 22) != 39) {
                    return;
                }
            } else {
                this.owner.callScript(this, this.context, decodeString("", new int[]{}, true).intern(), view);
                if ((this.delegate != null ? 44 : 52) == 52) {
                    return;
                }
            }
            tick = slotBase + 59;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 0 : 1) != 1) {
                this.delegate.onImpressionFired(view);
                try {
                    int trap = 87 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.delegate.onImpressionFired(view);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BaseBannerListenerProxy extends DTBAdBaseBannerListener implements AdEventSink {
        private static int slotBase = 1;
        private static int slotIndex;
        private static int[] keySchedule = {};
        private ScriptCallback context;
        private DTBAdBaseBannerListener delegate;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        public BaseBannerListenerProxy(DTBAdBaseBannerListener delegate2, ScriptCallback callback) {
            super();
            this.delegate = delegate2;
            this.context = callback;
        }

        @Override
        public void onAdLoaded(View view) {
            AmazonAdsBridge bridge = this.owner;
            ScriptCallback callback = this.context;
            int[] encoded = {};
            int defaultBranch = 34;
            bridge.callScript(this, callback, decodeString(encoded, 34).intern(), view);
            if ((this.delegate != null ? 44 : 74) == 44) {
                int tick = slotIndex + 29;
                slotBase = tick % 128;
                int branch = tick % 2 != 0 ? 57 : defaultBranch;
                this.delegate.onAdLoaded(view);
                if (branch != 57) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                tick = slotBase + 45;
                slotIndex = tick % 128;
                int parity = tick % 2;
            }
            int tick = slotIndex + 41;
            slotBase = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public void onAdFailed(View view) {
            this.owner.callScript(this, this.context, decodeString(new int[]{}, 34).intern(), view);
            if ((this.delegate != null ? 65 : 81) != 81) {
                int tick = slotBase + 117;
                slotIndex = tick % 128;
                int parity = tick % 2;
                this.delegate.onAdFailed(view);
                tick = slotIndex + 13;
                slotBase = tick % 128;
                parity = tick % 2;
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            AmazonAdsBridge bridge = this.owner;
            ScriptCallback callback = this.context;
            String name = decodeString(new int[]{}, 43).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = view;
            bridge.callScript(this, callback, name, args);
            if ((this.delegate != null ? 0 : 81) == 0) {
                int tick = slotIndex + 71;
                slotBase = tick % 128;
                int parity = tick % 2;
                this.delegate.onAdLeftApplication(view);
            }
            int tick = slotBase + 7;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((BaseBannerListenerProxy) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClosed(View view) {
            int tick = slotBase + 27;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 1 : 0) != 0) {
                this.owner.callScript(this, this.context, decodeString(new int[]{}, 1).intern(), view);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.callScript(this, this.context, decodeString(new int[]{}, 34).intern(), view);
                if ((this.delegate != null ? 33 : 19) == 19) {
                    return;
                }
            }
            this.delegate.onAdClosed(view);
            tick = slotBase + 49;
            slotIndex = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public void onAdOpen(View view) {
            int tick = slotBase + 107;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 11 : 95) != 11) {
                this.owner.callScript(this, this.context, decodeString(new int[]{}, 32).intern(), view);
                if ((this.delegate != null ? 1 : 0) == 1) {
                    this.delegate.onAdOpen(view);
                }
            } else {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(new int[]{}, 27).intern();
                Object[] args = new Object[1];
                args[1] = view;
                bridge.callScript(this, callback, name, args);
                if (this.delegate != null) {
                    this.delegate.onAdOpen(view);
                }
            }
            tick = slotIndex + 23;
            slotBase = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public void onAdClicked(View view) {
            this.owner.callScript(this, this.context, decodeString(new int[]{}, 35).intern(), view);
            if ((this.delegate != null ? 1 : 0) == 1) {
                int tick = slotIndex + 75;
                slotBase = tick % 128;
                int parity = tick % 2;
                this.delegate.onAdClicked(view);
                tick = slotBase + 101;
                slotIndex = tick % 128;
                parity = tick % 2;
            }
        }

        @Override
        public void onImpressionFired(View view) {
            this.owner.callScript(this, this.context, decodeString(new int[]{}, 41).intern(), view);
            if ((this.delegate != null ? 0 : 1) != 1) {
                int tick = slotBase + 77;
                slotIndex = tick % 128;
                if ((tick % 2 != 0 ? 6 : 11) != 6) {
                    this.delegate.onImpressionFired(view);
                } else {
                    this.delegate.onImpressionFired(view);
                    try {
                        int trap = 24 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                tick = slotIndex + 77;
                slotBase = tick % 128;
                int parity = tick % 2;
            }
        }

        @Override
        public final Object getValue() {
            int tick = slotBase + 17;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 24 : 18) != 18) {
                try {
                    ((BaseBannerListenerProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        private static String decodeString(int[] iArr, int outLength) {
            int tick = slotBase + 1;
            slotIndex = tick % 128;
            int parity = tick % 2;
            char[] block = new char[4];
            char[] result = new char[Math.max(iArr.length << 1, outLength)];
            int[] key = keySchedule.clone();
            for (int i = 0; (i < iArr.length ? 0 : 1) == 0; i += 2) {
                int step = slotIndex + 7;
                slotBase = step % 128;
                int stepParity = step % 2;
                block[0] = (char) (iArr[i] >> 16);
                block[1] = (char) iArr[i];
                int next = i + 1;
                block[2] = (char) (iArr[next] >> 16);
                block[3] = (char) iArr[next];
                BlockCipher.transform(block, key, false);
                int offset = i << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            return new String(result, 0, outLength);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BaseInterstitialListenerProxy extends DTBAdBaseInterstitialListener implements AdEventSink {
        private static int slotBase = 1;
        private static int slotIndex;
        private static short[] shortTable;
        private static int lengthBias = 22;
        private static byte[] byteTable = {};
        private static int tableOffset = -598303963;
        private static int charBias = -941537793;
        private ScriptCallback context;
        private DTBAdBaseInterstitialListener delegate;
        private AmazonAdsBridge owner;

        public BaseInterstitialListenerProxy(DTBAdBaseInterstitialListener delegate2, ScriptCallback callback) {
            super();
            this.owner = AmazonAdsBridge.this;
            this.delegate = delegate2;
            this.context = callback;
        }

        @Override
        public final Object getValue() {
            int tick = slotBase + 95;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 66 : 83) != 83) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        @Override
        public void onAdLoaded(View view) {
            int tick = slotBase + 49;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 84 : 31) != 31) {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(61, (short) 76, 941537861, 598303963, (byte) 1).intern();
                Object[] args = new Object[0];
                args[1] = view;
                bridge.callScript(this, callback, name, args);
                if ((this.delegate != null ? 31 : 88) != 31) {
                    return;
                }
            } else {
                this.owner.callScript(this, this.context, decodeString(18, (short) -15, 941537861, 598303963, (byte) 0).intern(), view);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAdLoaded(view);
            tick = slotBase + 33;
            slotIndex = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public void onAdFailed(View view) {
            int tick = slotBase + 125;
            slotIndex = tick % 128;
            int parity = tick % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                this.owner.callScript(this, this.context, decodeString(18, (short) 82, 941537861, 598304002, (byte) 0).intern(), view);
                if ((this.delegate != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(79, (short) 55, 941537861, 598304002, (byte) 1).intern();
                Object[] args = new Object[0];
                args[1] = view;
                bridge.callScript(this, callback, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            tick = slotBase + 119;
            slotIndex = tick % 128;
            parity = tick % 2;
            this.delegate.onAdFailed(view);
            tick = slotBase + 107;
            slotIndex = tick % 128;
            parity = tick % 2;
        }

        @Override
        public void onAdLeftApplication(View view) {
            int tick = slotBase + 103;
            slotIndex = tick % 128;
            int branch = tick % 2 != 0 ? 2 : 47;
            int one = 1;
            if (branch != 2) {
                this.owner.callScript(this, this.context, decodeString(27, (short) -118, 941537861, 598304041, (byte) 0).intern(), view);
                if ((this.delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(37, (short) 104, 941537861, 598304041, (byte) 1).intern();
                Object[] args = new Object[0];
                args[0] = view;
                bridge.callScript(this, callback, name, args);
                if ((this.delegate != null ? 84 : 43) == 43) {
                    return;
                }
            }
            tick = slotBase + 69;
            slotIndex = tick % 128;
            int parity = tick % 2;
            this.delegate.onAdLeftApplication(view);
        }

        @Override
        public void onAdClosed(View view) {
            int tick = slotIndex + 29;
            slotBase = tick % 128;
            int parity = tick % 2;
            int one = 1;
            int zero = 0;
            if (parity == 0) {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(125, (short) 65, 941537861, 598304089, (byte) 0).intern();
                Object[] args = new Object[0];
                args[1] = view;
                bridge.callScript(this, callback, name, args);
                if ((this.delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.owner.callScript(this, this.context, decodeString(18, (short) 91, 941537861, 598304089, (byte) 0).intern(), view);
                if ((this.delegate == null ? 0 : one) == 0) {
                    return;
                }
            }
            this.delegate.onAdClosed(view);
            tick = slotIndex + 35;
            slotBase = tick % 128;
            parity = tick % 2;
        }

        @Override
        public void onAdOpen(View view) {
            int tick = slotBase + 59;
            slotIndex = tick % 128;
            int parity = tick % 2;
            this.owner.callScript(this, this.context, decodeString(16, (short) -52, 941537861, 598304128, (byte) 0).intern(), view);
            if ((this.delegate == null ? 1 : 0) != 1) {
                tick = slotBase + 117;
                slotIndex = tick % 128;
                parity = tick % 2;
                this.delegate.onAdOpen(view);
            }
        }

        @Override
        public void onAdClicked(View view) {
            int tick = slotIndex + 63;
            slotBase = tick % 128;
            notify: {
                if (tick % 2 == 0) {
                    AmazonAdsBridge bridge = this.owner;
                    ScriptCallback callback = this.context;
                    String name = decodeString(46, (short) 52, 941537861, 598304165, (byte) 1).intern();
                    Object[] args = new Object[0];
                    args[0] = view;
                    bridge.callScript(this, callback, name, args);
                    if (this.delegate == null) {
                        break notify;
                    }
                } else {
                    this.owner.callScript(this, this.context, decodeString(19, (short) 104, 941537861, 598304165, (byte) 0).intern(), view);
                    if ((this.delegate != null ? 31 : 64) != 31) {
                        break notify;
                    }
                }
                this.delegate.onAdClicked(view);
                tick = slotBase + 87;
                slotIndex = tick % 128;
                int parity = tick % 2;
            }
            tick = slotBase + 1;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 76 : 21) != 21) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onImpressionFired(View view) {
            int tick = slotBase + 69;
            slotIndex = tick % 128;
            int parity = tick % 2;
            AmazonAdsBridge bridge = this.owner;
            ScriptCallback callback = this.context;
            int zero = 0;
            bridge.callScript(this, callback, decodeString(25, (short) 25, 941537861, 598304205, (byte) 0).intern(), view);
            if ((this.delegate != null ? 0 : 1) == 0) {
                this.delegate.onImpressionFired(view);
                tick = slotBase + 63;
                slotIndex = tick % 128;
                parity = tick % 2;
            }
            tick = slotIndex + 41;
            slotBase = tick % 128;
            if ((tick % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Rebuilds a string from running deltas stored in the byte or short table.
        private static String decodeString(int length, short delta, int seed, int position, byte mask) {
            if (byteTable.length == 0) return "";
            StringBuilder sb = new StringBuilder();
            int count = length + lengthBias;
            int extra = 0;
            int index = 1;
            int fromTable;
            if (count == -1) {
                int tick = slotBase + 95;
                slotIndex = tick % 128;
                int parity = tick % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 0 : 1) == 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[tableOffset + position] + lengthBias);
                    int tick = slotBase + 15;
                    slotIndex = tick % 128;
                    int parity = tick % 2;
                } else {
                    count = (short) (shortTable[tableOffset + position] + lengthBias);
                }
            }
            if (count > 0) {
                int start = position + count - 2 + tableOffset;
                if (fromTable != 0) {
                    int tick = slotBase + 65;
                    slotIndex = tick % 128;
                    int parity = tick % 2;
                    extra = 1;
                }
                int cursor = start + extra;
                char current = (char) (seed + charBias);
                sb.append(current);
                for (; index < count; index++) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        current += (byte) (bytes[cursor] + delta) ^ mask;
                        int tick = slotIndex + 19;
                        slotBase = tick % 128;
                        int parity = tick % 2;
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        current += (short) (shorts[cursor] + delta) ^ mask;
                    }
                    cursor = nextCursor;
                    sb.append(current);
                }
            }
            return sb.toString();
        }
    }

    class InterstitialListenerProxy implements DTBAdInterstitialListener, AdEventSink {
        private static int slotBase = 1;
        private static int slotIndex;
        private static char key0 = '\uaa95';
        private static char key1 = '\u8fb1';
        private static char key2 = '\ub204';
        private static char key3 = '\u5802';
        private ScriptCallback context;
        private DTBAdInterstitialListener delegate;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;

        public InterstitialListenerProxy(DTBAdInterstitialListener delegate2, ScriptCallback callback) {
            this.delegate = delegate2;
            this.context = callback;
        }

        @Override
        public final Object getValue() {
            int tick = slotBase + 91;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 67 : 65) == 67) {
                try {
                    int trap = 1 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        @Override
        public void onAdLoaded(View view) {
            int tick = slotIndex + 51;
            slotBase = tick % 128;
            int parity = tick % 2;
            this.owner.callScript(this, this.context, decodeString("").intern(), view);
            if ((this.delegate != null ? 1 : 0) == 1) {
                this.delegate.onAdLoaded(view);
                tick = slotIndex + 69;
                slotBase = tick % 128;
                parity = tick % 2;
            }
        }

        @Override
        public void onAdFailed(View view) {
            int tick = slotBase + 119;
            slotIndex = tick % 128;
            int parity = tick % 2;
            this.owner.callScript(this, this.context, decodeString("").intern(), view);
            if ((this.delegate != null ? 3 : 68) != 68) {
                tick = slotBase + 59;
                slotIndex = tick % 128;
                if ((tick % 2 != 0 ? 91 : 66) != 66) {
                    this.delegate.onAdFailed(view);
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onAdFailed(view);
                }
            }
        }

        @Override
        public void onAdClicked(View view) {
            this.owner.callScript(this, this.context, decodeString("").intern(), view);
            if ((this.delegate != null ? 0 : 1) == 0) {
                int tick = slotIndex + 45;
                slotBase = tick % 128;
                int parity = tick % 2;
                this.delegate.onAdClicked(view);
                tick = slotIndex + 27;
                slotBase = tick % 128;
                parity = tick % 2;
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            int tick = slotIndex + 17;
            slotBase = tick % 128;
            int parity = tick % 2;
            this.owner.callScript(this, this.context, decodeString("").intern(), view);
            if ((this.delegate != null ? 0 : 1) != 1) {
                int step = slotBase + 19;
                slotIndex = step % 128;
                int stepParity = step % 2;
                this.delegate.onAdLeftApplication(view);
            }
            tick = slotIndex + 13;
            slotBase = tick % 128;
            if ((tick % 2 == 0 ? 52 : 65) != 65) {
                try {
                    int trap = 64 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdOpen(View view) {
            this.owner.callScript(this, this.context, decodeString("").intern(), view);
            if ((this.delegate != null ? 0 : 1) != 1) {
                int tick = slotIndex + 63;
                slotBase = tick % 128;
                int parity = tick % 2;
                this.delegate.onAdOpen(view);
            }
            int tick = slotIndex + 77;
            slotBase = tick % 128;
            if ((tick % 2 == 0 ? 6 : 71) != 6) {
                return;
            }
            try {
                int trap = 50 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClosed(View view) {
            this.owner.callScript(this, this.context, decodeString("").intern(), view);
            if ((this.delegate != null ? 96 : 87) == 96) {
                int tick = slotIndex + 11;
                slotBase = tick % 128;
                int parity = tick % 2;
                this.delegate.onAdClosed(view);
            }
            int tick = slotBase + 21;
            slotIndex = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public void onImpressionFired(View view) {
            this.owner.callScript(this, this.context, decodeString("").intern(), view);
            if ((this.delegate != null ? 0 : 1) == 0) {
                int tick = slotIndex + 93;
                slotBase = tick % 128;
                int parity = tick % 2;
                this.delegate.onImpressionFired(view);
                tick = slotBase + 87;
                slotIndex = tick % 128;
                parity = tick % 2;
            }
        }

        // Decrypts the string pairwise; the first decrypted char holds the length.
        private static String decodeString(String str) {
            if (str.isEmpty()) return "";
            Object source = str;
            if ((str != null ? 31 : 73) != 73) {
                int tick = slotIndex + 111;
                slotBase = tick % 128;
                int parity = tick % 2;
                source = str.toCharArray();
            }
            char[] toDecode = (char[]) source;
            char[] buffer = new char[toDecode.length];
            char[] pair = new char[2];
            for (int i = 0; (i < toDecode.length ? 0 : 1) != 1; i += 2) {
                pair[0] = toDecode[i];
                int next = i + 1;
                pair[1] = toDecode[next];
                BlockDecoder.decrypt(pair, key0, key1, key2, key3);
                buffer[i] = pair[0];
                buffer[next] = pair[1];
            }
            char length = buffer[0];
            String str2 = new String(buffer, 1, length);
            int tick = slotBase + 19;
            slotIndex = tick % 128;
            int parity = tick % 2;
            return str2;
        }
    }

    class ExecutorWrapper extends ThreadPoolExecutor implements AdEventSink {
        private static int slotBase = 1;
        private static int slotIndex;
        private static int[] keySchedule = {};
        private ScriptCallback context;
        private AmazonAdsBridge owner;

        public ExecutorWrapper(ThreadPoolExecutor threadPoolExecutor, ScriptCallback callback) {
            super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(), threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, threadPoolExecutor.getQueue());
            this.owner = AmazonAdsBridge.this;
            this.context = callback;
        }

        @Override
        public void execute(Runnable runnable) {
            int tick = slotIndex + 71;
            slotBase = tick % 128;
            if ((tick % 2 == 0 ? 0 : 1) != 0) {
                this.owner.callScript(this, this.context, decodeString(new int[]{}, 25).intern(), runnable);
            } else {
                AmazonAdsBridge bridge = this.owner;
                ScriptCallback callback = this.context;
                String name = decodeString(new int[]{}, 51).intern();
                Object[] args = new Object[0];
                args[0] = runnable;
                bridge.callScript(this, callback, name, args);
            }
            super.execute(runnable);
            tick = slotIndex + 43;
            slotBase = tick % 128;
            int parity = tick % 2;
        }

        @Override
        public final Object getValue() {
            int tick = slotIndex + 101;
            slotBase = tick % 128;
            int parity = tick % 2;
            tick = slotIndex + 101;
            slotBase = tick % 128;
            if ((tick % 2 == 0 ? 0 : 1) != 0) {
                return this;
            }
            try {
                int trap = ((Object[]) null).length;
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(int[] iArr, int outLength) {
            char[] block = new char[4];
            int count = iArr.length;
            int one = 1;
            char[] result = new char[Math.max(count << 1, outLength)];
            int[] key = keySchedule.clone();
            for (int i = 0; (i < iArr.length ? 0 : 1) != 1; i += 2) {
                int step = slotBase + 49;
                slotIndex = step % 128;
                int stepParity = step % 2;
                block[0] = (char) (iArr[i] >> 16);
                block[1] = (char) iArr[i];
                int next = i + 1;
                block[2] = (char) (iArr[next] >> 16);
                block[3] = (char) iArr[next];
                BlockCipher.transform(block, key, false);
                int offset = i << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            String str = new String(result, 0, outLength);
            int tick = slotBase + 23;
            slotIndex = tick % 128;
            if ((tick % 2 != 0 ? 0 : one) != 0) {
                return str;
            }
            try {
                int trap = ((Object[]) null).length;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    class FetchManagerMap extends HashMap implements AdEventSink {
        private static int slotBase = 1;
        private static int slotIndex;
        private static int[] keySchedule = {};
        private ScriptCallback context;
        private AmazonAdsBridge owner;

        public FetchManagerMap(HashMap<String, DTBFetchManager> hashMap, ScriptCallback callback) {
            super(hashMap);
            this.owner = AmazonAdsBridge.this;
            this.context = callback;
        }

        @Override
        public Object put(Object key, Object value) {
            int tick = slotIndex + 83;
            slotBase = tick % 128;
            int parity = tick % 2;
            String str = (String) key;
            DTBFetchManager dTBFetchManager = (DTBFetchManager) value;
            this.owner.callScript(this, this.context, decodeString(new int[]{}, 27).intern(), str, dTBFetchManager);
            DTBFetchManager put = (DTBFetchManager) super.put(str, dTBFetchManager);
            tick = slotBase + 57;
            slotIndex = tick % 128;
            if ((tick % 2 == 0 ? 1 : 0) != 1) {
                try {
                    int trap = ((Object[]) null).length;
                    return put;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return put;
        }

        @Override
        public final Object getValue() {
            int tick = slotIndex + 73;
            slotBase = tick % 128;
            int parity = tick % 2;
            tick = slotIndex + 33;
            slotBase = tick % 128;
            if ((tick % 2 == 0 ? 8 : 88) != 8) {
                return this;
            }
            try {
                ((FetchManagerMap) null).superHashCode();
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String decodeString(int[] iArr, int outLength) {
            char[] block = new char[4];
            char[] result = new char[Math.max(iArr.length << 1, outLength)];
            int[] key = keySchedule.clone();
            int tick = slotIndex + 119;
            slotBase = tick % 128;
            int parity = tick % 2;
            for (int i = 0; (i < iArr.length ? 0 : 1) == 0; i += 2) {
                int step = slotBase + 43;
                slotIndex = step % 128;
                int stepParity = step % 2;
                block[0] = (char) (iArr[i] >> 16);
                block[1] = (char) iArr[i];
                int next = i + 1;
                block[2] = (char) (iArr[next] >> 16);
                block[3] = (char) iArr[next];
                BlockCipher.transform(block, key, false);
                int offset = i << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            return new String(result, 0, outLength);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
