package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractVideoAdapter extends ScriptBridge {

    public static class EventDispatcher extends AbstractVideoAdapter {
        static int sequence;
        static int counter = 1;
        private static char[] keyChars;
        private static long keySeed;

        class InterstitialVideoForwarder implements InterstitialVideoListener, AdEventSink {
            private InterstitialVideoListener delegate;
            private Callback2 adUnit;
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

            InterstitialVideoForwarder(InterstitialVideoListener ilistener, Callback2 callback) {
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
        }

        class RewardListenerProxy implements RewardVideoListener, AdEventSink {
            private RewardVideoListener delegate;
            private Callback2 adUnit;
            private EventDispatcher dispatcher = EventDispatcher.this;
            private static char[] keyChars = new char[547];
            private static int counter1 = 0;
            private static int sequence = 1;
            private static long keySeed;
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

    }
}
