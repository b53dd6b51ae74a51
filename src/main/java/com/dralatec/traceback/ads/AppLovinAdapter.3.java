package com.dralatec.traceback.ads;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AppLovinAdapter extends ScriptBridge {

    private static char[] charTable;
    private static long seed;

    class AdViewEventForwarder implements MaxAdViewAdListener, AdEventSink {
        private static int sequenceA = 1;
        private static char cipherKeyChar = '\u8aa1';
        private static int sequenceB;
        private static long cipherKeyLong;
        private static int cipherKeyInt;

        private MaxAdViewAdListener listener;
        private Callback2 adContext;
        private AppLovinAdapter bridge;

        AdViewEventForwarder(MaxAdViewAdListener listener,
                             Callback2 context) {
            this.bridge = AppLovinAdapter.this;
            this.listener = listener;
            this.adContext = context;
        }

        @Override
        public void onAdExpanded(MaxAd maxAd) {
            AppLovinAdapter adapter = bridge;
            Callback2 context = adContext;
            int zero = 0;
            adapter.callScript(this, context,
                    decodeText("", '\u0e92', "\0\0\0\0",
                    "",
                    0).intern(), maxAd);
            if ((listener != null ? 0 : 33) == 0) {
                int step = sequenceB + 43;
                sequenceA = step % 128;
                int fault = step % 2 == 0 ? 1 : zero;
                listener.onAdExpanded(maxAd);
                if (fault != 0) {
                    try {
                        ((AdViewEventForwarder) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int next = sequenceA + 61;
                sequenceB = next % 128;
                int parity = next % 2;
            }
        }

        @Override
        public void onAdCollapsed(MaxAd maxAd) {
            bridge.callScript(this, adContext,
                    decodeText("", '\0', "\0\0\0\0",
                    "",
                    -252790226).intern(), maxAd);
            if ((listener == null ? 1 : 0) == 0) {
                int step = sequenceA + 85;
                sequenceB = step % 128;
                int parity = step % 2;
                listener.onAdCollapsed(maxAd);
            }
            int step = sequenceA + 109;
            sequenceB = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            AppLovinAdapter adapter = bridge;
            Callback2 context = adContext;
            String event = decodeText("", '\ud9f8', "\0\0\0\0",
                    "",
                    0).intern();
            int one = 1;
            adapter.callScript(this, context, event, maxAd);
            MaxAdViewAdListener current = this.listener;
            int marker = 75;
            if (current != null) {
                int step = sequenceB + 15;
                sequenceA = step % 128;
                int even = step % 2 == 0 ? 0 : one;
                this.listener.onAdLoaded(maxAd);
                if (even == 0) {
                    try {
                        int fault = 35 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int next = sequenceB + 75;
                sequenceA = next % 128;
                int parity = next % 2;
            }
            int step = sequenceA + 13;
            sequenceB = step % 128;
            if ((step % 2 == 0 ? 17 : marker) != 17) {
                try {
                    int fault = 57 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = sequenceB + 115;
            sequenceA = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                bridge.callScript(this, adContext,
                        decodeText("", '\0', "\0\0\0\0",
                        "",
                        0).intern(), adUnitId, Integer.valueOf(errorCode));
                if (listener == null) {
                    return;
                }
            } else {
                AppLovinAdapter adapter = bridge;
                Callback2 context = adContext;
                String event = decodeText("", '\0', "\0\0\0\0",
                        "",
                        1).intern();
                Object[] args = new Object[4];
                args[0] = adUnitId;
                args[0] = errorCode;
                adapter.callScript(this, context, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onAdLoadFailed(adUnitId, errorCode);
            int next = sequenceB + 119;
            sequenceA = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            int step = sequenceA + 69;
            sequenceB = step % 128;
            int branch = step % 2 != 0 ? 30 : 79;
            int one = 1;
            if (branch != 79) {
                AppLovinAdapter adapter = bridge;
                Callback2 context = adContext;
                String event = decodeText("", '\0', "\0\0\0\0",
                        "",
                        -2126066214).intern();
                Object[] args = new Object[1];
                args[1] = maxAd;
                adapter.callScript(this, context, event, args);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                bridge.callScript(this, adContext,
                        decodeText("", '\0', "\0\0\0\0",
                        "",
                        -2126066214).intern(), maxAd);
                if (listener == null) {
                    return;
                }
            }
            int next = sequenceB + 19;
            sequenceA = next % 128;
            int parity = next % 2;
            listener.onAdDisplayed(maxAd);
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            int step = sequenceB + 23;
            sequenceA = step % 128;
            int parity = step % 2;
            bridge.callScript(this, adContext,
                    decodeText("", '\u5af8', "\0\0\0\0",
                    "",
                    0).intern(), maxAd);
            if ((listener == null ? 1 : 0) != 1) {
                int inner = sequenceA + 81;
                sequenceB = inner % 128;
                if ((inner % 2 != 0 ? 48 : 61) != 61) {
                    listener.onAdHidden(maxAd);
                    try {
                        ((AdViewEventForwarder) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    listener.onAdHidden(maxAd);
                }
            }
            int next = sequenceA + 3;
            sequenceB = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            AppLovinAdapter adapter = bridge;
            Callback2 context = adContext;
            String event = decodeText("", '\ubf73', "\0\0\0\0",
                    "",
                    -1777233388).intern();
            int one = 1;
            adapter.callScript(this, context, event, maxAd);
            if ((listener != null ? 0 : 1) != 1) {
                int step = sequenceA + 81;
                sequenceB = step % 128;
                int fault = step % 2 == 0 ? 0 : one;
                listener.onAdClicked(maxAd);
                if (fault != 0) {
                    try {
                        ((AdViewEventForwarder) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int next = sequenceB + 63;
            sequenceA = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
            AppLovinAdapter adapter = bridge;
            Callback2 context = adContext;
            int zero = 0;
            adapter.callScript(this, context,
                    decodeText("", '\0', "\0\0\0\0",
                    "",
                    -1619847688).intern(), maxAd, Integer.valueOf(errorCode));
            if ((listener != null ? 32 : 99) != 99) {
                listener.onAdDisplayFailed(maxAd, errorCode);
                int step = sequenceB + 89;
                sequenceA = step % 128;
                int parity = step % 2;
            }
            int next = sequenceA + 7;
            sequenceB = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                try {
                    ((AdViewEventForwarder) null).baseHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = sequenceA + 89;
            sequenceB = step % 128;
            int parity = step % 2;
            MaxAdViewAdListener current = this.listener;
            int next = sequenceB + 5;
            sequenceA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int fault = 98 / 0;
                return current;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeText(String keyText, char keyXor, String stateText, String encodedText, int offset) {
            if (encodedText.isEmpty()) return "";
            Object encodedSource = encodedText;
            Object stateSource = stateText;
            Object keySource = keyText;
            int index = 0;
            if ((encodedText != null ? 45 : 92) != 92) {
                int step = sequenceA + 61;
                sequenceB = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    encodedSource = encodedText.toCharArray();
                    try {
                        ((AdViewEventForwarder) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    encodedSource = encodedText.toCharArray();
                }
            }
            char[] encoded = (char[]) encodedSource;
            if ((stateText != null ? 1 : 0) == 1) {
                int step = sequenceA + 99;
                sequenceB = step % 128;
                if (step % 2 != 0) {
                    stateSource = stateText.toCharArray();
                    try {
                        int fault = 0 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    stateSource = stateText.toCharArray();
                }
            }
            char[] state = (char[]) stateSource;
            if ((keyText != null ? 77 : 98) == 77) {
                int step = sequenceB + 21;
                sequenceA = step % 128;
                int parity = step % 2;
                keySource = keyText.toCharArray();
            }
            char[] key = (char[]) ((char[]) keySource).clone();
            char[] counter = (char[]) state.clone();
            key[0] = (char) (keyXor ^ key[0]);
            counter[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            for (; index < length; index++) {
                CharShuffle.mix(key, counter, index);
                decoded[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ cipherKeyLong ^ cipherKeyInt ^ cipherKeyChar);
            }
            return new String(decoded);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

}
