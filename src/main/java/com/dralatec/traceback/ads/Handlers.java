package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up Inneractive SDK classes by name and creates listener wrappers
 * that pass each callback through {@code callScript} before forwarding it.
 */
abstract public class Handlers extends ScriptBridge {
	public Handlers(String nsVar, IAgent agent) {
		super(nsVar, agent);
	}

	static public final class PrimaryHandler extends FallbackHandler {
		private static long keyMask;
		private static char keyChar = '\ua5e1';
		private static int keyOffset;

		public PrimaryHandler(String nsVar, IAgent agent) {
			super(nsVar, agent);
		}

		@Override
		final Class findClassImpl(String cn) {
			switch (cn.hashCode()) {
				case -2099265035:
					if (cn.equals(decryptString("", '\0', "", "", 1340913574).intern())) {
						return VideoViewListener.class;
					}
					break;
				case 334157136:
					if (cn.equals(decryptString("", '\0', "", "", 0).intern())) {
						return IArichMediaVideoView.class;
					}
					break;
				case 2082429859:
					if (cn.equals(decryptString("", '\0', "", "", 186279576).intern())) {
						return IArichMediaVideoView.BaseVideoViewListener.class;
					}
					break;
				default:
					break;
			}
			return super.findClassImpl(cn);
		}

		@Override
		final Map<String, BridgeHandler> createHandlers() {
			// Do it first to be able to override some handlers.
			final Map<String, BridgeHandler> result = super.createHandlers();

			result.put(decryptString("", '\u800d', "", "", 1777699484).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return new VideoViewListener((IArichMediaVideoView.BaseVideoViewListener) args.get(0), callback);
						}
					});

