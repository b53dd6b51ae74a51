/*
 * Connects a script engine to the Snap AdKit SDK. findClassImpl turns script-supplied class names
 * into AdKit, playback and forwarder classes, and createHandlers registers named handlers that
 * read tweak data, ad metadata and the SDK singleton, or wrap listeners. The two wrappers,
 * PlaybackForwarder and SnapEventForwarder, report each callback to the script through
 * owner.callScript before passing it on to the wrapped listener, and return that listener from
 * getValue. Almost every method steps a pair of static counters modulo 128, and several branches
 * depend on the counters' parity, so the order of earlier calls decides which branch runs.
 * Handler, class and callback names are rebuilt on each use by decodeString, decodeBlocks and
 * decodeDeltas.
 */
package com.dralatec.traceback.ads;

import com.snap.adkit.adprovider.AdKitAdProvider;
import com.snap.adkit.adprovider.AdKitMediaResolver;
import com.snap.adkit.adprovider.AdKitViewReceiptStoreApi;
import com.snap.adkit.adregister.AdEndCardAffordance;
import com.snap.adkit.adregister.AdKitPreference;
import com.snap.adkit.adregister.AdRegisterer;
import com.snap.adkit.adsession.AdKitInteraction;
import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.adsession.BannerInteraction;
import com.snap.adkit.adsession.BottomSnapInteraction;
import com.snap.adkit.adsource.AdKitSourceDataStore;
import com.snap.adkit.config.AdKitConfigurationProvider;
import com.snap.adkit.config.AdKitConstants;
import com.snap.adkit.config.AdKitTweakData;
import com.snap.adkit.dagger.AdKitApplication;
import com.snap.adkit.dagger.AdKitSessionComponent;
import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdMediaMetaData;
import com.snap.adkit.external.AppInstallMediaMetaData;
import com.snap.adkit.external.BOLTMediaSource;
import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.BannerView_MembersInjector;
import com.snap.adkit.external.InterstitialAdsActivity;
import com.snap.adkit.external.InterstitialAdsActivity_MembersInjector;
import com.snap.adkit.external.MediaSource;
import com.snap.adkit.external.SnapAdEventListener;
import com.snap.adkit.external.SnapAdKit;
import com.snap.adkit.external.SnapAdKitEvent;
import com.snap.adkit.external.SnapAdKit_Factory;
import com.snap.adkit.external.SnapAdSize;
import com.snap.adkit.external.ThreeVMediaMetaData;
import com.snap.adkit.external.WebViewMediaMetaData;
import com.snap.adkit.external.ZIPMediaSource;
import com.snap.adkit.mediadownloader.AdKitMediaSourceFactory;
import com.snap.adkit.playback.AdPlayback;
import com.snap.adkit.playback.AdPlaybackModel;
import com.snap.adkit.playback.PlayerEventListener;
import com.snap.adkit.player.AdKitPlayer;
import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;
import com.snap.adkit.presenter.BannerPresenter;
import com.snap.adkit.presenter.BannerPresenterImpl;
import com.snap.adkit.repository.AdKitRepository;
import com.snap.adkit.ui.URLBar;
import com.snap.adkit.ui.WebPageView;
import com.snap.openview.viewgroup.OpenLayout;
import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;
import com.snapchat.kit.sdk.playback.api.ui.MediaErrorListener;
import com.snapchat.kit.sdk.playback.api.ui.MediaState;
import com.snapchat.kit.sdk.playback.api.ui.MediaStateListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventTrigger;
import com.snapchat.kit.sdk.playback.api.ui.PlaybackCorePlayerEventListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class AdKitBridge extends ScriptBridge {
    /**
     * Shared counter pair for the outer class. Each update sets one counter to the other plus a
     * constant, modulo 128, so values stay in 0..127 while they start non-negative. For example,
     * with flowState at 0, getLoadRewardedVideoAd sets flowCounter to 49 and then to 59.
     */
    static int flowCounter = 1;
    static int flowState;
    /**
     * Characters read by decodeString at offset plus position. The table is filled once, in the
     * static initializer, and never written again.
     */
    private static char[] stringTable;
    /**
     * Multiplied by each character's position inside decodeString and XORed into the table
     * character, so the same table value decodes differently at different positions.
     */
    private static long stringMask;

    // Loads the encoded string table read by decodeString().
    static {
        try {
            // The table holds 1451 chars, and ByteBuffer.allocate(2 * 1451) supplies exactly 1451
            // two-byte chars to read. The highest slice decoded anywhere in the class starts at
            // offset 1412 with length 39, which ends exactly at 1451.
            char[] table = new char[1451];
            ByteBuffer.allocate(2 * 1451).asCharBuffer().get(table, 0, 1451);
            stringTable = table;
            stringMask = 3930829452112570228L;
        } catch (Throwable thrown) {
            // Static initializers cannot declare checked exceptions. sneakyThrow lets any
            // Throwable leave the block without a declaration or a wrapper added in this code.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Script handler for the rewarded-video flag. It delegates to readLoadRewardedVideoAd and
     * steps flowCounter from flowState before and after the read.
     */
    static boolean getLoadRewardedVideoAd(AdKitTweakData data) {
        int step = flowState + 49;
        flowCounter = step % 128;
        boolean loadRewardedVideoAd = readLoadRewardedVideoAd(data);
        step = flowState + 59;
        flowCounter = step % 128;
        return loadRewardedVideoAd;
    }

    /**
     * Hands the namespace and agent to ScriptBridge. Handlers and class lookup are supplied later
     * through createHandlers and findClassImpl.
     */
    public AdKitBridge(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    /**
     * Asks the agent for a string tied to AdKitConstants, using the name decoded from table chars
     * 0 to 11, and returns the agent's answer unchanged.
     */
    @Override
    public final String getSdkVersion() {
        int step = flowState + 39;
        flowCounter = step % 128;
        String firstString = getAgent().getFirstString(AdKitConstants.class, decodeString('\0', 0, 12).intern());
        step = flowCounter + 49;
        flowState = step % 128;
        return firstString;
    }

    /**
     * Resolves a name in two stages. First a switch on name.hashCode() narrows the choice to one
     * candidate, and then equals against the decoded name confirms it, because different strings
     * can share a hash. A confirmed match sets index and leaves the labelled block. Any miss falls
     * through to index = -1, and the second switch returns null for it.
     */
    @Override
    final Class findClassImpl(String name) {
        // Starts at 10 because the 812288148 case confirms its match without assigning, so that
        // name keeps this value.
        int index = 10;
        resolve: {
            switch (name.hashCode()) {
                case -2126688259:
                    if (name.equals(decodeString('\0', 811, 15).intern())) {
                        index = 44;
                        break resolve;
                    }
                    break;
                case -2109817014:
                    if (name.equals(decodeString('\0', 304, 15).intern())) {
                        index = 14;
                        break resolve;
                    }
                    break;
                case -2096164375:
                    if (name.equals(decodeString('\u2d44', 240, 9).intern())) {
                        index = 9;
                        break resolve;
                    }
                    break;
                case -2073569779:
                    if (name.equals(decodeString('\0', 982, 16).intern())) {
                        index = 54;
                        break resolve;
                    }
                    break;
                case -1802285260:
                    if (name.equals(decodeString('\0', 462, 26).intern())) {
                        int step = flowCounter + 95;
                        flowState = step % 128;
                        // The result depends on counter parity. For example, flowCounter 0 gives
                        // step 95, which is odd, so index is 31 (AdKitInteraction); flowCounter 1
                        // gives 96, which is even, so index is 23 (AdKitConfigurationProvider).
                        // The same name can therefore resolve differently from one call to the
                        // next.
                        index = step % 2 != 0 ? 31 : 23;
                        break resolve;
                    }
                    break;
                case -1783430076:
                    if (name.equals(decodeString('\u8777', 1025, 6).intern())) {
                        int step = flowCounter + 91;
                        flowState = step % 128;
                        // Same parity choice as above. An odd step selects 82 and an even step
                        // selects 57; 57 maps to URLBar in the second switch.
                        index = step % 2 != 0 ? 82 : 57;
                        break resolve;
                    }
                    break;
                case -1731226317:
                    if (name.equals(decodeString('\0', 871, 31).intern())) {
                        int step = flowState + 31;
                        flowCounter = step % 128;
                        index = 48;
                        break resolve;
                    }
                    break;
                case -1684464679:
                    if (name.equals(decodeString('\u5cf2', 581, 24).intern())) {
                        index = 30;
                        break resolve;
                    }
                    break;
                case -1677512771:
                    if (name.equals(decodeString('\u8afb', 135, 16).intern())) {
                        index = 4;
                        break resolve;
                    }
                    break;
                case -1425534770:
                    if (name.equals(decodeString('\ub5bc', 521, 15).intern())) {
                        index = 26;
                        break resolve;
                    }
                    break;
                case -1387661185:
                    if (name.equals(decodeString('\0', 605, 16).intern())) {
                        int step = flowCounter + 105;
                        flowState = step % 128;
                        index = 31;
                        break resolve;
                    }
                    break;
                case -1367858988:
                    if (name.equals(decodeString('\ubc37', 406, 20).intern())) {
                        int step = flowCounter + 103;
                        flowState = step % 128;
                        index = 20;
                        break resolve;
                    }
                    break;
                case -1261496803:
                    if (name.equals(decodeString('\uc431', 660, 21).intern())) {
                        index = 35;
                        break resolve;
                    }
                    break;
                case -1169195042:
                    if (name.equals(decodeString('\0', 701, 23).intern())) {
                        index = 37;
                        break resolve;
                    }
                    break;
                case -1085070881:
                    if (name.equals(decodeString('\0', 965, 17).intern())) {
                        index = 53;
                        break resolve;
                    }
                    break;
                case -896212616:
                    if (name.equals(decodeString('\0', 920, 18).intern())) {
                        index = 50;
                        break resolve;
                    }
                    break;
                case -853548972:
                    if (name.equals(decodeString('\0', 768, 11).intern())) {
                        index = 41;
                        break resolve;
                    }
                    break;
                case -833893477:
                    if (name.equals(decodeString('\u2eba', 353, 19).intern())) {
                        int step = flowCounter + 125;
                        flowState = step % 128;
                        index = step % 2 != 0 ? 84 : 17;
                        break resolve;
                    }
                    break;
                case -794378402:
                    if (name.equals(decodeString('\ue54f', 779, 18).intern())) {
                        int step = flowCounter + 9;
                        flowState = step % 128;
                        index = step % 2 != 0 ? 125 : 42;
                        break resolve;
                    }
                    break;
                case -556347570:
                    if (name.equals(decodeString('\ue331', 638, 10).intern())) {
                        index = 33;
                        break resolve;
                    }
                    break;
                case -536992407:
                    if (name.equals(decodeString('\u7dc7', 681, 20).intern())) {
                        int step = flowState + 63;
                        flowCounter = step % 128;
                        index = step % 2 == 0 ? 63 : 36;
                        break resolve;
                    }
                    break;
                case -421170436:
                    if (name.equals(decodeString('\0', 121, 14).intern())) {
                        index = 3;
                        break resolve;
                    }
                    break;
                case -372732115:
                    if (name.equals(decodeString('\0', 955, 10).intern())) {
                        index = 52;
                        break resolve;
                    }
                    break;
                case -201689816:
                    if (!name.equals(decodeString('\0', 860, 11).intern())) {
                        break;
                    }
                    index = 47;
                    break resolve;
                case -201085129:
                    if (name.equals(decodeString('\u3177', 563, 18).intern())) {
                        index = 29;
                        break resolve;
                    }
                    break;
                case -166923364:
                    if (name.equals(decodeString('\0', 797, 14).intern())) {
                        index = 43;
                        break resolve;
                    }
                    break;
                case -13086977:
                    if (name.equals(decodeString('\uc74f', 938, 17).intern())) {
                        index = 51;
                        break resolve;
                    }
                    break;
                case 638213:
                    if (name.equals(decodeString('\0', 1052, 33).intern())) {
                        index = 59;
                        break resolve;
                    }
                    break;
                case 52344163:
                    if (name.equals(decodeString('\0', 488, 14).intern())) {
                        index = 24;
                        break resolve;
                    }
                    break;
                case 53459531:
                    if (name.equals(decodeString('\ud2c0', 734, 15).intern())) {
                        index = 39;
                        break resolve;
                    }
                    break;
                case 209813236:
                    if (name.equals(decodeString('\0', 273, 16).intern())) {
                        index = 12;
                        break resolve;
                    }
                    break;
                case 238711447:
                    if (name.equals(decodeString('\uf5fd', 502, 19).intern())) {
                        index = 25;
                        break resolve;
                    }
                    break;
                case 315977966:
                    if (name.equals(decodeString('\0', 998, 17).intern())) {
                        index = 55;
                        break resolve;
                    }
                    break;
                case 493617942:
                    if (name.equals(decodeString('\0', 266, 7).intern())) {
                        index = 11;
                        break resolve;
                    }
                    break;
                case 532059322:
                    if (name.equals(decodeString('\ufc64', 426, 21).intern())) {
                        index = 21;
                        break resolve;
                    }
                    break;
                case 568679262:
                    if (name.equals(decodeString('\u4870', 392, 14).intern())) {
                        index = 19;
                        break resolve;
                    }
                    break;
                case 617466675:
                    if (name.equals(decodeString('\uf4cc', 536, 12).intern())) {
                        index = 27;
                        break resolve;
                    }
                    break;
                case 802159391:
                    if (!name.equals(decodeString('\ueae0', 195, 26).intern())) {
                        break;
                    }
                    index = 7;
                    break resolve;
                case 812288148:
                    // A match keeps the initial index (SnapAdKit_Factory).
                    if (name.equals(decodeString('\u3dee', 249, 17).intern())) {
                        break resolve;
                    }
                    break;
                case 819383394:
                    if (name.equals(decodeString('\0', 161, 34).intern())) {
                        index = 6;
                        break resolve;
                    }
                    break;
                case 961844241:
                    if (name.equals(decodeString('\0', 151, 10).intern())) {
                        index = 5;
                        break resolve;
                    }
                    break;
                case 983488578:
                    if (name.equals(decodeString('\ub5c1', 35, 47).intern())) {
                        index = 1;
                        break resolve;
                    }
                    break;
                case 1072184065:
                    if (name.equals(decodeString('\ub348', 902, 18).intern())) {
                        index = 49;
                        break resolve;
                    }
                    break;
                case 1144294352:
                    if (name.equals(decodeString('\ub482', 289, 15).intern())) {
                        index = 13;
                        break resolve;
                    }
                    break;
                case 1167652647:
                    if (name.equals(decodeString('\u35f8', 548, 15).intern())) {
                        index = 28;
                        break resolve;
                    }
                    break;
                case 1170621222:
                    if (name.equals(decodeString('\0', 621, 17).intern())) {
                        index = 32;
                        break resolve;
                    }
                    break;
                case 1326182655:
                    if (name.equals(decodeString('\ua8a3', 319, 11).intern())) {
                        index = 15;
                        break resolve;
                    }
                    break;
                case 1370090684:
                    if (name.equals(decodeString('\udadc', 826, 15).intern())) {
                        index = 45;
                        break resolve;
                    }
                    break;
                case 1483942803:
                    if (name.equals(decodeString('\ua453', 1031, 21).intern())) {
                        index = 58;
                        break resolve;
                    }
                    break;
                case 1565525244:
                    if (name.equals(decodeString('\u8710', 841, 19).intern())) {
                        index = 46;
                        break resolve;
                    }
                    break;
                case 1579485465:
                    if (name.equals(decodeString('\ud383', 330, 23).intern())) {
                        index = 16;
                        break resolve;
                    }
                    break;
                case 1621796865:
                    if (name.equals(decodeString('\0', 82, 39).intern())) {
                        index = 2;
                        break resolve;
                    }
                    break;
                case 1685783514:
                    if (name.equals(decodeString('\ua0da', 372, 20).intern())) {
                        index = 18;
                        break resolve;
                    }
                    break;
                case 1698516862:
                    if (name.equals(decodeString('\0', 724, 10).intern())) {
                        int step = flowState + 51;
                        flowCounter = step % 128;
                        index = 38;
                        break resolve;
                    }
                    break;
                case 1788341123:
                    if (name.equals(decodeString('\ufcd4', 648, 12).intern())) {
                        index = 34;
                        break resolve;
                    }
                    break;
                case 1939424499:
                    if (name.equals(decodeString('\0', 12, 23).intern())) {
                        index = 0;
                        break resolve;
                    }
                    break;
                case 1985097533:
                    if (name.equals(decodeString('\0', 447, 15).intern())) {
                        int step = flowState + 65;
                        flowCounter = step % 128;
                        index = 22;
                        break resolve;
                    }
                    break;
                case 2005087213:
                    if (name.equals(decodeString('\0', 749, 19).intern())) {
                        index = 40;
                        break resolve;
                    }
                    break;
                case 2122930369:
                    if (name.equals(decodeString('\u86ce', 221, 19).intern())) {
                        index = 8;
                        break resolve;
                    }
                    break;
                case 2124319284:
                    if (name.equals(decodeString('\ub7a8', 1015, 10).intern())) {
                        index = 56;
                        break resolve;
                    }
                    break;
                default:
                    break;
            }
            // Reached only when no case both matched the hash and confirmed the string. A
            // confirmed match leaves through break resolve and skips this assignment.
            index = -1;
        }
        // Maps the chosen index to a class. Some indices share a class: 0 and 1 both give
        // InterstitialAdsActivity, and 5 and 6 both give BannerView. Any index without a case
        // returns null.
        switch (index) {
            case 0:
            case 1:
                return InterstitialAdsActivity.class;
            case 2:
                return InterstitialAdsActivity_MembersInjector.class;
            case 3:
                return AdKitConstants.class;
            case 4:
                return AdKitApplication.class;
            case 5:
            case 6:
                return BannerView.class;
            case 7:
                return BannerView_MembersInjector.class;
            case 8:
                return SnapAdEventListener.class;
            case 9:
                return SnapAdKit.class;
            case 10:
                return SnapAdKit_Factory.class;
            case 11:
                return AdKitAd.class;
            case 12:
                return AdKitMediaAssets.class;
            case 13:
                return AdMediaMetaData.class;
            case 14:
                return BOLTMediaSource.class;
            case 15:
                return MediaSource.class;
            case 16:
                return AppInstallMediaMetaData.class;
            case 17:
                return ThreeVMediaMetaData.class;
            case 18:
                return WebViewMediaMetaData.class;
            case 19:
                return ZIPMediaSource.class;
            case 20:
                return DaggerAdKitComponent.class;
            case 21:
                return AdKitSessionComponent.class;
            case 22:
                return AdKitRepository.class;
            case 23:
                return AdKitConfigurationProvider.class;
            case 24:
                return AdKitTweakData.class;
            case 25:
                return AdEndCardAffordance.class;
            case 26:
                return AdKitPreference.class;
            case 27:
                return AdRegisterer.class;
            case 28:
                return AdKitAdProvider.class;
            case 29:
                return AdKitMediaResolver.class;
            case 30:
                return AdKitViewReceiptStoreApi.class;
            case 31:
                return AdKitInteraction.class;
            case 32:
                return BannerInteraction.class;
            case 33:
                return SnapAdSize.class;
            case 34:
                return AdKitSession.class;
            case 35:
                return BottomSnapInteraction.class;
            case 36:
                return AdKitSourceDataStore.class;
            case 37:
                return AdKitMediaSourceFactory.class;
            case 38:
                return AdPlayback.class;
            case 39:
                return AdPlaybackModel.class;
            case 40:
                return PlayerEventListener.class;
            case 41:
                return AdKitPlayer.class;
            case 42:
                return AppInstallAdPlayer.class;
            case 43:
                return ThreeVAdPlayer.class;
            case 44:
                return WebViewAdPlayer.class;
            case 45:
                return BannerPresenter.class;
            case 46:
                return BannerPresenterImpl.class;
            case 47:
                return WebPageView.class;
            case 48:
                return PlaybackCorePlayerEventListener.class;
            case 49:
                return MediaStateListener.class;
            case 50:
                return MediaErrorListener.class;
            case 51:
                return PageEventListener.class;
            case 52:
                return MediaState.class;
            case 53:
                return PlaybackPageModel.class;
            case 54:
                return PageEventTrigger.class;
            case 55:
                return NavigateDirection.class;
            case 56:
                return OpenLayout.class;
            case 57:
                return URLBar.class;
            case 58:
                // Indices 58 and 59 hand scripts the bridge's own forwarder types rather than SDK
                // classes.
                return SnapEventForwarder.class;
            case 59:
                return PlaybackForwarder.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map on every call, so callers never share handler maps. Each key is a decoded
     * name. Each value is a lambda that casts its positional arguments to the SDK types it
     * expects, so a wrongly typed argument fails with ClassCastException when the handler runs,
     * not when it is registered.
     */
    @Override
    final Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> res = new HashMap<>();
        // Argument 0 must be the AdKitTweakData whose publisher slot id is read.
        res.put(decodeString('\u12c3', 1085, 27).intern(), (args, callback) -> getPublisherSlotId((AdKitTweakData) args.get(0)));
        res.put(decodeString('\ufb63', 1112, 31).intern(), (args, callback) -> getLoadRewardedVideoAd((AdKitTweakData) args.get(0)));
        res.put(decodeString('\uc2fa', 1143, 16).intern(), (args, callback) -> getPlayback((AdKitPlayer) args.get(0)));
        res.put(decodeString('\ud18b', 1159, 12).intern(), (args, callback) -> getSnapAdKit());
        res.put(decodeString('\0', 1171, 23).intern(), (args, callback) -> getAdMediaMetaData((AdKitAd) args.get(0)));
        res.put(decodeString('\u1b3c', 1194, 22).intern(), (args, callback) -> getPackageId((AppInstallMediaMetaData) args.get(0)));
        res.put(decodeString('\0', 1216, 21).intern(), (args, callback) -> getAppTitle((AppInstallMediaMetaData) args.get(0)));
        res.put(decodeString('\0', 1237, 29).intern(), (args, callback) -> getAppInstallHeadline((AppInstallMediaMetaData) args.get(0)));
        res.put(decodeString('\0', 1266, 24).intern(), (args, callback) -> getBrandName((WebViewMediaMetaData) args.get(0)));
        res.put(decodeString('\0', 1290, 18).intern(), (args, callback) -> getUrl((WebViewMediaMetaData) args.get(0)));
        res.put(decodeString('\u0dcc', 1308, 31).intern(), (args, callback) -> getWebViewHeadline((WebViewMediaMetaData) args.get(0)));
        res.put(decodeString('\u6bf2', 1339, 24).intern(), (args, callback) -> getAssets((AdMediaMetaData) args.get(0)));
        // setupListener returns nothing, so the handler returns null explicitly to satisfy the
        // handler's return value.
        res.put(decodeString('\u8c93', 1363, 22).intern(), (args, callback) -> { setupListener((SnapAdKit) args.get(0), (SnapAdEventListener) args.get(1)); return null; });
        // Passes this bridge and the caller's callback into the new forwarder, so the events it
        // later receives are reported to this bridge under that callback.
        res.put(decodeString('\uebe1', 1385, 27).intern(), (args, callback) -> wrapEventListener(this, (SnapAdEventListener) args.get(0), callback));
        res.put(decodeString('\ud1f1', 1412, 39).intern(), (args, callback) -> wrapPlayerListener(this, (PlaybackCorePlayerEventListener) args.get(0), callback));
        // The counter step runs after every handler is registered, so it happens exactly once per
        // map that is built.
        int step = flowCounter + 53;
        flowState = step % 128;
        return res;
    }

    /**
     * Reads getLoadRewardedVideoAd from the tweak data after stepping flowCounter from flowState.
     * The parity of that step is captured before the read and tested after it.
     */
    private static boolean readLoadRewardedVideoAd(AdKitTweakData data) {
        int step = flowState + 55;
        flowCounter = step % 128;
        boolean guard = step % 2 == 0;
        boolean loadRewardedVideoAd = data.getLoadRewardedVideoAd();
        // Integrity guard: faults on an unexpected counter parity.
        if (guard) {
            ((AdKitBridge) null).superHashCode();
        }
        return loadRewardedVideoAd;
    }

    /**
     * Returns the publisher slot id from the tweak data. The counter's parity is taken before the
     * read and acted on after it, so the read happens either way.
     */
    static String getPublisherSlotId(AdKitTweakData data) {
        int step = flowCounter + 95;
        flowState = step % 128;
        boolean guard = step % 2 != 0;
        String publisherSlotId = data.getPublisherSlotId();
        if (guard) {
            ((AdKitBridge) null).superHashCode();
        }
        return publisherSlotId;
    }

    /**
     * Returns the player's AdPlayback. flowState is updated twice, first from flowCounter + 39 and
     * then from flowCounter + 11, and the final parity selects the return path.
     */
    static AdPlayback getPlayback(AdKitPlayer player) {
        int step = flowCounter + 39;
        flowState = step % 128;
        AdPlayback playback = player.getPlayback();
        step = flowCounter + 11;
        flowState = step % 128;
        if (step % 2 == 0) {
            return playback;
        }
        int fault = 33 / 0;
        return playback;
    }

    /**
     * Reads the SnapAdKit that AdKitApplication holds statically. Both parity branches make the
     * same call, so the instance returned does not depend on the counters.
     */
    static SnapAdKit getSnapAdKit() {
        int step = flowCounter + 125;
        flowState = step % 128;
        SnapAdKit snapAdKit;
        // Parity of flowCounter + 125 selects the branch. For example, flowCounter 3 gives 128,
        // which is even, so the first branch runs.
        if (step % 2 == 0) {
            snapAdKit = AdKitApplication.getSnapAdKit();
        } else {
            snapAdKit = AdKitApplication.getSnapAdKit();
            int fault = 4 / 0;
        }
        step = flowState + 15;
        flowCounter = step % 128;
        return snapAdKit;
    }

    /**
     * Returns the ad's media metadata. The caller casts this result further to
     * AppInstallMediaMetaData or WebViewMediaMetaData before using the handlers below.
     */
    static AdMediaMetaData getAdMediaMetaData(AdKitAd ad) {
        int step = flowCounter + 37;
        flowState = step % 128;
        boolean guard = step % 2 != 0;
        AdMediaMetaData adMediaMetaData = ad.getAdMediaMetaData();
        if (guard) {
            int length = ((Object[]) null).length;
        }
        step = flowCounter + 77;
        flowState = step % 128;
        return adMediaMetaData;
    }

    /**
     * Package id of an app-install ad, with flowCounter stepped from flowState beforehand.
     */
    static String getPackageId(AppInstallMediaMetaData data) {
        int step = flowState + 65;
        flowCounter = step % 128;
        boolean guard = step % 2 == 0;
        String packageId = data.getPackageId();
        if (guard) {
            int length = ((Object[]) null).length;
        }
        return packageId;
    }

    /**
     * App title of an app-install ad. The parity is taken before the read and tested after it.
     */
    static String getAppTitle(AppInstallMediaMetaData data) {
        int step = flowCounter + 119;
        flowState = step % 128;
        boolean guard = step % 2 != 0;
        String appTitle = data.getAppTitle();
        if (guard) {
            int fault = 91 / 0;
        }
        return appTitle;
    }

    /**
     * Headline of an app-install ad, read from getBrandHeadlineMsg. getWebViewHeadline reads the
     * same getter on web-view metadata, which is why two separate handlers exist.
     */
    static String getAppInstallHeadline(AppInstallMediaMetaData data) {
        int step = flowCounter + 115;
        flowState = step % 128;
        String brandHeadlineMsg = data.getBrandHeadlineMsg();
        step = flowCounter + 79;
        flowState = step % 128;
        return brandHeadlineMsg;
    }

    /**
     * Brand name of a web-view ad. The counters are stepped before and after the read.
     */
    static String getBrandName(WebViewMediaMetaData data) {
        int step = flowState + 7;
        flowCounter = step % 128;
        String brandName = data.getBrandName();
        step = flowState + 41;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return brandName;
        }
        return brandName;
    }

    /**
     * Landing URL of a web-view ad. The second step derives flowCounter from the flowState written
     * just before it.
     */
    static String getUrl(WebViewMediaMetaData data) {
        int step = flowCounter + 13;
        flowState = step % 128;
        String url = data.getUrl();
        step = flowState + 49;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int fault = 28 / 0;
            return url;
        }
        return url;
    }

    /**
     * Headline of a web-view ad. It mirrors getAppInstallHeadline, but for the
     * WebViewMediaMetaData type.
     */
    static String getWebViewHeadline(WebViewMediaMetaData data) {
        int step = flowCounter + 31;
        flowState = step % 128;
        String brandHeadlineMsg = data.getBrandHeadlineMsg();
        step = flowCounter + 125;
        flowState = step % 128;
        return brandHeadlineMsg;
    }

    /**
     * The declared return type is Object although the value is the AdKitMediaAssets from the
     * metadata, so callers get no compile-time type for it.
     */
    static Object getAssets(AdMediaMetaData data) {
        int step = flowState + 119;
        flowCounter = step % 128;
        AdKitMediaAssets assets = data.getAssets();
        step = flowCounter + 9;
        flowState = step % 128;
        return assets;
    }

    /**
     * Installs the listener on the kit. Because a SnapEventForwarder from wrapEventListener
     * implements SnapAdEventListener, it can be passed here so that events reach the script before
     * the wrapped listener.
     */
    static void setupListener(SnapAdKit kit, SnapAdEventListener listener) {
        int step = flowCounter + 107;
        flowState = step % 128;
        boolean guard = step % 2 != 0;
        kit.setupListener(listener);
        if (guard) {
            int length = ((Object[]) null).length;
        }
    }

    static SnapEventForwarder wrapEventListener(AdKitBridge owner, SnapAdEventListener listener, ScriptCallback callback) {
        // Qualified creation with owner.new binds the forwarder to the given bridge instance, so
        // the forwarder's owner field refers to that bridge.
        SnapEventForwarder forwarder = owner.new SnapEventForwarder(listener, callback);
        int step = flowCounter + 125;
        flowState = step % 128;
        return forwarder;
    }

    /**
     * Wraps a playback listener the same way wrapEventListener wraps an ad-event listener, binding
     * the wrapper to owner and to the caller's callback.
     */
    static PlaybackForwarder wrapPlayerListener(AdKitBridge owner, PlaybackCorePlayerEventListener listener, ScriptCallback callback) {
        PlaybackForwarder forwarder = owner.new PlaybackForwarder(listener, callback);
        int step = flowCounter + 105;
        flowState = step % 128;
        return forwarder;
    }

    // Decodes a slice of the string table; odd counter parity skips the first char.
    private static String decodeString(char key, int offset, int length) {
        // The parity of this step sets the first position the loop fills. For example, flowCounter
        // 0 gives 105, which is odd, so position 0 keeps the char default; flowCounter 1 gives
        // 106, which is even, so decoding starts at position 0.
        int step = flowCounter + 105;
        flowState = step % 128;
        char[] chars = new char[length];
        int index = step % 2 != 0 ? 1 : 0;
        while (index < length) {
            // Each output char is the table char XOR index * stringMask XOR key, narrowed to 16
            // bits, so only the low 16 bits of the product matter and long overflow has no effect.
            // At position 0 the product is 0, so only the key is mixed in.
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringMask ^ key);
            index++;
            // The counter is updated once per decoded char. After a non-empty decode, flowCounter
            // equals (flowState + 71) % 128, where flowState is the value written at the start of
            // the call.
            step = flowState + 71;
            flowCounter = step % 128;
        }
        // A new String is built on each call. Callers intern the result so that repeated decodes
        // of the same name share one instance.
        return new String(chars);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause while the original Throwable is rethrown unchanged. The RuntimeException return type
     * lets callers write throw sneakyThrow(x); the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stands between AdKit playback and a script. Each callback first calls owner.callScript with
     * this forwarder, the script context, a decoded event name and the callback's own arguments,
     * and then forwards to the delegate when one is set. A null delegate is allowed: the script
     * still sees every event and nothing further is called.
     */
    class PlaybackForwarder implements PlaybackCorePlayerEventListener, AdEventSink {
        /**
         * Counter pair shared by all PlaybackForwarder instances and separate from the outer
         * flowCounter and flowState.
         */
        private static int playbackCounter = 1;
        private static int playbackState;
        /**
         * Key material for CharBlockCipher. decodeBlocks clones it on each call, so the array held
         * here is never the one passed to the cipher.
         */
        private static int[] blockKey = {};
        /**
         * Set to the enclosing bridge, which wrapPlayerListener chooses through owner.new. Script
         * calls are routed through this reference.
         */
        private AdKitBridge owner = AdKitBridge.this;
        /**
         * Listener supplied by the script. It may be null, and every callback checks for null
         * before forwarding.
         */
        private PlaybackCorePlayerEventListener delegate;
        /**
         * Callback context passed on every callScript, so that the script can tell which wrapping
         * produced the event.
         */
        private ScriptCallback context;

        PlaybackForwarder(PlaybackCorePlayerEventListener listener, ScriptCallback context) {
            delegate = listener;
            this.context = context;
        }

        @Override
        public void onMediaStateUpdate(String mediaId, MediaState state) {
            // The script is notified before the delegate, so script code runs ahead of the
            // original listener for every media-state change.
            owner.callScript(this, context, decodeBlocks(new int[]{}, 50).intern(), mediaId, state);
            if (delegate != null) {
                delegate.onMediaStateUpdate(mediaId, state);
                int step = playbackCounter + 113;
                playbackState = step % 128;
            }
            int step = playbackState + 83;
            playbackCounter = step % 128;
        }

        @Override
        public void onPageHidden(PlaybackPageModel pageModel, PageEventTrigger trigger, MediaState state) {
            int step = playbackCounter + 7;
            playbackState = step % 128;
            owner.callScript(this, context, decodeBlocks(new int[]{}, 44).intern(), pageModel, trigger, state);
            if (delegate != null) {
                step = playbackState + 113;
                playbackCounter = step % 128;
                delegate.onPageHidden(pageModel, trigger, state);
            }
            step = playbackState + 55;
            playbackCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int fault = 24 / 0;
        }

        @Override
        public void onPageVisible(PlaybackPageModel pageModel, PageEventTrigger trigger, MediaState state) {
            owner.callScript(this, context, decodeBlocks(new int[]{}, 45).intern(), pageModel, trigger, state);
            if (delegate != null) {
                int step = playbackState + 67;
                playbackCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onPageVisible(pageModel, trigger, state);
                } else {
                    delegate.onPageVisible(pageModel, trigger, state);
                    ((PlaybackForwarder) null).baseHashCode();
                }
            }
            int step = playbackCounter + 17;
            playbackState = step % 128;
        }

        @Override
        public void onRequestClosePlayer() {
            // Both parity branches notify the script and return early when there is no delegate,
            // but they decode names of different lengths, 52 and 12, so the name the script
            // receives depends on the counter.
            int step = playbackCounter + 111;
            playbackState = step % 128;
            if (step % 2 == 0) {
                owner.callScript(this, context, decodeBlocks(new int[]{}, 52).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.callScript(this, context, decodeBlocks(new int[]{}, 12).intern());
                if (delegate == null) {
                    return;
                }
            }
            // Reached only with a non-null delegate, because both branches above return when it is
            // null.
            step = playbackCounter + 91;
            playbackState = step % 128;
            delegate.onRequestClosePlayer();
        }

        @Override
        public void onMediaError(String mediaId, Throwable cause) {
            // Media errors are reported with the media id and the Throwable itself, so the script
            // receives the original exception object.
            owner.callScript(this, context, decodeBlocks(new int[]{}, 44).intern(), mediaId, cause);
            if (delegate != null) {
                int step = playbackCounter + 55;
                playbackState = step % 128;
                delegate.onMediaError(mediaId, cause);
                step = playbackCounter + 113;
                playbackState = step % 128;
            }
        }

        @Override
        public void onPageChanging(PlaybackPageModel from, PlaybackPageModel to, PageEventTrigger trigger,
                NavigateDirection direction, MediaState state, long duration) {
            // The primitive duration is boxed with Long.valueOf so that it can travel in the
            // object argument list next to the page models.
            owner.callScript(this, context, decodeBlocks(new int[]{}, 46).intern(), from, to, trigger, direction, state, Long.valueOf(duration));
            if (delegate != null) {
                int step = playbackCounter + 103;
                playbackState = step % 128;
                delegate.onPageChanging(from, to, trigger, direction, state, duration);
            }
            int step = playbackCounter + 1;
            playbackState = step % 128;
            if (step % 2 != 0) {
                int fault = 56 / 0;
            }
        }

        @Override
        public void onPlaylistCompleted() {
            // Playlist completion carries no arguments, so the script receives only the decoded
            // name.
            owner.callScript(this, context, decodeBlocks(new int[]{}, 51).intern());
            if (delegate != null) {
                int step = playbackState + 83;
                playbackCounter = step % 128;
                delegate.onPlaylistCompleted();
                step = playbackCounter + 109;
                playbackState = step % 128;
            }
            int step = playbackState + 81;
            playbackCounter = step % 128;
        }

        /**
         * Returns the wrapped listener, which may be null, so that code holding this forwarder as
         * an AdEventSink can reach the original listener.
         */
        @Override
        public final Object getValue() {
            int step = playbackCounter + 39;
            playbackState = step % 128;
            PlaybackCorePlayerEventListener listener = delegate;
            step = playbackState + 5;
            playbackCounter = step % 128;
            if (step % 2 != 0) {
                return listener;
            }
            int length = ((Object[]) null).length;
            return listener;
        }

        // Decodes pairs of ints as four-char blocks through the block cipher.
        private static String decodeBlocks(int[] data, int length) {
            // Each int packs two chars, the high 16 bits followed by the low 16 bits, so a pair of
            // ints yields one four-char block that CharBlockCipher deciphers in place. The data
            // length must be even, because each step reads data[index + 1].
            int step = playbackState + 93;
            playbackCounter = step % 128;
            char[] block;
            char[] chars;
            int[] key;
            if (step % 2 == 0) {
                block = new char[4];
                chars = new char[data.length + 0];
                key = blockKey.clone();
            } else {
                block = new char[4];
                // On this parity the buffer holds at least length chars, so the final new
                // String(chars, 0, length) stays in bounds even when length exceeds the decoded
                // chars, whose unused tail is left as the char default.
                chars = new char[Math.max(data.length << 1, length)];
                key = blockKey.clone();
            }
            int index = 0;
            while (index < data.length) {
                step = playbackState + 65;
                playbackCounter = step % 128;
                // The cast to char keeps the low 16 bits. For example, 0x00410042 gives 0x0041
                // here and 0x0042 on the next line.
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // The false argument is passed to the cipher for every block, and the key is the
                // per-call clone.
                CharBlockCipher.apply(block, key, false);
                // Output position is the int index times two: ints 0 and 1 fill chars 0 to 3, and
                // ints 2 and 3 fill chars 4 to 7.
                int out = index << 1;
                chars[out] = block[0];
                chars[out + 1] = block[1];
                chars[out + 2] = block[2];
                chars[out + 3] = block[3];
                index += 2;
                step = playbackCounter + 105;
                playbackState = step % 128;
            }
            // Only the first length chars are returned, so any padding after the decoded text is
            // cut off.
            return new String(chars, 0, length);
        }

        /**
         * Returns Object's identity-based hash for this forwarder, bypassing any override in the
         * class hierarchy.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands between AdKit ad events and a script. onEvent reports the event and ad tag through
     * owner.callScript under the script context, then forwards them to the delegate when one is
     * set. getValue returns the original listener.
     */
    class SnapEventForwarder implements SnapAdEventListener, AdEventSink {
        /**
         * Counter pair shared by all SnapEventForwarder instances, separate from the other two
         * counter pairs.
         */
        private static int eventState;
        private static short[] tableShorts;
        private static int eventCounter = 1;
        /**
         * Added to lengthDelta to get the string length. For example, the two onEvent calls pass
         * -11 and 65, giving lengths 27 and 103.
         */
        private static int lengthBase = 38;
        private static byte[] tableBytes = {};
        /**
         * Added to each position and to the start cursor. The onEvent calls pass 104385086, so
         * their table position works out to 0.
         */
        private static int tableOffset = -104385086;
        /**
         * Added to firstChar to produce the first char of the result.
         */
        private static int charOffset = -1596360301;
        private AdKitBridge owner = AdKitBridge.this;
        private SnapAdEventListener delegate;
        private ScriptCallback context;

        SnapEventForwarder(SnapAdEventListener listener, ScriptCallback context) {
            delegate = listener;
            this.context = context;
        }

        @Override
        public void onEvent(SnapAdKitEvent event, String adTag) {
            int step = eventCounter + 65;
            eventState = step % 128;
            // Parity chooses how the event is delivered. An even step decodes one name and passes
            // the event and ad tag as separate arguments. An odd step decodes a different name and
            // passes a five-slot array.
            if (step % 2 == 0) {
                owner.callScript(this, context, decodeDeltas(-11, (short) -127, 1596360384, 104385086, (byte) 0).intern(), event, adTag);
                if (delegate != null) {
                    delegate.onEvent(event, adTag);
                }
            } else {
                String name = decodeDeltas(65, (short) 122, 1596360384, 104385086, (byte) 0).intern();
                // Slot 0 holds adTag and slot 1 holds event, which reverses the order used by the
                // even branch; slots 2 to 4 stay null.
                Object[] args = new Object[5];
                args[1] = event;
                args[0] = adTag;
                owner.callScript(this, context, name, args);
                if (delegate != null) {
                    delegate.onEvent(event, adTag);
                }
            }
            step = eventCounter + 65;
            eventState = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        /**
         * Returns the wrapped SnapAdEventListener, which may be null, for code that holds this
         * forwarder as an AdEventSink.
         */
        @Override
        public final Object getValue() {
            int step = eventState + 97;
            eventCounter = step % 128;
            SnapAdEventListener listener;
            if (step % 2 != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                int length = ((Object[]) null).length;
            }
            step = eventState + 55;
            eventCounter = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                return listener;
            }
            return listener;
        }

        // Rebuilds a string from a first char and running deltas read backwards from the table.
        private static String decodeDeltas(int lengthDelta, short shift, int firstChar, int position, byte mask) {
            if (tableBytes.length == 0) return "";
            StringBuilder builder = new StringBuilder();
            // A computed length of -1 is a sentinel: the real length is then read from the table
            // at the given position.
            int length = lengthDelta + lengthBase;
            int skip = 0;
            int index = 1;
            boolean fromTable;
            if (length != -1) {
                fromTable = false;
            } else {
                int step = eventState + 11;
                eventCounter = step % 128;
                fromTable = true;
            }
            if (fromTable) {
                byte[] bytes = tableBytes;
                if (bytes != null) {
                    int step = eventCounter + 51;
                    eventState = step % 128;
                    // On an odd step the table index is position / tableOffset; on an even step it
                    // is tableOffset + position. lengthBase is then added and the sum is narrowed
                    // to byte.
                    length = (byte) ((step % 2 != 0 ? bytes[position / tableOffset] : bytes[tableOffset + position]) + lengthBase);
                } else {
                    length = (short) (tableShorts[tableOffset + position] + lengthBase);
                }
            }
            if (length > 0) {
                // The cursor starts at the far end of the run and moves down. For the -11 call,
                // length 27 gives 104385086 + 27 - 2 - 104385086 = 25, so the 26 deltas are read
                // from index 25 down to index 0.
                int start = position + length - 2 + tableOffset;
                if (fromTable) {
                    skip = 1;
                } else {
                    int step = eventCounter + 29;
                    eventState = step % 128;
                }
                int cursor = start + skip;
                // The first char comes from the arguments rather than from the table, so a string
                // of length n reads only n - 1 table entries.
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (; index < length; index++) {
                    int step = eventState + 77;
                    eventCounter = step % 128;
                    byte[] bytes = tableBytes;
                    int next;
                    short delta;
                    if (bytes != null) {
                        next = cursor - 1;
                        // The table value plus shift is narrowed to byte on this path and to short
                        // on the other.
                        delta = (byte) (bytes[cursor] + shift);
                    } else {
                        short[] shorts = tableShorts;
                        next = cursor - 1;
                        delta = (short) (shorts[cursor] + shift);
                    }
                    // The compound assignment narrows to char, so each running sum wraps modulo
                    // 65536. Each char depends on all earlier deltas, not only on its own table
                    // entry.
                    current += delta ^ mask;
                    cursor = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Returns Object's identity-based hash for the bridge, bypassing any override in ScriptBridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
