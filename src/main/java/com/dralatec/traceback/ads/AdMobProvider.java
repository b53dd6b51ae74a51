package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.instream.InstreamAd;
import com.google.android.gms.ads.instream.InstreamAdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdMobProvider extends ScriptBridge {
    static int stateA = 1;
    static int stateB;
    private static char[] decodeTable;
    private static long decodeKey;

    // Loads the table that the encoded lookup keys are decoded from.
    static {
        try {
            char[] table = new char[2851];
            ByteBuffer.allocate(2 * 2851).asCharBuffer().get(table, 0, 2851);
            decodeTable = table;
            decodeKey = -8293571132306728715L;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    class AdListenerWrapper extends AdListener implements AdEventSink {
        private static int stateA = 1;
        private static int stateB;
        private static char[] decodeTable = {};
        private AdListener delegate;
        private ScriptCallback eventContext;
        private AdMobProvider provider;

        public AdListenerWrapper(AdListener listener, ScriptCallback context) {
            this.provider = AdMobProvider.this;
            this.delegate = listener;
            this.eventContext = context;
        }

        @Override // com.dralatec.traceback.ads.AdEventSink
        public final Object getValue() {
            int next = stateB + 1;
            stateA = next % 128;
            AdListener listener;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                listener = this.delegate;
                try {
                    int i = 17 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                listener = this.delegate;
            }
            return listener;
        }

        public void onAdFailedToLoad(int i) {
            int next = stateB + 115;
            stateA = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString("", new int[]{}, false).intern(), Integer.valueOf(i));
            if ((this.delegate != null ? 1 : 0) == 1) {
                int next2 = stateA + 89;
                stateB = next2 % 128;
                if ((next2 % 2 != 0 ? 75 : 74) != 75) {
                    this.delegate.onAdFailedToLoad(i);
                } else {
                    this.delegate.onAdFailedToLoad(i);
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdLoaded() {
            this.provider.callScript(this, this.eventContext, decodeString(null, new int[]{}, true).intern());
            if ((this.delegate != null ? 52 : 98) == 52) {
                int next = stateB + 121;
                stateA = next % 128;
                int phase = next % 2;
                this.delegate.onAdLoaded();
                int next2 = stateA + 13;
                stateB = next2 % 128;
                int phase2 = next2 % 2;
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdOpened() {
            int next = stateA + 117;
            stateB = next % 128;
            int phase = next % 2;
            int one = 1;
            if ((phase != 0 ? 1 : 0) != 1) {
                this.provider.callScript(this, this.eventContext, decodeString("", new int[]{}, false).intern());
                if ((this.delegate != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                this.provider.callScript(this, this.eventContext, decodeString("", new int[]{}, false).intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAdOpened();
            int next2 = stateA + 83;
            stateB = next2 % 128;
            int phase2 = next2 % 2;
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdClosed() {
            int next = stateA + 57;
            stateB = next % 128;
            if ((next % 2 != 0 ? 70 : 38) != 70) {
                this.provider.callScript(this, this.eventContext, decodeString("", new int[]{}, true).intern());
                if ((this.delegate == null ? 1 : 0) == 1) {
                    return;
                }
            } else {
                this.provider.callScript(this, this.eventContext, decodeString("", new int[]{}, true).intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            }
            int next2 = stateA + 113;
            stateB = next2 % 128;
            int phase = next2 % 2;
            this.delegate.onAdClosed();
        }

        public void onAdLeftApplication() {
            int next = stateA + 95;
            stateB = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString("", new int[]{}, true).intern());
            int zero = 0;
            if ((this.delegate != null ? 28 : 1) == 28) {
                int next2 = stateA + 61;
                stateB = next2 % 128;
                int phase2 = next2 % 2 == 0 ? 1 : zero;
                this.delegate.onAdLeftApplication();
                if (phase2 != 1) {
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            int next = stateA + 77;
            stateB = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString("", new int[]{}, false).intern(), loadAdError);
            if ((this.delegate == null ? 1 : 0) != 1) {
                int next2 = stateA + 45;
                stateB = next2 % 128;
                int phase2 = next2 % 2;
                this.delegate.onAdFailedToLoad(loadAdError);
                int next3 = stateB + 39;
                stateA = next3 % 128;
                int phase3 = next3 % 2;
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdImpression() {
            this.provider.callScript(this, this.eventContext, decodeString("", new int[]{}, true).intern());
            if ((this.delegate != null ? 54 : 4) != 4) {
                int next = stateA + 53;
                stateB = next % 128;
                int phase = next % 2;
                this.delegate.onAdImpression();
            }
            int next2 = stateB + 63;
            stateA = next2 % 128;
            if ((next2 % 2 == 0 ? 88 : 12) != 12) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        private static String decodeString(String stringA, int[] intA, boolean bool) {
            if (intA.length == 0) return "";
            byte[] byteArray;
            try {
                byteArray = (byte[]) (stringA != null ? stringA.getBytes("") : stringA);
            } catch (UnsupportedEncodingException ex) {
                throw sneakyThrow(ex);
            }
            int repeat = 0;
            int offset = intA[0];
            int len = intA[1];
            int negation = intA[2];
            int msec = intA[3];
            char[] table = AdListenerWrapper.decodeTable;
            char[] chars = new char[len];
            System.arraycopy(table, offset, chars, 0, len);
            if ((byteArray != null ? 4 : 84) != 84) {
                char[] tmpArray = new char[len];
                char lastChar = '\0';
                for (int i = 0; i < len; i++) {
                    if ((byteArray[i] == 1 ? 15 : 31) != 15) {
                        tmpArray[i] = (char) ((chars[i] << 1) - lastChar);
                    } else {
                        int next = stateA + 57;
                        stateB = next % 128;
                        int phase = next % 2;
                        tmpArray[i] = (char) ((chars[i] << 1) + 1 - lastChar);
                    }
                    lastChar = tmpArray[i];
                }
                chars = tmpArray;
            }
            if ((msec > 0 ? 67 : 50) == 67) {
                int next = stateA + 31;
                stateB = next % 128;
                int phase = next % 2;
                char[] tmpArray2 = new char[len];
                System.arraycopy(chars, 0, tmpArray2, 0, len);
                int i2 = len - msec;
                System.arraycopy(tmpArray2, 0, chars, i2, msec);
                System.arraycopy(tmpArray2, msec, chars, 0, i2);
            }
            if (bool) {
                char[] tmpArray3 = new char[len];
                for (int i3 = 0; i3 < len; i3++) {
                    int next = stateA + 103;
                    stateB = next % 128;
                    int phase = next % 2;
                    tmpArray3[i3] = chars[len - i3 - 1];
                }
                chars = tmpArray3;
            }
            if (negation > 0) {
                int next = stateB + 47;
                stateA = next % 128;
                if (next % 2 == 0) {
                }
                for (; repeat < len; repeat++) {
                    chars[repeat] -= intA[2];
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardedListenerWrapper implements RewardedVideoAdListener, AdEventSink {
        private static short[] decodeTable16;
        private static int stateA;
        private static int stateB = 1;
        private static int decodeOffset = 68;
        private static byte[] decodeTable8 = {};
        private static int decodeKey = -1151479848;
        private static int decodeKey2 = -369643482;
        private RewardedVideoAdListener delegate;
        private ScriptCallback eventContext;
        private AdMobProvider provider;

        public RewardedListenerWrapper(RewardedVideoAdListener listener, ScriptCallback context) {
            this.provider = AdMobProvider.this;
            this.delegate = listener;
            this.eventContext = context;
        }

        @Override // com.dralatec.traceback.ads.AdEventSink
        public final Object getValue() {
            int next = stateB + 75;
            stateA = next % 128;
            int phase = next % 2;
            RewardedVideoAdListener rewardedVideoAdListener = this.delegate;
            int next2 = stateB + 21;
            stateA = next2 % 128;
            int phase2 = next2 % 2;
            return rewardedVideoAdListener;
        }

        @Override // com.google.android.gms.ads.reward.RewardedVideoAdListener
        public void onRewardedVideoAdLoaded() {
            int next = stateA + 123;
            stateB = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString(-69, (short) 0, 369643564, 1151479848, (byte) 0).intern());
            if ((this.delegate != null ? 87 : 86) != 86) {
                int next2 = stateA + 13;
                stateB = next2 % 128;
                if ((next2 % 2 == 0 ? 50 : 78) != 50) {
                    this.delegate.onRewardedVideoAdLoaded();
                } else {
                    this.delegate.onRewardedVideoAdLoaded();
                    try {
                        ((RewardedListenerWrapper) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                int next3 = stateB + 11;
                stateA = next3 % 128;
                int phase2 = next3 % 2;
            }
        }

        @Override // com.google.android.gms.ads.reward.RewardedVideoAdListener
        public void onRewardedVideoAdOpened() {
            this.provider.callScript(this, this.eventContext, decodeString(-69, (short) 0, 369643564, 1151479895, (byte) 0).intern());
            if ((this.delegate == null ? 1 : 0) != 1) {
                int next = stateA + 35;
                stateB = next % 128;
                int phase = next % 2;
                this.delegate.onRewardedVideoAdOpened();
                int next2 = stateB + 9;
                stateA = next2 % 128;
                int phase2 = next2 % 2;
            }
        }

        @Override // com.google.android.gms.ads.reward.RewardedVideoAdListener
        public void onRewardedVideoStarted() {
            int next = stateB + 85;
            stateA = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString(-69, (short) 0, 369643564, 1151479942, (byte) 0).intern());
            if ((this.delegate != null ? 95 : 67) == 95) {
                this.delegate.onRewardedVideoStarted();
                int next2 = stateB + 29;
                stateA = next2 % 128;
                int phase2 = next2 % 2;
            }
        }

        @Override // com.google.android.gms.ads.reward.RewardedVideoAdListener
        public void onRewardedVideoAdClosed() {
            int next = stateB + 1;
            stateA = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString(-69, (short) 0, 369643564, 1151479988, (byte) 0).intern());
            if ((this.delegate != null ? 63 : 67) == 63) {
                int next2 = stateA + 37;
                stateB = next2 % 128;
                if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                    this.delegate.onRewardedVideoAdClosed();
                } else {
                    this.delegate.onRewardedVideoAdClosed();
                    try {
                        int i = 93 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override // com.google.android.gms.ads.reward.RewardedVideoAdListener
        public void onRewarded(RewardItem rewardItem) {
            int next = stateB + 21;
            stateA = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString(-69, (short) 0, 369643564, 1151480035, (byte) 0).intern(), rewardItem);
            if ((this.delegate == null ? 1 : 0) != 1) {
                this.delegate.onRewarded(rewardItem);
            }
            int next2 = stateA + 47;
            stateB = next2 % 128;
            int phase2 = next2 % 2;
        }

        @Override // com.google.android.gms.ads.reward.RewardedVideoAdListener
        public void onRewardedVideoAdLeftApplication() {
            int next = stateB + 83;
            stateA = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString(-69, (short) 0, 369643564, 1151480069, (byte) 0).intern());
            if ((this.delegate == null ? 1 : 0) == 0) {
                this.delegate.onRewardedVideoAdLeftApplication();
            }
            int next2 = stateA + 25;
            stateB = next2 % 128;
            int phase2 = next2 % 2;
        }

        @Override // com.google.android.gms.ads.reward.RewardedVideoAdListener
        public void onRewardedVideoAdFailedToLoad(int i) {
            int next = stateA + 29;
            stateB = next % 128;
            int phase = next % 2;
            int one = 1;
            if ((phase == 0 ? 1 : 0) != 0) {
                this.provider.callScript(this, this.eventContext, decodeString(110, (short) 1, 369643564, 1151480125, (byte) 1).intern(), new Object[1]);
                if (this.delegate != null) {
                    this.delegate.onRewardedVideoAdFailedToLoad(i);
                }
            } else {
                this.provider.callScript(this, this.eventContext, decodeString(-69, (short) 0, 369643564, 1151480125, (byte) 0).intern());
                if ((this.delegate != null ? 31 : 36) != 36) {
                    this.delegate.onRewardedVideoAdFailedToLoad(i);
                }
            }
            int next2 = stateA + 113;
            stateB = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        @Override // com.google.android.gms.ads.reward.RewardedVideoAdListener
        public void onRewardedVideoCompleted() {
            int next = stateB + 107;
            stateA = next % 128;
            if ((next % 2 != 0 ? 66 : 46) != 66) {
                this.provider.callScript(this, this.eventContext, decodeString(-69, (short) 0, 369643564, 1151480178, (byte) 0).intern());
                if (this.delegate != null) {
                    this.delegate.onRewardedVideoCompleted();
                }
            } else {
                this.provider.callScript(this, this.eventContext, decodeString(20, (short) 0, 369643564, 1151480178, (byte) 1).intern(), new Object[1]);
                if ((this.delegate != null ? 3 : 54) != 54) {
                    this.delegate.onRewardedVideoCompleted();
                }
            }
            int next2 = stateB + 67;
            stateA = next2 % 128;
            int phase = next2 % 2;
        }

        private static String decodeString(int a, short b, int c, int d, byte s) {
            if (decodeTable8.length == 0) return "";
            StringBuilder sb = new StringBuilder();
            int asignA = a + decodeOffset;
            int i1;
            if (asignA == -1) {
                i1 = 1;
            } else {
                i1 = 0;
            }
            if ((i1 != 0 ? 46 : 27) == 46) {
                int next = stateB + 69;
                stateA = next % 128;
                int phase = next % 2;
                if ((decodeTable8 != null ? 0 : 1) != 0) {
                    asignA = (short) (decodeTable16[decodeKey + d] + decodeOffset);
                } else {
                    int next2 = stateB + 23;
                    stateA = next2 % 128;
                    asignA = (byte) ((next2 % 2 != 0 ? 0 : 1) != 0 ? decodeTable8[decodeKey + d] + decodeOffset : decodeTable8[d - decodeKey] / decodeOffset);
                }
            }
            if (asignA > 0) {
                int currentIndex = d + asignA - 2 + decodeKey + (i1 != 0 ? 1 : 0);
                char tmpChar = (char) (c + decodeKey2);
                sb.append(tmpChar);
                for (int charIndex = 1; (charIndex < asignA ? 0 : 1) == 0; charIndex++) {
                    int nextIndex;
                    short tmpVar;
                    if (decodeTable8 != null) {
                        int next = stateA + 91;
                        stateB = next % 128;
                        int phase = next % 2;
                        byte[] tmpArray = decodeTable8;
                        nextIndex = currentIndex - 1;
                        tmpVar = (byte) (tmpArray[currentIndex] + b);
                    } else {
                        short[] tmpArray2 = decodeTable16;
                        nextIndex = currentIndex - 1;
                        tmpVar = (short) (tmpArray2[currentIndex] + b);
                    }
                    tmpChar += tmpVar ^ s;
                    currentIndex = nextIndex;
                    sb.append(tmpChar);
                }
            }
            return sb.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FullScreenCallbackWrapper extends FullScreenContentCallback implements AdEventSink {
        private static int stateA;
        private static int stateB = 1;
        private static char decodeKey = '\u0006';
        private static char[] decodeTable = {};
        private FullScreenContentCallback delegate;
        private ScriptCallback eventContext;
        private AdMobProvider provider;

        public FullScreenCallbackWrapper(FullScreenContentCallback callback, ScriptCallback context) {
            this.provider = AdMobProvider.this;
            this.delegate = callback;
            this.eventContext = context;
        }

        @Override // com.dralatec.traceback.ads.AdEventSink
        public final Object getValue() {
            int next = stateA + 31;
            stateB = next % 128;
            FullScreenContentCallback fullScreenContentCallback;
            if ((next % 2 == 0 ? 65 : 58) != 58) {
                fullScreenContentCallback = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                fullScreenContentCallback = this.delegate;
            }
            return fullScreenContentCallback;
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            int next = stateA + 121;
            stateB = next % 128;
            int phase = next % 2;
            String event = decodeString(59, "", (byte) 65).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = adError;
            this.provider.callScript(this, this.eventContext, event, args);
            if ((this.delegate != null ? 0 : 1) != 1) {
                int next2 = stateB + 63;
                stateA = next2 % 128;
                int phase2 = next2 % 2 == 0 ? 1 : zero;
                this.delegate.onAdFailedToShowFullScreenContent(adError);
                if (phase2 != 1) {
                    try {
                        ((FullScreenCallbackWrapper) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdShowedFullScreenContent() {
            int next = stateB + 87;
            stateA = next % 128;
            int phase = next % 2;
            int zero = 0;
            if (phase != 0) {
                this.provider.callScript(this, this.eventContext, decodeString(65, "", (byte) 123).intern());
                if ((this.delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.provider.callScript(this, this.eventContext, decodeString(53, "", (byte) 81).intern());
                if ((this.delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            this.delegate.onAdShowedFullScreenContent();
            int next2 = stateA + 109;
            stateB = next2 % 128;
            int phase2 = next2 % 2;
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdDismissedFullScreenContent() {
            int next = stateB + 119;
            stateA = next % 128;
            int phase = next % 2 != 0 ? 10 : 32;
            int one = 1;
            if (phase != 10) {
                this.provider.callScript(this, this.eventContext, decodeString(56, "", (byte) 111).intern());
                if ((this.delegate != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                this.provider.callScript(this, this.eventContext, decodeString(48, "", (byte) 113).intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            }
            int next2 = stateA + 65;
            stateB = next2 % 128;
            if (next2 % 2 == 0) {
                this.delegate.onAdDismissedFullScreenContent();
                try {
                    ((FullScreenCallbackWrapper) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                this.delegate.onAdDismissedFullScreenContent();
            }
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdImpression() {
            int next = stateA + 43;
            stateB = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                this.provider.callScript(this, this.eventContext, decodeString(80, "", (byte) 19).intern(), new Object[1]);
                if (this.delegate != null) {
                    this.delegate.onAdImpression();
                }
            } else {
                this.provider.callScript(this, this.eventContext, decodeString(40, "", (byte) 81).intern());
                if (this.delegate != null) {
                    this.delegate.onAdImpression();
                }
            }
            int next2 = stateA + 89;
            stateB = next2 % 128;
            if ((next2 % 2 == 0 ? 16 : 43) != 43) {
                try {
                    int i = 77 / 0;
                    return;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }

        private static String decodeString(int n, String s, byte b) {
            if (s.isEmpty()) return new String(new char[n]);
            char[] strChars = s != null ? s.toCharArray() : null;
            char[] tmpArray = decodeTable;
            char oldKey = decodeKey;
            char[] chars = new char[n];
            int odd = n % 2;
            int i = 0;
            if ((odd != 0 ? 0 : 1) != 1) {
                int next = stateA + 95;
                stateB = next % 128;
                if (next % 2 == 0) {
                    n += 32;
                    chars[n] = (char) (strChars[n] << b);
                } else {
                    n--;
                    chars[n] = (char) (strChars[n] - b);
                }
            }
            if ((n > 1 ? 27 : 51) != 51) {
                for (; i < n; i += 2) {
                    char first = strChars[i];
                    int i2 = i + 1;
                    char second = strChars[i2];
                    if ((first == second ? 48 : 60) != 48) {
                        int row1 = CharCipher.rowOf(first, oldKey);
                        int col1 = CharCipher.colOf(first, oldKey);
                        int row2 = CharCipher.rowOf(second, oldKey);
                        int col2 = CharCipher.colOf(second, oldKey);
                        if ((col1 == col2 ? 24 : 42) != 24) {
                            if (row1 == row2) {
                                int step12 = CharCipher.stepOf(col1, oldKey);
                                int step22 = CharCipher.stepOf(col2, oldKey);
                                int index12 = CharCipher.combine(row1, step12, oldKey);
                                int index22 = CharCipher.combine(row2, step22, oldKey);
                                chars[i] = tmpArray[index12];
                                chars[i2] = tmpArray[index22];
                            } else {
                                int index13 = CharCipher.combine(row1, col2, oldKey);
                                int index23 = CharCipher.combine(row2, col1, oldKey);
                                chars[i] = tmpArray[index13];
                                chars[i2] = tmpArray[index23];
                                int next = stateB + 25;
                                stateA = next % 128;
                                int phase = next % 2;
                            }
                        } else {
                            int next = stateB + 77;
                            stateA = next % 128;
                            int phase = next % 2;
                            int step1 = CharCipher.stepOf(row1, oldKey);
                            int step2 = CharCipher.stepOf(row2, oldKey);
                            int index1 = CharCipher.combine(step1, col1, oldKey);
                            int index2 = CharCipher.combine(step2, col2, oldKey);
                            chars[i] = tmpArray[index1];
                            chars[i2] = tmpArray[index2];
                        }
                    } else {
                        int next = stateA + 41;
                        stateB = next % 128;
                        int phase = next % 2;
                        chars[i] = (char) (first - b);
                        chars[i2] = (char) (second - b);
                    }
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AppOpenCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements AdEventSink {
        private static int stateA;
        private static int stateB = 1;
        private static char decodeKey = '\u0005';
        private static char[] decodeTable = {};
        private AppOpenAd.AppOpenAdLoadCallback delegate;
        private ScriptCallback eventContext;
        private AdMobProvider provider;

        public AppOpenCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, ScriptCallback context) {
            this.provider = AdMobProvider.this;
            this.delegate = callback;
            this.eventContext = context;
        }

        @Override // com.dralatec.traceback.ads.AdEventSink
        public final Object getValue() {
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback;
            int next = stateB + 19;
            stateA = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                appOpenAdLoadCallback = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                appOpenAdLoadCallback = this.delegate;
            }
            int next2 = stateB + 49;
            stateA = next2 % 128;
            int phase = next2 % 2;
            return appOpenAdLoadCallback;
        }

        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
            this.provider.callScript(this, this.eventContext, decodeString(39, "", (byte) 3).intern(), appOpenAd);
            if ((this.delegate != null ? 82 : 9) != 9) {
                int next = stateA + 57;
                stateB = next % 128;
                int phase = next % 2;
                this.delegate.onAppOpenAdLoaded(appOpenAd);
                int next2 = stateB + 101;
                stateA = next2 % 128;
                int phase2 = next2 % 2;
            }
        }

        public void onAppOpenAdFailedToLoad(int i) {
            int next = stateB + 13;
            stateA = next % 128;
            int phase = next % 2;
            this.provider.callScript(this, this.eventContext, decodeString(45, "", (byte) 7).intern(), Integer.valueOf(i));
            if ((this.delegate != null ? 1 : 0) == 1) {
                int next2 = stateB + 77;
                stateA = next2 % 128;
                int phase2 = next2 % 2;
                this.delegate.onAppOpenAdFailedToLoad(i);
            }
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            this.provider.callScript(this, this.eventContext, decodeString(54, "", (byte) 35).intern(), loadAdError);
            if ((this.delegate != null ? 0 : 1) == 0) {
                int next = stateB + 109;
                stateA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    this.delegate.onAppOpenAdFailedToLoad(loadAdError);
                    try {
                        int i = 54 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    this.delegate.onAppOpenAdFailedToLoad(loadAdError);
                }
                int next2 = stateA + 1;
                stateB = next2 % 128;
                int phase = next2 % 2;
            }
        }

        @Override // com.google.android.gms.ads.AdLoadCallback
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            this.provider.callScript(this, this.eventContext, decodeString(38, "", (byte) 19).intern(), loadAdError);
            if ((this.delegate != null ? 45 : 22) == 45) {
                this.delegate.onAdFailedToLoad(loadAdError);
                int next = stateA + 31;
                stateB = next % 128;
                int phase = next % 2;
            }
            int next2 = stateA + 53;
            stateB = next2 % 128;
            int phase2 = next2 % 2;
        }

        @Override // com.google.android.gms.ads.AdLoadCallback
        public void onAdLoaded(AppOpenAd appOpenAd) {
            int next = stateB + 7;
            stateA = next % 128;
            int phase = next % 2;
            int zero = 0;
            forwarded: {
                if ((phase != 0 ? 1 : 0) != 0) {
                    String event = decodeString(60, "", (byte) 41).intern();
                    Object[] args = new Object[0];
                    args[1] = appOpenAd;
                    this.provider.callScript(this, this.eventContext, event, args);
                    if ((this.delegate != null ? 24 : 84) != 24) {
                        break forwarded;
                    }
                } else {
                    this.provider.callScript(this, this.eventContext, decodeString(32, "", (byte) 65).intern(), appOpenAd);
                    if ((this.delegate != null ? 40 : 33) == 33) {
                        break forwarded;
                    }
                }
                this.delegate.onAdLoaded(appOpenAd);
                int next2 = stateA + 109;
                stateB = next2 % 128;
                int phase2 = next2 % 2;
            }
            int next3 = stateB + 69;
            stateA = next3 % 128;
            if ((next3 % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((AppOpenCallbackWrapper) null).superHashCode();
                return;
            } catch (Throwable ex) {
                throw ex;
            }
        }

        private static String decodeString(int n, String s, byte b) {
            if (s.isEmpty()) return new String(new char[n]);
            Object source = s;
            int next = stateB + 55;
            stateA = next % 128;
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
                if (s != null) {
                    source = s.toCharArray();
                }
            } else if (s != null) {
                source = s.toCharArray();
            }
            char[] chars2 = (char[]) source;
            char[] tmpArray = decodeTable;
            char oldKey = decodeKey;
            char[] chars3 = new char[n];
            if ((n % 2 != 0 ? 84 : 3) != 3) {
                n--;
                chars3[n] = (char) (chars2[n] - b);
                int next2 = stateB + 27;
                stateA = next2 % 128;
                int phase = next2 % 2;
            }
            if (n > 1) {
                for (int i2 = 0; i2 < n; i2 += 2) {
                    int next3 = stateA + 31;
                    stateB = next3 % 128;
                    int phase = next3 % 2;
                    char first = chars2[i2];
                    int i3 = i2 + 1;
                    char second = chars2[i3];
                    if ((first == second ? 0 : 1) != 1) {
                        chars3[i2] = (char) (first - b);
                        chars3[i3] = (char) (second - b);
                    } else {
                        int row1 = CharCipher.rowOf(first, oldKey);
                        int col1 = CharCipher.colOf(first, oldKey);
                        int row2 = CharCipher.rowOf(second, oldKey);
                        int col2 = CharCipher.colOf(second, oldKey);
                        if ((col1 == col2 ? 52 : 56) != 56) {
                            int next4 = stateB + 83;
                            stateA = next4 % 128;
                            int phase2 = next4 % 2;
                            int step1 = CharCipher.stepOf(row1, oldKey);
                            int step2 = CharCipher.stepOf(row2, oldKey);
                            int index1 = CharCipher.combine(step1, col1, oldKey);
                            int index2 = CharCipher.combine(step2, col2, oldKey);
                            chars3[i2] = tmpArray[index1];
                            chars3[i3] = tmpArray[index2];
                        } else if (row1 == row2) {
                            int step12 = CharCipher.stepOf(col1, oldKey);
                            int step22 = CharCipher.stepOf(col2, oldKey);
                            int index12 = CharCipher.combine(row1, step12, oldKey);
                            int index22 = CharCipher.combine(row2, step22, oldKey);
                            chars3[i2] = tmpArray[index12];
                            chars3[i3] = tmpArray[index22];
                        } else {
                            int index13 = CharCipher.combine(row1, col2, oldKey);
                            int index23 = CharCipher.combine(row2, col1, oldKey);
                            chars3[i2] = tmpArray[index13];
                            chars3[i3] = tmpArray[index23];
                        }
                    }
                }
            }
            return new String(chars3);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public AdMobProvider(String name, IAgent agent) {
        super(name, agent);
    }

    // Maps an encoded class key to the SDK or wrapper class it stands for.
    @Override // com.dralatec.traceback.ads.ScriptBridge
    final Class findClassImpl(String str) {
        int hashCode = str.hashCode();
        int sixteen = 16;
        int classIndex = 19;
        int twentyTwo = 22;
        int zero = 0;
        found: {
            switch (hashCode) {
                case -2053609852:
                    if (str.equals(decodeString('\0', 276, 15).intern())) {
                        classIndex = 20;
                        break found;
                    }
                    break;
                case -1844074954:
                    if (str.equals(decodeString('\u514e', 57, 8).intern())) {
                        classIndex = 3;
                        break found;
                    }
                    break;
                case -1836618638:
                    if (str.equals(decodeString('\u3e6e', 0, 10).intern())) {
                        classIndex = 0;
                        break found;
                    }
                    break;
                case -1833847803:
                    if (str.equals(decodeString('\0', 418, 15).intern())) {
                        classIndex = 26;
                        break found;
                    }
                    break;
                case -1802090343:
                    if ((str.equals(decodeString('\0', 339, 22).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    classIndex = 24;
                    break found;
                case -1714595807:
                    if (str.equals(decodeString('\0', 726, 32).intern())) {
                        classIndex = 38;
                        break found;
                    }
                    break;
                case -1685705975:
                    if (str.equals(decodeString('\0', 1371, 12).intern())) {
                        classIndex = 64;
                        break found;
                    }
                    break;
                case -1666698098:
                    if (str.equals(decodeString('\0', 143, 9).intern())) {
                        classIndex = 10;
                        break found;
                    }
                    break;
                case -1662939813:
                    if (str.equals(decodeString('\u3200', 1383, 45).intern())) {
                        classIndex = 65;
                        break found;
                    }
                    break;
                case -1585374524:
                    if (str.equals(decodeString('\0', 213, 23).intern())) {
                        classIndex = 15;
                        break found;
                    }
                    break;
                case -1582185333:
                    if (str.equals(decodeString('\0', 1350, 21).intern())) {
                        classIndex = 63;
                        break found;
                    }
                    break;
                case -1560815060:
                    if (str.equals(decodeString('\0', 581, 15).intern())) {
                        classIndex = 32;
                        break found;
                    }
                    break;
                case -1516937499:
                    if (str.equals(decodeString('\0', 506, 22).intern())) {
                        classIndex = 29;
                        break found;
                    }
                    break;
                case -1423359538:
                    if (str.equals(decodeString('\0', 86, 33).intern())) {
                        classIndex = 7;
                        break found;
                    }
                    break;
                case -1361464557:
                    if (str.equals(decodeString('\0', 985, 23).intern())) {
                        int next = stateB + 61;
                        stateA = next % 128;
                        int phase = next % 2;
                        classIndex = 49;
                        break found;
                    }
                    break;
                case -1232310845:
                    if (str.equals(decodeString('\0', 186, 12).intern())) {
                        classIndex = 13;
                        break found;
                    }
                    break;
                case -1204391573:
                    if (str.equals(decodeString('\0', 845, 23).intern())) {
                        classIndex = 42;
                        break found;
                    }
                    break;
                case -1155082166:
                    if (str.equals(decodeString('\0', 433, 19).intern())) {
                        classIndex = 27;
                        break found;
                    }
                    break;
                case -1138076343:
                    if ((str.equals(decodeString('\0', 119, 10).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    classIndex = 8;
                    break found;
                case -1089508755:
                    if (str.equals(decodeString('\0', 1302, 48).intern())) {
                        classIndex = 62;
                        break found;
                    }
                    break;
                case -957596542:
                    if (str.equals(decodeString('\u1e9a', 1438, 13).intern())) {
                        classIndex = 67;
                        break found;
                    }
                    break;
                case -921146360:
                    if (str.equals(decodeString('\u67d3', 1170, 10).intern())) {
                        int next = stateA + 5;
                        stateB = next % 128;
                        int phase = next % 2;
                        classIndex = 56;
                        break found;
                    }
                    break;
                case -909742738:
                    if (str.equals(decodeString('\ue74b', 868, 9).intern())) {
                        classIndex = 43;
                        break found;
                    }
                    break;
                case -838208757:
                    if (str.equals(decodeString('\ude2b', 303, 18).intern())) {
                        classIndex = 22;
                        break found;
                    }
                    break;
                case -796191954:
                    if (str.equals(decodeString('\0', 1507, 14).intern())) {
                        int next = stateA + 1;
                        stateB = next % 128;
                        if (next % 2 != 0) {
                            classIndex = 60;
                            break found;
                        }
                        classIndex = 70;
                        break found;
                    }
                    break;
                case -750705548:
                    if (str.equals(decodeString('\u3f38', 246, 13).intern())) {
                        classIndex = 17;
                        break found;
                    }
                    break;
                case -711408129:
                    if (str.equals(decodeString('\u64ae', 1287, 15).intern())) {
                        classIndex = 61;
                        break found;
                    }
                    break;
                case -630683932:
                    if (str.equals(decodeString('\0', 1116, 35).intern())) {
                        classIndex = 54;
                        break found;
                    }
                    break;
                case -613689744:
                    if (str.equals(decodeString('\0', 758, 18).intern())) {
                        classIndex = 39;
                        break found;
                    }
                    break;
                case -610604286:
                    if (str.equals(decodeString('\0', 236, 10).intern())) {
                        classIndex = 16;
                        break found;
                    }
                    break;
                case -609786639:
                    if (str.equals(decodeString('\0', 1428, 10).intern())) {
                        classIndex = 66;
                        break found;
                    }
                    break;
                case -572702516:
                    if ((str.equals(decodeString('\0', 65, 9).intern()) ? 1 : 0) != 0) {
                        int next = stateB + 27;
                        stateA = next % 128;
                        if (next % 2 == 0) {
                            classIndex = 2;
                            break found;
                        }
                        classIndex = 4;
                        break found;
                    }
                    break;
                case -543102915:
                    if (str.equals(decodeString('\0', 1451, 22).intern())) {
                        classIndex = 68;
                        break found;
                    }
                    break;
                case -488370215:
                    if (str.equals(decodeString('\0', 877, 21).intern())) {
                        int next = stateB + 61;
                        stateA = next % 128;
                        if ((next % 2 == 0 ? 40 : 90) != 40) {
                            classIndex = 44;
                            break found;
                        }
                        classIndex = 68;
                        break found;
                    }
                    break;
                case -475749390:
                    if (str.equals(decodeString('\0', 1026, 15).intern())) {
                        classIndex = 51;
                        break found;
                    }
                    break;
                case -473979458:
                    if (str.equals(decodeString('\u2e8a', 528, 31).intern())) {
                        classIndex = 30;
                        break found;
                    }
                    break;
                case -467386952:
                    if (str.equals(decodeString('\0', 10, 37).intern())) {
                        classIndex = 1;
                        break found;
                    }
                    break;
                case -443364764:
                    if (str.equals(decodeString('\u278b', 776, 15).intern())) {
                        classIndex = 40;
                        break found;
                    }
                    break;
                case -427212412:
                    if ((str.equals(decodeString('\ufe27', 596, 25).intern()) ? 39 : 46) != 46) {
                        classIndex = 33;
                        break found;
                    }
                    break;
                case -375097813:
                    if (str.equals(decodeString('\0', 923, 23).intern())) {
                        classIndex = 46;
                        break found;
                    }
                    break;
                case -329974567:
                    if (str.equals(decodeString('\0', 640, 54).intern())) {
                        classIndex = 35;
                        break found;
                    }
                    break;
                case -249438719:
                    if (str.equals(decodeString('\0', 152, 19).intern())) {
                        classIndex = 11;
                        break found;
                    }
                    break;
                case -150492023:
                    if (str.equals(decodeString('\0', 259, 9).intern())) {
                        classIndex = 18;
                        break found;
                    }
                    break;
                case -105717264:
                    if (str.equals(decodeString('\ufebe', 198, 15).intern())) {
                        int next = stateB + 41;
                        stateA = next % 128;
                        classIndex = next % 2 == 0 ? 101 : 14;
                        break found;
                    }
                    break;
                case 36061767:
                    if (str.equals(decodeString('\u82de', 791, 54).intern())) {
                        classIndex = 41;
                        break found;
                    }
                    break;
                case 60955002:
                    if (str.equals(decodeString('\0', 1261, 26).intern())) {
                        classIndex = 60;
                        break found;
                    }
                    break;
                case 320151695:
                    if (str.equals(decodeString('\u7b60', 129, 14).intern())) {
                        classIndex = 9;
                        break found;
                    }
                    break;
                case 501334569:
                    if (str.equals(decodeString('\0', 710, 16).intern())) {
                        int next = stateA + 41;
                        stateB = next % 128;
                        int phase = next % 2;
                        classIndex = 37;
                        break found;
                    }
                    break;
                case 731105901:
                    if (str.equals(decodeString('\u46e9', 1151, 19).intern())) {
                        classIndex = 55;
                        break found;
                    }
                    break;
                case 759931860:
                    if (str.equals(decodeString('\0', 321, 18).intern())) {
                        int next = stateB + 13;
                        stateA = next % 128;
                        classIndex = next % 2 == 0 ? 91 : 23;
                        break found;
                    }
                    break;
                case 770485104:
                    if (str.equals(decodeString('\u7073', 1194, 50).intern())) {
                        classIndex = 58;
                        break found;
                    }
                    break;
                case 783849221:
                    if (str.equals(decodeString('\0', 973, 12).intern())) {
                        classIndex = 48;
                        break found;
                    }
                    break;
                case 871099991:
                    if ((str.equals(decodeString('\u2c1e', 171, 15).intern()) ? 33 : twentyTwo) != 33) {
                        break;
                    }
                    classIndex = 12;
                    break found;
                case 911527523:
                    if (str.equals(decodeString('\0', 898, 25).intern())) {
                        classIndex = 45;
                        break found;
                    }
                    break;
                case 983558690:
                    if (str.equals(decodeString('\u508c', 1008, 18).intern())) {
                        classIndex = 50;
                        break found;
                    }
                    break;
                case 1165508119:
                    if ((str.equals(decodeString('\0', 47, 10).intern()) ? 1 : 0) != 0) {
                        classIndex = 2;
                        break found;
                    }
                    break;
                case 1213576625:
                    if (str.equals(decodeString('\0', 361, 57).intern())) {
                        classIndex = 25;
                        break found;
                    }
                    break;
                case 1321847848:
                    if (str.equals(decodeString('\0', 1473, 34).intern())) {
                        classIndex = 69;
                        break found;
                    }
                    break;
                case 1376752369:
                    if (str.equals(decodeString('\uab77', 621, 19).intern())) {
                        classIndex = 34;
                        break found;
                    }
                    break;
                case 1431624953:
                    if (str.equals(decodeString('\0', 1093, 23).intern())) {
                        int next = stateB + 17;
                        stateA = next % 128;
                        if (next % 2 == 0) {
                            classIndex = 40;
                            break found;
                        }
                        classIndex = 53;
                        break found;
                    }
                    break;
                case 1433158194:
                    if (str.equals(decodeString('\0', 452, 54).intern())) {
                        classIndex = 28;
                        break found;
                    }
                    break;
                case 1784787471:
                    if (str.equals(decodeString('\uc081', 1244, 17).intern())) {
                        classIndex = 59;
                        break found;
                    }
                    break;
                case 1816828826:
                    if ((str.equals(decodeString('\0', 559, 22).intern()) ? 1 : 0) != 0) {
                        classIndex = 31;
                        break found;
                    }
                    break;
                case 1872484045:
                    if (str.equals(decodeString('\0', 1180, 14).intern())) {
                        classIndex = 57;
                        break found;
                    }
                    break;
                case 1883459112:
                    if ((str.equals(decodeString('\u8c47', 1041, 52).intern()) ? 66 : 56) != 56) {
                        int next = stateA + 19;
                        stateB = next % 128;
                        if (next % 2 != 0) {
                            classIndex = 51;
                            break found;
                        }
                        classIndex = 52;
                        break found;
                    }
                    break;
                case 1955824356:
                    if (str.equals(decodeString('\0', 74, 6).intern())) {
                        classIndex = 5;
                        break found;
                    }
                    break;
                case 1955913096:
                    if (str.equals(decodeString('\u444b', 80, 6).intern())) {
                        classIndex = 6;
                        break found;
                    }
                    break;
                case 1965398253:
                    if (str.equals(decodeString('\0', 694, 16).intern())) {
                        classIndex = 36;
                        break found;
                    }
                    break;
                case 2035668095:
                    if ((!str.equals(decodeString('\0', 291, 12).intern()) ? 14 : sixteen) != 14) {
                        classIndex = 21;
                        break found;
                    }
                    break;
                case 2110329530:
                    if (str.equals(decodeString('\0', 268, 8).intern())) {
                        break found;
                    }
                    break;
                case 2130033589:
                    if (str.equals(decodeString('\0', 946, 27).intern())) {
                        classIndex = 47;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            classIndex = -1;
        }
        switch (classIndex) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdListener.class;
            case 3:
                return AdLoader.class;
            case 4:
                return AdRequest.class;
            case 5:
                return AdSize.class;
            case 6:
            case 7:
                return AdView.class;
            case 8:
                return Correlator.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return MobileAds.class;
            case 11:
                return NativeExpressAdView.class;
            case 12:
                return VideoController.class;
            case 13:
                return VideoOptions.class;
            case 14:
                return RewardedVideoAd.class;
            case 15:
                return RewardedVideoAdListener.class;
            case 16:
                return RewardItem.class;
            case 17:
                return AdChoicesView.class;
            case 18:
                return MediaView.class;
            case 19:
                return NativeAd.class;
            case 20:
                return NativeAdOptions.class;
            case 21:
                return NativeAdView.class;
            case 22:
                return NativeAdViewHolder.class;
            case 23:
                return NativeAppInstallAd.class;
            case 24:
            case 25:
                return NativeAppInstallAdView.class;
            case 26:
                return NativeContentAd.class;
            case 27:
            case 28:
                return NativeContentAdView.class;
            case 29:
                return NativeCustomTemplateAd.class;
            case 30:
                return OnPublisherAdViewLoadedListener.class;
            case 31:
                return PublisherAdViewOptions.class;
            case 32:
                return UnifiedNativeAd.class;
            case 33:
                return UnifiedNativeAdAssetNames.class;
            case 34:
            case 35:
                return UnifiedNativeAdView.class;
            case 36:
                return AppEventListener.class;
            case 37:
                return CustomRenderedAd.class;
            case 38:
                return OnCustomRenderedAdLoadedListener.class;
            case 39:
                return PublisherAdRequest.class;
            case 40:
            case 41:
                return PublisherAdView.class;
            case 42:
                return PublisherInterstitialAd.class;
            case 43:
                return AppOpenAd.class;
            case 44:
                return AppOpenAd.AppOpenAdLoadCallback.class;
            case 45:
                return FullScreenContentCallback.class;
            case 46:
                return AppOpenCallbackWrapper.class;
            case 47:
                return FullScreenCallbackWrapper.class;
            case 48:
                return AdListenerWrapper.class;
            case 49:
                return RewardedListenerWrapper.class;
            case 50:
                return AdManagerAdRequest.class;
            case 51:
            case 52:
                return AdManagerAdView.class;
            case 53:
                return AdManagerInterstitialAd.class;
            case 54:
                return AdManagerInterstitialAdLoadCallback.class;
            case 55:
                return com.google.android.gms.ads.admanager.AppEventListener.class;
            case 56:
                return InstreamAd.class;
            case 57:
            case 58:
                return InstreamAdView.class;
            case 59:
                return com.google.android.gms.ads.interstitial.InterstitialAd.class;
            case 60:
                return InterstitialAdLoadCallback.class;
            case 61:
            case 62:
                return com.google.android.gms.ads.nativead.NativeAdView.class;
            case 63:
                return com.google.android.gms.ads.nativead.NativeAdViewHolder.class;
            case 64:
            case 65:
                return com.google.android.gms.ads.nativead.MediaView.class;
            case 66:
                return RewardedAd.class;
            case 67:
                return com.google.android.gms.ads.rewarded.RewardItem.class;
            case 68:
                return RewardedInterstitialAd.class;
            case 69:
                return RewardedInterstitialAdLoadCallback.class;
            case 70:
                return AdLoadCallback.class;
            default:
                return null;
        }
    }

    class VersionStringGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            if (MobileAds.getVersionString() != null) {
                int i = stateB + 37;
                stateA = i % 128;
                int phase = i % 2;
                return MobileAds.getVersionString();
            }
            int next = stateA + 83;
            stateB = next % 128;
            if ((next % 2 == 0 ? '\f' : 'i') != 'i') {
                try {
                    int i2 = 90 / 0;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            return null;
        }
    }

    class AdLoaderBuilderCreator implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return new AdLoader.Builder(getCurrentActivity(), (String) getObjectArg(args, 0, String.class));
        }
    }

    class AdLoaderCreator implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            if ((getObjectArg(args, 0, AdLoader.Builder.class) == null ? 'L' : (char) 16) != 16) {
                int i = stateA + 93;
                stateB = i % 128;
                if ((i % 2 == 0 ? (char) 31 : '3') != '3') {
                    return null;
                }
                return null;
            }
            int i2 = stateB + 57;
            stateA = i2 % 128;
            int phase = i2 % 2;
            return ((AdLoader.Builder) getObjectArg(args, 0, AdLoader.Builder.class)).build();
        }
    }

    class AdListenerWrapperCreator implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            int i = stateB + 105;
            stateA = i % 128;
            int phase = i % 2;
            Object bridgeInterface = ((AdMobProvider) getObjectArg(list, 0, AdMobProvider.class)).new AdListenerWrapper((AdListener) getObjectArg(list, 1, AdListener.class), callback2);
            int next = stateA + 125;
            stateB = next % 128;
            if ((next % 2 != 0 ? '?' : '6') == '6') {
                return bridgeInterface;
            }
            try {
                return bridgeInterface;
            } catch (Throwable ex) {
                throw ex;
            }
        }
    }

    class RequestConfigurationGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return MobileAds.getRequestConfiguration();
        }
    }

    class TestDeviceIdsGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return MobileAds.getRequestConfiguration().getTestDeviceIds();
        }
    }

    class ChildDirectedTreatmentTagGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return Integer.valueOf(MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());
        }
    }

    class UnderAgeOfConsentTagGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return Integer.valueOf(MobileAds.getRequestConfiguration().getTagForUnderAgeOfConsent());
        }
    }

    class MaxAdContentRatingGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return MobileAds.getRequestConfiguration().getMaxAdContentRating();
        }
    }

    class SdkInitializer implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            MobileAds.initialize(getCurrentActivity());
            return null;
        }
    }

    class InterstitialLoadedChecker implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return Boolean.valueOf(((InterstitialAd) getObjectArg(list, 0, InterstitialAd.class)).isLoaded());
        }
    }

    class InterstitialLoadingChecker implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return Boolean.valueOf(((InterstitialAd) getObjectArg(list, 0, InterstitialAd.class)).isLoading());
        }
    }

    class AdLoaderLoadingChecker implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return Boolean.valueOf(((AdLoader) getObjectArg(list, 0, AdLoader.class)).isLoading());
        }
    }

    class InitializationStatusGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return MobileAds.getInitializationStatus();
        }
    }

    class UnifiedMediaAspectRatioGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return Float.valueOf(((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getMediaContent().getAspectRatio());
        }
    }

    class UnifiedAdChoicesInfoGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getAdChoicesInfo();
        }
    }

    class UnifiedImagesGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getImages();
        }
    }

    class UnifiedIconGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getIcon();
        }
    }

    class UnifiedHeadlineGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            int i = stateB + 83;
            stateA = i % 128;
            if ((i % 2 != 0 ? 'Z' : 'T') != 'Z') {
                return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getHeadline();
            }
            return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getHeadline();
        }
    }

    class UnifiedAdvertiserGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getAdvertiser();
        }
    }

    class UnifiedCallToActionGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getCallToAction();
        }
    }

    class UnifiedExtrasGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getExtras();
        }
    }

    class UnifiedBodyGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            int i = stateB + 77;
            stateA = i % 128;
            int phase = i % 2;
            return ((UnifiedNativeAd) getObjectArg(list, 0, UnifiedNativeAd.class)).getBody();
        }
    }

    class AdChoicesAssetNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return UnifiedNativeAdAssetNames.ASSET_ADCHOICES_CONTAINER_VIEW;
        }
    }

    class AdvertiserAssetNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return UnifiedNativeAdAssetNames.ASSET_ADVERTISER;
        }
    }

    class BodyAssetNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return UnifiedNativeAdAssetNames.ASSET_BODY;
        }
    }

    class CallToActionAssetNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return UnifiedNativeAdAssetNames.ASSET_CALL_TO_ACTION;
        }
    }

    class HeadlineAssetNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return UnifiedNativeAdAssetNames.ASSET_HEADLINE;
        }
    }

    class IconAssetNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return UnifiedNativeAdAssetNames.ASSET_ICON;
        }
    }

    class StoreAssetNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return UnifiedNativeAdAssetNames.ASSET_STORE;
        }
    }

    class UnifiedAdvertiserViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAdView) getObjectArg(list, 0, UnifiedNativeAdView.class)).getAdvertiserView();
        }
    }

    class UnifiedCallToActionViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAdView) getObjectArg(list, 0, UnifiedNativeAdView.class)).getCallToActionView();
        }
    }

    class UnifiedAdViewCreator implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return new UnifiedNativeAdView(getCurrentActivity());
        }
    }

    class UnifiedBodyViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAdView) getObjectArg(list, 0, UnifiedNativeAdView.class)).getBodyView();
        }
    }

    class UnifiedMediaViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAdView) getObjectArg(list, 0, UnifiedNativeAdView.class)).getMediaView();
        }
    }

    class MediaViewClassNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return MediaView.class.getName();
        }
    }

    class UnifiedIconViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAdView) getObjectArg(list, 0, UnifiedNativeAdView.class)).getIconView();
        }
    }

    class UnifiedAdViewClassNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return UnifiedNativeAdView.class.getName();
        }
    }

    class UnifiedHeadlineViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((UnifiedNativeAdView) getObjectArg(list, 0, UnifiedNativeAdView.class)).getHeadlineView();
        }
    }

    class ContentAdViewCreator implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return new NativeContentAdView(getCurrentActivity());
        }
    }

    class ContentAdAdvertiserViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAdView) getObjectArg(list, 0, NativeContentAdView.class)).getAdvertiserView();
        }
    }

    class ContentAdCallToActionViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAdView) getObjectArg(list, 0, NativeContentAdView.class)).getCallToActionView();
        }
    }

    class ContentAdBodyViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAdView) getObjectArg(list, 0, NativeContentAdView.class)).getBodyView();
        }
    }

    class NativeAdMediaViewClassNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return com.google.android.gms.ads.nativead.MediaView.class.getName();
        }
    }

    class ContentAdViewClassNameGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return NativeContentAdView.class.getName();
        }
    }

    class ContentAdHeadlineViewGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAdView) getObjectArg(list, 0, NativeContentAdView.class)).getHeadlineView();
        }
    }

    class ContentAdImagesGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAd) getObjectArg(list, 0, NativeContentAd.class)).getImages();
        }
    }

    class ContentAdLogoGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAd) getObjectArg(list, 0, NativeContentAd.class)).getLogo();
        }
    }

    class ContentAdHeadlineGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAd) getObjectArg(list, 0, NativeContentAd.class)).getHeadline();
        }
    }

    class ContentAdBodyGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAd) getObjectArg(list, 0, NativeContentAd.class)).getBody();
        }
    }

    class ContentAdAdvertiserGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((NativeContentAd) getObjectArg(list, 0, NativeContentAd.class)).getAdvertiser();
        }
    }

    class InstreamAdViewCreator implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return new InstreamAdView(getCurrentActivity());
        }
    }

    class InstreamVideoControllerGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> list, ScriptCallback callback2) {
            return ((InstreamAd) getObjectArg(list, 0, InstreamAd.class)).getVideoController();
        }
    }

    class AdMobHandler58 implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            if ((stateA + 3) % 128 % 2 != 0) {
                return InstreamAdView.class.getName();
            }
            return InstreamAdView.class.getName();
        }
    }

    class AdMobHandler59 implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return InstreamAdView.class.getName();
        }
    }

    class UnifiedPriceGetter implements ScriptBridge.BridgeHandler {
        @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
        public final Object handle(List<Object> args, ScriptCallback eventContext) {
            return ((UnifiedNativeAd) getObjectArg(args, 0, UnifiedNativeAd.class)).getPrice();
        }
    }

    // Decodes a slice of the static table, keyed by position and the given character.
    private static String decodeString(char key, int offset, int count) {
        char[] tmpArray = new char[count];
        int zero = 0;
        int i = 0;
        while ((i < count ? 1 : 0) != 0) {
            tmpArray[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
            i++;
            int next = stateA + 17;
            stateB = next % 128;
            int phase = next % 2;
        }
        String result = new String(tmpArray);
        int next = stateB + 9;
        stateA = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override // com.dralatec.traceback.ads.ScriptBridge
    public final String getSdkVersion() {
        int next = stateA + 55;
        stateB = next % 128;
        int next2 = next % 2;
        String decodeString = decodeString('\0', 2844, 7).intern();
        int next3 = stateB + 109;
        stateA = next3 % 128;
        int next4 = next3 % 2;
        return decodeString;
    }

    @Override // com.dralatec.traceback.ads.ScriptBridge
    final Map<String, ScriptBridge.BridgeHandler> createHandlers() {
        AdMobProvider provider = this;
        Map<String, ScriptBridge.BridgeHandler> handlers = new HashMap<>();
        handlers.put(decodeString('\u4539', 1521, 26).intern(), new VersionStringGetter());
        handlers.put(decodeString('\0', 1547, 26).intern(), new SdkInitializer());
        handlers.put(decodeString('\0', 1573, 26).intern(), new UnifiedCallToActionGetter());
        handlers.put(decodeString('\0', 1599, 26).intern(), new UnifiedAdViewCreator());
        handlers.put(decodeString('\0', 1625, 29).intern(), new ScriptBridge.BridgeHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
            public final Object handle(List<Object> args, ScriptCallback eventContext) {
                return provider.new RewardedListenerWrapper((RewardedVideoAdListener) getObjectArg(args, 0, RewardedVideoAdListener.class), eventContext);
            }
        });
        handlers.put(decodeString('\0', 1654, 17).intern(), new UnifiedPriceGetter());
        handlers.put(decodeString('\0', 1671, 19).intern(), new InstreamVideoControllerGetter());
        handlers.put(decodeString('\0', 1690, 24).intern(), new AdMobHandler58());
        handlers.put(decodeString('\u5e95', 1714, 15).intern(), new InstreamAdViewCreator());
        handlers.put(decodeString('\u8a3e', 1729, 17).intern(), new AdLoaderCreator());
        handlers.put(decodeString('\u6816', 1746, 19).intern(), new AdLoaderBuilderCreator());
        handlers.put(decodeString('\0', 1765, 19).intern(), new AdListenerWrapperCreator());
        handlers.put(decodeString('\0', 1784, 24).intern(), new ScriptBridge.BridgeHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
            public final Object handle(List<Object> args, ScriptCallback eventContext) {
                return provider.new AdListenerWrapper((AdListener) getObjectArg(args, 0, AdListener.class), eventContext);
            }
        });
        handlers.put(decodeString('\u9144', 1808, 33).intern(), new MaxAdContentRatingGetter());
        handlers.put(decodeString('\0', 1841, 24).intern(), new ChildDirectedTreatmentTagGetter());
        handlers.put(decodeString('\u8d0c', 1865, 26).intern(), new TestDeviceIdsGetter());
        handlers.put(decodeString('\0', 1891, 28).intern(), new RequestConfigurationGetter());
        handlers.put(decodeString('\0', 1919, 28).intern(), new UnderAgeOfConsentTagGetter());
        handlers.put(decodeString('\0', 1947, 26).intern(), new InitializationStatusGetter());
        handlers.put(decodeString('\0', 1973, 18).intern(), new AdLoaderLoadingChecker());
        handlers.put(decodeString('\0', 1991, 22).intern(), new InterstitialLoadedChecker());
        handlers.put(decodeString('\uacbc', 2013, 18).intern(), new InterstitialLoadingChecker());
        handlers.put(decodeString('\0', 2031, 19).intern(), new UnifiedMediaAspectRatioGetter());
        handlers.put(decodeString('\u8966', 2050, 19).intern(), new UnifiedHeadlineGetter());
        handlers.put(decodeString('\ueb2a', 2069, 19).intern(), new UnifiedImagesGetter());
        handlers.put(decodeString('\0', 2088, 19).intern(), new UnifiedIconGetter());
        handlers.put(decodeString('\ua1a3', 2107, 24).intern(), new UnifiedAdChoicesInfoGetter());
        handlers.put(decodeString('\ufe6a', 2131, 25).intern(), new UnifiedBodyGetter());
        handlers.put(decodeString('\0', 2156, 17).intern(), new UnifiedExtrasGetter());
        handlers.put(decodeString('\0', 2173, 21).intern(), new UnifiedAdvertiserGetter());
        handlers.put(decodeString('\0', 2194, 17).intern(), new AdChoicesAssetNameGetter());
        handlers.put(decodeString('\u6e76', 2211, 18).intern(), new IconAssetNameGetter());
        handlers.put(decodeString('\u973e', 2229, 23).intern(), new AdvertiserAssetNameGetter());
        handlers.put(decodeString('\u253d', 2252, 18).intern(), new CallToActionAssetNameGetter());
        handlers.put(decodeString('\u6334', 2270, 25).intern(), new HeadlineAssetNameGetter());
        handlers.put(decodeString('\uf14e', 2295, 17).intern(), new BodyAssetNameGetter());
        handlers.put(decodeString('\u2812', 2312, 21).intern(), new StoreAssetNameGetter());
        handlers.put(decodeString('\0', 2333, 17).intern(), new UnifiedBodyViewGetter());
        handlers.put(decodeString('\0', 2350, 18).intern(), new UnifiedCallToActionViewGetter());
        handlers.put(decodeString('\ua943', 2368, 18).intern(), new UnifiedAdvertiserViewGetter());
        handlers.put(decodeString('\u1f3e', 2386, 18).intern(), new UnifiedHeadlineViewGetter());
        handlers.put(decodeString('\u2f9a', 2404, 18).intern(), new UnifiedMediaViewGetter());
        handlers.put(decodeString('\0', 2422, 23).intern(), new UnifiedIconViewGetter());
        handlers.put(decodeString('\uad16', 2445, 23).intern(), new MediaViewClassNameGetter());
        handlers.put(decodeString('\0', 2468, 24).intern(), new UnifiedAdViewClassNameGetter());
        handlers.put(decodeString('\0', 2492, 29).intern(), new ScriptBridge.BridgeHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
            public final Object handle(List<Object> args, ScriptCallback eventContext) {
                return provider.new AppOpenCallbackWrapper((AppOpenAd.AppOpenAdLoadCallback) getObjectArg(args, 0, AppOpenAd.AppOpenAdLoadCallback.class), eventContext);
            }
        });
        handlers.put(decodeString('\0', 2521, 33).intern(), new ScriptBridge.BridgeHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
            public final Object handle(List<Object> args, ScriptCallback eventContext) {
                return provider.new FullScreenCallbackWrapper((FullScreenContentCallback) getObjectArg(args, 0, FullScreenContentCallback.class), eventContext);
            }
        });
        handlers.put(decodeString('\ucfe7', 2554, 26).intern(), new ContentAdAdvertiserViewGetter());
        handlers.put(decodeString('\u9ed5', 2580, 28).intern(), new ContentAdViewCreator());
        handlers.put(decodeString('\0', 2608, 28).intern(), new ContentAdHeadlineViewGetter());
        handlers.put(decodeString('\u1cd2', 2636, 26).intern(), new NativeAdMediaViewClassNameGetter());
        handlers.put(decodeString('\0', 2662, 18).intern(), new ContentAdBodyViewGetter());
        handlers.put(decodeString('\0', 2680, 22).intern(), new ContentAdCallToActionViewGetter());
        handlers.put(decodeString('\u6a8b', 2702, 18).intern(), new ContentAdViewClassNameGetter());
        handlers.put(decodeString('\u21ef', 2720, 19).intern(), new ContentAdBodyGetter());
        handlers.put(decodeString('\0', 2739, 19).intern(), new ContentAdImagesGetter());
        handlers.put(decodeString('\uff77', 2758, 24).intern(), new ContentAdLogoGetter());
        handlers.put(decodeString('\0', 2782, 19).intern(), new ContentAdHeadlineGetter());
        handlers.put(decodeString('\0', 2801, 19).intern(), new ContentAdAdvertiserGetter());
        handlers.put(decodeString('\u0524', 2820, 24).intern(), new AdMobHandler59());
        int next = stateB + 21;
        stateA = next % 128;
        int phase = next % 2;
        return handlers;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
