package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener.NativeAdListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractVideoAdapter extends ScriptBridge {

    AbstractVideoAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    public static class EventDispatcher extends AbstractVideoAdapter {
        static int counter;
        static int sequence = 1;
        private static char[] keyChars5;
        private static long keyMask;

        // Loads the encoded character table read by decodeString
        static {
            try {
                char[] cs = new char[3188];
                ByteBuffer.allocate(2 * 3188).asCharBuffer().get(cs, 0, 3188);
                keyChars5 = cs;
                keyMask = -8381584545318929543L;
            } catch (Throwable undeclared$) {
                throw rethrow(undeclared$);
            }
        }

        public EventDispatcher(final String agentRef, final IAgent agent) {
            super(agentRef, agent);
        }

        @Override
        public final String getSdkVersion() {
            int i = sequence + 23;
            counter = i % 128;
            String inputValue;
            int i1;
            if ((i % 2 != 0 ? 26 : 84) != 84) {
                inputValue = getFullSdkVersion();
                int i2;
                try {
                    ((AbstractVideoAdapter.EventDispatcher) null).superHashCode();
                    i2 = inputValue != null ? 81 : 37;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i2 != 81) {
                    i1 = counter + 37;
                    sequence = i1 % 128;
                    int i3 = i1 % 2;
                    return null;
                }
            } else {
                inputValue = getFullSdkVersion();
                if (inputValue == null) {
                    i1 = counter + 37;
                    sequence = i1 % 128;
                    int i2 = i1 % 2;
                    return null;
                }
            }
            String result = inputValue.split(decodeString('\u3941', 0, 1).intern())[1];
            int i2 = counter + 125;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }

        @Override
        public final String getFullSdkVersion() {
            int i = counter + 119;
            sequence = i % 128;
            IAgent agent;
            Class<MTGConfiguration> configClass;
            int i1;
            if ((i % 2 == 0 ? 5 : 33) != 33) {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                i1 = 49;
            } else {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                i1 = 18;
            }
            return agent.getFirstString(configClass, decodeString('\u6c39', 1, i1).intern());
        }

		// Maps an encoded class name to the matching Mintegral SDK class, or null when unknown.
		@Override
		Class findClassImpl(String name) {
			// counter is reset from sequence on every call, so its value from an earlier call only
			// matters to the branches that read it after this line. With sequence at its initial
			// 1, counter becomes 2. The % 128 keeps both counters in 0..127.
			counter = (sequence + 1) % 128;
			int i = (sequence + 1) % 2;

			// name must be non-null, or hashCode throws NullPointerException. The hash only
			// selects a candidate entry, and the equals check below confirms it. A different
			// string with the same hash therefore falls through to index -1 and a null result.
			int hashCode = name.hashCode();
			// 19 is the index kept when a matched entry leaves the block without assigning one.
			// The entry at 276 depends on this to resolve to MTGBannerWebView, so changing this
			// default changes that lookup too.
			int index = 19;
			// A confirmed match leaves the block through break lookup, which skips the index = -1
			// at 821. An unknown hash, or a known hash whose string differs, reaches 821 instead.
			lookup: {
				switch (hashCode) {
					case -2128525576:
						if (name.equals(decodeString('\0', 915, 11).intern())) {
							index = 43;
							break lookup;
						}
						break;
					case -2127096804:
						if (name.equals(decodeString('\u4da3', 621, 39).intern())) {
							index = 29;
							break lookup;
						}
						break;
					case -2107186802:
						if (name.equals(decodeString('\0', 696, 16).intern())) {
							index = 32;
							break lookup;
						}
						break;
					case -2088438133:
						if (name.equals(decodeString('\u0a90', 2012, 58).intern())) {
							index = 87;
							break lookup;
						}
						break;
					case -2083223016:
						if (name.equals(decodeString('\u6bf2', 533, 30).intern())) {
							index = 25;
							break lookup;
						}
						break;
					case -2030516682:
						if (name.equals(decodeString('\ufe1c', 1867, 53).intern())) {
							index = 83;
							break lookup;
						}
						break;
					case -1980005015:
						if (name.equals(decodeString('\0', 1074, 15).intern())) {
							index = 51;
							break lookup;
						}
						break;
					case -1978654101:
						if (name.equals(decodeString('\ucaec', 1128, 38).intern())) {
							index = 55;
							break lookup;
						}
						break;
					case -1969670564:
						if (name.equals(decodeString('\0', 2323, 53).intern())) {
							index = 95;
							break lookup;
						}
						break;
					case -1940754118:
						if (name.equals(decodeString('\0', 112, 18).intern())) {
							index = 5;
							break lookup;
						}
						break;
					case -1919192581:
						if (name.equals(decodeString('\u07bb', 284, 23).intern())) {
							index = 15;
							break lookup;
						}
						break;
					case -1876403509:
						if (name.equals(decodeString('\ue6d4', 805, 16).intern())) {
							index = 38;
							break lookup;
						}
						break;
					case -1874906197:
						if (name.equals(decodeString('\uea4d', 1682, 24).intern())) {
							index = 78;
							break lookup;
						}
						break;
					case -1812546352:
						if (name.equals(decodeString('\0', 1788, 58).intern())) {
							index = 81;
							break lookup;
						}
						break;
					case -1766796574:
						if (name.equals(decodeString('\0', 674, 22).intern())) {
							index = 31;
							break lookup;
						}
						break;
					case -1702626105:
						if (name.equals(decodeString('\0', 1614, 18).intern())) {
							index = 76;
							break lookup;
						}
						break;
					case -1674303146:
						if (name.equals(decodeString('\0', 19, 16).intern())) {
							index = 0;
							break lookup;
						}
						break;
					case -1656370481:
						if (name.equals(decodeString('\u974d', 1478, 15).intern())) {
							index = 72;
							break lookup;
						}
						break;
					case -1537112313:
						if (name.equals(decodeString('\u8999', 2680, 21).intern())) {
							index = 109;
							break lookup;
						}
						break;
					case -1522474666:
						if (name.equals(decodeString('\u20c4', 2760, 23).intern())) {
							index = 111;
							break lookup;
						}
						break;
					case -1519949615:
						if (name.equals(decodeString('\ueb2a', 2570, 18).intern())) {
							index = 105;
							break lookup;
						}
						break;
					case -1507367077:
						if (name.equals(decodeString('\0', 563, 24).intern())) {
							index = 26;
							break lookup;
						}
						break;
					case -1458291270:
						if (name.equals(decodeString('\ucac4', 164, 17).intern())) {
							index = 8;
							break lookup;
						}
						break;
					case -1386216024:
						if (name.equals(decodeString('\ub079', 464, 21).intern())) {
							index = 22;
							break lookup;
						}
						break;
					case -1331404914:
						if (name.equals(decodeString('\ua006', 2437, 22).intern())) {
							index = 99;
							break lookup;
						}
						break;
					case -1325137233:
						if (name.equals(decodeString('\0', 153, 11).intern())) {
							index = 7;
							break lookup;
						}
						break;
					case -1298418334:
						if (name.equals(decodeString('\0', 587, 22).intern())) {
							index = 27;
							break lookup;
						}
						break;
					case -1265212384:
						if (name.equals(decodeString('\0', 2612, 17).intern())) {
							index = 107;
							break lookup;
						}
						break;
					// This name resolves by parity. With sequence at 1, step is 84, which is even,
					// so index 60 (MTGOfferWallHandler). An odd step gives index 1
					// (MIntegralSDKFactory). The answer for the same name can change once another
					// lookup has moved sequence.
					case -1077685820:
						if (name.equals(decodeString('\u0908', 1226, 19).intern())) {
							int step = sequence + 83;
							counter = step % 128;
							if (step % 2 != 0) {
								index = 1;
								break lookup;
							}
							index = 60;
							break lookup;
						}
						break;
					// This entry assigns no index, so a match returns the default 19 set above.
					case -1061727315:
						if (name.equals(decodeString('\ue384', 376, 16).intern())) {
							break lookup;
						}
						break;
					case -1058625022:
						if (name.equals(decodeString('\u0762', 2588, 24).intern())) {
							index = 106;
							break lookup;
						}
						break;
					case -931831919:
						if (name.equals(decodeString('\0', 327, 13).intern())) {
							index = 17;
							break lookup;
						}
						break;
					case -920590771:
						if (name.equals(decodeString('\0', 2070, 22).intern())) {
							index = 88;
							break lookup;
						}
						break;
					case -894298414:
						if (name.equals(decodeString('\0', 2222, 24).intern())) {
							index = 92;
							break lookup;
						}
						break;
					case -837791748:
						if (name.equals(decodeString('\u83bd', 2531, 18).intern())) {
							index = 103;
							break lookup;
						}
						break;
					case -811615267:
						if (name.equals(decodeString('\0', 2092, 54).intern())) {
							index = 89;
							break lookup;
						}
						break;
					case -782993726:
						if (name.equals(decodeString('\u71ed', 1296, 11).intern())) {
							index = 64;
							break lookup;
						}
						break;
					case -667901878:
						if (name.equals(decodeString('\0', 2146, 22).intern())) {
							index = 90;
							break lookup;
						}
						break;
					case -558926374:
						if (name.equals(decodeString('\0', 2168, 54).intern())) {
							index = 91;
							break lookup;
						}
						break;
					case -464794090:
						if (name.equals(decodeString('\u9d71', 712, 23).intern())) {
							index = 33;
							break lookup;
						}
						break;
					case -461263347:
						if (name.equals(decodeString('\0', 834, 45).intern())) {
							index = 40;
							break lookup;
						}
						break;
					case -396369642:
						if (name.equals(decodeString('\uc78d', 2783, 51).intern())) {
							index = 112;
							break lookup;
						}
						break;
					case -309169646:
						if (name.equals(decodeString('\0', 2486, 21).intern())) {
							index = 101;
							break lookup;
						}
						break;
					case -249445036:
						if (name.equals(decodeString('\0', 821, 13).intern())) {
							index = 39;
							break lookup;
						}
						break;
					// Always index 79, whatever the parity. The only side effect is the write to
					// counter.
					case -228661957:
						if (name.equals(decodeString('\0', 1706, 56).intern())) {
							int step = sequence + 29;
							counter = step % 128;
							int stepParity = step % 2;
							index = 79;
							break lookup;
						}
						break;
					case -201859056:
						if (name.equals(decodeString('\ua35e', 1398, 10).intern())) {
							index = 68;
							break lookup;
						}
						break;
					case -156796625:
						if (name.equals(decodeString('\0', 1920, 17).intern())) {
							index = 84;
							break lookup;
						}
						break;
					case -140242185:
						if (name.equals(decodeString('\0', 1307, 18).intern())) {
							index = 65;
							break lookup;
						}
						break;
					case -126256187:
						if (name.equals(decodeString('\u4c75', 1279, 17).intern())) {
							index = 63;
							break lookup;
						}
						break;
					// This entry reads counter, which was set at the top of this call. With
					// sequence at 1, counter is 2 and step is 39, which is odd, so index 56
					// (MIntegralSDK) and sequence becomes 39. An even step gives index 79, the
					// same class as the entry at 365.
					case -121577375:
						if (name.equals(decodeString('\0', 1166, 12).intern())) {
							int step = counter + 37;
							sequence = step % 128;
							if (step % 2 == 0) {
								index = 79;
								break lookup;
							}
							index = 56;
							break lookup;
						}
						break;
					case -75274960:
						if (name.equals(decodeString('\u4599', 201, 8).intern())) {
							index = 10;
							break lookup;
						}
						break;
					case -33766813:
						if (name.equals(decodeString('\u374c', 240, 25).intern())) {
							index = 13;
							break lookup;
						}
						break;
					case 106461468:
						if (name.equals(decodeString('\uc3ee', 983, 25).intern())) {
							index = 47;
							break lookup;
						}
						break;
					case 148631506:
						if (name.equals(decodeString('\0', 181, 20).intern())) {
							index = 9;
							break lookup;
						}
						break;
					case 154057692:
						if (name.equals(decodeString('\0', 1178, 17).intern())) {
							index = 57;
							break lookup;
						}
						break;
					case 200121614:
						if (name.equals(decodeString('\0', 130, 23).intern())) {
							index = 6;
							break lookup;
						}
						break;
					// With sequence at 1, step is 60, which is even, so index 14
					// (RewardVideoListener). An odd step gives index 94 (MintegralPlayableView).
					case 329817920:
						if (name.equals(decodeString('\u9370', 265, 19).intern())) {
							int step = sequence + 59;
							counter = step % 128;
							if (step % 2 != 0) {
								index = 94;
								break lookup;
							}
							index = 14;
							break lookup;
						}
						break;
					// With counter at 2, step is 123, which is odd, so index 46 (CampaignUnit) and
					// sequence becomes 123. An even step gives index 41 (WallService). Because
					// sequence changes here, later calls to the parity-dependent entries can flip
					// their result.
					case 336960212:
						if (name.equals(decodeString('\u6130', 971, 12).intern())) {
							int step = counter + 121;
							sequence = step % 128;
							if (step % 2 == 0) {
								index = 41;
								break lookup;
							}
							index = 46;
							break lookup;
						}
						break;
					case 388542383:
						if (name.equals(decodeString('\0', 926, 8).intern())) {
							index = 44;
							break lookup;
						}
						break;
					case 522506349:
						if (name.equals(decodeString('\0', 76, 20).intern())) {
							index = 3;
							break lookup;
						}
						break;
					case 604727084:
						if (name.equals(decodeString('\0', 1386, 12).intern())) {
							index = 67;
							break lookup;
						}
						break;
					case 675209731:
						if (name.equals(decodeString('\u13d3', 209, 10).intern())) {
							index = 11;
							break lookup;
						}
						break;
					case 713779451:
						if (name.equals(decodeString('\0', 1986, 26).intern())) {
							index = 86;
							break lookup;
						}
						break;
					// Always index 30. The only side effect is moving sequence to (counter + 125)
					// % 128, which changes later parity-dependent lookups.
					case 745946635:
						if (name.equals(decodeString('\u6c4e', 660, 14).intern())) {
							int step = counter + 125;
							sequence = step % 128;
							int stepParity = step % 2;
							index = 30;
							break lookup;
						}
						break;
					case 751945826:
						if (name.equals(decodeString('\u3708', 2246, 56).intern())) {
							index = 93;
							break lookup;
						}
						break;
					case 787683072:
						if (name.equals(decodeString('\u44df', 1116, 12).intern())) {
							index = 54;
							break lookup;
						}
						break;
					case 824636291:
						if (name.equals(decodeString('\u2fb8', 219, 21).intern())) {
							index = 12;
							break lookup;
						}
						break;
					case 830238336:
						if (name.equals(decodeString('\u5517', 1212, 14).intern())) {
							index = 59;
							break lookup;
						}
						break;
					case 849576491:
						if (name.equals(decodeString('\0', 765, 19).intern())) {
							index = 36;
							break lookup;
						}
						break;
					case 879499863:
						if (name.equals(decodeString('\u1ba6', 1632, 50).intern())) {
							index = 77;
							break lookup;
						}
						break;
					case 888727913:
						if (name.equals(decodeString('\0', 35, 19).intern())) {
							index = 1;
							break lookup;
						}
						break;
					// With sequence at 1, step is 112, which is even, so index 49 (BrowserView).
					// An odd step gives index 4 (AbstractActivity).
					case 892841421:
						if (name.equals(decodeString('\uee45', 1020, 11).intern())) {
							int step = sequence + 111;
							counter = step % 128;
							if (step % 2 != 0) {
								index = 4;
								break lookup;
							}
							index = 49;
							break lookup;
						}
						break;
					case 897829864:
						if (name.equals(decodeString('\ubdf1', 1420, 11).intern())) {
							index = 70;
							break lookup;
						}
						break;
					case 923005467:
						if (name.equals(decodeString('\ub3d2', 54, 22).intern())) {
							index = 2;
							break lookup;
						}
						break;
					case 937908693:
						if (name.equals(decodeString('\0', 2414, 23).intern())) {
							index = 98;
							break lookup;
						}
						break;
					case 959888309:
						if (name.equals(decodeString('\0', 1325, 61).intern())) {
							index = 66;
							break lookup;
						}
						break;
					case 963675317:
						if (name.equals(decodeString('\0', 392, 50).intern())) {
							index = 20;
							break lookup;
						}
						break;
					case 985183301:
						if (name.equals(decodeString('\0', 2629, 51).intern())) {
							index = 108;
							break lookup;
						}
						break;
					case 989671232:
						if (name.equals(decodeString('\u83ab', 1762, 26).intern())) {
							index = 80;
							break lookup;
						}
						break;
					case 1014009286:
						if (name.equals(decodeString('\0', 1846, 21).intern())) {
							index = 82;
							break lookup;
						}
						break;
					case 1027072306:
						if (name.equals(decodeString('\ucbf9', 340, 36).intern())) {
							index = 18;
							break lookup;
						}
						break;
					case 1074855404:
						if (name.equals(decodeString('\uecad', 2302, 21).intern())) {
							index = 94;
							break lookup;
						}
						break;
					case 1079743836:
						if (name.equals(decodeString('\0', 2376, 22).intern())) {
							index = 96;
							break lookup;
						}
						break;
					case 1090486275:
						if (name.equals(decodeString('\0', 1562, 52).intern())) {
							index = 75;
							break lookup;
						}
						break;
					case 1138147458:
						if (name.equals(decodeString('\u7b63', 1245, 19).intern())) {
							index = 61;
							break lookup;
						}
						break;
					case 1139753057:
						if (name.equals(decodeString('\0', 1008, 12).intern())) {
							index = 48;
							break lookup;
						}
						break;
					case 1163838042:
						if (name.equals(decodeString('\u35d3', 609, 12).intern())) {
							index = 28;
							break lookup;
						}
						break;
					case 1164173445:
						if (name.equals(decodeString('\0', 2701, 59).intern())) {
							index = 110;
							break lookup;
						}
						break;
					case 1184739253:
						if (name.equals(decodeString('\0', 2459, 27).intern())) {
							index = 100;
							break lookup;
						}
						break;
					case 1194888483:
						if (name.equals(decodeString('\0', 735, 15).intern())) {
							index = 34;
							break lookup;
						}
						break;
					case 1253985693:
						if (name.equals(decodeString('\0', 890, 25).intern())) {
							index = 42;
							break lookup;
						}
						break;
					case 1297340448:
						if (name.equals(decodeString('\0', 307, 20).intern())) {
							index = 16;
							break lookup;
						}
						break;
					case 1306792763:
						if (name.equals(decodeString('\0', 485, 27).intern())) {
							index = 23;
							break lookup;
						}
						break;
					case 1331885131:
						if (name.equals(decodeString('\u5dc4', 1264, 15).intern())) {
							index = 62;
							break lookup;
						}
						break;
					case 1355875652:
						if (name.equals(decodeString('\0', 1493, 55).intern())) {
							index = 73;
							break lookup;
						}
						break;
					case 1357502028:
						if (name.equals(decodeString('\uc6ff', 1100, 16).intern())) {
							index = 53;
							break lookup;
						}
						break;
					// Always index 4, the same class as the odd branch at 555. The only side
					// effect is the write to counter.
					case 1448823153:
						if (name.equals(decodeString('\0', 96, 16).intern())) {
							int step = sequence + 19;
							counter = step % 128;
							int stepParity = step % 2;
							index = 4;
							break lookup;
						}
						break;
					// With sequence at 1, step is 100, which is even, so index 45 (WallView). An
					// odd step gives index 58 (RoverCampaignUnit), the same class as the entry at
					// 788.
					case 1491724830:
						if (name.equals(decodeString('\0', 934, 37).intern())) {
							int step = sequence + 99;
							counter = step % 128;
							if (step % 2 != 0) {
								index = 58;
								break lookup;
							}
							index = 45;
							break lookup;
						}
						break;
					case 1505622627:
						if (name.equals(decodeString('\u4a6c', 2398, 16).intern())) {
							index = 97;
							break lookup;
						}
						break;
					case 1541095059:
						if (name.equals(decodeString('\0', 784, 21).intern())) {
							index = 37;
							break lookup;
						}
						break;
					case 1607057168:
						if (name.equals(decodeString('\0', 1089, 11).intern())) {
							index = 52;
							break lookup;
						}
						break;
					case 1659288939:
						if (name.equals(decodeString('\0', 879, 11).intern())) {
							index = 41;
							break lookup;
						}
						break;
					case 1704806948:
						if (name.equals(decodeString('\0', 1548, 14).intern())) {
							index = 74;
							break lookup;
						}
						break;
					case 1744647888:
						if (name.equals(decodeString('\uaa35', 2507, 24).intern())) {
							index = 102;
							break lookup;
						}
						break;
					case 1746536452:
						if (name.equals(decodeString('\0', 1431, 47).intern())) {
							index = 71;
							break lookup;
						}
						break;
					case 1792690910:
						if (name.equals(decodeString('\u166f', 442, 22).intern())) {
							index = 21;
							break lookup;
						}
						break;
					case 1870619408:
						if (name.equals(decodeString('\0', 2549, 21).intern())) {
							index = 104;
							break lookup;
						}
						break;
					case 1884374718:
						if (name.equals(decodeString('\0', 512, 21).intern())) {
							index = 24;
							break lookup;
						}
						break;
					case 1991923194:
						if (name.equals(decodeString('\ubc68', 1195, 17).intern())) {
							index = 58;
							break lookup;
						}
						break;
					case 2004707743:
						if (name.equals(decodeString('\0', 1937, 49).intern())) {
							index = 85;
							break lookup;
						}
						break;
					case 2038381641:
						if (name.equals(decodeString('\0', 750, 15).intern())) {
							index = 35;
							break lookup;
						}
						break;
					case 2095560678:
						if (name.equals(decodeString('\0', 1408, 12).intern())) {
							index = 69;
							break lookup;
						}
						break;
					case 2118015322:
						if (name.equals(decodeString('\ubeba', 1031, 43).intern())) {
							index = 50;
							break lookup;
						}
						break;
					default:
						break;
				}
				// -1 matches no case below and lands in default, so an unrecognised name returns
				// null rather than throwing.
				index = -1;
			}
			Class result;
			// Several adjacent indices share one class, such as 17/18 and 19/20, so two distinct
			// names can resolve to the same class. Keep paired cases together when renumbering,
			// and keep every index assigned in the lookup block mapped here.
			switch (index) {
				// Index 0 and the default assign result instead of returning directly. Both paths
				// end at the return after the switch, so the outcome is the same as the direct
				// returns.
				case 0:
					result = MTGConfiguration.class;
					break;
				case 1:
					return MIntegralSDKFactory.class;
				case 2:
					return MTGRewardVideoActivity.class;
				case 3:
					return VideoWebViewActivity.class;
				case 4:
					return AbstractActivity.class;
				case 5:
					return AbstractJSActivity.class;
				case 6:
					return InteractiveShowActivity.class;
				case 7:
					return MTGActivity.class;
				case 8:
					return MTGCommonActivity.class;
				case 9:
					return MTGAuthorityActivity.class;
				case 10:
					return Campaign.class;
				case 11:
					return CampaignEx.class;
				case 12:
					return InterVideoOutListener.class;
				case 13:
					return InterstitialVideoListener.class;
				case 14:
					return RewardVideoListener.class;
				case 15:
					return MTGInterstitialActivity.class;
				case 16:
					return InterstitialListener.class;
				case 17:
				case 18:
					return MTGBannerView.class;
				case 19:
				case 20:
					return MTGBannerWebView.class;
				case 21:
					return MTGInterstitialHandler.class;
				case 22:
					return MTGInteractiveHandler.class;
				case 23:
					return MTGInterstitialVideoHandler.class;
				case 24:
					return MTGRewardVideoHandler.class;
				case 25:
					return MTGBidInterstitialVideoHandler.class;
				case 26:
					return MTGBidRewardVideoHandler.class;
				case 27:
					return InteractiveAdsListener.class;
				case 28:
				case 29:
					return WallFragment.class;
				case 30:
					return NativeListener.class;
				case 31:
					return NativeListener.NativeTrackingListener.class;
				case 32:
					return NativeListener.NativeAdListener.class;
				case 33:
					return AppWallTrackingListener.class;
				case 34:
					return TabListFragment.class;
				case 35:
					return ShuffleFragment.class;
				case 36:
					return MintegralAdActivity.class;
				case 37:
					return BottomRefreshListView.class;
				case 38:
					return TabPageIndicator.class;
				case 39:
				case 40:
					return WallViewPager.class;
				case 41:
					return WallService.class;
				case 42:
					return ImpressionCampaignExModel.class;
				case 43:
					return TabListView.class;
				case 44:
				case 45:
					return WallView.class;
				case 46:
					return CampaignUnit.class;
				case 47:
					return InteractiveAdsCamPaignTag.class;
				case 48:
					return BaseFragment.class;
				case 49:
				case 50:
					return BrowserView.class;
				case 51:
					return WebViewFragment.class;
				case 52:
					return AppReceiver.class;
				case 53:
					return CommonJumpLoader.class;
				case 54:
				case 55:
					return MTGImageView.class;
				case 56:
					return MIntegralSDK.class;
				case 57:
					return MIntegralConstans.class;
				case 58:
					return RoverCampaignUnit.class;
				case 59:
					return MtgWallHandler.class;
				case 60:
					return MTGOfferWallHandler.class;
				case 61:
					return MtgBidCommonHandler.class;
				case 62:
					return LoadingActivity.class;
				case 63:
					return IDownloadListener.class;
				case 64:
					return Interactive.class;
				case 65:
				case 66:
					return InteractiveWebView.class;
				case 67:
					return interstitial.class;
				case 68:
					return BidManager.class;
				case 69:
					return BidResponsed.class;
				case 70:
				case 71:
					return BaseWebView.class;
				case 72:
				case 73:
					return WindVaneWebView.class;
				case 74:
				case 75:
					return MTGAlertDialog.class;
				case 76:
				case 77:
					return MintegralVideoView.class;
				case 78:
				case 79:
					return MintegralVastEndCardView.class;
				case 80:
				case 81:
					return MintegralNativeEndCardView.class;
				case 82:
				case 83:
					return MintegralClickCTAView.class;
				case 84:
				case 85:
					return MintegralBaseView.class;
				case 86:
				case 87:
					return MintegralClickMiniCardView.class;
				case 88:
				case 89:
					return MintegralContainerView.class;
				case 90:
				case 91:
					return MintegralH5EndCardView.class;
				case 92:
				case 93:
					return MintegralLandingPageView.class;
				case 94:
				case 95:
					return MintegralPlayableView.class;
				case 96:
					return OnMTGMediaViewListener.class;
				case 97:
					return BannerAdListener.class;
				case 98:
					// This proxy is nested in EventDispatcher. Unlike the entries above, it is not
					// an SDK class.
					return AbstractVideoAdapter.EventDispatcher.InterVideoForwarder.class;
				case 99:
					return InterstitialForwarder.class;
				case 100:
					return InterstitialVideoForwarder.class;
				case 101:
					return RewardListenerProxy.class;
				case 102:
					return NativeTrackingForwarder.class;
				case 103:
					return AbstractVideoAdapter.EventDispatcher.ForwardingListener.class;
				case 104:
					return MediaListener.class;
				case 105:
					return BannerHandler.class;
				case 106:
					// Indices 106 to 110 must stay fully qualified. The simple names
					// AbstractJSActivity, BaseWebView and WindVaneWebView are already imported
					// from other packages and resolve to the classes at 837, 960 and 963.
					return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
				case 107:
				case 108:
					return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
				case 109:
				case 110:
					return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
				case 111:
				case 112:
					return DomainMTGCommonActivity.class;
				default:
					result = null;
					break;
			}
			return result;
		}

        @Override
        Map<String, BridgeHandler> createHandlers() {
            // A new map is built on each call, so changes to one result never affect another.
            final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
            // The name slices read from the key table are contiguous. This one is 15 chars from
            // 2834, so the next starts at 2849 (2849+13=2862, and so on). The last slice ends at
            // 3164+24=3188, so keyChars5 must hold at least 3188 chars. Changing a length means
            // shifting every later offset.
            handlers.put(decodeString('\u718e', 2834, 15).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getMintegralSdk();
                }

            });
            handlers.put(decodeString('\000', 2849, 13).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    // The first argument must be the reward video activity. The campaign is read
                    // from it on each call, not cached.
                    return EventDispatcher.getCampaign((MTGRewardVideoActivity) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2862, 14).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getPackageName((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2876, 11).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getClickUrl((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\uf0fa', 2887, 11).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getLinkType((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2898, 11).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getImageUrl((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2909, 10).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getIconUrl((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2919, 7).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getCampaignId((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2926, 8).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getAdvertiserId((CampaignEx) list.get(0));
                }

            });
            handlers.put(decodeString('\000', 2934, 23).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    // The listener is set on the view passed in, not on any stored view. Nothing
                    // is returned, so the handler yields null.
                    EventDispatcher.setBannerAdListener((MTGBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }

            });
            handlers.put(decodeString('\000', 2957, 9).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.getAdType((CampaignEx) list.get(0));
                }

            });
            // The listener wrappers below are inner classes, so they need an enclosing instance.
            // Capturing this lets every wrapper built by these handlers share one dispatcher.
            final EventDispatcher dispatcher = this;
            // Wrapper handlers get the caller's callback as well as the SDK listener. The callback
            // travels with the wrapper rather than being stored in the map.
            handlers.put(decodeString('\000', 2966, 29).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.newInterVideoForwarder(dispatcher, (InterVideoOutListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 2995, 28).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.newInterstitialForwarder(dispatcher, (InterstitialListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 3023, 33).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.newInterstitialVideoForwarder(dispatcher, (InterstitialVideoListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 3056, 27).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.newRewardListenerProxy(dispatcher, (RewardVideoListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 3083, 30).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.newNativeTrackingForwarder(dispatcher, (NativeListener.NativeTrackingListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\u6818', 3113, 24).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.newForwardingListener(dispatcher, (NativeListener.NativeAdListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\u2706', 3137, 27).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.newMediaListener(dispatcher, (OnMTGMediaViewListener) list.get(0), callback);
                }

            });
            handlers.put(decodeString('\000', 3164, 24).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> list, ScriptCallback callback) {
                    return EventDispatcher.newBannerHandler(dispatcher, (BannerAdListener) list.get(0), callback);
                }

            });
            int step = sequence + 117;
            counter = step % 128;
            if (step % 2 != 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return handlers;
        }

        /**
         * Returns the SDK object from the factory typed as Object, so callers need no SDK type to
         * hold it.
         */
        static Object getMintegralSdk() {
            sequence = (counter + 85) % 128;
            Object mintegralSdk = MIntegralSDKFactory.getMIntegralSDK();
            counter = (sequence + 33) % 128;
            return mintegralSdk;
        }

        /**
         * A null activity throws NullPointerException here. A null campaign from the activity is
         * passed back unchanged.
         */
        static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
            counter = (sequence + 113) % 128;
            CampaignEx campaignEx = activity.getCampaignEx();
            sequence = (counter + 67) % 128;
            return campaignEx;
        }

        /**
         * The CampaignEx getters below return the campaign's field directly. A null campaign
         * throws NullPointerException.
         */
        static String getPackageName(CampaignEx campaign) {
            int step = counter + 101;
            sequence = step % 128;
            String packageName = campaign.getPackageName();
            if (step % 2 == 0) {
                int trap = 22 / 0;
            }
            return packageName;
        }

        static String getClickUrl(CampaignEx campaign) {
            int step = sequence + 3;
            counter = step % 128;
            String clickUrl = campaign.getClickURL();
            if (step % 2 != 0) {
                int trap = 29 / 0;
            }
            sequence = (counter + 7) % 128;
            return clickUrl;
        }

        static int getLinkType(CampaignEx campaign) {
            counter = (sequence + 79) % 128;
            int linkType = campaign.getLinkType();
            int step = sequence + 31;
            counter = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return linkType;
        }

        static String getImageUrl(CampaignEx campaign) {
            counter = (sequence + 13) % 128;
            String imageUrl = campaign.getImageUrl();
            int step = counter + 13;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return imageUrl;
        }

        static String getIconUrl(CampaignEx campaign) {
            counter = (sequence + 45) % 128;
            String iconUrl = campaign.getIconUrl();
            int step = counter + 25;
            sequence = step % 128;
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return iconUrl;
        }

        static String getCampaignId(CampaignEx campaign) {
            int step = counter + 47;
            sequence = step % 128;
            String id = campaign.getId();
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return id;
        }

        static String getAdvertiserId(CampaignEx campaign) {
            int step = counter + 115;
            sequence = step % 128;
            String advId = campaign.getAdvId();
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            counter = (sequence + 17) % 128;
            return advId;
        }

        static void setBannerAdListener(MTGBannerView view, BannerAdListener listener) {
            int step = counter + 107;
            sequence = step % 128;
            view.setBannerAdListener(listener);
            if (step % 2 == 0) {
                int trap = 32 / 0;
            }
        }

        static int getAdType(CampaignEx campaign) {
            int step = counter + 41;
            sequence = step % 128;
            int adType = campaign.getAdType();
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            counter = (sequence + 97) % 128;
            return adType;
        }

        /**
         * Each of these factory methods builds a new wrapper on every call. Wrapping the same
         * listener twice gives two separate forwarders.
         */
        static InterVideoForwarder newInterVideoForwarder(EventDispatcher dispatcher, InterVideoOutListener listener, ScriptCallback callback) {
            InterVideoForwarder forwarder = dispatcher.new InterVideoForwarder(listener, callback);
            counter = (sequence + 73) % 128;
            return forwarder;
        }

        static InterstitialForwarder newInterstitialForwarder(EventDispatcher dispatcher, InterstitialListener listener, ScriptCallback callback) {
            InterstitialForwarder forwarder = dispatcher.new InterstitialForwarder(listener, callback);
            int step = sequence + 13;
            counter = step % 128;
            if (step % 2 != 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return forwarder;
        }

        static InterstitialVideoForwarder newInterstitialVideoForwarder(EventDispatcher dispatcher, InterstitialVideoListener listener, ScriptCallback callback) {
            InterstitialVideoForwarder forwarder = dispatcher.new InterstitialVideoForwarder(listener, callback);
            int step = counter + 95;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return forwarder;
        }

        static RewardListenerProxy newRewardListenerProxy(EventDispatcher dispatcher, RewardVideoListener listener, ScriptCallback callback) {
            RewardListenerProxy proxy = dispatcher.new RewardListenerProxy(listener, callback);
            counter = (sequence + 31) % 128;
            return proxy;
        }

        static NativeTrackingForwarder newNativeTrackingForwarder(EventDispatcher dispatcher, NativeListener.NativeTrackingListener listener, ScriptCallback callback) {
            NativeTrackingForwarder forwarder = dispatcher.new NativeTrackingForwarder(listener, callback);
            int step = sequence + 47;
            counter = step % 128;
            if (step % 2 != 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return forwarder;
        }

        static ForwardingListener newForwardingListener(EventDispatcher dispatcher, NativeListener.NativeAdListener listener, ScriptCallback callback) {
            ForwardingListener forwarder = dispatcher.new ForwardingListener(listener, callback);
            counter = (sequence + 37) % 128;
            return forwarder;
        }

        static MediaListener newMediaListener(EventDispatcher dispatcher, OnMTGMediaViewListener listener, ScriptCallback callback) {
            MediaListener mediaListener = dispatcher.new MediaListener(listener, callback);
            int step = counter + 69;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((EventDispatcher) null).superHashCode();
            }
            return mediaListener;
        }

        static BannerHandler newBannerHandler(EventDispatcher dispatcher, BannerAdListener listener, ScriptCallback callback) {
            BannerHandler handler = dispatcher.new BannerHandler(listener, callback);
            counter = (sequence + 31) % 128;
            return handler;
        }

        // XOR-decodes a slice of the key table into a string.
        private static String decodeString(char c, int i, int i2) {
            // Output length always equals the requested count. A count of 0 returns an empty
            // string without reading the table.
            char[] cArr = new char[i2];
            int i3 = 0;
            while (i3 < i2) {
                // These writes to sequence and counter do not feed into the decoded char.
                sequence = (counter + 47) % 128;
                // Each output char is c XOR (keyMask * index) XOR the table char at offset+index,
                // cut to 16 bits by the char cast. For example, with keyMask 3 at index 2 the mask
                // term is 6. The mask term grows with the index, so each position is decoded with
                // a different value. keyMask and keyChars5 must be set before the first call, and
                // offset+count past the table end throws ArrayIndexOutOfBoundsException.
                cArr[i3] = (char) (((long) c) ^ ((keyMask * ((long) i3)) ^ ((long) keyChars5[i + i3])));
                sequence = (counter + 67) % 128;
                i3++;
            }
            return new String(cArr);
        }

        /**
         * Throws any Throwable, checked ones included, without declaring it. The cast to T is
         * erased, so no check happens at run time. It never returns normally; the RuntimeException
         * return type only lets callers write "throw rethrow(e)" so the compiler sees the path
         * ending.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Wraps a banner listener so each banner event is first reported through the outer
         * dispatcher's callScript, with the placement callback, and only then passed on to the
         * wrapped listener.
         */
        class BannerHandler implements BannerAdListener, AdEventSink {
            private EventDispatcher outer = EventDispatcher.this;
            private BannerAdListener listener;
            private ScriptCallback placement;

            /**
             * The listener may be null. In that case every event is still reported through
             * callScript, and nothing is forwarded.
             */
            BannerHandler(BannerAdListener bannerAdListener, ScriptCallback callback) {
                this.listener = bannerAdListener;
                this.placement = callback;
            }

            @Override // com.mintegral.msdk.out.BannerAdListener
            public void onLoadFailed(String message) {
                // state and seed are shared static counters, kept in 0..127 by the % 128. Each
                // handler steps one from the other, and the parity of the result picks the branch.
                int step = state + 39;
                seed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity != 0) {
                    // The two branches pass the same packed text but different output lengths (25
                    // or 29), so the event name reported depends on the counter parity.
                    this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, 1488349816, -997905157, 264653460, 1940055230, 1328781505, -386515960, -1099108136, -1007568388}, 25).intern(), message);
                    if ((this.listener == null ? 1 : zero) != 0) {
                        return;
                    }
                } else {
                    this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, 1488349816, -997905157, 264653460, 1940055230, 1328781505, -386515960, -1099108136, -1007568388}, 29).intern(), message);
                    if ((this.listener != null ? 2 : 5) == 5) {
                        return;
                    }
                }
                // The listener is reached only after the event has been reported, so a throw
                // inside callScript stops forwarding.
                this.listener.onLoadFailed(message);
                int step2 = state + 65;
                seed = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override // com.mintegral.msdk.out.BannerAdListener
            public void onLoadSuccessed() {
                // A 16-int packed string decodes to 32 chars. Passing 32 keeps all of them.
                this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, 1488349816, -997905157, 2033136130, -289016746, -415873582, 2049201508, -709826958, 723066079}, 32).intern(), new Object[0]);
                if ((this.listener != null ? 0 : 1) == 0) {
                    int counter = state + 65;
                    seed = counter % 128;
                    if ((counter % 2 != 0 ? 4 : 96) != 96) {
                        this.listener.onLoadSuccessed();
                        try {
                            ((BannerHandler) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.listener.onLoadSuccessed();
                    }
                }
                int counter2 = state + 5;
                seed = counter2 % 128;
                if ((counter2 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int trap = 39 / 0;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override // com.mintegral.msdk.out.BannerAdListener
            public void onLogImpression() {
                this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, 1488349816, -997905157, -854045847, 920695120, -1351216180, -1668320389, 627489372, -871625291}, 32).intern(), new Object[0]);
                if ((this.listener != null ? 52 : 5) == 52) {
                    int counter = seed + 93;
                    state = counter % 128;
                    int marker = counter % 2 == 0 ? 97 : 93;
                    this.listener.onLogImpression();
                    if (marker == 97) {
                        try {
                            ((BannerHandler) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                int counter2 = state + 95;
                seed = counter2 % 128;
                int parity = counter2 % 2;
            }

            @Override // com.mintegral.msdk.out.BannerAdListener
            public void onClick() {
                int counter = seed + 9;
                state = counter % 128;
                if (counter % 2 == 0) {
                    // This branch passes a one-element array holding null, while the other branch
                    // passes an empty array. Code reading the arguments must handle both.
                    this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, 970937762, 1550961564, -952192395, 1120674607}, 97).intern(), new Object[1]);
                    if ((this.listener != null ? 45 : 53) == 53) {
                        return;
                    }
                } else {
                    this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, 970937762, 1550961564, -952192395, 1120674607}, 24).intern(), new Object[0]);
                    if ((this.listener != null ? 1 : 0) != 1) {
                        return;
                    }
                }
                this.listener.onClick();
                int counter2 = state + 31;
                seed = counter2 % 128;
                int parity = counter2 % 2;
            }

            @Override // com.mintegral.msdk.out.BannerAdListener
            public void onLeaveApp() {
                int counter = state + 101;
                seed = counter % 128;
                int parity = counter % 2;
                this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, 1488349816, -997905157, -1740688196, 1537564844, -1111251210, -1502797125}, 27).intern(), new Object[0]);
                // Forwarding is skipped when no listener was given, but the counter update below
                // still runs.
                BannerAdListener bannerAdListener = this.listener;
                int one = 1;
                if ((bannerAdListener != null ? 0 : 1) != 1) {
                    this.listener.onLeaveApp();
                }
                int counter2 = state + 87;
                seed = counter2 % 128;
                if ((counter2 % 2 != 0 ? 0 : one) != 0) {
                    return;
                }
                try {
                    int trap = 61 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override // com.mintegral.msdk.out.BannerAdListener
            public void showFullScreen() {
                this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, -2115724443, -2080225382, -1200980496, 1813483915, 2001705752, 2071704832, -1725197371, -2033331545}, 31).intern(), new Object[0]);
                if ((this.listener != null ? 6 : 94) == 6) {
                    int counter = state + 103;
                    seed = counter % 128;
                    int parity = counter % 2;
                    this.listener.showFullScreen();
                }
                int counter2 = state + 103;
                seed = counter2 % 128;
                if ((counter2 % 2 != 0 ? 54 : 79) != 79) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override // com.mintegral.msdk.out.BannerAdListener
            public void closeFullScreen() {
                int counter = seed + 105;
                state = counter % 128;
                int parity = counter % 2;
                int zero = 0;
                if (parity == 0) {
                    this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, -917819317, -167467469, -1098388172, 306940941, 240520284, 612060827, -1041981623, -595193323}, 56).intern(), new Object[0]);
                    if ((this.listener == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, -917819317, -167467469, -1098388172, 306940941, 240520284, 612060827, -1041981623, -595193323}, 32).intern(), new Object[0]);
                    if ((this.listener != null ? 1 : zero) != 1) {
                        return;
                    }
                }
                int counter2 = seed + 25;
                state = counter2 % 128;
                if (counter2 % 2 == 0) {
                    this.listener.closeFullScreen();
                    try {
                        ((BannerHandler) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.closeFullScreen();
                }
            }

            @Override // com.mintegral.msdk.out.BannerAdListener
            public void onCloseBanner() {
                int counter = state + 21;
                seed = counter % 128;
                int parity = counter % 2;
                this.outer.callScript(this, this.placement, decodeString(new int[]{-2078809561, 866600742, -1725622743, -1892481050, -336753220, -544044638, 1495208388, 437980858, 970937762, 1550961564, -31416624, 1990062762, -2078809561, 866600742, -592774194, -1859194879}, 30).intern(), new Object[0]);
                if ((this.listener != null ? 0 : 1) != 1) {
                    int inner = state + 91;
                    seed = inner % 128;
                    int innerParity = inner % 2;
                    this.listener.onCloseBanner();
                }
                int counter2 = state + 109;
                seed = counter2 % 128;
                if ((counter2 % 2 != 0 ? 43 : 60) != 43) {
                    return;
                }
                try {
                    int trap = 92 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override // com.dralatec.traceback.ads.AdEventSink
            public final Object getValue() {
                int counter = seed + 7;
                state = counter % 128;
                int parity = counter % 2;
                BannerAdListener bannerAdListener = this.listener;
                int counter2 = state + 7;
                seed = counter2 % 128;
                if ((counter2 % 2 != 0 ? 50 : 48) != 50) {
                    return bannerAdListener;
                }
                try {
                    ((BannerHandler) null).superHashCode();
                    return bannerAdListener;
                } catch (Throwable th) {
                    throw th;
                }
            }

            // Decodes a string packed as pairs of ints, two chars per int, with the block cipher.
            private static String decodeString(int[] iArr, int i) {
                // The parity of the counter chooses how the buffers are sized.
                int counter = seed + 23;
                state = counter % 128;
                char[] cArr;
                char[] cArr2;
                Object clone;
                if ((counter % 2 == 0 ? 12 : 42) != 12) {
                    cArr = new char[4];
                    // Each int carries two chars, so 16 ints give a 32-char buffer.
                    cArr2 = new char[iArr.length << 1];
                    // Decryption runs on a copy, so the shared keys table itself is never passed
                    // to the cipher.
                    clone = keys.clone();
                } else {
                    cArr = new char[5];
                    cArr2 = new char[iArr.length % 1];
                    clone = keys.clone();
                }
                int[] iArr2 = (int[]) clone;
                int i2 = 0;
                // Ints are read two at a time. An odd-length array throws
                // ArrayIndexOutOfBoundsException when the last pair is read.
                while ((i2 < iArr.length ? 52 : 12) == 52) {
                    int loopCounter = seed + 111;
                    state = loopCounter % 128;
                    int i3 = loopCounter % 2;
                    // High 16 bits first, then low 16. For example, 0x00410042 yields the chars
                    // 0x0041 and then 0x0042.
                    cArr[0] = (char) (iArr[i2] >> 16);
                    cArr[1] = (char) iArr[i2];
                    int i4 = i2 + 1;
                    cArr[2] = (char) (iArr[i4] >> 16);
                    cArr[3] = (char) iArr[i4];
                    // Decrypts the four chars in place as one block. The last argument selects the
                    // decrypt direction.
                    BlockCipher.process(cArr, iArr2, false);
                    // Block k, starting at int index 2k, writes output chars 4k..4k+3.
                    int i5 = i2 << 1;
                    cArr2[i5] = cArr[0];
                    cArr2[i5 + 1] = cArr[1];
                    cArr2[i5 + 2] = cArr[2];
                    cArr2[i5 + 3] = cArr[3];
                    i2 += 2;
                    int tailCounter = seed + 19;
                    state = tailCounter % 128;
                    int i6 = tailCounter % 2;
                }
                // Only the first i chars are kept, so i must lie between 0 and 2 * iArr.length.
                // For example, 16 ints and i = 25 return 25 of 32 chars.
                return new String(cArr2, 0, i);
            }

            private int superHashCode() {
                return super.hashCode();
            }

            /**
             * The key table shared by every decodeString call. Changing it alters every decoded
             * event name.
             */
            private static int[] keys = {1979507553, 1108943233, -2082871624, -283743854, -1234423785, 1426233773, 1398603114, 2102618349, -848045723, -1682888959, 1307599090, 1892009559, -1920024490, -2081013214, -768314635, 785472304, -1080872521, 1732079923};
            /**
             * state starts at 1 and seed at 0. Both are static, so all handlers share the sequence
             * of branch choices.
             */
            private static int state = 1;
            private static int seed;
        }

        // Reports each media view event to the script side, then passes it on to the wrapped listener.
        class MediaListener implements OnMTGMediaViewListener, AdEventSink {
            private static boolean decodeBytes = true;
            private static boolean decodeChars = true;
            private static int branchState;
            private static int branchSeed = 1;
            private static int charOffset = 153;
            private static char[] charTable = {};
            private EventDispatcher owner;
            private OnMTGMediaViewListener delegate;
            private ScriptCallback callback;

            MediaListener(OnMTGMediaViewListener onMTGMediaViewListener, ScriptCallback callback2) {
                this.owner = EventDispatcher.this;
                this.delegate = onMTGMediaViewListener;
                this.callback = callback2;
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onEnterFullscreen() {
                this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), new Object[0]);
                if ((this.delegate != null ? 0 : 1) == 0) {
                    int i = branchSeed + 89;
                    branchState = i % 128;
                    if ((i % 2 != 0 ? 0 : 1) != 1) {
                        this.delegate.onEnterFullscreen();
                        try {
                            int i2 = 22 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.onEnterFullscreen();
                    }
                }
                int i = branchSeed + 65;
                branchState = i % 128;
                int i2 = i % 2;
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onExitFullscreen() {
                int i = branchSeed + 43;
                branchState = i % 128;
                int i2 = i % 2;
                this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), new Object[0]);
                OnMTGMediaViewListener listener = this.delegate;
                int one = 1;
                if ((listener != null ? 1 : 0) == 1) {
                    int i3 = branchSeed + 123;
                    branchState = i3 % 128;
                    int i4 = i3 % 2 == 0 ? 0 : one;
                    this.delegate.onExitFullscreen();
                    if (i4 != 0) {
                        try {
                            int i5 = 66 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onStartRedirection(Campaign campaign, String str) {
                int i = branchState + 61;
                branchSeed = i % 128;
                int i2 = i % 2;
                this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), campaign, str);
                if ((this.delegate != null ? 79 : 76) != 76) {
                    this.delegate.onStartRedirection(campaign, str);
                    int i3 = branchState + 115;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                }
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onFinishRedirection(Campaign campaign, String str) {
                int i = branchState + 117;
                branchSeed = i % 128;
                int i2 = i % 2;
                EventDispatcher target = this.owner;
                ScriptCallback callbackRef = this.callback;
                String name = decodeString(127, null, null, "").intern();
                Object[] args = new Object[2];
                int zero = 0;
                args[0] = campaign;
                args[1] = str;
                target.callScript(this, callbackRef, name, args);
                if ((this.delegate != null ? 1 : 0) != 0) {
                    int i3 = branchState + 59;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2 != 0 ? 1 : zero;
                    this.delegate.onFinishRedirection(campaign, str);
                    if (i4 != 1) {
                        try {
                            ((MediaListener) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onRedirectionFailed(Campaign campaign, String str) {
                int i = branchSeed + 53;
                branchState = i % 128;
                if ((i % 2 != 0 ? 30 : 5) != 30) {
                    this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), campaign, str);
                    if ((this.delegate != null ? 75 : 73) != 73) {
                        this.delegate.onRedirectionFailed(campaign, str);
                    }
                } else {
                    EventDispatcher target = this.owner;
                    ScriptCallback callbackRef = this.callback;
                    String name = decodeString(8, null, null, "").intern();
                    Object[] args = new Object[4];
                    args[0] = campaign;
                    args[0] = str;
                    target.callScript(this, callbackRef, name, args);
                    if ((this.delegate != null ? 84 : 99) == 84) {
                        this.delegate.onRedirectionFailed(campaign, str);
                    }
                }
                int i2 = branchSeed + 45;
                branchState = i2 % 128;
                if ((i2 % 2 != 0 ? 34 : 36) != 34) {
                    return;
                }
                try {
                    ((MediaListener) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onVideoAdClicked(Campaign campaign) {
                int i = branchState + 113;
                branchSeed = i % 128;
                int i2 = i % 2 == 0 ? 27 : 26;
                int one = 1;
                if (i2 != 27) {
                    this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), campaign);
                    if ((this.delegate != null ? 2 : 46) == 46) {
                        return;
                    }
                } else {
                    EventDispatcher target = this.owner;
                    ScriptCallback callbackRef = this.callback;
                    String name = decodeString(63, null, null, "").intern();
                    Object[] args = new Object[0];
                    args[0] = campaign;
                    target.callScript(this, callbackRef, name, args);
                    if ((this.delegate == null ? 0 : one) == 0) {
                        return;
                    }
                }
                int i3 = branchSeed + 59;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                this.delegate.onVideoAdClicked(campaign);
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onVideoStart() {
                int i = branchState + 99;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    this.owner.callScript(this, this.callback, decodeString(74, null, null, "").intern(), new Object[1]);
                    if (this.delegate != null) {
                        this.delegate.onVideoStart();
                    }
                } else {
                    this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), new Object[0]);
                    if ((this.delegate != null ? 1 : 0) == 1) {
                        this.delegate.onVideoStart();
                    }
                }
                int i2 = branchState + 53;
                branchSeed = i2 % 128;
                if ((i2 % 2 == 0 ? 77 : 3) != 3) {
                    try {
                        int i3 = 24 / 0;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final Object getValue() {
                int i = branchSeed + 117;
                branchState = i % 128;
                OnMTGMediaViewListener listener;
                if ((i % 2 != 0 ? 91 : 60) != 60) {
                    listener = this.delegate;
                    try {
                        int i2 = 63 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener = this.delegate;
                }
                return listener;
            }

            // Decodes an obfuscated string by reading the character table in reverse order.
            private static String decodeString(int offset, int[] codes, String charSource, String byteSource) {
                if (byteSource.isEmpty()) return "";
                Object charData = charSource;
                int i = branchState + 55;
                branchSeed = i % 128;
                int i2 = i % 2;
                byte[] byteData;
                try {
                    byteData = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (charSource != null) {
                    int i3 = branchState + 57;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    charData = charSource.toCharArray();
                }
                char[] chars = (char[]) charData;
                char[] table = charTable;
                int shift = charOffset;
                boolean fromBytes = decodeBytes;
                int index = 0;
                if ((fromBytes ? 0 : 1) != 1) {
                    int i5 = branchSeed + 73;
                    branchState = i5 % 128;
                    int length;
                    char[] result;
                    if (i5 % 2 != 0) {
                        length = byteData.length;
                        result = new char[length];
                        index = 1;
                    } else {
                        length = byteData.length;
                        result = new char[length];
                    }
                    for (; index < length; index++) {
                        result[index] = (char) (table[byteData[length - 1 - index] + offset] - shift);
                    }
                    return new String(result);
                }
                if (decodeChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int j = 0; (j < length ? 0 : 1) != 1; j++) {
                        result[j] = (char) (table[chars[length - 1 - j] - offset] - shift);
                    }
                    String decoded = new String(result);
                    int i5 = branchState + 97;
                    branchSeed = i5 % 128;
                    if ((i5 % 2 == 0 ? 29 : 13) != 13) {
                        try {
                            ((MediaListener) null).superHashCode();
                            return decoded;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return decoded;
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; (index < length ? 44 : 86) != 86; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class ForwardingListener implements NativeAdListener, AdEventSink {
            // Counters stepped on every call; their parity picks branches, some of which throw.
            private static int slot = 1;
            private static long decodeKey = -1525184450469588013L;
            private static int state;

            private ScriptCallback request;
            private NativeAdListener delegate;
            private EventDispatcher owner = EventDispatcher.this;

            ForwardingListener(NativeAdListener actual, ScriptCallback callback) {
                delegate = actual;
                request = callback;
            }

            /* (non-Javadoc)
             * @see com.mintegral.msdk.out.NativeListener.NativeAdListener#onAdLoaded(java.util.List, int)
             */
            @Override
            public void onAdLoaded(List<Campaign> list, int N) {
                slot = (state + 77) % 128;
                if (((slot % 2 == 0 ? (char) 13 : 10) != '\r' ? 2 : 3) != 2) {
                    this.owner.callScript(this, this.request, decryptString("").intern(), list, Integer.valueOf(N));
                    if (this.delegate != null) {
                        this.delegate.onAdLoaded(list, N);
                    }
                } else {
                    this.owner.callScript(this, this.request, decryptString("").intern(), list, Integer.valueOf(N));
                    if ((this.delegate == null ? '[' : '8') == '8') {
                        this.delegate.onAdLoaded(list, N);
                    }
                }
                state = (slot + 87) % 128;
                int i = state % 2;
            }

            @Override
            public void onAdLoadError(String str) {
                state = (slot + 3) % 128;
                this.owner.callScript(this, this.request, decryptString("").intern(), str);
                if ((this.delegate == null ? 31 : '\\') == '\\') {
                    this.delegate.onAdLoadError(str);
                    slot = (state + 83) % 128;
                    int i = slot % 2;
                }
            }

            /* (non-Javadoc)
             * @see com.mintegral.msdk.out.NativeListener.NativeAdListener#onAdClick(com.mintegral.msdk.out.Campaign)
             */
            @Override
            public void onAdClick(Campaign campaign) {
                slot = (state + 121) % 128;
                forward: {
                    if (slot % 2 == 0) {
                        String event = decryptString("").intern();
                        Object[] args = new Object[1];
                        args[1] = campaign;
                        this.owner.callScript(this, this.request, event, args);
                        if (this.delegate == null) {
                            break forward;
                        }
                    } else {
                        this.owner.callScript(this, this.request, decryptString("").intern(), campaign);
                        if (this.delegate == null) {
                            break forward;
                        }
                    }
                    state = (slot + 53) % 128;
                    if (state % 2 != 0) {
                        this.delegate.onAdClick(campaign);
                        ((ForwardingListener) null).baseHashCode();
                    } else {
                        this.delegate.onAdClick(campaign);
                    }
                }
                state = (slot + 23) % 128;
                if (state % 2 == 0) {
                    return;
                }
                int length = ((Object[]) null).length;
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                slot = (state + 91) % 128;
                this.owner.callScript(this, this.request, decryptString("").intern(), list);
                if ((this.delegate != null ? '6' : 2) != 2) {
                    this.delegate.onAdFramesLoaded(list);
                    slot = (state + 101) % 128;
                }
                state = (slot + 27) % 128;
                if (state % 2 != 0) {
                    int i = 47 / 0;
                }
            }

            @Override
            public void onLoggingImpression(int N) {
                state = (slot + 125) % 128;
                if (state % 2 != 0) {
                    String event = decryptString("").intern();
                    Object[] args = new Object[1];
                    args[1] = N;
                    this.owner.callScript(this, this.request, event, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.owner.callScript(this, this.request, decryptString("").intern(), Integer.valueOf(N));
                    if (this.delegate == null) {
                        return;
                    }
                }
                slot = (state + 59) % 128;
                if (slot % 2 == 0) {
                    this.delegate.onLoggingImpression(N);
                    ((ForwardingListener) null).baseHashCode();
                    return;
                }
                this.delegate.onLoggingImpression(N);
            }

            @Override
            public final Object getValue() {
                state = (slot + 47) % 128;
                int i = state % 2;
                NativeAdListener nativeAdListener = this.delegate;
                state = (slot + 11) % 128;
                if ((state % 2 != 0 ? 15 : 2) != 2) {
                    ((ForwardingListener) null).baseHashCode();
                }
                return nativeAdListener;
            }

            private static String decryptString(String str) {
                if (str.isEmpty()) return "";
                int i = 1;
                Object charArray = str;
                state = (slot + 97) % 128;
                int i2 = state % 2;
                if ((str != null ? 11 : 28) != 28) {
                    charArray = str.toCharArray();
                    state = (slot + 1) % 128;
                    int i3 = state % 2;
                }
                char[] cArr = (char[]) charArray;
                char c = cArr[0];
                char[] cArr2 = new char[(cArr.length - 1)];
                while (i < cArr.length) {
                    state = (slot + 63) % 128;
                    int i3 = state % 2;
                    cArr2[i - 1] = (char) (int) (cArr[i] ^ i * c ^ decodeKey);
                    i++;
                }
                return new String(cArr2);
            }

            // Object's own hash code, bypassing any override.
            private int baseHashCode() {
                return super.hashCode();
            }
        }
        /**
         * Reports each native tracking callback to the script bridge, then forwards it
         * to the wrapped listener when one is set. The counter updates only pad the
         * control flow.
         */
        class NativeTrackingForwarder
                implements NativeListener.NativeTrackingListener, AdEventSink {
            NativeTrackingForwarder(NativeListener.NativeTrackingListener delegate, ScriptCallback target) {
                this.delegate = delegate;
                this.target = target;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int i = branchCounter + 15;
                branchToggle = i % 128;
                int i1 = i % 2 == 0 ? 22 : 79;
                int i2 = 0;
                if (i1 != 79) {
                    owner.callScript(this, target, decodeString("")
                            .intern(), campaign);
                    if ((delegate == null ? 1 : i2) != 0) {
                        return;
                    }
                } else {
                    owner.callScript(this, target, decodeString("")
                            .intern(), campaign);
                    if ((delegate != null ? 72 : 60) != 72) {
                        return;
                    }
                }
                delegate.onDismissLoading(campaign);
                int i3 = branchCounter + 9;
                branchToggle = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                int i = branchToggle + 75;
                branchCounter = i % 128;
                int i1 = i % 2;
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign);
                if ((delegate != null ? 0 : 1) == 0) {
                    int i2 = branchToggle + 119;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    delegate.onDownloadFinish(campaign);
                }
            }

            @Override
            public void onDownloadProgress(int i) {
                int i1 = branchToggle + 39;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 0;
                if ((i2 != 0 ? 0 : 1) != 0) {
                    this.owner.callScript(this, target, decodeString("")
                            .intern(), Integer.valueOf(i));
                    if (delegate == null) {
                        return;
                    }
                } else {
                    AbstractVideoAdapter.EventDispatcher dispatcher = this.owner;
                    ScriptCallback callback = target;
                    String s = decodeString("")
                            .intern();
                    Object[] args = new Object[1];
                    args[1] = i;
                    dispatcher.callScript(this, callback, s, args);
                    if ((delegate != null ? 1 : i3) != 1) {
                        return;
                    }
                }
                delegate.onDownloadProgress(i);
                int i4 = branchCounter + 57;
                branchToggle = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                int i = branchToggle + 7;
                branchCounter = i % 128;
                int i1 = i % 2;
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign);
                if ((delegate != null ? 0 : 1) == 0) {
                    int i2 = branchToggle + 55;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    delegate.onDownloadStart(campaign);
                    int i4 = branchCounter + 55;
                    branchToggle = i4 % 128;
                    int i5 = i4 % 2;
                }
            }

            @Override
            public final Object getValue() {
                int i = branchToggle + 39;
                branchCounter = i % 128;
                int i1 = i % 2;
                NativeListener.NativeTrackingListener nativetrackinglistener = delegate;
                int i2 = branchToggle + 37;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                return nativetrackinglistener;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                int i = branchToggle + 9;
                branchCounter = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                if (i1 != 0) {
                    owner.callScript(this, target, decodeString("")
                            .intern(), new Object[1]);
                    if ((delegate != null ? 0 : 1) == 1) {
                        return false;
                    }
                } else {
                    owner.callScript(this, target, decodeString("")
                            .intern(), new Object[0]);
                    if ((delegate != null ? 0 : i2) != 0) {
                        return false;
                    }
                }
                boolean flag = delegate.onInterceptDefaultLoadingDialog();
                int i3 = branchCounter + 31;
                branchToggle = i3 % 128;
                int i4 = i3 % 2;
                return flag;
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String s) {
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign, s);
                if ((delegate != null ? 95 : 1) != 1) {
                    int i = branchCounter + 61;
                    branchToggle = i % 128;
                    int i1 = i % 2;
                    delegate.onRedirectionFailed(campaign, s);
                    int i2 = branchCounter + 53;
                    branchToggle = i2 % 128;
                    int i3 = i2 % 2;
                }
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign);
                if ((delegate != null ? 40 : 86) != 86) {
                    int i = branchCounter + 105;
                    branchToggle = i % 128;
                    int i1 = i % 2;
                    delegate.onShowLoading(campaign);
                    int i2 = branchToggle + 15;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                int i = branchToggle + 85;
                branchCounter = i % 128;
                int i1 = i % 2;
            }

            @Override
            public void onStartRedirection(Campaign campaign, String s) {
                int i = branchToggle + 49;
                branchCounter = i % 128;
                int i1 = i % 2;
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign, s);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onStartRedirection(campaign, s);
                }
                int i2 = branchToggle + 81;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String s) {
                int i = branchToggle + 117;
                branchCounter = i % 128;
                int i1 = i % 2;
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign, s);
                if ((delegate != null ? 1 : 0) != 0) {
                    delegate.onFinishRedirection(campaign, s);
                }
                int i2 = branchCounter + 107;
                branchToggle = i2 % 128;
                int i3 = i2 % 2;
            }

            /**
             * Decodes an obfuscated string using the first character as seed and this
             * class's key.
             */
            private static String decodeString(String s) {
                if (s.isEmpty()) return "";
                Object source = s;
                int i = branchToggle + 79;
                branchCounter = i % 128;
                int i1 = i % 2;
                if ((s != null ? 86 : 39) != 39) {
                    int i2 = branchCounter + 121;
                    branchToggle = i2 % 128;
                    int i3 = i2 % 2;
                    source = s.toCharArray();
                    int i4 = branchCounter + 117;
                    branchToggle = i4 % 128;
                    int i5 = i4 % 2;
                }
                char[] chars = (char[]) source;
                char seed = chars[0];
                char[] decoded = new char[chars.length - 1];
                int index = 1;
                while ((index < chars.length ? 1 : 0) != 0) {
                    int i3 = branchToggle + 57;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        decoded[index << 0] = (char) (int) ((chars[index] & index * seed) * cipherKey);
                        index += 85;
                        continue;
                    }
                    decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ cipherKey);
                    index++;
                }
                return new String(decoded);
            }

            private static int branchToggle = 1;
            private static long cipherKey = 2503583916162456958L;
            private static int branchCounter;
            private AbstractVideoAdapter.EventDispatcher owner = AbstractVideoAdapter.EventDispatcher.this;
            private NativeListener.NativeTrackingListener delegate;
            private ScriptCallback target;
        }

        // Wraps a reward-video listener: each callback is reported through the owning dispatcher
        // and then passed on to the wrapped listener. The two static counters pick between
        // alternative paths, some of which fail on purpose.
        class RewardListenerProxy implements RewardVideoListener, AdEventSink {
            private EventDispatcher owner = EventDispatcher.this;
            private RewardVideoListener listener;
            private ScriptCallback adUnit;
            private static int callIndex = 1;
            private static int callDepth;
            private static long keySeed;
            private static char[] charTable;

            static {
                char[] cs = new char[547];
                ByteBuffer.allocate(2 * 547).asCharBuffer().get(cs, 0, 547);
                charTable = cs;
                keySeed = 6954074390778412131L;
            }

            RewardListenerProxy(RewardVideoListener listener, ScriptCallback adUnit) {
                this.listener = listener;
                this.delegate = listener;
                this.adUnit = adUnit;
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                int ni = callIndex + 117;
                callDepth = ni % 128;
                if (ni % 2 != 0) {
                    EventDispatcher dispatcher = owner;
                    ScriptCallback unit = this.adUnit;
                    String event = decode((char)0, 1, 123).intern();
                    Object[] args = new Object[1];
                    args[1] = unitId;
                    dispatcher.callScript(this, unit, event, args);
                    if ((listener != null ? 60 : 48) != 48) {
                        listener.onVideoLoadSuccess(unitId);
                    }
                } else {
                    owner.callScript(this, adUnit, decode((char)0, 0, 38).intern(), unitId);
                    if ((listener != null ? 68 : 62) == 68) {
                        listener.onVideoLoadSuccess(unitId);
                    }
                }
                int ni1 = callDepth + 101;
                callIndex = ni1 % 128;
                boolean odd = ni1 % 2 != 0;
                if (!odd) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onVideoLoadSuccess(String unitId, String templateId) {
                owner.callScript(this, adUnit, decode('\u072f', 38, 53).intern(), unitId, templateId);
                boolean noListener = listener == null;
                if (noListener) return;
                int ni1 = callDepth + 49;
                callIndex = ni1 % 128;
                this.listener.onVideoLoadSuccess(unitId, templateId);
                int ni2 = callIndex + 91;
                callDepth = ni2 % 128;
            }

            @Override
            public void onLoadSuccess(String unitId) {
                owner.callScript(this, adUnit, decode('\ueaab', 91, 33).intern(), unitId);
                if ((listener != null ? 73 : 62) != 62) {
                    int ni1 = callIndex + 63;
                    callDepth = ni1 % 128;
                    this.listener.onLoadSuccess(unitId);
                }
                int ni2 = callDepth + 27;
                callIndex = ni2 % 128;
                if ((ni2 % 2 == 0 ? (char)'J' : '\u0007') != '\u0007') {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onLoadSuccess(String unitId, String templateId) {
                int ni = callDepth + 111;
                callIndex = ni % 128;
                block6: {
                    if (ni % 2 == 0) {
                        EventDispatcher dispatcher = owner;
                        ScriptCallback unit = this.adUnit;
                        String event = decode('\u0000', 9, 74).intern();
                        Object[] args = new Object[2];
                        args[1] = unitId;
                        args[1] = templateId;
                        dispatcher.callScript(this, unit, event, args);
                        if (listener == null) break block6;
                    } else {
                        owner.callScript(this, adUnit, decode('\u0000', 124, 48).intern(), unitId, templateId);
                        if (listener == null) break block6;
                    }
                    int ni1 = callIndex + 41;
                    callDepth = ni1 % 128;
                    if (ni1 % 2 == 0) {
                        listener.onLoadSuccess(unitId, templateId);
                    } else {
                        listener.onLoadSuccess(unitId, templateId);
                        int length = ((Object[]) null).length;
                    }
                }
                int ni2 = callDepth + 85;
                callIndex = ni2 % 128;
                if (ni2 % 2 != 0) return;
                ((RewardListenerProxy) null).super$hashCode();
            }

            @Override
            public void onVideoLoadFail(String reason) {
                boolean noListener = true;
                int ni = callIndex + 87;
                callDepth = ni % 128;
                if (ni % 2 != 0) {
                    EventDispatcher dispatcher = owner;
                    ScriptCallback unit = this.adUnit;
                    String event = decode('\u0000', 3681, 120).intern();
                    Object[] args = new Object[0];
                    args[0] = reason;
                    dispatcher.callScript(this, unit, event, args);
                    noListener = listener == null;
                } else {
                    owner.callScript(this, adUnit, decode('\u0000', 172, 35).intern(), reason);
                    noListener = listener == null;
                }
                if (noListener) return;
                int ni1 = callIndex + 95;
                callDepth = ni1 % 128;
                this.listener.onVideoLoadFail(reason);
            }

            @Override
            public void onAdShow() {
                int ni = callIndex + 79;
                callDepth = ni % 128;
                owner.callScript(this, adUnit, decode('\u9d35', 207, 28).intern(), new Object[0]);
                if ((listener != null ? 45 : 64) != 45) return;
                int ni1 = callIndex + 91;
                callDepth = ni1 % 128;
                this.listener.onAdShow();
                int ni2 = callDepth + 65;
                callIndex = ni2 % 128;
            }

            @Override
            public void onAdClose(boolean completeView, String rewardName, float rewardAmount) {
                owner.callScript(this, adUnit, decode('\u0000', 235, 29).intern(), completeView, rewardName, Float.valueOf(rewardAmount));

                if ((listener != null ? 70 : 39) == 70) {
                    int ni = callIndex + 11;
                    callDepth = ni % 128;
                    if (ni % 2 != 0) {
                        this.listener.onAdClose(completeView, rewardName, rewardAmount);
                        int length = ((Object[]) null).length;
                    } else {
                        this.listener.onAdClose(completeView, rewardName, rewardAmount);
                    }
                }
                int ni1 = callDepth + 3;
                callIndex = ni1 % 128;
            }

            @Override
            public void onShowFail(String reason) {
                int ni = callDepth + 41;
                callIndex = ni % 128;
                if (ni % 2 == 0) {
                    EventDispatcher dispatcher = owner;
                    ScriptCallback unit = this.adUnit;
                    String event = decode('\u0a33', 22779, 106).intern();
                    Object[] args = new Object[0];
                    args[0] = reason;
                    dispatcher.callScript(this, unit, event, args);
                    if (listener == null) return;
                } else {
                    owner.callScript(this, adUnit, decode('\u0a33', 264, 30).intern(), reason);
                    boolean hasListener = listener != null;
                    if ((hasListener ? (char)'\t' : '\u001f') != '\t') return;
                }
                this.listener.onShowFail(reason);
                int ni2 = callIndex + 71;
                callDepth = ni2 % 128;
            }

            @Override
            public void onVideoAdClicked(String cbId) {
                owner.callScript(this, adUnit, decode('\u38a7', 294, 36).intern(), cbId);
                boolean hasListener = listener != null;
                if ((hasListener ? (char)'7' : 'U') != 'U') {
                    int ni = callIndex + 51;
                    callDepth = ni % 128;
                    this.listener.onVideoAdClicked(cbId);
                }
                int ni3 = callDepth + 67;
                callIndex = ni3 % 128;
            }

            @Override
            public void onVideoAdClicked(String cbId, String templateId) {
                int ni = callIndex + 53;
                callDepth = ni % 128;
                if (ni % 2 != 0) {
                    EventDispatcher dispatcher = owner;
                    ScriptCallback unit = this.adUnit;
                    String event = decode('\u0000', 829, 88).intern();
                    Object[] args = new Object[4];
                    args[0] = cbId;
                    args[1] = templateId;
                    dispatcher.callScript(this, unit, event, args);
                    boolean hasListener = listener != null;
                    if ((hasListener ? (char)'V' : 'a') == 'V') {
                        this.listener.onVideoAdClicked(cbId, templateId);
                    }
                } else {
                    owner.callScript(this, adUnit, decode('\u0000', 330, 51).intern(), cbId, templateId);
                    boolean noListener = listener == null;
                    if (!noListener) {
                        this.listener.onVideoAdClicked(cbId, templateId);
                    }
                }
                int ni1 = callIndex + 73;
                callDepth = ni1 % 128;
            }

            @Override
            public void onVideoComplete(String unitId) {
                int ni = callIndex + 89;
                callDepth = ni % 128;
                if (ni % 2 != 0) {
                    EventDispatcher dispatcher = owner;
                    ScriptCallback unit = this.adUnit;
                    String event = decode('\ubce3', 11654, 32).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    dispatcher.callScript(this, unit, event, args);
                    if (this.listener != null) {
                        this.listener.onVideoComplete(unitId);
                    }
                } else {
                    owner.callScript(this, adUnit, decode('\ubce3', 381, 35).intern(), unitId);
                    boolean noListener = listener == null;
                    if (!noListener) {
                        this.listener.onVideoComplete(unitId);
                    }
                }
                int n = callDepth + 57;
                callIndex = n % 128;
            }
            private RewardVideoListener delegate;
            private EventDispatcher dispatcher = EventDispatcher.this;
            private static char[] keyChars = new char[547];
            private static int counter1 = 0;
            private static int sequence = 1;
            @Override
            public final Object getValue() {
                int b = sequence + 33;
                counter1 = b % 128;
                int z0 = b % 2;
                RewardVideoListener rewardVideoListener = this.delegate;
                int a = sequence + 89;
                counter1 = a % 128;
                int z = a % 2;
                return rewardVideoListener;
            }

            @Override
            public void onVideoComplete(String var1, String var2) {
                int b = counter1 + 53;
                sequence = b % 128;
                if (b % 2 == 0) {
                    Object[] values = new Object[5];
                    values[0] = var1;
                    values[1] = var2;
                    dispatcher.callScript(this, adUnit, decode('\u57e6', 32314, 72).intern(), values);
                    if ((delegate != null ? '>' : 'E') == '>') {
                        delegate.onVideoComplete(var1, var2);
                    }
                } else {
                    dispatcher.callScript(this, adUnit, decode('\u57e6', 416,50).intern(), var1, var2);
                    if ((delegate != null ? 23 : 2) != 2) {
                        delegate.onVideoComplete(var1, var2);
                    }
                }
                int c = sequence + 31;
                counter1 = c % 128;
                int d = c % 2;
            }

            @Override
            public void onEndcardShow(String var1) {
                int a = sequence + 119;
                counter1 = a % 128;
                int b = a % 2;
                dispatcher.callScript(this, adUnit, decode('\u0000',466, 33).intern(), var1);
                if ((delegate != null ? ')' : 21) == ')') {
                    delegate.onEndcardShow(var1);
                }
                int c = sequence + 75;
                counter1 = c % 128;
                int d = c % 2;
            }

            @Override
            public void onEndcardShow(String var1, String var2) {
                int b = sequence + 93;
                counter1 = b % 128;
                if (b % 2 != 0) {
                    Object[] values = new Object[3];
                    values[1] = var1;
                    values[1] = var2;
                    dispatcher.callScript(this, adUnit, decode('\u0000',32389, 21).intern(), values);
                    if (delegate != null ? true : false) {
                        delegate.onEndcardShow(var1, var2);
                    }
                } else {
                    dispatcher.callScript(this, adUnit, decode('\u0000',499, 48).intern(), var1, var2);
                    if ((delegate != null ? '<' : 26) != 26) {
                        delegate.onEndcardShow(var1, var2);
                    }
                }
                int c = sequence + 51;
                counter1 = c % 128;
                if (c % 2 != 0) {
                    try {
                        int a = 27 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            // XOR-decodes a slice of keyChars into a string
            private static String decode(char seed, int offset, int count) {
                int a = counter1 + 39;
                sequence = a % 128;
                int b = a % 2;
                char[] cArr = new char[count];
                int c = 0;
                while (true) {
                    if ((c < count ? 'c' : 'O') != 'O') {
                        cArr[c] = (char) (RewardListenerProxy.keyChars[offset + c] ^ (((long) c) * RewardListenerProxy.keySeed) ^ ((long) seed));
                        c++;
                    } else {
                        String str = new String(cArr);
                        int d = sequence + 23;
                        counter1 = d % 128;
                        int i = d % 2;
                        return str;
                    }
                }
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class InterstitialVideoForwarder implements InterstitialVideoListener, AdEventSink {
            private InterstitialVideoListener delegate;
            private ScriptCallback adUnit;
            private EventDispatcher dispatcher = EventDispatcher.this;
            private static char[] keyChars;
            private static int counter = 1;
            private static int sequence = 0;
            private static long keySeed;

            static {
                char[] cArr = new char[668];
                ByteBuffer.allocate(2 * cArr.length).asCharBuffer().get(cArr, 0, cArr.length);
                InterstitialVideoForwarder.keyChars = cArr;
                InterstitialVideoForwarder.keySeed = -3918607640904000870L;
            }

            InterstitialVideoForwarder(InterstitialVideoListener ilistener, ScriptCallback callback) {
                this.delegate=ilistener;
                this.adUnit =callback;
            }
            @Override
            public void onLoadSuccess(String var1) {
                int b = counter + 47;
                sequence = b % 128;
                int c = b % 2;
                dispatcher.callScript(this, adUnit, decode('\u4344',0, 39).intern(), var1);
                if (delegate != null ? true : false) {
                    delegate.onLoadSuccess(var1);
                }
                int a = sequence + 119;
                counter = a % 128;
                if (a % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }

            @Override
            public void onLoadSuccess(String var1, String var2) {
                int c = sequence + 43;
                counter = c % 128;
                if (c % 2 != 0) {
                    dispatcher.callScript(this, adUnit, decode('\u0000',39, 52).intern(), var1, var2);
                    if (delegate != null ? true : false) {
                        delegate.onLoadSuccess(var1, var2);
                    }
                } else {
                    // Arguments are passed in reverse order on this path
                    Object[] values = new Object[2];
                    values[1] = var1;
                    values[0] = var2;
                    dispatcher.callScript(this, adUnit, decode('\u0000',69, 20).intern(), values);
                    if (delegate != null ? true : false) {
                        delegate.onLoadSuccess(var1, var2);
                    }
                }
                int d = counter + 99;
                sequence = d % 128;
                int e = d % 2;
            }

            @Override
            public void onVideoLoadSuccess(String var1) {
                int a = counter + 53;
                sequence = a % 128;
                if ((a % 2 != 0 ? '\f' : 25) != 12) {
                    dispatcher.callScript(this, adUnit, decode('\u0000',91, 44).intern(), var1);
                    if (delegate == null) {
                        int a2 = sequence + 117;
                        counter = a2 % 128;
                        int b = a2 % 2;
                        return;
                    }
                } else {
                    Object[] values = new Object[0];
                    values[0] = var1;
                    dispatcher.callScript(this, adUnit, decode('\u0000',38, 118).intern(), values);
                    if (delegate == null) {
                        int c = sequence + 117;
                        counter = c % 128;
                        int d = c % 2;
                        return;
                    }
                }
                delegate.onVideoLoadSuccess(var1);
                int d = counter + 15;
                sequence = d % 128;
                int e = d % 2;
                int a2 = sequence + 117;
                counter = a2 % 128;
                int b = a2 % 2;
            }

            @Override
            public void onVideoLoadSuccess(String var1, String var2) {
                int a = sequence + 43;
                counter = a % 128;
                int b = a % 2;
                dispatcher.callScript(this, adUnit, decode('\u0000',135, 57).intern(), var1, var2);
                boolean c = delegate != null ;
                if ((c ? 'D' : '2') != '2') {
                    int d = counter + 5;
                    sequence = d % 128;
                    boolean e = d % 2 != 0;
                    delegate.onVideoLoadSuccess(var1, var2);
                    if (e) {
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                }
            }

            @Override
            public void onVideoLoadFail(String var1) {
                int a = sequence + 115;
                counter = a % 128;
                int b = a % 2;
                dispatcher.callScript(this, adUnit, decode('\u0000',192, 41).intern(), var1);
                if (delegate != null ? true : false) {
                    delegate.onVideoLoadFail(var1);
                }
                int c = sequence + 3;
                counter = c % 128;
                int d = c % 2;
            }

            @Override
            public void onAdShow() {
                dispatcher.callScript(this, adUnit, decode('\u0000',233, 34).intern());
                if ((delegate != null ? '<' : '\t') != '\t') {
                    int c = counter + 111;
                    sequence = c % 128;
                    int d = c % 2;
                    delegate.onAdShow();
                    int a = counter + 111;
                    sequence = a % 128;
                    int b = a % 2;
                }
            }
			private static long keyStride;

			@Override
			public void onAdClose(boolean completed)
			{
				counter = (sequence + 19) % 128;
				dispatcher.callScript(this, adUnit, decode('\0', 267, 35).intern(), Boolean.valueOf(completed));

				if (delegate != null)
				{
					sequence = (counter + 87) % 128;
					delegate.onAdClose(completed);
					sequence = (counter + 43) % 128;
				}
			}

			@Override
			public void onShowFail(String msg)
			{
				counter = (sequence + 59) % 128;

				if (counter % 2 == 0)
				{
					String event = decode('\u3b2d', 29592, 95).intern();
					Object[] args = new Object[0];
					args[0] = msg;
					dispatcher.callScript(this, adUnit, event, args);

					if (delegate == null)
					{
						return;
					}
				}
				else
				{
					dispatcher.callScript(this, adUnit, decode('\u3b2d', 302, 36).intern(), msg);

					if (delegate == null)
					{
						return;
					}
				}

				delegate.onShowFail(msg);
				counter = (sequence + 17) % 128;
			}

			@Override
			public void onVideoAdClicked(String unitId)
			{
				sequence = (counter + 67) % 128;
				dispatcher.callScript(this, adUnit, decode('\ubfb8', 338, 42).intern(), unitId);

				if (delegate != null)
				{
					sequence = (counter + 55) % 128;
					delegate.onVideoAdClicked(unitId);
				}
			}

			@Override
			public void onVideoAdClicked(String unitId, String sid)
			{
				sequence = (counter + 95) % 128;

				if (sequence % 2 == 0)
				{
					dispatcher.callScript(this, adUnit, decode('\0', 380, 55).intern(), unitId, sid);

					if (delegate == null)
					{
						return;
					}
				}
				else
				{
					String event = decode('\0', 121, 26).intern();
					Object[] args = new Object[2];
					args[0] = unitId;
					args[0] = sid;
					dispatcher.callScript(this, adUnit, event, args);

					if (delegate == null)
					{
						return;
					}
				}

				delegate.onVideoAdClicked(unitId, sid);
				sequence = (counter + 113) % 128;
			}

			@Override
			public void onVideoComplete(String unitId)
			{
				sequence = (counter + 71) % 128;

				if (sequence % 2 != 0)
				{
					String event = decode('\0', 16476, 91).intern();
					Object[] args = new Object[0];
					args[0] = unitId;
					dispatcher.callScript(this, adUnit, event, args);

					if (delegate == null)
					{
						return;
					}
				}
				else
				{
					dispatcher.callScript(this, adUnit, decode('\0', 435, 41).intern(), unitId);

					if (delegate == null)
					{
						return;
					}
				}

				delegate.onVideoComplete(unitId);
				sequence = (counter + 95) % 128;
			}

			@Override
			public void onVideoComplete(String unitId, String sid)
			{
				sequence = (counter + 113) % 128;
				dispatcher.callScript(this, adUnit, decode('\u0a8c', 476, 54).intern(), unitId, sid);

				if (delegate != null)
				{
					counter = (sequence + 123) % 128;

					if (counter % 2 == 0)
					{
						delegate.onVideoComplete(unitId, sid);
						((InterstitialVideoForwarder) null).superHashCode();
					}
					else
					{
						delegate.onVideoComplete(unitId, sid);
					}
				}

				sequence = (counter + 91) % 128;

				if (sequence % 2 != 0)
				{
					int trap = 11 / 0;
				}
			}

			@Override
			public void onEndcardShow(String unitId)
			{
				counter = (sequence + 55) % 128;

				if (counter % 2 == 0)
				{
					dispatcher.callScript(this, adUnit, decode('\uab09', 13308, 86).intern(), unitId);

					if (delegate == null)
					{
						return;
					}
				}
				else
				{
					dispatcher.callScript(this, adUnit, decode('\uab09', 530, 39).intern(), unitId);

					if (delegate == null)
					{
						return;
					}
				}

				delegate.onEndcardShow(unitId);
				counter = (sequence + 35) % 128;
			}

			@Override
			public void onEndcardShow(String unitId, String adSource)
			{
				sequence = (counter + 53) % 128;
				dispatcher.callScript(this, adUnit, decode('\0', 569, 52).intern(), unitId, adSource);

				if (delegate != null)
				{
					counter = (sequence + 111) % 128;
					delegate.onEndcardShow(unitId, adSource);
				}
			}

			@Override
			public void onAdCloseWithIVReward(boolean completed, int rewardStatus)
			{
				counter = (sequence + 53) % 128;

				if (counter % 2 == 0)
				{
					String event = decode('\0', 27940, 60).intern();
					Object[] args = new Object[3];
					args[1] = completed;
					args[1] = rewardStatus;
					dispatcher.callScript(this, adUnit, event, args);

					if (delegate != null)
					{
						delegate.onAdCloseWithIVReward(completed, rewardStatus);
					}
				}
				else
				{
					dispatcher.callScript(this, adUnit, decode('\0', 621, 47).intern(), Boolean.valueOf(completed), Integer.valueOf(rewardStatus));

					if (delegate != null)
					{
						delegate.onAdCloseWithIVReward(completed, rewardStatus);
					}
				}

				sequence = (counter + 29) % 128;

				if (sequence % 2 != 0)
				{
					((InterstitialVideoForwarder) null).superHashCode();
				}
			}

			@Override
			public final Object getValue()
			{
				sequence = (counter + 41) % 128;
				InterstitialVideoListener listener;

				if (sequence % 2 != 0)
				{
					listener = delegate;
					int trap = 23 / 0;
				}
				else
				{
					listener = delegate;
				}

				return listener;
			}

			// Decodes an obfuscated string from the key table.
			private static String decode(char index, int keyStart, int length)
			{
				char[] result = new char[length];
				int i = 0;

				while (i < length)
				{
					sequence = (counter + 103) % 128;

					if (sequence % 2 != 0)
					{
						result[i] = (char) (keyChars[keyStart % i] * (i * keyStride) % index);
						i += 11;
						continue;
					}

					result[i] = (char) (keyChars[keyStart + i] ^ i * keyStride ^ index);
					i++;
				}

				String decoded = new String(result);
				counter = (sequence + 83) % 128;

				if (counter % 2 == 0)
				{
					int trap = 82 / 0;
				}

				return decoded;
			}

			private int superHashCode()
			{
				return super.hashCode();
			}
        }

		class InterstitialForwarder implements InterstitialListener, AdEventSink
		{
			private static int counter = 1;
			private static long seed = 3465710658246401835L;
			private static int cursor;
			private EventDispatcher owner = EventDispatcher.this;
			private InterstitialListener delegate;
			private ScriptCallback context;

			InterstitialForwarder(InterstitialListener delegate, ScriptCallback obj)
			{
				this.delegate = delegate;
				this.context = obj;
			}

			@Override
			public void onInterstitialLoadSuccess()
			{
				cursor = (counter + 17) % 128;
				owner.callScript(this, context, decode("").intern(), new Object[0]);

				if (delegate != null)
				{
					cursor = (counter + 55) % 128;
					delegate.onInterstitialLoadSuccess();
				}
			}

			@Override
			public void onInterstitialLoadFail(String errorMessage)
			{
				cursor = (counter + 59) % 128;
				owner.callScript(this, context, decode("").intern(), errorMessage);

				if (delegate != null)
				{
					cursor = (counter + 73) % 128;
					delegate.onInterstitialLoadFail(errorMessage);
				}

				cursor = (counter + 19) % 128;
			}

			@Override
			public void onInterstitialShowSuccess()
			{
				owner.callScript(this, context, decode("").intern(), new Object[0]);

				if (delegate != null)
				{
					cursor = (counter + 117) % 128;
					delegate.onInterstitialShowSuccess();
					cursor = (counter + 17) % 128;
				}
			}

			@Override
			public void onInterstitialShowFail(String errorMessage)
			{
				counter = (cursor + 99) % 128;
				owner.callScript(this, context, decode("").intern(), errorMessage);

				if (delegate != null)
				{
					cursor = (counter + 25) % 128;
					delegate.onInterstitialShowFail(errorMessage);
				}
			}

			@Override
			public void onInterstitialClosed()
			{
				cursor = (counter + 31) % 128;
				owner.callScript(this, context, decode("").intern(), new Object[0]);

				if (delegate != null)
				{
					delegate.onInterstitialClosed();
				}

				counter = (cursor + 107) % 128;

				if (counter % 2 == 0)
				{
					int trap = 2 / 0;
				}
			}

			@Override
			public void onInterstitialAdClick()
			{
				cursor = (counter + 83) % 128;

				if (cursor % 2 != 0)
				{
					owner.callScript(this, context, decode("").intern(), new Object[0]);
				}
				else
				{
					owner.callScript(this, context, decode("").intern(), new Object[0]);
				}

				if (delegate != null)
				{
					delegate.onInterstitialAdClick();
					cursor = (counter + 117) % 128;
				}

				cursor = (counter + 51) % 128;

				if (cursor % 2 != 0)
				{
					((InterstitialForwarder) null).superHashCode();
				}
			}

			@Override
			public final Object getValue()
			{
				counter = (cursor + 13) % 128;
				InterstitialListener listener = delegate;
				counter = (cursor + 41) % 128;

				if (counter % 2 == 0)
				{
					int trap = 21 / 0;
				}

				return listener;
			}

			// Decodes an obfuscated string: shuffles its chars with the seed and strips the 4-char header.
			private static String decode(String val)
			{
				if (val.isEmpty()) return "";
				Object source = val;
				counter = (cursor + 21) % 128;

				if (val != null)
				{
					cursor = (counter + 89) % 128;
					source = val.toCharArray();
				}

				char[] chars = (char[]) source;
				char[] shuffled = CharShuffler.shuffle(seed, chars);
				int i = 4;

				while (i < shuffled.length)
				{
					cursor = (counter + 37) % 128;

					if (cursor % 2 == 0)
					{
						shuffled[i] = (char) (shuffled[i] ^ shuffled[i % 4] ^ (i - 4) * seed);
						i++;
						continue;
					}

					int quarter = i / 4;
					shuffled[i] = (char) ((shuffled[i] & shuffled[i << 3]) + (quarter ^ seed));
					i += 110;
				}

				return new String(shuffled, 4, shuffled.length - 4);
			}

			private int superHashCode()
			{
				return super.hashCode();
			}
        }

        // Reports each Mintegral video callback before passing it on to the wrapped listener.
        class InterVideoForwarder implements InterVideoOutListener, AdEventSink {
            private static int branchCounter;
            private static int branchSeed = 1;
            private static char[] stringTable;
            private static long stringKey;
            private EventDispatcher dispatcher = EventDispatcher.this;
            private InterVideoOutListener delegate;
            private ScriptCallback adUnit;

            static {
                char[] table = new char[654];
                try {
                    ByteBuffer.allocate(2 * 654).asCharBuffer().get(table, 0, 654);
                } catch (RuntimeException ex) {
                    throw new IllegalStateException(ex);
                }
                stringTable = table;
                stringKey = 3658167075036653664L;
            }

            InterVideoForwarder(InterVideoOutListener delegate, ScriptCallback adUnit) {
                this.delegate = delegate;
                this.adUnit = adUnit;
                this.proxy = delegate;
                this.parser = adUnit;
            }

            @Override
            public void onLoadSuccess(String unitId) {
                int step = branchSeed + 27;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 46 : 75) != 46) {
                    dispatcher.callScript(this, adUnit, decodeString('\ub5aa', 0, 35).intern(), unitId);
                    if ((delegate != null ? 74 : 39) != 74) {
                        return;
                    }
                } else {
                    EventDispatcher target = dispatcher;
                    ScriptCallback unit = adUnit;
                    String event = decodeString('\ub5aa', 1, 5).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    target.callScript(this, unit, event, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onLoadSuccess(unitId);
                int nextStep = branchSeed + 121;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onLoadSuccess(String unitId, String placementId) {
                int step = branchCounter + 23;
                branchSeed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    EventDispatcher target = dispatcher;
                    ScriptCallback unit = adUnit;
                    String event = decodeString('\uce52', 74, 103).intern();
                    Object[] args = new Object[2];
                    args[1] = unitId;
                    args[1] = placementId;
                    target.callScript(this, unit, event, args);
                    if ((delegate != null ? 1 : zero) == 0) {
                        return;
                    }
                } else {
                    dispatcher.callScript(this, adUnit, decodeString('\uce52', 35, 48).intern(), unitId, placementId);
                    if ((delegate != null ? 25 : 61) == 61) {
                        return;
                    }
                }
                int nextStep = branchSeed + 17;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onLoadSuccess(unitId, placementId);
                int lastStep = branchSeed + 113;
                branchCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                int step = branchSeed + 107;
                branchCounter = step % 128;
                int parity = step % 2;
                int one = 1;
                if ((parity != 0 ? 1 : 0) != 1) {
                    dispatcher.callScript(this, adUnit, decodeString('\u35ff', 83, 40).intern(), unitId);
                    if (delegate != null) {
                        delegate.onVideoLoadSuccess(unitId);
                    }
                } else {
                    EventDispatcher target = dispatcher;
                    ScriptCallback unit = adUnit;
                    String event = decodeString('\u35ff', 8, 84).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    target.callScript(this, unit, event, args);
                    if ((delegate != null ? 0 : one) == 0) {
                        delegate.onVideoLoadSuccess(unitId);
                    }
                }
                int nextStep = branchSeed + 35;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                int step = branchSeed + 29;
                branchCounter = step % 128;
                int parity = step % 2;
                dispatcher.callScript(this, adUnit, decodeString('\0', 123, 53).intern(), placementId, unitId);
                if ((delegate != null ? 85 : 24) != 24) {
                    int nextStep = branchCounter + 23;
                    branchSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    delegate.onVideoLoadSuccess(placementId, unitId);
                }
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                int step = branchCounter + 95;
                branchSeed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    EventDispatcher target = dispatcher;
                    ScriptCallback unit = adUnit;
                    String event = decodeString('\u1c5a', 15059, 125).intern();
                    Object[] args = new Object[1];
                    args[1] = errorMsg;
                    target.callScript(this, unit, event, args);
                    if (delegate != null) {
                        delegate.onVideoLoadFail(errorMsg);
                    }
                } else {
                    dispatcher.callScript(this, adUnit, decodeString('\u1c5a', 176, 37).intern(), errorMsg);
                    if ((delegate != null ? 1 : 0) != 0) {
                        delegate.onVideoLoadFail(errorMsg);
                    }
                }
                int nextStep = branchCounter + 99;
                branchSeed = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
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
            public void onAdShow() {
                dispatcher.callScript(this, adUnit, decodeString('\ud2af', 213, 30).intern(), new Object[0]);
                if ((delegate != null ? 92 : 57) != 57) {
                    int step = branchCounter + 3;
                    branchSeed = step % 128;
                    if ((step % 2 == 0 ? 55 : 26) != 55) {
                        delegate.onAdShow();
                    } else {
                        delegate.onAdShow();
                        try {
                            ((InterVideoForwarder) null).superHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    int nextStep = branchSeed + 85;
                    branchCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmout) {
                dispatcher.callScript(this, adUnit, decodeString('\0', 243, 31).intern(), Boolean.valueOf(isCompleteView), RewardName, Float.valueOf(RewardAmout));
                if ((delegate != null ? 49 : 18) == 49) {
                    int step = branchCounter + 51;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    delegate.onAdClose(isCompleteView, RewardName, RewardAmout);
                    int nextStep = branchCounter + 97;
                    branchSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onShowFail(String errorMsg) {
                int step = branchSeed + 47;
                branchCounter = step % 128;
                int parity = step % 2;
                EventDispatcher target = dispatcher;
                ScriptCallback unit = adUnit;
                String event = decodeString('\u7e89', 274, 32).intern();
                int one = 1;
                target.callScript(this, unit, event, errorMsg);
                if ((delegate != null ? 37 : 33) == 37) {
                    int nextStep = branchCounter + 79;
                    branchSeed = nextStep % 128;
                    int trap = nextStep % 2 != 0 ? 0 : one;
                    delegate.onShowFail(errorMsg);
                    if (trap != 0) {
                        try {
                            int quotient = 87 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                int step = branchCounter + 119;
                branchSeed = step % 128;
                int parity = step % 2;
                dispatcher.callScript(this, adUnit, decodeString('\u94fe', 306, 38).intern(), unitId);
                if (delegate != null) {
                    int nextStep = branchSeed + 55;
                    branchCounter = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 44 : 92) != 44) {
                        delegate.onVideoAdClicked(unitId);
                    } else {
                        delegate.onVideoAdClicked(unitId);
                        try {
                            ((InterVideoForwarder) null).superHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
                int lastStep = branchCounter + 29;
                branchSeed = lastStep % 128;
                if ((lastStep % 2 == 0 ? 50 : 62) != 50) {
                    return;
                }
                try {
                    int quotient = 95 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
			
			/**
			 * Wrapped listener. It may be null, and then events reach only the script and are not
			 * forwarded.
			 */
			private InterVideoOutListener proxy;
			
			private ScriptCallback parser;
			
			@Override
			public void onVideoComplete(String unitId) {
				int flow = lastError + 101;
				// Every counter write is taken modulo 128, so the counters stay within 0 to 127.
				callCount = flow % 128;
				if (flow % 2 == 0) {
					// 此分支的参数数组越界, 会抛出异常
					String name = decodeString('\0', 11821, 7).intern();
					Object[] args = new Object[1];
					args[1] = unitId;
					dispatcher.callScript(this, parser, name, args);
					if (this.proxy == null)
						return;
				} else {
					// The script is called before the wrapped listener, so it sees each event
					// first.
					dispatcher.callScript(this, parser, decodeString('\0', 441, 37).intern(),
							unitId);
					// With no wrapped listener the method returns before the counter updates
					// below.
					if (this.proxy == null)
						return;
				}
				callCount = (lastError + 63) % 128;
				this.proxy.onVideoComplete(unitId);
				lastError = (callCount + 119) % 128;
			}
			
			@Override
			public void onVideoComplete(String s1, String s2) {
				// The script call happens whether or not a wrapped listener is set.
				dispatcher.callScript(this, parser, decodeString('\u6932', 478, 50).intern(),
						s1, s2);
				if (this.proxy != null) {
					callCount = (lastError + 29) % 128;
					this.proxy.onVideoComplete(s1, s2);
				}
				callCount = (lastError + 1) % 128;
			}
			
			@Override
			public void onEndcardShow(String unitId) {
				int flow = callCount + 39;
				lastError = flow % 128;
				if (flow % 2 == 0) {
					dispatcher.callScript(this, parser, decodeString('\u0983', 571, 35).intern(),
							unitId);
					if (this.proxy != null)
						this.proxy.onEndcardShow(unitId);
				} else {
					// 此分支的参数数组越界, 会抛出异常
					String name = decodeString('\u0983', 30714, 23).intern();
					Object[] args = new Object[1];
					args[1] = unitId;
					dispatcher.callScript(this, parser, name, args);
					if (this.proxy != null)
						this.proxy.onEndcardShow(unitId);
				}
				flow = callCount + 91;
				lastError = flow % 128;
				if (flow % 2 != 0) {
					int trap = 64 / 0;
				}
			}

			@Override
			public void onEndcardShow(String unitId, String reason) {
				dispatcher.callScript(this, parser, decodeString('\u013c', 606, 48).intern(),
						unitId, reason);
				if (this.proxy != null) {
					callCount = (lastError + 7) % 128;
					this.proxy.onEndcardShow(unitId, reason);
					lastError = (callCount + 33) % 128;
				}
				int flow = callCount + 101;
				lastError = flow % 128;
				if (flow % 2 != 0) {
					int length = ((Object[]) null).length;
				}
			}

			@Override
			public void onVideoAdClicked(boolean fromClient, String unitId) {
				lastError = (callCount + 47) % 128;
				this.dispatcher.callScript(this, parser, decodeString('\u5d5a', 344, 46).intern(), 
						fromClient, unitId);
				
				if (this.proxy != null) {
					int flow = callCount + 69;
					lastError = flow % 128;
					this.proxy.onVideoAdClicked(fromClient, unitId);
					if (flow % 2 != 0) {
						int trap = 25 / 0;
					}
				}
				callCount = (lastError + 107) % 128;
			}

			@Override
			public void onVideoAdClicked(boolean fromClient, String unitId, 
					String s3) {
				dispatcher.callScript(this, parser, decodeString('\u7809', 390, 51).intern(),
						fromClient, unitId, s3);
				
				if (this.proxy != null) {
					int flow = callCount + 101;
					lastError = flow % 128;
					this.proxy.onVideoAdClicked(fromClient, unitId, s3);
					if (flow % 2 != 0) {
						((InterVideoForwarder) null).superHashCode();
					}
					callCount = (lastError + 39) % 128;
				}
			}

			@Override
			public void onAdCloseWithIVReward(boolean fromClient, int unitId) {
				// Here unitId is an int and is passed boxed to the script.
				dispatcher.callScript(this, parser, decodeString('\0', 528, 43).intern(),
						fromClient, unitId);
				if (proxy != null) {
					callCount = (lastError + 63) % 128;
					this.proxy.onAdCloseWithIVReward(fromClient, unitId);
				}
				lastError = (callCount + 93) % 128;
			}
			
			@Override
			public final Object getValue() {
				callCount = (lastError + 69) % 128;
				// Returns the wrapped listener itself, which may be null.
				InterVideoOutListener listener = this.proxy;
				int flow = lastError + 99;
				callCount = flow % 128;
				if (flow % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				return listener;
			}
			
			// 控制流计数器
			private static int lastError;
			
			private static int callCount = 1;
			
			// 字符串解码用的密钥表
			private static char[] keyChars = new char[654];
			
			private static long keyStride;
			
			/**
			 * 将length各字节值解码为字符
			 * */
			private static String decodeString(char seed, int offset, int length) {
				callCount = (lastError + 69) % 128;
				// A length of zero gives an empty string, and a negative length throws
				// NegativeArraySizeException.
				char[] chars = new char[length];
				int index = 0;
				while (index < length) {
					lastError = (callCount + 107) % 128;
					// Each char is the table entry at offset plus index, XORed with index times
					// the stride and with the seed. For example, entry 0x41 at index 2 with stride
					// 3 and seed 0 gives 0x41 ^ 6 = 0x47. The table and stride must be set before
					// the first call, and offset plus length must not exceed the table length.
					chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyStride ^ seed);
					index++;
				}
				String decoded = new String(chars);
				int flow = callCount + 97;
				lastError = flow % 128;
				if (flow % 2 != 0) {
					((InterVideoForwarder) null).superHashCode();
				}
				return decoded;
			}

			private int superHashCode() {
				return super.hashCode();
			}
        }

		private int superHashCode() {
			return super.hashCode();
		}
    }

    // The bridge when the SDK's interactive ads are there too: the same classes and handlers.
    public static class InteractiveAdBridge extends EventDispatcher {

        public InteractiveAdBridge(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
