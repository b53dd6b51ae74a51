package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// The step counters and the branches that deliberately throw are part of the protected control flow.
public abstract class HyprMXAdapter extends ScriptBridge {
    static int opCounter = 1;
    static int opIndex = 0;
    private static long charKey;
    private static char[] charTable;

    static {
        try {
            char[] chars = new char[991];
            ByteBuffer.allocate(2 * 991).asCharBuffer().get(chars, 0, 991);
            charTable = chars;
            charKey = -4189688338570589991L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    HyprMXAdapter(String version, IAgent agent) {
        super(version, agent);
    }

    @Override
    public final String getSdkVersion() {
        int step = opIndex + 77;
        opCounter = step % 128;
        String version = null;
        String fieldValue;
        try {
            fieldValue = (String) BuildConfig.class.getDeclaredField(decodeString('\u0000', 0, 12).intern()).get(null);
        } catch (Exception exc) {
            try {
                version = getAgent().getFirstString(BuildConfig.class, decodeString('\ufe5a', 12, 12).intern());
            } catch (Exception exc2) {
            }
            return version;
        }
        step = opIndex + 15;
        opCounter = step % 128;
        if (step % 2 != 0) {
            return fieldValue;
        }
        int trap = ((Object[]) null).length;
        return fieldValue;
    }

    @Override
    Class findClassImpl(String className) {
        int index = -1;
        int step;
        switch (className.hashCode()) {
            case -2115661176:
                if (className.equals(decodeString('\u0000', 438, 30).intern())) {
                    index = 11;
                }
                break;
            case -2082076211:
                if (className.equals(decodeString('\u0000', 720, 28).intern())) {
                    index = 24;
                }
                break;
            case -1983556162:
                if (className.equals(decodeString('\u0000', 748, 28).intern())) {
                    index = 25;
                }
                break;
            case -1783324338:
                if (className.equals(decodeString('\u4671', 156, 54).intern())) {
                    index = 4;
                }
                break;
            case -1711062568:
                if (className.equals(decodeString('\uf3b8', 40, 31).intern())) {
                    step = opIndex + 57;
                    opCounter = step % 128;
                    index = 1;
                }
                break;
            case -1632261541:
                if (className.equals(decodeString('\u0000', 591, 13).intern())) {
                    step = opIndex + 107;
                    opCounter = step % 128;
                    index = step % 2 == 0 ? 113 : 18;
                }
                break;
            case -1625751435:
                if (className.equals(decodeString('\u0000', 325, 65).intern())) {
                    step = opCounter + 15;
                    opIndex = step % 128;
                    index = 8;
                }
                break;
            case -1531986516:
                if (className.equals(decodeString('\ue797', 776, 29).intern())) {
                    index = 26;
                }
                break;
            case -1429076201:
                if (className.equals(decodeString('\u0000', 563, 28).intern())) {
                    step = opIndex + 23;
                    opCounter = step % 128;
                    index = 17;
                }
                break;
            case -1345825871:
                if (className.equals(decodeString('\u9690', 24, 16).intern())) {
                    index = 0;
                }
                break;
            case -1289932600:
                if (className.equals(decodeString('\u0000', 484, 16).intern())) {
                    index = 13;
                }
                break;
            case -1102538544:
                if (className.equals(decodeString('\u0000', 674, 26).intern())) {
                    index = 22;
                }
                break;
            case -1056910325:
                if (className.equals(decodeString('\u0000', 71, 63).intern())) {
                    index = 2;
                }
                break;
            case -793729563:
                if (className.equals(decodeString('\u5361', 134, 22).intern())) {
                    index = 3;
                }
                break;
            case -684201479:
                if (className.equals(decodeString('\uf133', 700, 20).intern())) {
                    index = 23;
                }
                break;
            case -411143178:
                if (className.equals(decodeString('\u0000', 235, 57).intern())) {
                    index = 6;
                }
                break;
            case -58290677:
                if (className.equals(decodeString('\u7395', 414, 24).intern())) {
                    index = 10;
                    step = opIndex + 33;
                    opCounter = step % 128;
                }
                break;
            case -48720897:
                if (className.equals(decodeString('\uffbe', 210, 25).intern())) {
                    index = 5;
                }
                break;
            case 9755866:
                if (className.equals(decodeString('\u0000', 623, 27).intern())) {
                    index = 20;
                }
                break;
            case 748493318:
                if (className.equals(decodeString('\u0000', 604, 19).intern())) {
                    step = opCounter + 75;
                    opIndex = step % 128;
                    index = 19;
                }
                break;
            case 902272186:
                if (className.equals(decodeString('\u0000', 538, 25).intern())) {
                    step = opCounter + 113;
                    opIndex = step % 128;
                    index = step % 2 == 0 ? 16 : 123;
                }
                break;
            case 1056638846:
                if (className.equals(decodeString('\u0000', 292, 33).intern())) {
                    index = 7;
                }
                break;
            case 1527993897:
                if (className.equals(decodeString('\u4bd0', 468, 16).intern())) {
                    index = 12;
                }
                break;
            case 1564846544:
                if (className.equals(decodeString('\u0ed8', 390, 24).intern())) {
                    step = opIndex + 85;
                    opCounter = step % 128;
                    index = 9;
                }
                break;
            case 1575934042:
                if (className.equals(decodeString('\u0000', 650, 24).intern())) {
                    index = 21;
                }
                break;
            case 1663517499:
                if (className.equals(decodeString('\u0000', 805, 30).intern())) {
                    index = 27;
                }
                break;
            case 1775126662:
                if (className.equals(decodeString('\ue990', 500, 13).intern())) {
                    step = opCounter + 49;
                    opIndex = step % 128;
                    index = 14;
                }
                break;
            case 1872662391:
                if (className.equals(decodeString('\u0000', 513, 25).intern())) {
                    index = 15;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14:
                return WebTrafficObject.WebTrafficURL.class;
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                step = opIndex + 95;
                opCounter = step % 128;
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            case 25:
                return OfferHandlerListenerWrapper.class;
            case 26:
                return WebClientListenerWrapper.class;
            case 27:
                return SkipListenerWrapper.class;
            default:
                return null;
        }
    }

    @Override
    Map<String, ScriptBridge.BridgeHandler> createHandlers() {
        Map<String, ScriptBridge.BridgeHandler> result = new HashMap<>();
        result.put(decodeString('\ue4a7', 835, 23).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return getUrls((WebTrafficObject) args.get(0));
            }
        });
        result.put(decodeString('\u0000', 858, 28).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return getClickThroughUrl((OfferCacheEntity) args.get(0));
            }
        });
        HyprMXAdapter adapter = this;
        result.put(decodeString('\u0000', 886, 34).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return newOfferHandlerWrapper(adapter, (OfferViewerHandler.OfferViewerHandlerListener) args.get(0), context);
            }
        });
        result.put(decodeString('\u676d', 920, 35).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return newWebClientWrapper(adapter, (HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), context);
            }
        });
        result.put(decodeString('\u78c8', 955, 36).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback context) {
                return newSkipWrapper(adapter, (HyprMXSkipController.Listener) args.get(0), context);
            }
        });
        int step = opIndex + 109;
        opCounter = step % 128;
        return result;
    }

    static List getUrls(WebTrafficObject object) {
        int step = opIndex + 15;
        opCounter = step % 128;
        List urls = object.urls;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return urls;
    }

    static String getClickThroughUrl(OfferCacheEntity entity) {
        int step = opCounter + 77;
        opIndex = step % 128;
        String clickThroughUrl = entity.clickThroughUrl;
        step = opIndex + 81;
        opCounter = step % 128;
        if (step % 2 == 0) {
            ((HyprMXAdapter) null).superHashCode();
        }
        return clickThroughUrl;
    }

    static OfferHandlerListenerWrapper newOfferHandlerWrapper(HyprMXAdapter adapter, OfferViewerHandler.OfferViewerHandlerListener listener, ScriptCallback context) {
        OfferHandlerListenerWrapper wrapper = adapter.new OfferHandlerListenerWrapper(listener, context);
        int step = opCounter + 67;
        opIndex = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return wrapper;
    }

    static WebClientListenerWrapper newWebClientWrapper(HyprMXAdapter adapter, HyprMXWebViewClient.HyprMXWebViewClientListener listener, ScriptCallback context) {
        WebClientListenerWrapper wrapper = adapter.new WebClientListenerWrapper(listener, context);
        int step = opCounter + 75;
        opIndex = step % 128;
        return wrapper;
    }

    static SkipListenerWrapper newSkipWrapper(HyprMXAdapter adapter, HyprMXSkipController.Listener listener, ScriptCallback context) {
        SkipListenerWrapper wrapper = adapter.new SkipListenerWrapper(listener, context);
        int step = opCounter + 17;
        opIndex = step % 128;
        if (step % 2 == 0) {
            return wrapper;
        }
        ((HyprMXAdapter) null).superHashCode();
        return wrapper;
    }

    private static String decodeString(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int step = opIndex + 69;
            opCounter = step % 128;
            chars[i] = (char) (charTable[offset + i] ^ i * charKey ^ key);
        }
        String result = new String(chars);
        int step = opCounter + 67;
        opIndex = step % 128;
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class PlacementAdapter extends HyprMXAdapter {
        static int counterP = 1;
        static int indexP;
        private static char[] keyCharsP = new char[235];
        private static long keyLongP = 5058724899528898028L;

        public PlacementAdapter(String version, IAgent agent) {
            super(version, agent);
        }

        @Override
        final Class findClassImpl(String className) {
            int index = -1;
            int step;
            switch (className.hashCode()) {
                case -2118473762:
                    if (className.equals(decodeString('\ub979', 48, 6).intern())) {
                        index = 4;
                    }
                    break;
                case -2060981001:
                    if (className.equals(decodeString('\u4dda', 15, 16).intern())) {
                        step = counterP + 37;
                        indexP = step % 128;
                        index = 2;
                    }
                    break;
                case -352824194:
                    if (className.equals(decodeString('\u680a', 31, 17).intern())) {
                        step = counterP + 61;
                        indexP = step % 128;
                        index = 3;
                    }
                    break;
                case 2115:
                    if (className.equals(decodeString('\u0000', 13, 2).intern())) {
                        index = 1;
                    }
                    break;
                case 99044255:
                    if (className.equals(decodeString('\u018b', 0, 13).intern())) {
                        step = counterP + 45;
                        indexP = step % 128;
                        index = 0;
                    }
                    break;
                case 217655834:
                    if (className.equals(decodeString('\u0000', 54, 16).intern())) {
                        index = 5;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return PlacementType.class;
                case 1:
                    return Ad.class;
                case 2:
                    step = counterP + 105;
                    indexP = step % 128;
                    if (step % 2 != 0) {
                        int trap = ((Object[]) null).length;
                    }
                    return DependencyHolder.class;
                case 3:
                    return PreloadedVastData.class;
                case 4:
                    return HyprMX.class;
                case 5:
                    return HyprMXController.class;
                default:
                    return super.findClassImpl(className);
            }
        }

        @Override
        final Map<String, ScriptBridge.BridgeHandler> createHandlers() {
            Map<String, ScriptBridge.BridgeHandler> result = super.createHandlers();
            result.put(decodeString('\u2342', 70, 9).intern(), new ScriptBridge.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback context) {
                    return getAdType((Ad) args.get(0));
                }
            });
            result.put(decodeString('\ud4d8', 79, 20).intern(), new ScriptBridge.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback context) {
                    return toPlacementType((String) args.get(0));
                }
            });
            result.put(decodeString('\u3f9c', 99, 27).intern(), new ScriptBridge.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback context) {
                    return getDependencyHolder();
                }
            });
            result.put(decodeString('\u0000', 126, 16).intern(), new ScriptBridge.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback context) {
                    return getDistributorId((DependencyHolder) args.get(0));
                }
            });
            result.put(decodeString('\u0000', 142, 22).intern(), new ScriptBridge.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback context) {
                    return getPlacementController((HyprMXController) args.get(0));
                }
            });
            result.put(decodeString('\u0000', 164, 16).intern(), new ScriptBridge.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback context) {
                    return getPreloadedData((DependencyHolder) args.get(0));
                }
            });
            result.put(decodeString('\u0000', 180, 13).intern(), new ScriptBridge.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback context) {
                    return getParameters((PreloadedVastData) args.get(0));
                }
            });
            int step = counterP + 81;
            indexP = step % 128;
            return result;
        }

        static String getAdType(Ad ad) {
            int step = counterP + 25;
            indexP = step % 128;
            String type = ad.type;
            if (step % 2 != 0) {
                ((PlacementAdapter) null).superHashCode();
            }
            step = indexP + 67;
            counterP = step % 128;
            if (step % 2 != 0) {
                return type;
            }
            int trap = 37 / 0;
            return type;
        }

        static Object toPlacementType(String name) {
            int index = -1;
            int step;
            switch (name.hashCode()) {
                case -1617199657:
                    if (name.equals(decodeString('\u6e25', 213, 7).intern())) {
                        index = 2;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decodeString('\u0000', 201, 12).intern())) {
                        index = 1;
                    }
                    break;
                case -65580248:
                    if (name.equals(decodeString('\u091d', 220, 15).intern())) {
                        step = indexP + 79;
                        counterP = step % 128;
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeString('\ud968', 193, 8).intern())) {
                        step = indexP + 57;
                        counterP = step % 128;
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return PlacementType.REWARDED;
                case 1:
                    step = indexP + 107;
                    counterP = step % 128;
                    if (step % 2 == 0) {
                        int trap = 92 / 0;
                    }
                    return PlacementType.INTERSTITIAL;
                case 2:
                    return PlacementType.INVALID;
                case 3:
                    return PlacementType.NOT_INITIALIZED;
                default:
                    return null;
            }
        }

        static DependencyHolder getDependencyHolder() {
            int step = counterP + 69;
            indexP = step % 128;
            DependencyHolder holder = DependencyHolder.INSTANCE;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            step = counterP + 45;
            indexP = step % 128;
            return holder;
        }

        static String getDistributorId(DependencyHolder holder) {
            int step = indexP + 75;
            counterP = step % 128;
            String distributorId = holder.getDistributorId();
            step = counterP + 45;
            indexP = step % 128;
            return distributorId;
        }

        static PlacementController getPlacementController(HyprMXController controller) {
            int step = indexP + 55;
            counterP = step % 128;
            PlacementController placementController = controller.getPlacementController();
            step = indexP + 99;
            counterP = step % 128;
            if (step % 2 != 0) {
                return placementController;
            }
            int trap = ((Object[]) null).length;
            return placementController;
        }

        static PreloadedVastData getPreloadedData(DependencyHolder holder) {
            int step = indexP + 79;
            counterP = step % 128;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            step = counterP + 81;
            indexP = step % 128;
            if (step % 2 == 0) {
                return preloadedData;
            }
            int trap = 19 / 0;
            return preloadedData;
        }

        static JSONObject getParameters(PreloadedVastData data) {
            int step = indexP + 89;
            counterP = step % 128;
            JSONObject parameters = data.getParameters();
            if (step % 2 == 0) {
                int trap = 19 / 0;
            }
            return parameters;
        }

        private static String decodeString(char key, int offset, int length) {
            int step = indexP + 115;
            counterP = step % 128;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                step = indexP + 5;
                counterP = step % 128;
                chars[i] = (char) (keyCharsP[offset + i] ^ i * keyLongP ^ key);
            }
            String result = new String(chars);
            step = counterP + 117;
            indexP = step % 128;
            if (step % 2 == 0) {
                return result;
            }
            int trap = 29 / 0;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class HelperAdapter extends HyprMXAdapter {
        private static char keyCharH = '\u648a';
        private static long keyLongH;
        private static int keyIntH;
        static int indexH;
        static int counterH = 1;

        public HelperAdapter(String version, IAgent agent) {
            super(version, agent);
        }

        @Override
        final Class findClassImpl(String className) {
            int index = -1;
            int hashCode = className.hashCode();
            if (hashCode != 76098108) {
                if (hashCode == 1596441900 && className.equals(decodeString("", '\0', "\0\0\0\0",
                        "", 0).intern())) {
                    int step = indexH + 69;
                    counterH = step % 128;
                    index = 0;
                }
            } else if (className.equals(decodeString("", '\u79b4', "\0\0\0\0",
                    "", -2133490939).intern())) {
                index = 1;
            }
            if (index == 0) {
                return HyprMXHelper.class;
            }
            if (index == 1) {
                int step = counterH + 39;
                indexH = step % 128;
                return Offer.class;
            }
            return super.findClassImpl(className);
        }

        @Override
        final Map<String, ScriptBridge.BridgeHandler> createHandlers() {
            Map<String, ScriptBridge.BridgeHandler> result = super.createHandlers();
            result.put(decodeString("", '\0', "\0\0\0\0",
                    "", 0).intern(),
                    new ScriptBridge.BridgeHandler() {
                        @Override
                        public final Object handle(List<Object> args, ScriptCallback context) {
                            return getOfferType((Offer) args.get(0));
                        }
                    });
            result.put(decodeString("", '\u3a4b', "\0\0\0\0",
                    "",
                    1251159148).intern(), new ScriptBridge.BridgeHandler() {
                        @Override
                        public final Object handle(List<Object> args, ScriptCallback context) {
                            return getRewardQuantity((Offer) args.get(0));
                        }
                    });
            result.put(decodeString("", '\u1136', "\0\0\0\0",
                    "", 1575984955)
                    .intern(), new ScriptBridge.BridgeHandler() {
                        @Override
                        public final Object handle(List<Object> args, ScriptCallback context) {
                            return getRewardText((Offer) args.get(0));
                        }
                    });
            result.put(decodeString("", '\u4907', "\0\0\0\0",
                    "",
                    0).intern(), new ScriptBridge.BridgeHandler() {
                        @Override
                        public final Object handle(List<Object> args, ScriptCallback context) {
                            return getDistributorId((HyprMXHelper) args.get(0));
                        }
                    });
            result.put(decodeString("", '\uc5d3', "\0\0\0\0",
                    "", -161185843)
                    .intern(), new ScriptBridge.BridgeHandler() {
                        @Override
                        public final Object handle(List<Object> args, ScriptCallback context) {
                            return getPropertyId((HyprMXHelper) args.get(0));
                        }
                    });
            result.put(decodeString("", '\0', "\0\0\0\0",
                    "",
                    -1599518593).intern(), new ScriptBridge.BridgeHandler() {
                        @Override
                        public final Object handle(List<Object> args, ScriptCallback context) {
                            return getHelperInstance();
                        }
                    });
            int step = counterH + 107;
            indexH = step % 128;
            if (step % 2 != 0) {
                int trap = 3 / 0;
            }
            return result;
        }

        static String getOfferType(Offer offer) {
            int step = indexH + 105;
            counterH = step % 128;
            String type = offer.type;
            if (step % 2 == 0) {
                ((HelperAdapter) null).superHashCode();
            }
            return type;
        }

        static int getRewardQuantity(Offer offer) {
            int step = counterH + 19;
            indexH = step % 128;
            int rewardQuantity = offer.getRewardQuantity();
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            step = counterH + 39;
            indexH = step % 128;
            if (step % 2 == 0) {
                return rewardQuantity;
            }
            int trap = 51 / 0;
            return rewardQuantity;
        }

        static String getRewardText(Offer offer) {
            int step = counterH + 55;
            indexH = step % 128;
            String rewardText = offer.getRewardText();
            step = counterH + 43;
            indexH = step % 128;
            if (step % 2 == 0) {
                return rewardText;
            }
            ((HelperAdapter) null).superHashCode();
            return rewardText;
        }

        static String getDistributorId(HyprMXHelper helper) {
            int step = counterH + 33;
            indexH = step % 128;
            String distributorId = helper.getDistributorId();
            step = counterH + 65;
            indexH = step % 128;
            return distributorId;
        }

        static String getPropertyId(HyprMXHelper helper) {
            int step = indexH + 39;
            counterH = step % 128;
            String propertyId = helper.getPropertyId();
            if (step % 2 == 0) {
                ((HelperAdapter) null).superHashCode();
            }
            return propertyId;
        }

        static HyprMXHelper getHelperInstance() {
            int step = counterH + 109;
            indexH = step % 128;
            HyprMXHelper instance = HyprMXHelper.getInstance();
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            step = indexH + 49;
            counterH = step % 128;
            return instance;
        }

        private static String decodeString(String seed, char mask, String state, String encoded, int shift) {
            if (encoded.isEmpty()) return "";
            char[] data = null;
            if (encoded != null) {
                int step = indexH + 9;
                counterH = step % 128;
                data = encoded.toCharArray();
                if (step % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] seedCopy = (seed != null ? seed.toCharArray() : null).clone();
            char[] stateCopy = stateChars.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            int step = counterH + 117;
            indexH = step % 128;
            for (int i = 0; i < length; i++) {
                CharShuffle.mix(seedCopy, stateCopy, i);
                result[i] = (char) (data[i] ^ seedCopy[(i + 3) % 4] ^ keyLongH ^ keyIntH ^ keyCharH);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class SkipListenerWrapper implements HyprMXSkipController.Listener, AdEventSink {
        private static int counterC = (1);
        private static int indexC;
        private static int offsetC = (53);
        private static int saltC = -1157831209;
        private static int shiftC = 1971711958;
        private static byte[] byteTableC = (new byte[]{});
        private static short[] shortTableC;
        private HyprMXSkipController.Listener listener;
        private ScriptCallback context;
        private HyprMXAdapter outer = HyprMXAdapter.this;

        SkipListenerWrapper(HyprMXSkipController.Listener listener, ScriptCallback context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            int step = indexC + 85;
            counterC = step % 128;
            HyprMXSkipController.Listener current = this.listener;
            if (step % 2 == 0) {
                int trap = 78 / 0;
            }
            return current;
        }

        private static String decodeString(int lengthDelta, short charDelta, int firstChar, int tableOffset, byte mask) {
            if (byteTableC.length == 0) return "";
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthDelta + offsetC;
            boolean fromTable = length == -1;
            if (fromTable) {
                int step = counterC + 11;
                indexC = step % 128;
                if (step % 2 != 0) {
                    ((SkipListenerWrapper) null).superHashCode();
                }
                if (byteTableC == null) {
                    length = (short) (shortTableC[saltC + tableOffset] + offsetC);
                } else {
                    length = (byte) (byteTableC[saltC + tableOffset] + offsetC);
                }
            }
            if (length > 0) {
                int position = tableOffset + length - 2 + saltC;
                int extra;
                if (fromTable) {
                    int step = counterC + 107;
                    indexC = step % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                position += extra;
                char c = (char) (firstChar + shiftC);
                stringBuilder.append(c);
                for (int i = 1; i < length; i++) {
                    short delta;
                    if (byteTableC != null) {
                        delta = (byte) (byteTableC[position] + charDelta);
                    } else {
                        delta = (short) (shortTableC[position] + charDelta);
                    }
                    position--;
                    c += delta ^ mask;
                    stringBuilder.append(c);
                }
            }
            String result = stringBuilder.toString();
            int step = counterC + 33;
            indexC = step % 128;
            return result;
        }

        @Override
        public void onSkipOffsetReached() {
            int step = indexC + 87;
            counterC = step % 128;
            this.outer.callScript(this, this.context,
                    decodeString(-5, (short) -13, -1971711886, 1157831209, (byte) 0).intern(), new Object[0]);
            if (this.listener != null) {
                step = counterC + 95;
                indexC = step % 128;
                this.listener.onSkipOffsetReached();
                if (step % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                step = counterC + 31;
                indexC = step % 128;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class WebClientListenerWrapper implements HyprMXWebViewClient.HyprMXWebViewClientListener, AdEventSink {
        private static char keyCharA;
        private static int counterA = (1);
        private static int indexA;
        private static int shiftA;
        private static long keyLongA = (-1855352300990651772L);
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private ScriptCallback context;
        private HyprMXAdapter outer = HyprMXAdapter.this;

        WebClientListenerWrapper(HyprMXWebViewClient.HyprMXWebViewClientListener listener, ScriptCallback context) {
            this.listener = listener;
            this.context = context;
        }

        private static String decodeString(String seed, char mask, String state, String encoded, int shift) {
            if (encoded.isEmpty()) return "";
            char[] data = null;
            if (encoded != null) {
                data = encoded.toCharArray();
                int step = counterA + 39;
                indexA = step % 128;
            }
            char[] stateChars = null;
            if (state != null) {
                int step = indexA + 41;
                counterA = step % 128;
                stateChars = state.toCharArray();
            }
            char[] seedCopy = (seed != null ? seed.toCharArray() : null).clone();
            char[] stateCopy = stateChars.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                CharShuffle.mix(seedCopy, stateCopy, i);
                result[i] = (char) (data[i] ^ seedCopy[(i + 3) % 4] ^ keyLongA ^ shiftA ^ keyCharA);
            }
            return new String(result);
        }

        @Override
        public void onWebViewClientPageFinished(WebView webView, String str) {
            int step = counterA + 1;
            indexA = step % 128;
            if (step % 2 != 0) {
                String intern = decodeString("", '\u09e0', "",
                        "", -1527417722).intern();
                Object[] objArr = new Object[4];
                objArr[1] = webView;
                objArr[1] = str;
                this.outer.callScript(this, this.context, intern, objArr);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.outer.callScript(this, this.context,
                        decodeString("", '\u09e0', "",
                                "", -1527417722).intern(), webView, str);
                if (this.listener == null) {
                    return;
                }
            }
            step = counterA + 99;
            indexA = step % 128;
            this.listener.onWebViewClientPageFinished(webView, str);
            if (step % 2 != 0) {
                ((WebClientListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            int step = counterA + 25;
            indexA = step % 128;
            if (step % 2 != 0) {
                String intern = decodeString("", '\u69a8', "", "",
                        0).intern();
                Object[] objArr = new Object[2];
                objArr[0] = webView;
                objArr[0] = str;
                this.outer.callScript(this, this.context, intern, objArr);
                if (this.listener == null) {
                    return false;
                }
            } else {
                this.outer.callScript(this, this.context,
                        decodeString("", '\u69a8', "", "",
                                0).intern(), webView, str);
                if (this.listener == null) {
                    return false;
                }
            }
            boolean shouldOverrideUrlLoading = this.listener.shouldOverrideUrlLoading(webView, str);
            step = indexA + 17;
            counterA = step % 128;
            return shouldOverrideUrlLoading;
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView, int i, String str, String str2) {
            int step = indexA + 113;
            counterA = step % 128;
            String intern = decodeString("",
                    '\ub6a0', "", "",
                    0).intern();
            Object[] objArr = new Object[4];
            objArr[0] = webView;
            objArr[1] = i;
            objArr[2] = str;
            objArr[3] = str2;
            this.outer.callScript(this, this.context, intern, objArr);
            if (this.listener != null) {
                step = counterA + 39;
                indexA = step % 128;
                this.listener.onWebViewClientReceivedError(webView, i, str, str2);
                if (step % 2 != 0) {
                    int trap = 8 / 0;
                }
            }
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            int step = counterA + 95;
            indexA = step % 128;
            if (step % 2 != 0) {
                String intern = decodeString("", '\u3474', "", "",
                        -698807538).intern();
                Object[] objArr = new Object[4];
                objArr[1] = webView;
                objArr[1] = str;
                objArr[3] = bitmap;
                this.outer.callScript(this, this.context, intern, objArr);
                if (this.listener != null) {
                    this.listener.onPageStarted(webView, str, bitmap);
                }
            } else {
                this.outer.callScript(this, this.context, decodeString("", '\u3474', "", "",
                        -698807538).intern(), webView, str, bitmap);
                if (this.listener != null) {
                    this.listener.onPageStarted(webView, str, bitmap);
                }
            }
            step = indexA + 47;
            counterA = step % 128;
        }

        @Override
        public final Object getValue() {
            int step = counterA + 125;
            indexA = step % 128;
            HyprMXWebViewClient.HyprMXWebViewClientListener listener = this.listener;
            step = indexA + 57;
            counterA = step % 128;
            if (step % 2 != 0) {
                return listener;
            }
            ((WebClientListenerWrapper) null).superHashCode();
            return listener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class OfferHandlerListenerWrapper implements OfferViewerHandler.OfferViewerHandlerListener, AdEventSink {
        private static int counterB = (1);
        private static int indexB;
        private static long keyLongB = (-8029704278910374518L);
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private ScriptCallback context;
        private HyprMXAdapter outer = HyprMXAdapter.this;

        OfferHandlerListenerWrapper(OfferViewerHandler.OfferViewerHandlerListener listener, ScriptCallback context) {
            this.listener = listener;
            this.context = context;
        }

        private static String decodeString(String str) {
            if (str.isEmpty()) return "";
            int step = counterB + 123;
            indexB = step % 128;
            char[] cArr = str != null ? str.toCharArray() : null;
            char[] decoded = CharShuffler.shuffle(keyLongB, cArr);
            for (int i = 4; i < decoded.length; i++) {
                step = counterB + 61;
                indexB = step % 128;
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * keyLongB);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        @Override
        public void onHandleMessageTimeOut() {
            int step = counterB + 79;
            indexB = step % 128;
            String intern = decodeString("").intern();
            this.outer.callScript(this, this.context, intern, new Object[0]);
            if (this.listener != null) {
                step = indexB + 101;
                counterB = step % 128;
                this.listener.onHandleMessageTimeOut();
            }
            step = indexB + 41;
            counterB = step % 128;
            if (step % 2 == 0) {
                ((OfferHandlerListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public final Object getValue() {
            int step = counterB + 71;
            indexB = step % 128;
            OfferViewerHandler.OfferViewerHandlerListener listener = this.listener;
            step = indexB + 47;
            counterB = step % 128;
            return listener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
