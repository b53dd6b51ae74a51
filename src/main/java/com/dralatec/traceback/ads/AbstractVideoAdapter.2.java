package com.dralatec.traceback.ads;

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

public abstract class AbstractVideoAdapter extends ScriptBridge {
	public static class EventDispatcher extends AbstractVideoAdapter {
		/**
		 * Both counters are static, so every instance and every thread shares them. Each call
		 * overwrites counter from sequence, and the branches at 400, 460 and 502 overwrite
		 * sequence. Those writes change which class the parity-dependent entries return on later
		 * calls.
		 */
		static int counter;
		static int sequence = 1;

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
						if (name.equals(decode('\0', 915, 11).intern())) {
							index = 43;
							break lookup;
						}
						break;
					case -2127096804:
						if (name.equals(decode('\u4da3', 621, 39).intern())) {
							index = 29;
							break lookup;
						}
						break;
					case -2107186802:
						if (name.equals(decode('\0', 696, 16).intern())) {
							index = 32;
							break lookup;
						}
						break;
					case -2088438133:
						if (name.equals(decode('\u0a90', 2012, 58).intern())) {
							index = 87;
							break lookup;
						}
						break;
					case -2083223016:
						if (name.equals(decode('\u6bf2', 533, 30).intern())) {
							index = 25;
							break lookup;
						}
						break;
					case -2030516682:
						if (name.equals(decode('\ufe1c', 1867, 53).intern())) {
							index = 83;
							break lookup;
						}
						break;
					case -1980005015:
						if (name.equals(decode('\0', 1074, 15).intern())) {
							index = 51;
							break lookup;
						}
						break;
					case -1978654101:
						if (name.equals(decode('\ucaec', 1128, 38).intern())) {
							index = 55;
							break lookup;
						}
						break;
					case -1969670564:
						if (name.equals(decode('\0', 2323, 53).intern())) {
							index = 95;
							break lookup;
						}
						break;
					case -1940754118:
						if (name.equals(decode('\0', 112, 18).intern())) {
							index = 5;
							break lookup;
						}
						break;
					case -1919192581:
						if (name.equals(decode('\u07bb', 284, 23).intern())) {
							index = 15;
							break lookup;
						}
						break;
					case -1876403509:
						if (name.equals(decode('\ue6d4', 805, 16).intern())) {
							index = 38;
							break lookup;
						}
						break;
					case -1874906197:
						if (name.equals(decode('\uea4d', 1682, 24).intern())) {
							index = 78;
							break lookup;
						}
						break;
					case -1812546352:
						if (name.equals(decode('\0', 1788, 58).intern())) {
							index = 81;
							break lookup;
						}
						break;
					case -1766796574:
						if (name.equals(decode('\0', 674, 22).intern())) {
							index = 31;
							break lookup;
						}
						break;
					case -1702626105:
						if (name.equals(decode('\0', 1614, 18).intern())) {
							index = 76;
							break lookup;
						}
						break;
					case -1674303146:
						if (name.equals(decode('\0', 19, 16).intern())) {
							index = 0;
							break lookup;
						}
						break;
					case -1656370481:
						if (name.equals(decode('\u974d', 1478, 15).intern())) {
							index = 72;
							break lookup;
						}
						break;
					case -1537112313:
						if (name.equals(decode('\u8999', 2680, 21).intern())) {
							index = 109;
							break lookup;
						}
						break;
					case -1522474666:
						if (name.equals(decode('\u20c4', 2760, 23).intern())) {
							index = 111;
							break lookup;
						}
						break;
					case -1519949615:
						if (name.equals(decode('\ueb2a', 2570, 18).intern())) {
							index = 105;
							break lookup;
						}
						break;
					case -1507367077:
						if (name.equals(decode('\0', 563, 24).intern())) {
							index = 26;
							break lookup;
						}
						break;
					case -1458291270:
						if (name.equals(decode('\ucac4', 164, 17).intern())) {
							index = 8;
							break lookup;
						}
						break;
					case -1386216024:
						if (name.equals(decode('\ub079', 464, 21).intern())) {
							index = 22;
							break lookup;
						}
						break;
					case -1331404914:
						if (name.equals(decode('\ua006', 2437, 22).intern())) {
							index = 99;
							break lookup;
						}
						break;
					case -1325137233:
						if (name.equals(decode('\0', 153, 11).intern())) {
							index = 7;
							break lookup;
						}
						break;
					case -1298418334:
						if (name.equals(decode('\0', 587, 22).intern())) {
							index = 27;
							break lookup;
						}
						break;
					case -1265212384:
						if (name.equals(decode('\0', 2612, 17).intern())) {
							index = 107;
							break lookup;
						}
						break;
					// This name resolves by parity. With sequence at 1, step is 84, which is even,
					// so index 60 (MTGOfferWallHandler). An odd step gives index 1
					// (MIntegralSDKFactory). The answer for the same name can change once another
					// lookup has moved sequence.
					case -1077685820:
						if (name.equals(decode('\u0908', 1226, 19).intern())) {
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
						if (name.equals(decode('\ue384', 376, 16).intern())) {
							break lookup;
						}
						break;
					case -1058625022:
						if (name.equals(decode('\u0762', 2588, 24).intern())) {
							index = 106;
							break lookup;
						}
						break;
					case -931831919:
						if (name.equals(decode('\0', 327, 13).intern())) {
							index = 17;
							break lookup;
						}
						break;
					case -920590771:
						if (name.equals(decode('\0', 2070, 22).intern())) {
							index = 88;
							break lookup;
						}
						break;
					case -894298414:
						if (name.equals(decode('\0', 2222, 24).intern())) {
							index = 92;
							break lookup;
						}
						break;
					case -837791748:
						if (name.equals(decode('\u83bd', 2531, 18).intern())) {
							index = 103;
							break lookup;
						}
						break;
					case -811615267:
						if (name.equals(decode('\0', 2092, 54).intern())) {
							index = 89;
							break lookup;
						}
						break;
					case -782993726:
						if (name.equals(decode('\u71ed', 1296, 11).intern())) {
							index = 64;
							break lookup;
						}
						break;
					case -667901878:
						if (name.equals(decode('\0', 2146, 22).intern())) {
							index = 90;
							break lookup;
						}
						break;
					case -558926374:
						if (name.equals(decode('\0', 2168, 54).intern())) {
							index = 91;
							break lookup;
						}
						break;
					case -464794090:
						if (name.equals(decode('\u9d71', 712, 23).intern())) {
							index = 33;
							break lookup;
						}
						break;
					case -461263347:
						if (name.equals(decode('\0', 834, 45).intern())) {
							index = 40;
							break lookup;
						}
						break;
					case -396369642:
						if (name.equals(decode('\uc78d', 2783, 51).intern())) {
							index = 112;
							break lookup;
						}
						break;
					case -309169646:
						if (name.equals(decode('\0', 2486, 21).intern())) {
							index = 101;
							break lookup;
						}
						break;
					case -249445036:
						if (name.equals(decode('\0', 821, 13).intern())) {
							index = 39;
							break lookup;
						}
						break;
					// Always index 79, whatever the parity. The only side effect is the write to
					// counter.
					case -228661957:
						if (name.equals(decode('\0', 1706, 56).intern())) {
							int step = sequence + 29;
							counter = step % 128;
							int stepParity = step % 2;
							index = 79;
							break lookup;
						}
						break;
					case -201859056:
						if (name.equals(decode('\ua35e', 1398, 10).intern())) {
							index = 68;
							break lookup;
						}
						break;
					case -156796625:
						if (name.equals(decode('\0', 1920, 17).intern())) {
							index = 84;
							break lookup;
						}
						break;
					case -140242185:
						if (name.equals(decode('\0', 1307, 18).intern())) {
							index = 65;
							break lookup;
						}
						break;
					case -126256187:
						if (name.equals(decode('\u4c75', 1279, 17).intern())) {
							index = 63;
							break lookup;
						}
						break;
					// This entry reads counter, which was set at the top of this call. With
					// sequence at 1, counter is 2 and step is 39, which is odd, so index 56
					// (MIntegralSDK) and sequence becomes 39. An even step gives index 79, the
					// same class as the entry at 365.
					case -121577375:
						if (name.equals(decode('\0', 1166, 12).intern())) {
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
						if (name.equals(decode('\u4599', 201, 8).intern())) {
							index = 10;
							break lookup;
						}
						break;
					case -33766813:
						if (name.equals(decode('\u374c', 240, 25).intern())) {
							index = 13;
							break lookup;
						}
						break;
					case 106461468:
						if (name.equals(decode('\uc3ee', 983, 25).intern())) {
							index = 47;
							break lookup;
						}
						break;
					case 148631506:
						if (name.equals(decode('\0', 181, 20).intern())) {
							index = 9;
							break lookup;
						}
						break;
					case 154057692:
						if (name.equals(decode('\0', 1178, 17).intern())) {
							index = 57;
							break lookup;
						}
						break;
					case 200121614:
						if (name.equals(decode('\0', 130, 23).intern())) {
							index = 6;
							break lookup;
						}
						break;
					// With sequence at 1, step is 60, which is even, so index 14
					// (RewardVideoListener). An odd step gives index 94 (MintegralPlayableView).
					case 329817920:
						if (name.equals(decode('\u9370', 265, 19).intern())) {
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
						if (name.equals(decode('\u6130', 971, 12).intern())) {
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
						if (name.equals(decode('\0', 926, 8).intern())) {
							index = 44;
							break lookup;
						}
						break;
					case 522506349:
						if (name.equals(decode('\0', 76, 20).intern())) {
							index = 3;
							break lookup;
						}
						break;
					case 604727084:
						if (name.equals(decode('\0', 1386, 12).intern())) {
							index = 67;
							break lookup;
						}
						break;
					case 675209731:
						if (name.equals(decode('\u13d3', 209, 10).intern())) {
							index = 11;
							break lookup;
						}
						break;
					case 713779451:
						if (name.equals(decode('\0', 1986, 26).intern())) {
							index = 86;
							break lookup;
						}
						break;
					// Always index 30. The only side effect is moving sequence to (counter + 125)
					// % 128, which changes later parity-dependent lookups.
					case 745946635:
						if (name.equals(decode('\u6c4e', 660, 14).intern())) {
							int step = counter + 125;
							sequence = step % 128;
							int stepParity = step % 2;
							index = 30;
							break lookup;
						}
						break;
					case 751945826:
						if (name.equals(decode('\u3708', 2246, 56).intern())) {
							index = 93;
							break lookup;
						}
						break;
					case 787683072:
						if (name.equals(decode('\u44df', 1116, 12).intern())) {
							index = 54;
							break lookup;
						}
						break;
					case 824636291:
						if (name.equals(decode('\u2fb8', 219, 21).intern())) {
							index = 12;
							break lookup;
						}
						break;
					case 830238336:
						if (name.equals(decode('\u5517', 1212, 14).intern())) {
							index = 59;
							break lookup;
						}
						break;
					case 849576491:
						if (name.equals(decode('\0', 765, 19).intern())) {
							index = 36;
							break lookup;
						}
						break;
					case 879499863:
						if (name.equals(decode('\u1ba6', 1632, 50).intern())) {
							index = 77;
							break lookup;
						}
						break;
					case 888727913:
						if (name.equals(decode('\0', 35, 19).intern())) {
							index = 1;
							break lookup;
						}
						break;
					// With sequence at 1, step is 112, which is even, so index 49 (BrowserView).
					// An odd step gives index 4 (AbstractActivity).
					case 892841421:
						if (name.equals(decode('\uee45', 1020, 11).intern())) {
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
						if (name.equals(decode('\ubdf1', 1420, 11).intern())) {
							index = 70;
							break lookup;
						}
						break;
					case 923005467:
						if (name.equals(decode('\ub3d2', 54, 22).intern())) {
							index = 2;
							break lookup;
						}
						break;
					case 937908693:
						if (name.equals(decode('\0', 2414, 23).intern())) {
							index = 98;
							break lookup;
						}
						break;
					case 959888309:
						if (name.equals(decode('\0', 1325, 61).intern())) {
							index = 66;
							break lookup;
						}
						break;
					case 963675317:
						if (name.equals(decode('\0', 392, 50).intern())) {
							index = 20;
							break lookup;
						}
						break;
					case 985183301:
						if (name.equals(decode('\0', 2629, 51).intern())) {
							index = 108;
							break lookup;
						}
						break;
					case 989671232:
						if (name.equals(decode('\u83ab', 1762, 26).intern())) {
							index = 80;
							break lookup;
						}
						break;
					case 1014009286:
						if (name.equals(decode('\0', 1846, 21).intern())) {
							index = 82;
							break lookup;
						}
						break;
					case 1027072306:
						if (name.equals(decode('\ucbf9', 340, 36).intern())) {
							index = 18;
							break lookup;
						}
						break;
					case 1074855404:
						if (name.equals(decode('\uecad', 2302, 21).intern())) {
							index = 94;
							break lookup;
						}
						break;
					case 1079743836:
						if (name.equals(decode('\0', 2376, 22).intern())) {
							index = 96;
							break lookup;
						}
						break;
					case 1090486275:
						if (name.equals(decode('\0', 1562, 52).intern())) {
							index = 75;
							break lookup;
						}
						break;
					case 1138147458:
						if (name.equals(decode('\u7b63', 1245, 19).intern())) {
							index = 61;
							break lookup;
						}
						break;
					case 1139753057:
						if (name.equals(decode('\0', 1008, 12).intern())) {
							index = 48;
							break lookup;
						}
						break;
					case 1163838042:
						if (name.equals(decode('\u35d3', 609, 12).intern())) {
							index = 28;
							break lookup;
						}
						break;
					case 1164173445:
						if (name.equals(decode('\0', 2701, 59).intern())) {
							index = 110;
							break lookup;
						}
						break;
					case 1184739253:
						if (name.equals(decode('\0', 2459, 27).intern())) {
							index = 100;
							break lookup;
						}
						break;
					case 1194888483:
						if (name.equals(decode('\0', 735, 15).intern())) {
							index = 34;
							break lookup;
						}
						break;
					case 1253985693:
						if (name.equals(decode('\0', 890, 25).intern())) {
							index = 42;
							break lookup;
						}
						break;
					case 1297340448:
						if (name.equals(decode('\0', 307, 20).intern())) {
							index = 16;
							break lookup;
						}
						break;
					case 1306792763:
						if (name.equals(decode('\0', 485, 27).intern())) {
							index = 23;
							break lookup;
						}
						break;
					case 1331885131:
						if (name.equals(decode('\u5dc4', 1264, 15).intern())) {
							index = 62;
							break lookup;
						}
						break;
					case 1355875652:
						if (name.equals(decode('\0', 1493, 55).intern())) {
							index = 73;
							break lookup;
						}
						break;
					case 1357502028:
						if (name.equals(decode('\uc6ff', 1100, 16).intern())) {
							index = 53;
							break lookup;
						}
						break;
					// Always index 4, the same class as the odd branch at 555. The only side
					// effect is the write to counter.
					case 1448823153:
						if (name.equals(decode('\0', 96, 16).intern())) {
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
						if (name.equals(decode('\0', 934, 37).intern())) {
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
						if (name.equals(decode('\u4a6c', 2398, 16).intern())) {
							index = 97;
							break lookup;
						}
						break;
					case 1541095059:
						if (name.equals(decode('\0', 784, 21).intern())) {
							index = 37;
							break lookup;
						}
						break;
					case 1607057168:
						if (name.equals(decode('\0', 1089, 11).intern())) {
							index = 52;
							break lookup;
						}
						break;
					case 1659288939:
						if (name.equals(decode('\0', 879, 11).intern())) {
							index = 41;
							break lookup;
						}
						break;
					case 1704806948:
						if (name.equals(decode('\0', 1548, 14).intern())) {
							index = 74;
							break lookup;
						}
						break;
					case 1744647888:
						if (name.equals(decode('\uaa35', 2507, 24).intern())) {
							index = 102;
							break lookup;
						}
						break;
					case 1746536452:
						if (name.equals(decode('\0', 1431, 47).intern())) {
							index = 71;
							break lookup;
						}
						break;
					case 1792690910:
						if (name.equals(decode('\u166f', 442, 22).intern())) {
							index = 21;
							break lookup;
						}
						break;
					case 1870619408:
						if (name.equals(decode('\0', 2549, 21).intern())) {
							index = 104;
							break lookup;
						}
						break;
					case 1884374718:
						if (name.equals(decode('\0', 512, 21).intern())) {
							index = 24;
							break lookup;
						}
						break;
					case 1991923194:
						if (name.equals(decode('\ubc68', 1195, 17).intern())) {
							index = 58;
							break lookup;
						}
						break;
					case 2004707743:
						if (name.equals(decode('\0', 1937, 49).intern())) {
							index = 85;
							break lookup;
						}
						break;
					case 2038381641:
						if (name.equals(decode('\0', 750, 15).intern())) {
							index = 35;
							break lookup;
						}
						break;
					case 2095560678:
						if (name.equals(decode('\0', 1408, 12).intern())) {
							index = 69;
							break lookup;
						}
						break;
					case 2118015322:
						if (name.equals(decode('\ubeba', 1031, 43).intern())) {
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
					return AbstractVideoAdapter.EventDispatcher.InterVideoOutListenerProxy.class;
				case 99:
					return InterstitialListenerProxy.class;
				case 100:
					return InterstitialVideoListenerProxy.class;
				case 101:
					return RewardVideoListenerProxy.class;
				case 102:
					return NativeTrackingListenerProxy.class;
				case 103:
					return AbstractVideoAdapter.EventDispatcher.NativeAdListenerProxy.class;
				case 104:
					return MediaViewListenerProxy.class;
				case 105:
					return BannerAdListenerProxy.class;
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
	}
}
