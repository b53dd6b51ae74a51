package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.BannerAdListener;

public abstract class AbstractVideoAdapter extends ScriptBridge {

    public static class EventDispatcher extends AbstractVideoAdapter {
        static int counter;
        static int sequence = 1;
        private static char[] keyChars;

        /**
         * Wraps a banner listener so each banner event is first reported through the outer
         * dispatcher's callScript, with the placement callback, and only then passed on to the
         * wrapped listener.
         */
        class BannerHandler implements BannerAdListener, AdEventSink {
            private EventDispatcher outer = EventDispatcher.this;
            private BannerAdListener listener;
            private Callback2 placement;

            /**
             * The listener may be null. In that case every event is still reported through
             * callScript, and nothing is forwarded.
             */
            BannerHandler(BannerAdListener bannerAdListener, Callback2 callback) {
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
    }
}