			return result;
		}

		class VideoViewListener implements IArichMediaVideoView.BaseVideoViewListener, AdEventSink {
			private static int keyValue = 71;
			private IArichMediaVideoView.BaseVideoViewListener listener;
			private ScriptCallback context;

			VideoViewListener(IArichMediaVideoView.BaseVideoViewListener model, ScriptCallback context) {
				this.listener = model;
				this.context = context;
			}

			@Override
			public void onVideoError(boolean bl) {
				callScript(this, context, decryptString(171, 34, true, "", 6).intern(), bl);
				if (listener != null) {
					listener.onVideoError(bl);
				}
			}

			@Override
			public void onVideoCompleted(boolean bl) {
				callScript(this, context, decryptString(171, 38, true, "", 29).intern(), bl);
				if (listener != null) {
					listener.onVideoCompleted(bl);
				}
			}

			@Override
			public final Object getValue() {
				return listener;
			}

			// Shifts every char, then rotates the result left and optionally reverses it.
			private static String decryptString(int shift, int length, boolean reverse, String encoded, int rotation) {
				if (encoded.isEmpty()) return new String(new char[length]);
				char[] input = encoded != null ? encoded.toCharArray() : null;
				char[] output = new char[length];
				for (int i = 0; i < length; i++) {
					output[i] = (char) (input[i] + shift);
					output[i] -= keyValue;
				}
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(output, 0, copy, 0, length);
					int rest = length - rotation;
					System.arraycopy(copy, 0, output, rest, rotation);
					System.arraycopy(copy, rotation, output, 0, rest);
				}
				if (reverse) {
					char[] reversed = new char[length];
					for (int i = 0; i < length; i++) {
						reversed[i] = output[length - i - 1];
					}
					output = reversed;
				}
				return new String(output);
			}
		}

		// Xors the input with a key stream advanced for every char.
		private static String decryptString(String stateText, char salt, String keyText, String encryptedInput, int intTwo) {
			if (encryptedInput.isEmpty()) return "";
			char[] input = encryptedInput != null ? encryptedInput.toCharArray() : null;
			char[] key = keyText != null ? keyText.toCharArray() : null;
			char[] state = stateText != null ? stateText.toCharArray() : null;
			char[] stateCopy = state.clone();
			char[] keyCopy = key.clone();
			stateCopy[0] = (char) (salt ^ stateCopy[0]);
			keyCopy[2] += (char) intTwo;
			int length = input.length;
			char[] output = new char[length];
			for (int i = 0; i < length; i++) {
				CharShuffle.mix(stateCopy, keyCopy, i);
				output[i] = (char) (input[i] ^ stateCopy[(i + 3) % 4] ^ keyMask ^ keyOffset ^ keyChar);
			}
			return new String(output);
		}
	}

	static public class FallbackHandler extends Handlers {
		private static char[] encodedChars;
		private static long charSeed;

		static {
			try {
				char[] table = new char[1360];
				ByteBuffer.allocate(2 * 1360).asCharBuffer().get(table, 0, 1360);
				encodedChars = table;
				charSeed = -3130788743125392352L;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		public FallbackHandler(String nsVar, IAgent agent) {
			super(nsVar, agent);
		}

		@Override
		public final String getSdkVersion() {
			return InneractiveAdManager.getVersion();
		}

		@Override
		Class findClassImpl(String cn) {
			switch (cn.hashCode()) {
				case -2005361359:
					if (cn.equals(decryptString5('\ud7be', 722, 25).intern())) {
						return InternalBrowserForwarder.class;
					}
					break;
				case -1764994669:
					if (cn.equals(decryptString5('\0', 950, 10).intern())) {
						return IAVideoKit.class;
					}
					break;
				case -1757761411:
					if (cn.equals(decryptString5('\0', 889, 27).intern())) {
						return VideoContentListenerAdapter.class;
					}
					break;
				case -1751837367:
					if (cn.equals(decryptString5('\u20fd', 105, 31).intern())) {
						return InneractiveFullscreenAdActivity.class;
					}
					break;
				case -1661930846:
					if (cn.equals(decryptString5('\0', 247, 80).intern())) {
						return InneractiveRichMediaVideoPlayerActivityCore.class;
					}
					break;
				case -1642705440:
					if (cn.equals(decryptString5('\0', 700, 22).intern())) {
						return VideoContentForwarder.class;
					}
					break;
				case -1611796569:
					if (cn.equals(decryptString5('\0', 581, 37).intern())) {
						return InneractiveFullscreenAdEventsListener.class;
					}
					break;
				case -1452673136:
					if (cn.equals(decryptString5('\ub34e', 344, 20).intern())) {
						return InneractiveAdRequest.class;
					}
					break;
				case -1416924679:
					if (cn.equals(decryptString5('\0', 661, 39).intern())) {
						return FullscreenAdForwarder.class;
					}
					break;
				case -1264220508:
					if (cn.equals(decryptString5('\0', 477, 31).intern())) {
						return InneractiveAdViewUnitController.class;
					}
					break;
				case -1205203919:
					if (cn.equals(decryptString5('\0', 538, 43).intern())) {
						return InneractiveFullscreenVideoContentController.class;
					}
					break;
				case -1190251081:
					if (cn.equals(decryptString5('\0', 794, 35).intern())) {
						return InneractiveFullscreenUnitController.class;
					}
					break;
				case -955341033:
					if (cn.equals(decryptString5('\ubfeb', 916, 10).intern())) {
						return IAMraidKit.class;
					}
					break;
				case -758374370:
					if (cn.equals(decryptString5('\u3712', 829, 39).intern())) {
						return InneractiveAdViewVideoContentController.class;
					}
					break;
				case -587023626:
					if (cn.equals(decryptString5('\0', 926, 24).intern())) {
						return IAmraidWebViewController.class;
					}
					break;
				case -312786562:
					if (cn.equals(decryptString5('\ud8e8', 0, 34).intern())) {
						return InneractiveInternalBrowserActivity.class;
					}
					break;
				case -50587944:
					if (cn.equals(decryptString5('\0', 508, 15).intern())) {
						return UnitDisplayType.class;
					}
					break;
				case 82:
					if (cn.equals(decryptString5('\0', 537, 1).intern())) {
						return R.class;
					}
					break;
				case 83843:
					if (cn.equals(decryptString5('\uc8b0', 747, 3).intern())) {
						return Tap.class;
					}
					break;
				case 114221977:
					if (cn.equals(decryptString5('\0', 424, 28).intern())) {
						return InneractiveContentController.class;
					}
					break;
				case 218220615:
					if (cn.equals(decryptString5('\0', 385, 24).intern())) {
						return InneractiveMediationName.class;
					}
					break;
				case 294386593:
					if (cn.equals(decryptString5('\0', 327, 17).intern())) {
						return InneractiveAdSpot.class;
					}
					break;
				case 598324252:
					if (cn.equals(decryptString5('\0', 452, 25).intern())) {
						return InneractiveUnitController.class;
					}
					break;
				case 652259752:
					if (cn.equals(decryptString5('\0', 750, 44).intern())) {
						return InneractiveFullscreenAdEventsListenerAdapter.class;
					}
					break;
				case 778319234:
					if (cn.equals(decryptString5('\ueb93', 868, 21).intern())) {
						return InneractiveUnitController.EventsListenerAdapter.class;
					}
					break;
				case 809010015:
					if (cn.equals(decryptString5('\u21b8', 638, 23).intern())) {
						return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
					}
					break;
				case 986039922:
					if (cn.equals(decryptString5('\u5ffe', 618, 20).intern())) {
						return VideoContentListener.class;
					}
					break;
				case 996606931:
					if (cn.equals(decryptString5('\0', 409, 15).intern())) {
						return IAConfigManager.class;
					}
					break;
				case 1840053850:
					if (cn.equals(decryptString5('\0', 34, 71).intern())) {
						return InneractiveInternalBrowserActivity.class;
					}
					break;
				case 1945237502:
					if (cn.equals(decryptString5('\u207b', 204, 43).intern())) {
						return InneractiveRichMediaVideoPlayerActivityCore.class;
					}
					break;
				case 1956883725:
					if (cn.equals(decryptString5('\0', 523, 14).intern())) {
						return InneractiveUnitController.EventsListener.class;
					}
					break;
				case 2019288557:
					if (cn.equals(decryptString5('\u90ab', 136, 68).intern())) {
						return InneractiveFullscreenAdActivity.class;
					}
					break;
				case 2110184418:
					if (cn.equals(decryptString5('\ud5b1', 364, 21).intern())) {
						return InneractiveAdRenderer.class;
					}
					break;
				default:
					break;
			}
			return null;
		}

		@Override
		Map<String, BridgeHandler> createHandlers() {

			final Map<String, BridgeHandler> result = new HashMap<String, BridgeHandler>();
			result.put(decryptString5('\0', 960, 26).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return isVideoAd((InneractiveAdSpot) args.get(0));
						}
					});
			result.put(decryptString5('\uf7d3', 986, 9).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return isFullscreenAd((InneractiveAdSpot) args.get(0));
						}
					});
			result.put(decryptString5('\0', 995, 12).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return currentProcessedRequest((InneractiveAdSpot) args.get(0));
						}
					});
			result.put(decryptString5('\u245a', 1007, 14).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return spotId((InneractiveAdRequest) args.get(0));
						}
					});
			result.put(decryptString5('\uebe5', 1021, 9).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return adContent((InneractiveAdSpot) args.get(0));
						}
					});
			result.put(decryptString5('\u7f97', 1030, 18).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return clickThroughUrl((InneractiveAdSpot) args.get(0));
						}
					});
			result.put(decryptString5('\0', 1048, 9).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return fullscreenLayout((InneractiveFullscreenAdActivity) args.get(0));
						}
					});
			result.put(decryptString5('\0', 1057, 25).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return selectedUnitController((InneractiveAdSpot) args.get(0));
						}
					});
			result.put(decryptString5('\u76bb', 1082, 28).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return selectedContentController((InneractiveUnitController) args.get(0));
						}
					});
			result.put(decryptString5('\0', 1110, 17).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return videoEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
						}
					});
			result.put(decryptString5('\uba3b', 1127, 17).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							setContentEventsListener((InneractiveContentController) args.get(0),
									(InneractiveContentController.EventsListener) args.get(1));
							return null;
						}
					});
			result.put(decryptString5('\u31fb', 1144, 9).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return unitAdSpot((InneractiveAdViewUnitController) args.get(0));
						}
					});
			result.put(decryptString5('\0', 1153, 22).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return displayType((String) args.get(0));
						}
					});
			result.put(decryptString5('\u6aa7', 1175, 20).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return mraidWebViewId();
						}
					});

			result.put(decryptString5('\u7249', 1195, 45).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return new FullscreenAdForwarder((InneractiveFullscreenAdEventsListener) args.get(0), callback);
						}
					});

			result.put(decryptString5('\0', 1240, 28).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return new VideoContentForwarder((VideoContentListener) args.get(0), callback);
						}
					});

			result.put(decryptString5('\0', 1268, 31).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return new InternalBrowserForwarder((InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), callback);
						}
					});

			return result;
		}

		static boolean isFullscreenAd(InneractiveAdSpot spot) {
			return spot.getAdContent().isFullscreenAd();
		}

		static boolean isVideoAd(InneractiveAdSpot spot) {
			return spot.getAdContent().isVideoAd();
		}

		private static InneractiveAdRequest currentProcessedRequest(InneractiveAdSpot spot) {
			return spot.getCurrentProcessedRequest();
		}

		private static String spotId(InneractiveAdRequest request) {
			return request.getSpotId();
		}

		private static Object adContent(InneractiveAdSpot spot) {
			return spot.getAdContent();
		}

		private static String clickThroughUrl(InneractiveAdSpot spot) {
			return spot.getAdContent().getClickThroughUrl();
		}

		private static Object fullscreenLayout(InneractiveFullscreenAdActivity activity) {
			ViewGroup layout = activity.getLayout();
			return layout;
		}

		private static InneractiveUnitController selectedUnitController(InneractiveAdSpot spot) {
			return spot.getSelectedUnitController();
		}

		private static Object selectedContentController(InneractiveUnitController controller) {
			InneractiveContentController selectedContentController = controller.getSelectedContentController();
			return selectedContentController;
		}

		private static InneractiveContentController.EventsListener videoEventsListener(InneractiveFullscreenVideoContentController controller) {
			return controller.getEventsListener();
		}

		private static void setContentEventsListener(InneractiveContentController controller,
				InneractiveContentController.EventsListener listener) {
			controller.setEventsListener(listener);
		}

		private static InneractiveAdSpot unitAdSpot(InneractiveAdViewUnitController controller) {
			return controller.getAdSpot();
		}

		private static Enum displayType(String name) {
			switch (name.hashCode()) {
				case -2032180703:
					if (name.equals(decryptString5('\u0844', 1353, 7).intern())) {
						return UnitDisplayType.DEFAULT;
					}
					break;
				case -1841345251:
					if (name.equals(decryptString5('\0', 1339, 6).intern())) {
						return UnitDisplayType.SQUARE;
					}
					break;
				case -1372958932:
					if (name.equals(decryptString5('\ub36e', 1299, 12).intern())) {
						return UnitDisplayType.INTERSTITIAL;
					}
					break;
				case -1201514634:
					if (name.equals(decryptString5('\ufe2d', 1345, 8).intern())) {
						return UnitDisplayType.VERTICAL;
					}
					break;
				case -77725029:
					if (name.equals(decryptString5('\0', 1311, 9).intern())) {
						return UnitDisplayType.LANDSCAPE;
					}
					break;
				case 73622449:
					if (name.equals(decryptString5('\0', 1320, 5).intern())) {
						return UnitDisplayType.MRECT;
					}
					break;
				case 543046670:
					if (name.equals(decryptString5('\0', 1331, 8).intern())) {
						return UnitDisplayType.REWARDED;
					}
					break;
				case 1951953708:
					if (name.equals(decryptString5('\0', 1325, 6).intern())) {
						return UnitDisplayType.BANNER;
					}
					break;
				default:
					break;
			}
			return null;
		}

		private static int mraidWebViewId() {
			return R.id.inneractive_webview_mraid;
		}

		// Reads a slice of the shared char table, xored with the index-scaled seed.
		private static String decryptString5(char var_c, int offset, int length) {
			char[] output = new char[length];
			for (int i = 0; i < length; i++) {
				output[i] = (char) (encodedChars[offset + i] ^ i * charSeed ^ var_c);
			}
			return new String(output);
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		class InternalBrowserForwarder
				implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventSink {
			private static char maskKey = '\u0005';
			private static char[] mask = {};
			private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
			private ScriptCallback context;

			InternalBrowserForwarder(InneractiveInternalBrowserActivity.InternalBrowserListener model, ScriptCallback context) {
				this.listener = model;
				this.context = context;
			}

			@Override
			public void onApplicationInBackground() {
				callScript(this, context, decodeImpl(49, "", (byte) 45).intern());
				if (listener != null) {
					listener.onApplicationInBackground();
				}
			}

			@Override
			public void onInternalBrowserDismissed() {
				callScript(this, context, decodeImpl(50, "", (byte) 37).intern());
				if (listener != null) {
					listener.onInternalBrowserDismissed();
				}
			}

			@Override
			public final Object getValue() {
				return listener;
			}

			// Pairwise substitution over the mask grid; equal pairs are only shifted.
			private static String decodeImpl(int length, String enc, byte param_4) {
				if (enc.isEmpty()) return new String(new char[length]);
				char[] out = enc != null ? enc.toCharArray() : (char[]) null;
				char[] parms = mask;
				char key = maskKey;
				char[] dec = new char[length];

				if (length % 2 != 0) {
					length--;
					dec[length] = (char) (out[length] - param_4);
				}

				if (length > 1) {
					for (int i = 0; i < length; i += 2) {
						char first = out[i];
						char second = out[i + 1];
						if (first == second) {
							dec[i] = (char) (first - param_4);
							dec[i + 1] = (char) (second - param_4);
						} else {
							int row1 = CharCipher.rowOf(first, key);
							int col1 = CharCipher.columnOf(first, key);
							int row2 = CharCipher.rowOf(second, key);
							int col2 = CharCipher.columnOf(second, key);
							if (col1 != col2) {
								if (row1 == row2) {
									int nextCol1 = CharCipher.next(col1, key);
									int nextCol2 = CharCipher.next(col2, key);
									dec[i] = parms[CharCipher.cellIndex(row1, nextCol1, key)];
									dec[i + 1] = parms[CharCipher.cellIndex(row2, nextCol2, key)];
								} else {
									dec[i] = parms[CharCipher.cellIndex(row1, col2, key)];
									dec[i + 1] = parms[CharCipher.cellIndex(row2, col1, key)];
								}
							} else {
								int nextRow1 = CharCipher.next(row1, key);
								int nextRow2 = CharCipher.next(row2, key);
								dec[i] = parms[CharCipher.cellIndex(nextRow1, col1, key)];
								dec[i + 1] = parms[CharCipher.cellIndex(nextRow2, col2, key)];
							}
						}
					}
				}
				return new String(dec);
			}
		}

		class FullscreenAdForwarder implements InneractiveFullscreenAdEventsListener, AdEventSink {
			private static short[] shortTable;
			private static int lengthBias = 68;
			private static byte[] byteTable = {};
			private static int tableBase = 265551471;
			private static int charBase = 1221700448;
			private InneractiveFullscreenAdEventsListener listener;
			private ScriptCallback context;

			FullscreenAdForwarder(InneractiveFullscreenAdEventsListener model, ScriptCallback context) {
				this.listener = model;
				this.context = context;
			}

			@Override
			public void onAdImpression(InneractiveAdSpot spot) {
				callScript(this, context, decryptString(-69, (short) 0, -1221700375, -265551471, (byte) 0).intern(), spot);
				if (listener != null) {
					listener.onAdImpression(spot);
				}
			}

			@Override
			public void onAdClicked(InneractiveAdSpot spot) {
				callScript(this, context, decryptString(-69, (short) 0, -1221700375, -265551419, (byte) 0).intern(), spot);
				if (listener != null) {
					listener.onAdClicked(spot);
				}
			}

			@Override
			public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
				callScript(this, context, decryptString(-69, (short) 0, -1221700375, -265551370, (byte) 0).intern(), spot);
				if (listener != null) {
					listener.onAdWillCloseInternalBrowser(spot);
				}
			}

			@Override
			public void onAdDismissed(InneractiveAdSpot spot) {
				callScript(this, context, decryptString(-69, (short) 0, -1221700375, -265551304, (byte) 0).intern(), spot);
				if (listener != null) {
					listener.onAdDismissed(spot);
				}
			}

			@Override
			public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
				callScript(this, context, decryptString(-69, (short) 0, -1221700375, -265551253, (byte) 0).intern(), spot);
				if (listener != null) {
					listener.onAdWillOpenExternalApp(spot);
				}
			}

			@Override
			public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError error) {
				callScript(this, context, decryptString(-69, (short) 0, -1221700375, -265551192, (byte) 0).intern(), spot, error);
				if (listener != null) {
					listener.onAdEnteredErrorState(spot, error);
				}
			}

			@Override
			public final Object getValue() {
				return listener;
			}

			// Builds the name from a start char and a run of table deltas; a length of -1 means the length is stored in the table.
			private static String decryptString(int lengthOffset, short delta, int firstChar, int tableOffset, byte mix) {
				if (byteTable.length == 0) return "";
				StringBuilder builder = new StringBuilder();
				int length = lengthOffset + lengthBias;
				boolean lengthInTable = length == -1;
				if (lengthInTable) {
					if (byteTable != null) {
						length = (byte) (byteTable[tableBase + tableOffset] + lengthBias);
					} else {
						length = (short) (shortTable[tableBase + tableOffset] + lengthBias);
					}
				}
				if (length > 0) {
					int index = tableOffset + length - 2 + tableBase + (lengthInTable ? 1 : 0);
					char current = (char) (firstChar + charBase);
					builder.append(current);
					for (int i = 1; i < length; i++) {
						short step;
						if (byteTable != null) {
							step = (byte) (byteTable[index] + delta);
						} else {
							step = (short) (shortTable[index] + delta);
						}
						index--;
						current += step ^ mix;
						builder.append(current);
					}
				}
				return builder.toString();
			}
		}

		class VideoContentForwarder implements VideoContentListener, AdEventSink {
			private static long seedKey = -8190337349045626440L;
			private VideoContentListener listener;
			private ScriptCallback context;

			VideoContentForwarder(VideoContentListener model, ScriptCallback context) {
				this.listener = model;
				this.context = context;
			}

			@Override
			public void onProgress(int totalDuration, int position) {
				callScript(this, context,
						decryptString("")
						.intern(), Integer.valueOf(totalDuration), Integer.valueOf(position));
				if (listener != null) {
					listener.onProgress(totalDuration, position);
				}
			}

			@Override
			public void onCompleted() {
				callScript(this, context,
						decryptString("")
						.intern());
				if (listener != null) {
					listener.onCompleted();
				}
			}

			@Override
			public void onPlayerError() {
				callScript(this, context,
						decryptString("")
						.intern());
				if (listener != null) {
					listener.onPlayerError();
				}
			}

			@Override
			public final Object getValue() {
				return listener;
			}

			// The first four decoded chars are the key for the rest.
			private static String decryptString(String encoded) {
				if (encoded.isEmpty()) return "";
				char[] input = encoded != null ? encoded.toCharArray() : null;
				char[] output = CharShuffler.shuffle(seedKey, input);
				for (int i = 4; i < output.length; i++) {
					output[i] = (char) (output[i] ^ output[i % 4] ^ (i - 4) * seedKey);
				}
				return new String(output, 4, output.length - 4);
			}
		}
	}

	static public final class SecondaryHandler extends FallbackHandler {
		private static char maskA = '\u0005';
		private static char[] mask = {};

		public SecondaryHandler(String videoModel, IAgent agent) {
			super(videoModel, agent);
		}

		@Override
		final Class findClassImpl(String cn) {
			int hashCode = cn.hashCode();
			if (hashCode == -2099265035) {
				if (cn.equals(decryptString(23, "", (byte) 15).intern())) {
					return RichMediaListener.class;
				}
			} else if (hashCode == -855650033) {
				if (cn.equals(decryptString(24, "", (byte) 97).intern())) {
					return IArichMediaVideoViewCore.class;
				}
			} else if (hashCode == 2082429859) {
				if (cn.equals(decryptString(21, "", (byte) 54).intern())) {
					return IArichMediaVideoViewCore.BaseVideoViewListener.class;
				}
			}
			return super.findClassImpl(cn);
		}

		@Override
		final Map<String, BridgeHandler> createHandlers() {
			// Do it first to be able to override some handlers.
			final Map<String, BridgeHandler> result = super.createHandlers();

			result.put(decryptString(29, "", (byte) 115).intern(),
					new BridgeHandler() {
						@Override
						public Object handle(List<Object> args, ScriptCallback callback) {
							return new RichMediaListener((IArichMediaVideoViewCore.BaseVideoViewListener) args.get(0), callback);
						}
					});

			return result;
		}

		// Pairwise substitution over the mask grid; equal pairs are only shifted.
		private static String decryptString(int callCountParam, String stringParam, byte byteParam) {
			if (stringParam.isEmpty()) return new String(new char[callCountParam]);
			char[] charArray = stringParam != null ? stringParam.toCharArray() : (char[]) null;
			char[] mask2A = mask;
			char mask3A = maskA;
			char[] result = new char[callCountParam];
			int length = callCountParam;
			if (length % 2 != 0) {
				length--;
				result[length] = (char) (charArray[length] - byteParam);
			}

			if (length > 1) {
				for (int i = 0; i < length; i += 2) {
					char first = charArray[i];
					char second = charArray[i + 1];
					if (first == second) {
						result[i] = (char) (first - byteParam);
						result[i + 1] = (char) (second - byteParam);
					} else {
						int row1 = CharCipher.rowOf(first, mask3A);
						int col1 = CharCipher.columnOf(first, mask3A);
						int row2 = CharCipher.rowOf(second, mask3A);
						int col2 = CharCipher.columnOf(second, mask3A);
						if (col1 == col2) {
							int nextRow1 = CharCipher.next(row1, mask3A);
							int nextRow2 = CharCipher.next(row2, mask3A);
							result[i] = mask2A[CharCipher.cellIndex(nextRow1, col1, mask3A)];
							result[i + 1] = mask2A[CharCipher.cellIndex(nextRow2, col2, mask3A)];
						} else if (row1 == row2) {
							int nextCol1 = CharCipher.next(col1, mask3A);
							int nextCol2 = CharCipher.next(col2, mask3A);
							result[i] = mask2A[CharCipher.cellIndex(row1, nextCol1, mask3A)];
							result[i + 1] = mask2A[CharCipher.cellIndex(row2, nextCol2, mask3A)];
						} else {
							result[i] = mask2A[CharCipher.cellIndex(row1, col2, mask3A)];
							result[i + 1] = mask2A[CharCipher.cellIndex(row2, col1, mask3A)];
						}
					}
				}
			}
			return new String(result);
		}

		class RichMediaListener implements IArichMediaVideoViewCore.BaseVideoViewListener, AdEventSink {
			private static char[] encodedChars = new char[72];
			private static long charKey = -2438795790285146832L;
			private IArichMediaVideoViewCore.BaseVideoViewListener listener;
			private ScriptCallback context;

			RichMediaListener(IArichMediaVideoViewCore.BaseVideoViewListener model, ScriptCallback context) {
				this.listener = model;
				this.context = context;
			}

			@Override
			public void onVideoError(boolean onVideoError) {
				callScript(this, context, decryptString('\u67b8', 0, 34).intern(), onVideoError);
				if (listener != null) {
					listener.onVideoError(onVideoError);
				}
			}

			@Override
			public void onVideoCompleted(boolean completed) {
				callScript(this, context, decryptString('\ud33a', 34, 38).intern(), completed);
				if (listener != null) {
					listener.onVideoCompleted(completed);
				}
			}

			@Override
			public final Object getValue() {
				return listener;
			}

			// Reads a slice of the char table, xored with the index-scaled key.
			private static String decryptString(char seed, int offset, int length) {
				char[] charArray = new char[length];
				for (int i = 0; i < length; i++) {
					charArray[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ seed);
				}
				return new String(charArray);
			}
		}
	}
}
