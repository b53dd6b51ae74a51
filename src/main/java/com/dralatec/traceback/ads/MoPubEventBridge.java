package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.BaseWebViewViewability;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.mobileads.MoPubRewardedAds;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class MoPubEventBridge extends ScriptBridge {
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[2344];
            ByteBuffer.allocate(2 * 2344).asCharBuffer().get(table, 0, 2344);
            stringTable = table;
            stringKey = -3944126364643017537L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public MoPubEventBridge(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    @Override
    public final String getSdkVersion() {
        String version = readSdkVersionField();
        if (version == null) {
            return null;
        }
        return version.split(decode('\0', 0, 2).intern())[0];
    }

    private String readSdkVersionField() {
        String version;
        try {
            version = (String) MoPub.class.getDeclaredField(decode('\uec50', 2, 11).intern()).get(null);
        } catch (Exception e) {
            try {
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e1) {
                return null;
            }
        }
        return version;
    }

    // Resolves a script-facing class name to the MoPub or wrapper class it stands for.
    @Override
    final Class findClassImpl(final String name) {
        switch (name.hashCode()) {
            case -1957496808:
                if (name.equals(decode('\0', 489, 21).intern())) {
                    return RewardedMraidActivity.class;
                }
                break;
            case -1859121126:
                if (name.equals(decode('\u4bee', 574, 43).intern())) {
                    return BaseVideoPlayerActivity.class;
                }
                break;
            case -1843648026:
                if (name.equals(decode('\0', 322, 33).intern())) {
                    return MraidActivity.class;
                }
                break;
            case -1681077417:
                if (name.equals(decode('\0', 13, 8).intern())) {
                    return AdReport.class;
                }
                break;
            case -1546580470:
                if (name.equals(decode('\0', 263, 13).intern())) {
                    return MoPubActivity.class;
                }
                break;
            case -1523939670:
                if (name.equals(decode('\u086a', 151, 19).intern())) {
                    return ViewGestureDetector.class;
                }
                break;
            case -1519949615:
                if (name.equals(decode('\0', 1281, 18).intern())) {
                    return BannerWrapper.class;
                }
                break;
            case -1459653372:
                if (name.equals(decode('\ud6c4', 21, 22).intern())) {
                    return AdAlertGestureListener.class;
                }
                break;
            case -1346252346:
                if (name.equals(decode('\0', 906, 26).intern())) {
                    return MoPubRewardedVideoListener.class;
                }
                break;
            case -1282232751:
                if (name.equals(decode('\0', 1299, 24).intern())) {
                    return InterstitialWrapper.class;
                }
                break;
            case -1192098278:
                if (name.equals(decode('\0', 961, 18).intern())) {
                    return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
                }
                break;
            case -1115843213:
                if (name.equals(decode('\u853e', 1104, 14).intern())) {
                    return ImpressionData.class;
                }
                break;
            case -1083279462:
                if (name.equals(decode('\uaf83', 1173, 22).intern())) {
                    return FullscreenAdController.class;
                }
                break;
            case -860477833:
                if (name.equals(decode('\ua74a', 999, 19).intern())) {
                    return BaseNativeAd.NativeEventListener.class;
                }
                break;
            case -837791748:
                if (name.equals(decode('\0', 1351, 18).intern())) {
                    return NativeEventWrapper.class;
                }
                break;
            case -775612325:
                if (name.equals(decode('\0', 1256, 25).intern())) {
                    return MoPubRewardedVideoManager.class;
                }
                break;
            case -691970563:
                if (name.equals(decode('\u6141', 1136, 18).intern())) {
                    return ImpressionListener.class;
                }
                break;
            case -680569736:
                if (name.equals(decode('\0', 510, 41).intern())) {
                    return RewardedMraidActivity.class;
                }
                break;
            case -640810531:
                if (name.equals(decode('\uc774', 75, 22).intern())) {
                    return BaseWebViewViewability.class;
                }
                break;
            case -625390662:
                if (name.equals(decode('\0', 551, 23).intern())) {
                    return BaseVideoPlayerActivity.class;
                }
                break;
            case -600124587:
                if (name.equals(decode('\u2be2', 707, 23).intern())) {
                    return CustomEventInterstitial.class;
                }
                break;
            case -599487321:
                if (name.equals(decode('\0', 830, 17).intern())) {
                    return MoPubInterstitial.class;
                }
                break;
            case -574035733:
                if (name.equals(decode('\ufebc', 1369, 20).intern())) {
                    return ImpressionListenerWrapper.class;
                }
                break;
            case -520974940:
                if (name.equals(decode('\0', 212, 10).intern())) {
                    return AdResponse.class;
                }
                break;
            case -498709917:
                if (name.equals(decode('\uf4fc', 847, 22).intern())) {
                    return MoPubInterstitial.InterstitialAdListener.class;
                }
                break;
            case -490747286:
                if (name.equals(decode('\u0854', 276, 33).intern())) {
                    return MoPubActivity.class;
                }
                break;
            case -378856365:
                if (name.equals(decode('\u0888', 815, 15).intern())) {
                    return MraidController.class;
                }
                break;
            case -333998703:
                if (name.equals(decode('\0', 617, 15).intern())) {
                    return VastVideoConfig.class;
                }
                break;
            case -304951039:
                if (name.equals(decode('\0', 1211, 22).intern())) {
                    return MoPubRewardedAdManager.class;
                }
                break;
            case -243642137:
                if (name.equals(decode('\0', 1195, 16).intern())) {
                    return MoPubRewardedAds.class;
                }
                break;
            case -127988960:
                if (name.equals(decode('\0', 97, 9).intern())) {
                    return MoPubView.class;
                }
                break;
            case -125315287:
                if (name.equals(decode('\ub6c0', 730, 31).intern())) {
                    return CustomEventInterstitial.CustomEventInterstitialListener.class;
                }
                break;
            case 263549601:
                if (name.equals(decode('\0', 793, 13).intern())) {
                    return IntentActions.class;
                }
                break;
            case 268785273:
                if (name.equals(decode('\u935a', 943, 18).intern())) {
                    return NativeClickHandler.class;
                }
                break;
            case 359345632:
                if (name.equals(decode('\u70d4', 1233, 23).intern())) {
                    return MoPubRewardedAdListener.class;
                }
                break;
            case 466311110:
                if (name.equals(decode('\0', 1051, 27).intern())) {
                    return MoPubStaticNativeAdRenderer.class;
                }
                break;
            case 527300157:
                if (name.equals(decode('\u78b8', 43, 15).intern())) {
                    return BaseHtmlWebView.class;
                }
                break;
            case 539257967:
                if (name.equals(decode('\0', 670, 24).intern())) {
                    return ResponseBodyInterstitial.class;
                }
                break;
            case 540740779:
                if (name.equals(decode('\0', 979, 12).intern())) {
                    return BaseNativeAd.class;
                }
                break;
            case 683297969:
                if (name.equals(decode('\0', 1018, 14).intern())) {
                    return ClickInterface.class;
                }
                break;
            case 690391429:
                if (name.equals(decode('\u65ae', 378, 43).intern())) {
                    return MoPubFullscreenActivity.class;
                }
                break;
            case 708658381:
                if (name.equals(decode('\0', 222, 12).intern())) {
                    return MoPubBrowser.class;
                }
                break;
            case 719491988:
                if (name.equals(decode('\0', 421, 24).intern())) {
                    return MraidVideoPlayerActivity.class;
                }
                break;
            case 757310401:
                if (name.equals(decode('\ub957', 869, 19).intern())) {
                    return MoPubRewardedVideos.class;
                }
                break;
            case 786280612:
                if (name.equals(decode('\0', 1118, 18).intern())) {
                    return ImpressionsEmitter.class;
                }
                break;
            case 920318205:
                if (name.equals(decode('\0', 1078, 26).intern())) {
                    return MoPubVideoNativeAdRenderer.class;
                }
                break;
            case 959583554:
                if (name.equals(decode('\0', 58, 17).intern())) {
                    return HtmlBannerWebView.class;
                }
                break;
            case 1044810434:
                if (name.equals(decode('\u507e', 181, 12).intern())) {
                    return MraidBridge.MraidWebView.class;
                }
                break;
            case 1100362096:
                if (name.equals(decode('\0', 234, 29).intern())) {
                    return MoPubBrowser.class;
                }
                break;
            case 1112966158:
                if (name.equals(decode('\u95e7', 932, 11).intern())) {
                    return MediaLayout.class;
                }
                break;
            case 1128553268:
                if (name.equals(decode('\ue0f4', 445, 44).intern())) {
                    return MraidVideoPlayerActivity.class;
                }
                break;
            case 1207910417:
                if (name.equals(decode('\0', 1154, 19).intern())) {
                    return FullscreenAdAdapter.class;
                }
                break;
            case 1395486086:
                if (name.equals(decode('\ucd6a', 309, 13).intern())) {
                    return MraidActivity.class;
                }
                break;
            case 1505622627:
                if (name.equals(decode('\0', 135, 16).intern())) {
                    return MoPubView.BannerAdListener.class;
                }
                break;
            case 1581691183:
                if (name.equals(decode('\uaf11', 806, 9).intern())) {
                    return Constants.class;
                }
                break;
            case 1588054472:
                if (name.equals(decode('\ud35a', 643, 27).intern())) {
                    return VastAbsoluteProgressTracker.class;
                }
                break;
            case 1694993196:
                if (name.equals(decode('\u0297', 632, 11).intern())) {
                    return VastTracker.class;
                }
                break;
            case 1698534580:
                if (name.equals(decode('\udeb5', 694, 13).intern())) {
                    return VastVideoView.class;
                }
                break;
            case 1745091856:
                if (name.equals(decode('\u42ce', 1032, 19).intern())) {
                    return ImpressionInterface.class;
                }
                break;
            case 1775957888:
                if (name.equals(decode('\ubf29', 106, 29).intern())) {
                    return MoPubView.class;
                }
                break;
            case 1839941554:
                if (name.equals(decode('\u5bde', 1389, 25).intern())) {
                    return RewardedAdListenerWrapper.class;
                }
                break;
            case 1924121893:
                if (name.equals(decode('\u8280', 355, 23).intern())) {
                    return MoPubFullscreenActivity.class;
                }
                break;
            case 1937356948:
                if (name.equals(decode('\0', 193, 19).intern())) {
                    return MraidBridge.MraidBridgeListener.class;
                }
                break;
            case 2006398329:
                if (name.equals(decode('\uab16', 761, 32).intern())) {
                    return EventForwardingBroadcastReceiver.class;
                }
                break;
            case 2067697332:
                if (name.equals(decode('\0', 1323, 28).intern())) {
                    return RewardedVideoWrapper.class;
                }
                break;
            case 2077118400:
                if (name.equals(decode('\0', 170, 11).intern())) {
                    return MraidBridge.class;
                }
                break;
            case 2102639346:
                if (name.equals(decode('\0', 888, 18).intern())) {
                    return MoPubRewardedVideo.class;
                }
                break;
            case 2110329530:
                if (name.equals(decode('\0', 991, 8).intern())) {
                    return NativeAd.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> handlers = new HashMap<>();
        handlers.put(decode('\0', 1414, 17).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return isGestureClicked((ViewGestureDetector) args.get(0));
            }
        });
        handlers.put(decode('\u911f', 1431, 24).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return isRewardedVideo((VastVideoConfig) args.get(0));
            }
        });
        handlers.put(decode('\ua8b6', 1455, 11).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return wasViewClicked((BaseHtmlWebView) args.get(0));
            }
        });
        handlers.put(decode('\0', 1466, 26).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getResponseString((AdReport) args.get(0));
            }
        });
        handlers.put(decode('\uf621', 1492, 14).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getReportCreativeId((AdReport) args.get(0));
            }
        });
        handlers.put(decode('\u98f5', 1506, 9).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getResponseAdUnitId((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\udce2', 1515, 13).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getResponseCreativeId((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\0', 1528, 19).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getNetworkType((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\0', 1547, 20).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getAdType((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\u03dc', 1567, 24).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getStringBody((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\u480d', 1591, 25).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getClickTrackingUrl((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\0', 1616, 17).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getClickTrackingUrls((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\0', 1633, 25).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getImpressionTrackingUrl((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\u7fb5', 1658, 15).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getImpressionTrackingUrls((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\0', 1673, 31).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getImpressionData((AdResponse) args.get(0));
            }
        });
        handlers.put(decode('\ud2a2', 1704, 36).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getVastCreativeId((VastVideoConfig) args.get(0));
            }
        });
        handlers.put(decode('\u3d98', 1740, 34).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getImpressionTrackers((VastVideoConfig) args.get(0));
            }
        });
        handlers.put(decode('\0', 1774, 34).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getAbsoluteTrackers((VastVideoConfig) args.get(0));
            }
        });
        handlers.put(decode('\0', 1808, 33).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getCompleteTrackers((VastVideoConfig) args.get(0));
            }
        });
        handlers.put(decode('\0', 1841, 37).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getClickThroughUrl((VastVideoConfig) args.get(0));
            }
        });
        handlers.put(decode('\0', 1878, 15).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getNetworkMediaFileUrl((VastVideoConfig) args.get(0));
            }
        });
        handlers.put(decode('\0', 1893, 17).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getBaseNativeAd((NativeAd) args.get(0));
            }
        });
        handlers.put(decode('\0', 1910, 26).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getNativeAdUnitId((NativeAd) args.get(0));
            }
        });
        handlers.put(decode('\0', 1936, 24).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getImpressionMinTimeViewed((ImpressionInterface) args.get(0));
            }
        });
        handlers.put(decode('\0', 1960, 28).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getAdRenderer((NativeAd) args.get(0));
            }
        });
        handlers.put(decode('\0', 1988, 21).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                addImpressionListener((ImpressionListener) args.get(0));
                return null;
            }
        });
        final MoPubEventBridge owner = this;
        handlers.put(decode('\0', 2009, 26).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return owner.new ImpressionListenerWrapper((ImpressionListener) args.get(0), callback);
            }
        });
        handlers.put(decode('\0', 2035, 28).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                setBannerAdListener((MoPubView) args.get(0), (BannerWrapper) args.get(1));
                return null;
            }
        });
        handlers.put(decode('\u1587', 2063, 24).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return owner.new BannerWrapper((MoPubView.BannerAdListener) args.get(0), callback);
            }
        });
        handlers.put(decode('\ub155', 2087, 19).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                setInterstitialAdListener((MoPubInterstitial) args.get(0), (InterstitialWrapper) args.get(1));
                return null;
            }
        });
        handlers.put(decode('\u33ef', 2106, 30).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return owner.new InterstitialWrapper((MoPubInterstitial.InterstitialAdListener) args.get(0), callback);
            }
        });
        handlers.put(decode('\u76f3', 2136, 25).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                setRewardedVideoListener((RewardedVideoWrapper) args.get(0));
                return null;
            }
        });
        handlers.put(decode('\0', 2161, 34).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return owner.new RewardedVideoWrapper((MoPubRewardedVideoListener) args.get(0), callback);
            }
        });
        handlers.put(decode('\uf19a', 2195, 24).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                setNativeEventListener((BaseNativeAd) args.get(0), (NativeEventWrapper) args.get(1));
                return null;
            }
        });
        handlers.put(decode('\0', 2219, 24).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return owner.new NativeEventWrapper((BaseNativeAd.NativeEventListener) args.get(0), callback);
            }
        });
        handlers.put(decode('\u4c09', 2243, 22).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return getImpressionJson((ImpressionData) args.get(0));
            }
        });
        handlers.put(decode('\0', 2265, 27).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return owner.new ViewListenerMap((WeakHashMap) args.get(0), callback);
            }
        });
        handlers.put(decode('\u5ca8', 2292, 21).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                setRewardedAdListener((MoPubRewardedAdListener) args.get(0));
                return null;
            }
        });
        handlers.put(decode('\0', 2313, 31).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                return owner.new RewardedAdListenerWrapper((MoPubRewardedAdListener) args.get(0), callback);
            }
        });
        return handlers;
    }

    private static boolean wasViewClicked(BaseHtmlWebView view) {
        return view.wasClicked();
    }

    static boolean isRewardedVideo(VastVideoConfig config) {
        return config.isRewardedVideo();
    }

    private static boolean isGestureClicked(ViewGestureDetector detector) {
        return detector.isClicked();
    }

    static String getResponseString(AdReport report) {
        return report.getResponseString();
    }

    static String getReportCreativeId(AdReport report) {
        return report.getDspCreativeId();
    }

    static String getResponseAdUnitId(AdResponse response) {
        return response.getAdUnitId();
    }

    static String getResponseCreativeId(AdResponse response) {
        return response.getDspCreativeId();
    }

    static String getNetworkType(AdResponse response) {
        return response.getNetworkType();
    }

    static String getAdType(AdResponse response) {
        return response.getAdType();
    }

    static String getStringBody(AdResponse response) {
        return response.getStringBody();
    }

    static String getClickTrackingUrl(AdResponse response) {
        return response.getClickTrackingUrl();
    }

    static List getClickTrackingUrls(AdResponse response) {
        List clickTrackingUrls = response.getClickTrackingUrls();
        return clickTrackingUrls;
    }

    static String getImpressionTrackingUrl(AdResponse response) {
        return response.getImpressionTrackingUrl();
    }

    static List getImpressionTrackingUrls(AdResponse response) {
        List impressionTrackingUrls = response.getImpressionTrackingUrls();
        return impressionTrackingUrls;
    }

    static ImpressionData getImpressionData(AdResponse response) {
        return response.getImpressionData();
    }

    static String getVastCreativeId(VastVideoConfig config) {
        return config.getDspCreativeId();
    }

    static List getImpressionTrackers(VastVideoConfig config) {
        List impressionTrackers = config.getImpressionTrackers();
        return impressionTrackers;
    }

    static List getAbsoluteTrackers(VastVideoConfig config) {
        ArrayList absoluteTrackers = config.getAbsoluteTrackers();
        return absoluteTrackers;
    }

    static List getCompleteTrackers(VastVideoConfig config) {
        List completeTrackers = config.getCompleteTrackers();
        return completeTrackers;
    }

    static String getClickThroughUrl(VastVideoConfig config) {
        return config.getClickThroughUrl();
    }

    static String getNetworkMediaFileUrl(VastVideoConfig config) {
        return config.getNetworkMediaFileUrl();
    }

    static BaseNativeAd getBaseNativeAd(NativeAd ad) {
        return ad.getBaseNativeAd();
    }

    static String getNativeAdUnitId(NativeAd ad) {
        return ad.getAdUnitId();
    }

    static int getImpressionMinTimeViewed(ImpressionInterface impression) {
        return impression.getImpressionMinTimeViewed();
    }

    static MoPubAdRenderer getAdRenderer(NativeAd ad) {
        return ad.getMoPubAdRenderer();
    }

    static JSONObject getImpressionJson(ImpressionData data) {
        return data.getJsonRepresentation();
    }

    static void addImpressionListener(ImpressionListener listener) {
        ImpressionsEmitter.addListener(listener);
    }

    static void setBannerAdListener(MoPubView view, BannerWrapper listener) {
        view.setBannerAdListener(listener);
    }

    static void setInterstitialAdListener(MoPubInterstitial interstitial, InterstitialWrapper listener) {
        interstitial.setInterstitialAdListener(listener);
    }

    static void setRewardedVideoListener(RewardedVideoWrapper listener) {
        MoPubRewardedVideos.setRewardedVideoListener(listener);
    }

    static void setNativeEventListener(BaseNativeAd ad, NativeEventWrapper listener) {
        ad.setNativeEventListener(listener);
    }

    static void setRewardedAdListener(MoPubRewardedAdListener listener) {
        MoPubRewardedAds.setRewardedAdListener(listener);
    }

    // Decodes a slice of the string table with a position-dependent XOR key.
    private static String decode(char mask, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class NativeEventWrapper implements BaseNativeAd.NativeEventListener, AdEventSink {
        private static int[] key = {};
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private BaseNativeAd.NativeEventListener delegate;
        private ScriptCallback context;

        NativeEventWrapper(BaseNativeAd.NativeEventListener delegate, ScriptCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdImpressed() {
            owner.callScript(this, context, decode(new int[]{}, 33).intern());
            if (delegate == null) return;
            delegate.onAdImpressed();
        }

        @Override
        public void onAdClicked() {
            owner.callScript(this, context, decode(new int[]{}, 31).intern());
            if (delegate == null) return;
            delegate.onAdClicked();
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Decrypts pairs of ints as four-char blocks and keeps the first length chars.
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] output = new char[Math.max(data.length << 1, length)];
            int[] blockKey = key.clone();
            for (int index = 0; index < data.length; index += 2) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.process(block, blockKey, false);
                int position = index << 1;
                output[position] = block[0];
                output[position + 1] = block[1];
                output[position + 2] = block[2];
                output[position + 3] = block[3];
            }
            return new String(output, 0, length);
        }
    }

    class BannerWrapper implements MoPubView.BannerAdListener, AdEventSink {
        private static int offset = 89;
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubView.BannerAdListener delegate;
        private ScriptCallback context;

        BannerWrapper(MoPubView.BannerAdListener delegate, ScriptCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onBannerLoaded(MoPubView banner) {
            owner.callScript(this, context, decode(187, 31, false,
                    "",
                    10).intern(), banner);
            if (delegate == null) return;
            delegate.onBannerLoaded(banner);
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            owner.callScript(this, context, decode(187, 31, true,
                    "",
                    10).intern(), banner, errorCode);
            if (delegate == null) return;
            delegate.onBannerFailed(banner, errorCode);
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            owner.callScript(this, context, decode(187, 32, false,
                    "",
                    9).intern(), banner);
            if (delegate == null) return;
            delegate.onBannerClicked(banner);
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            owner.callScript(this, context, decode(188, 33, false,
                    "",
                    7).intern(), banner);
            if (delegate == null) return;
            delegate.onBannerExpanded(banner);
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            owner.callScript(this, context, decode(188, 34, true,
                    "",
                    20).intern(), banner);
            if (delegate == null) return;
            delegate.onBannerCollapsed(banner);
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private static String decode(int shift, int length, boolean reverse, String source, int rotation) {
            if (source.isEmpty()) return new String(new char[length]);
            char[] input = source != null ? source.toCharArray() : null;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                output[index] = (char) (input[index] + shift);
                output[index] -= offset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, output, tail, rotation);
                System.arraycopy(copy, rotation, output, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = output[length - index - 1];
                }
                output = reversed;
            }
            return new String(output);
        }
    }

    class ImpressionListenerWrapper implements ImpressionListener, AdEventSink {
        private static char gridSize = '\u0004';
        private static char[] table = {};
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private ImpressionListener delegate;
        private ScriptCallback context;

        ImpressionListenerWrapper(ImpressionListener delegate, ScriptCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onImpression(String adUnitId, ImpressionData impressionData) {
            owner.callScript(this, context, decode(31,
                    "",
                    (byte) 71).intern(), adUnitId, impressionData);
            if (delegate == null) return;
            delegate.onImpression(adUnitId, impressionData);
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Decodes char pairs through a square lookup grid; an odd last char is only shifted.
        private static String decode(int length, String source, byte shift) {
            if (source.isEmpty()) return new String(new char[length]);
            char[] input = source != null ? source.toCharArray() : null;
            char[] lookup = table;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = input[index];
                    int next = index + 1;
                    char second = input[next];
                    if (first == second) {
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    } else {
                        int firstColumn = CharCipher.columnOf(first, size);
                        int firstRow = CharCipher.rowOf(first, size);
                        int secondColumn = CharCipher.columnOf(second, size);
                        int secondRow = CharCipher.rowOf(second, size);
                        if (firstRow == secondRow) {
                            int shiftedFirst = CharCipher.nextIndex(firstColumn, size);
                            int shiftedSecond = CharCipher.nextIndex(secondColumn, size);
                            output[index] = lookup[CharCipher.cellAt(shiftedFirst, firstRow, size)];
                            output[next] = lookup[CharCipher.cellAt(shiftedSecond, secondRow, size)];
                        } else if (firstColumn == secondColumn) {
                            int shiftedFirst = CharCipher.nextIndex(firstRow, size);
                            int shiftedSecond = CharCipher.nextIndex(secondRow, size);
                            output[index] = lookup[CharCipher.cellAt(firstColumn, shiftedFirst, size)];
                            output[next] = lookup[CharCipher.cellAt(secondColumn, shiftedSecond, size)];
                        } else {
                            output[index] = lookup[CharCipher.cellAt(firstColumn, secondRow, size)];
                            output[next] = lookup[CharCipher.cellAt(secondColumn, firstRow, size)];
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    class InterstitialWrapper implements MoPubInterstitial.InterstitialAdListener, AdEventSink {
        private static int[] key = {};
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubInterstitial.InterstitialAdListener delegate;
        private ScriptCallback context;

        InterstitialWrapper(MoPubInterstitial.InterstitialAdListener delegate, ScriptCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            owner.callScript(this, context, decode(new int[]{}, 43).intern(), interstitial);
            if (delegate == null) return;
            delegate.onInterstitialLoaded(interstitial);
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            owner.callScript(this, context, decode(new int[]{}, 43).intern(), interstitial, errorCode);
            if (delegate == null) return;
            delegate.onInterstitialFailed(interstitial, errorCode);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            owner.callScript(this, context, decode(new int[]{}, 42).intern(), interstitial);
            if (delegate == null) return;
            delegate.onInterstitialShown(interstitial);
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            owner.callScript(this, context, decode(new int[]{}, 44).intern(), interstitial);
            if (delegate == null) return;
            delegate.onInterstitialClicked(interstitial);
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            owner.callScript(this, context, decode(new int[]{}, 46).intern(), interstitial);
            if (delegate == null) return;
            delegate.onInterstitialDismissed(interstitial);
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Decrypts pairs of ints as four-char blocks and keeps the first length chars.
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] output = new char[Math.max(data.length << 1, length)];
            int[] blockKey = key.clone();
            int index = 0;
            while (index < data.length) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.process(block, blockKey, false);
                int position = index << 1;
                output[position] = block[0];
                output[position + 1] = block[1];
                output[position + 2] = block[2];
                output[position + 3] = block[3];
                index += 2;
            }
            return new String(output, 0, length);
        }
    }

    class RewardedVideoWrapper implements MoPubRewardedVideoListener, AdEventSink {
        private static char[] table = {};
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubRewardedVideoListener delegate;
        private ScriptCallback context;

        RewardedVideoWrapper(MoPubRewardedVideoListener delegate, ScriptCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            owner.callScript(this, context, decode("",
                    new int[]{}, false).intern(), adUnitId);
            if (delegate == null) return;
            delegate.onRewardedVideoLoadSuccess(adUnitId);
        }

        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            owner.callScript(this, context, decode("",
                    new int[]{}, true).intern(), adUnitId, errorCode);
            if (delegate == null) return;
            delegate.onRewardedVideoLoadFailure(adUnitId, errorCode);
        }

        @Override
        public void onRewardedVideoStarted(String adUnitId) {
            owner.callScript(this, context, decode("",
                    new int[]{}, false).intern(), adUnitId);
            if (delegate == null) return;
            delegate.onRewardedVideoStarted(adUnitId);
        }

        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            owner.callScript(this, context, decode(null, new int[]{}, true).intern(), adUnitId, errorCode);
            if (delegate == null) return;
            delegate.onRewardedVideoPlaybackError(adUnitId, errorCode);
        }

        @Override
        public void onRewardedVideoClosed(String adUnitId) {
            owner.callScript(this, context, decode("",
                    new int[]{}, true).intern(), adUnitId);
            if (delegate == null) return;
            delegate.onRewardedVideoClosed(adUnitId);
        }

        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            owner.callScript(this, context, decode("",
                    new int[]{}, true).intern(), adUnitIds, reward);
            if (delegate == null) return;
            delegate.onRewardedVideoCompleted(adUnitIds, reward);
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            owner.callScript(this, context, decode("",
                    new int[]{}, true).intern(), adUnitId);
            if (delegate == null) return;
            delegate.onRewardedVideoClicked(adUnitId);
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // params: start in the table, length, value to subtract, rotation.
        private static String decode(String bitString, int[] params, boolean reverse) {
            if (params.length == 0) return "";
            byte[] bits;
            try {
                bits = bitString != null ? bitString.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            int index = 0;
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int position = 0; position < length; position++) {
                    if (bits[position] == 1) {
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int position = 0; position < length; position++) {
                    reversed[position] = chars[length - position - 1];
                }
                chars = reversed;
            }
            if (subtract > 0) {
                while (index < length) {
                    chars[index] -= params[2];
                    index++;
                }
            }
            return new String(chars);
        }
    }

    class RewardedAdListenerWrapper implements MoPubRewardedAdListener, AdEventSink {
        private static int offset = 137;
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubRewardedAdListener delegate;
        private ScriptCallback context;

        RewardedAdListenerWrapper(MoPubRewardedAdListener delegate, ScriptCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onRewardedAdLoadSuccess(String adUnitId) {
            owner.callScript(this, context, decode(236, 47, true,
                    "",
                    15).intern(), adUnitId);
            if (delegate == null) return;
            delegate.onRewardedAdLoadSuccess(adUnitId);
        }

        @Override
        public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            owner.callScript(this, context, decode(235, 47, false,
                    "",
                    31).intern(), adUnitId, errorCode);
            if (delegate == null) return;
            delegate.onRewardedAdLoadFailure(adUnitId, errorCode);
        }

        @Override
        public void onRewardedAdStarted(String adUnitId) {
            owner.callScript(this, context, decode(236, 43, false,
                    "",
                    19).intern(), adUnitId);
            if (delegate == null) return;
            delegate.onRewardedAdStarted(adUnitId);
        }

        @Override
        public void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode) {
            owner.callScript(this, context, decode(236, 45, true,
                    "",
                    18).intern(), adUnitId, errorCode);
            if (delegate == null) return;
            delegate.onRewardedAdShowError(adUnitId, errorCode);
        }

        @Override
        public void onRewardedAdClosed(String adUnitId) {
            owner.callScript(this, context, decode(235, 42, false,
                    "",
                    38).intern(), adUnitId);
            if (delegate == null) return;
            delegate.onRewardedAdClosed(adUnitId);
        }

        @Override
        public void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward) {
            owner.callScript(this, context, decode(236, 45, false,
                    "",
                    7).intern(), adUnitIds, reward);
            if (delegate == null) return;
            delegate.onRewardedAdCompleted(adUnitIds, reward);
        }

        @Override
        public void onRewardedAdClicked(String adUnitId) {
            owner.callScript(this, context, decode(235, 43, true,
                    "",
                    7).intern(), adUnitId);
            if (delegate == null) return;
            delegate.onRewardedAdClicked(adUnitId);
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private static String decode(int shift, int length, boolean reverse, String source, int rotation) {
            if (source.isEmpty()) return new String(new char[length]);
            char[] input = source != null ? source.toCharArray() : null;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                output[index] = (char) (input[index] + shift);
                output[index] -= offset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, output, tail, rotation);
                System.arraycopy(copy, rotation, output, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = output[length - index - 1];
                }
                output = reversed;
            }
            return new String(output);
        }
    }

    // Reports every view registration to the script before storing it.
    final class ViewListenerMap extends WeakHashMap implements AdEventSink {
        private static int offset = 154;
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private ScriptCallback callback;

        public ViewListenerMap(WeakHashMap<View, Object> map, ScriptCallback callback) {
            super();
            this.callback = callback;
            super.putAll(map);
        }

        @Override
        public final Object put(Object key, Object value) {
            View view = (View) key;
            owner.callScript(this, callback, decode(251, 23, true,
                    "",
                    2).intern(), view, value);
            return super.put(view, value);
        }

        @Override
        public final Object getValue() {
            return this;
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private static String decode(int shift, int length, boolean reverse, String source, int rotation) {
            if (source.isEmpty()) return new String(new char[length]);
            char[] input = source != null ? source.toCharArray() : null;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                output[index] = (char) (input[index] + shift);
                output[index] -= offset;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, output, tail, rotation);
                System.arraycopy(copy, rotation, output, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = output[length - index - 1];
                }
                output = reversed;
            }
            return new String(output);
        }
    }
}
