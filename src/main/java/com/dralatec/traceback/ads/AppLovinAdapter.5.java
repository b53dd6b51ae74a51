package com.dralatec.traceback.ads;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import java.io.UnsupportedEncodingException;

public final class AppLovinAdapter extends ScriptBridge {
    static int cursor = 1;
    private static char[] charTable;
    private static long seed;

    // Reports each MAX ad callback to the owner, then forwards it to the wrapped listener
    class MaxAdListenerBridge implements MaxAdListener, AdEventSink
    {
        private static int sequenceA = 1;
        private static int sequenceB;
        private static char[] encodedData = {};
        private AppLovinAdapter owner = AppLovinAdapter.this;
        private MaxAdListener delegate;
        private Callback2 adUnit;

        MaxAdListenerBridge(MaxAdListener delegate, Callback2 context)
        {
            this.delegate = delegate;
            this.adUnit = context;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd)
        {
            owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), maxAd);
            if ((delegate != null ? 0 : 1) != 1) {
                int step = (sequenceB + 71) % 128;
                sequenceA = step;
                if ((step % 2 == 0 ? 97 : 46) != 97) {
                    delegate.onAdLoaded(maxAd);
                }
                else {
                    delegate.onAdLoaded(maxAd);
                    try {
                        ((MaxAdListenerBridge) null).superHashCode();
                    }
                    catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = (sequenceB + 75) % 128;
            sequenceA = step;
            if ((step % 2 == 0 ? 0 : 1) == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode)
        {
            int step = (sequenceB + 5) % 128;
            sequenceA = step;
            if (step % 2 == 0) {
                Object[] args = new Object[5];
                args[0] = adUnitId;
                args[1] = errorCode;
                owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), args);
                if ((delegate != null ? 84 : 76) == 84) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                }
            } else {
                owner.callScript(this, adUnit, decodeString("", new int[]{}, false).intern(), adUnitId, Integer.valueOf(errorCode));
                if ((delegate != null ? 78 : 14) != 14) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                }
            }

            int tail = (sequenceA + 65) % 128;
            sequenceB = tail;
            int parity = tail % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd)
        {
            int step = (sequenceA + 41) % 128;
            sequenceB = step;
            int parity = step % 2;
            owner.callScript(this, adUnit, decodeString("", new int[]{}, false).intern(), maxAd);

            if ((delegate != null ? 19 : 32) != 32) {
                int before = (sequenceA + 109) % 128;
                sequenceB = before;
                int beforeParity = before % 2;
                delegate.onAdDisplayed(maxAd);
                int after = (sequenceB + 65) % 128;
                sequenceA = after;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdHidden(MaxAd maxAd)
        {
            int step = (sequenceA + 19) % 128;
            sequenceB = step;
            int branch = step % 2 != 0 ? 74 : 35;
            int zero = 0;

            if (branch != 74) {
                owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), maxAd);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                Object[] args = new Object[0];
                args[0] = maxAd;
                owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), args);
                if (delegate == null) {
                    return;
                }
            }

            int before = (sequenceB + 13) % 128;
            sequenceA = before;
            int beforeParity = before % 2;
            delegate.onAdHidden(maxAd);
            int after = (sequenceB + 103) % 128;
            sequenceA = after;
            int afterParity = after % 2;
        }

        @Override
        public void onAdClicked(MaxAd maxAd)
        {
            int step = (sequenceB + 3) % 128;
            sequenceA = step;
            int parity = step % 2;
            owner.callScript(this, adUnit, decodeString("", new int[]{}, true).intern(), maxAd);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdClicked(maxAd);
                int after = (sequenceB + 17) % 128;
                sequenceA = after;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, int errorCode)
        {
            int step = (sequenceB + 43) % 128;
            sequenceA = step;

            if ((step % 2 == 0 ? 1 : 0) != 1) {
                owner.callScript(this, adUnit, decodeString("", new int[]{}, false).intern(), maxAd, Integer.valueOf(errorCode));
                if ((delegate != null ? 94 : 82) != 82) {
                    delegate.onAdDisplayFailed(maxAd, errorCode);
                }
            } else {
                Object[] args = new Object[3];
                args[1] = maxAd;
                args[0] = errorCode;
                owner.callScript(this, adUnit, decodeString("", new int[]{}, false).intern(), args);
                if ((delegate != null ? 52 : 21) == 52) {
                    delegate.onAdDisplayFailed(maxAd, errorCode);
                }
            }

            int tail = (sequenceB + 19) % 128;
            sequenceA = tail;
            if (tail % 2 == 0) {
                try {
                    ((MaxAdListenerBridge) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue()
        {
            int step = (sequenceA + 23) % 128;
            sequenceB = step;
            MaxAdListener listener;
            if ((step % 2 != 0 ? 63 : 45) != 63) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string from a slice of the encoded character table
        private static String decodeString(String key, int[] params, boolean reverse) {
            if (params.length == 0) return "";
            int step = (sequenceB + 17) % 128;
            sequenceA = step;
            int parity = step % 2;
            byte[] keyBytes;
            try {
                keyBytes = (byte[]) (key != null ? key.getBytes("") : key);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedData;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if ((keyBytes != null ? 0 : 1) != 1) {
                char[] decoded = new char[length];

                char previous = 0;
                for (int j = 0; j < length; j++) {
                    if ((keyBytes[j] == 1 ? 36 : 25) == 36) {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }

            if ((rotation > 0 ? 0 : 1) == 0) {
                int before = (sequenceA + 101) % 128;
                sequenceB = before;
                int beforeParity = before % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);

                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
                int after = (sequenceA + 99) % 128;
                sequenceB = after;
                int afterParity = after % 2;
            }

            if ((reverse ? 0 : 1) == 0) {
                char[] reversed = new char[length];
                for (int k = 0; k < length; k++) {
                    reversed[k] = chars[length - k - 1];
                }
                chars = reversed;
            }

            if (shift > 0) {
                for (int k = 0; (k < length ? 75 : 93) != 93; k++) {
                    chars[k] = (char) (chars[k] - params[2]);
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
