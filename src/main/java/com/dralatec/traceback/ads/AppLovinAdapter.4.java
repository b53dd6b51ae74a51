package com.dralatec.traceback.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.io.UnsupportedEncodingException;

public final class AppLovinAdapter extends ScriptBridge {
    private static char[] charTable;
    private static long charTableKey;

    // Reports each rewarded-ad event through the owning adapter, then forwards it to the wrapped listener.
    class RewardedListenerBridge implements MaxRewardedAdListener, AdEventSink {
        // Counters that drive the scrambled control flow.
        static private int flowCounter = 0;
        static private boolean decodeFromBytes = true;
        static private int flowState = 1;
        static private boolean decodeFromChars = true;
        static private int decodeOffset = 146;
        static private char[] decodeTable = {};
        private AppLovinAdapter owner;
        private MaxRewardedAdListener delegate;
        private Callback2 callback;

        RewardedListenerBridge(MaxRewardedAdListener adListener, Callback2 scriptCallback) {
            super();
            owner = AppLovinAdapter.this;
            delegate = adListener;
            callback = scriptCallback;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onRewardedVideoStarted(ad);
                flowCounter = (flowState + 103) % 128;
                boolean evenStep = (flowState + 103) % 2 == 0;
            }
            flowState = (flowCounter + 71) % 128;
            boolean evenNext = (flowCounter + 71) % 2 == 0;
            if (evenNext) {
                int i = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            flowCounter = (flowState + 81) % 128;
            boolean evenStep = (flowState + 81) % 2 == 0;
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
            if (delegate != null) {
                delegate.onRewardedVideoCompleted(ad);
            }
            flowCounter = (flowState + 33) % 128;
            boolean evenNext = (flowState + 33) % 2 == 0;
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            flowState = (flowCounter + 1) % 128;
            boolean evenNext = (flowCounter + 1) % 2 == 0;
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad, reward);
            if (delegate != null) {
                flowCounter = (flowState + 75) % 128;
                boolean evenStep = (flowState + 75) % 2 == 0;
                if (!evenStep) {
                    delegate.onUserRewarded(ad, reward);
                    ((RewardedListenerBridge) null).superHashCode();
                } else
                    delegate.onUserRewarded(ad, reward);
                flowState = (flowCounter + 53) % 128;
                boolean evenLast = (flowCounter + 53) % 2 == 0;
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            flowCounter = (flowState + 81) % 128;
            boolean evenStep = (flowState + 81) % 2 == 0;
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
            if (delegate != null) {
                flowState = (flowCounter + 49) % 128;
                boolean evenNext = (flowCounter + 49) % 2 == 0;
                delegate.onAdLoaded(ad);
                flowState = (flowCounter + 87) % 128;
                boolean evenLast = (flowCounter + 87) % 2 == 0;
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), adUnitId, errorCode);
            if (delegate != null) {
                flowCounter = (flowState + 5) % 128;
                boolean evenStep = (flowState + 5) % 2 == 0;
                if (!evenStep) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                    int i = ((Object[]) null).length;
                } else
                    delegate.onAdLoadFailed(adUnitId, errorCode);
            }
            flowCounter = (flowState + 79) % 128;
            boolean evenNext = (flowState + 79) % 2 == 0;
            if (!evenNext) {
                ((RewardedListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            flowCounter = (flowState + 81) % 128;
            boolean evenStep = (flowState + 81) % 2 == 0;
            if (evenStep) {
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
                if (delegate == null)
                    return;
            } else {
                String name = decode(90, null, null, "").intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, name, args);
                if (delegate != null)
                    ;
                else
                    return;
            }
            flowState = (flowCounter + 103) % 128;
            boolean evenNext = (flowCounter + 103) % 2 == 0;
            delegate.onAdDisplayed(ad);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            flowState = (flowCounter + 115) % 128;
            if ((flowCounter + 115) % 2 == 0) {
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(86, null, null, "").intern(), ad);
                boolean noDelegate = delegate == null;
                if (!noDelegate)
                    delegate.onAdHidden(ad);
            } else {
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
                if (delegate != null)
                    delegate.onAdHidden(ad);
            }
            flowCounter = (flowState + 73) % 128;
            boolean evenStep = (flowState + 73) % 2 == 0;
            if (!evenStep) {
                int i = 55 / 0;
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            flowCounter = (flowState + 119) % 128;
            boolean evenStep = (flowState + 119) % 2 == 0;
            if (!evenStep) {
                String name = decode(51, null, null, "").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, name, args);
                if (delegate == null)
                    return;
            } else {
                owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad);
                if (delegate == null)
                    return;
            }
            delegate.onAdClicked(ad);
            flowCounter = (flowState + 1) % 128;
            boolean evenNext = (flowState + 1) % 2 == 0;
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            owner.callScript(AppLovinAdapter.RewardedListenerBridge.this, callback, decode(127, null, null, "").intern(), ad, errorCode);
            if (delegate != null) {
                delegate.onAdDisplayFailed(ad, errorCode);
                flowCounter = (flowState + 119) % 128;
                boolean evenStep = (flowState + 119) % 2 == 0;
            }
            flowState = (flowCounter + 57) % 128;
            boolean evenNext = (flowCounter + 57) % 2 == 0;
            if (evenNext)
                ((RewardedListenerBridge) null).superHashCode();
        }

        @Override
        public final Object getValue() {
            flowState = (flowCounter + 55) % 128;
            boolean evenStep = (flowCounter + 55) % 2 == 0;
            MaxRewardedAdListener listener;
            if (evenStep) {
                listener = delegate;
                ((RewardedListenerBridge) null).superHashCode();
            } else
                listener = delegate;
            flowState = (flowCounter + 19) % 128;
            boolean evenNext = (flowCounter + 19) % 2 == 0;
            return listener;
        }

        private static String decode(int shift, int[] codes, String text, String encoded) {
            if (encoded.isEmpty()) return "";
            Object source = text;
            byte[] key;
            try {
                key = encoded != null ? encoded.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            if (text != null) {
                flowCounter = (flowState + 47) % 128;
                boolean evenStep = (flowState + 47) % 2 == 0;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] charT = decodeTable;
            int offset = decodeOffset;
            int i = 0;
            if (decodeFromBytes) {
                flowState = (flowCounter + 33) % 128;
                boolean evenStep = (flowCounter + 33) % 2 == 0;
                int textLen = key.length;
                char[] temp = new char[textLen];
                while (i < textLen) {
                    flowState = (flowCounter + 31) % 128;
                    if ((flowCounter + 31) % 2 == 0) {
                        temp[i] = (char) (charT[key[textLen % 1 >> i] * shift] / offset);
                        i += 91;
                        continue;
                    }
                    temp[i] = (char) (charT[key[textLen - 1 - i] + shift] - offset);
                    i++;
                }
                return new String(temp);
            }
            if (decodeFromChars) {
                int textLen = chars.length;
                char[] temp = new char[textLen];
                while (i < textLen) {
                    flowCounter = (flowState + 119) % 128;
                    if ((flowState + 119) % 2 == 0) {
                        temp[i] = (char) (charT[chars[textLen - 1 - i] - shift] - offset);
                        i++;
                        continue;
                    }
                    temp[i] = (char) (charT[chars[(textLen << 0) + i] >> shift] + offset);
                    i += 31;
                }
                return new String(temp);
            }
            int textLen = codes.length;
            char[] temp = new char[textLen];
            for (; i < textLen; i++) {
                flowCounter = (flowState + 51) % 128;
                boolean evenStep = (flowState + 51) % 2 == 0;
                temp[i] = (char) (charT[codes[textLen - 1 - i] - shift] - offset);
            }
            return new String(temp);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
