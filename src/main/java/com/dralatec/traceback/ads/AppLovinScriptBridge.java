package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class AppLovinScriptBridge
    extends ScriptBridge
{
    private static char[] decodeTable;
    private static long decodeSeed;

    /**
     * Wraps an AppLovin reward listener: each event is first reported to the script
     * callback, then passed on to the wrapped listener, if any.
     */
    class RewardListenerBridge
        implements AppLovinAdRewardListener, AdEventSink
    {
        private static int flowSeed = 1;
        private static int flowState;
        private static char[] table = {};
        private AppLovinScriptBridge outer = AppLovinScriptBridge.this;
        private AppLovinAdRewardListener listener;
        private Callback2 callback;

        RewardListenerBridge(AppLovinAdRewardListener listener, Callback2 callback)
        {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map validationDescriptor)
        {
            int i = flowSeed + 51;
            flowState = i % 128;
            int i1 = i % 2;
            outer.callScript(this, callback, decode("", new int[] {}, false).intern(), new Object[] {
                ad, validationDescriptor
            });
            if ((listener != null ? 0 : 1) != 1)
            {
                int i2 = flowSeed + 101;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 96 : 91) != 91)
                {
                    listener.userRewardVerified(ad, validationDescriptor);
                    try
                    {
                        int i3 = 45 / 0;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                } else
                {
                    listener.userRewardVerified(ad, validationDescriptor);
                }
            }
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map description)
        {
            int i = flowSeed + 91;
            flowState = i % 128;
            if ((i % 2 != 0 ? 59 : 8) != 8)
            {
                AppLovinScriptBridge bridge = outer;
                Callback2 callback1 = callback;
                String s = decode("", new int[] {}, false).intern();
                Object[] os = new Object[2];
                os[0] = ad;
                os[0] = description;
                bridge.callScript(this, callback1, s, os);
                if ((listener != null ? 1 : 0) == 1)
                {
                    listener.userOverQuota(ad, description);
                }
            } else
            {
                outer.callScript(this, callback, decode("", new int[] {}, false).intern(), new Object[] {
                    ad, description
                });
                if ((listener != null ? 0 : 1) != 1)
                {
                    listener.userOverQuota(ad, description);
                }
            }
            int i1 = flowSeed + 9;
            flowState = i1 % 128;
            if (i1 % 2 != 0)
            {
                try
                {
                    int i2 = 82 / 0;
                    return;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map description)
        {
            int i = flowSeed + 51;
            flowState = i % 128;
            int i1 = i % 2;
            outer.callScript(this, callback, decode("", new int[] {}, false).intern(), new Object[] {
                ad, description
            });
            if ((listener != null ? 89 : 7) != 7)
            {
                int i2 = flowSeed + 57;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                listener.userRewardRejected(ad, description);
            }
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int code)
        {
            outer.callScript(this, callback, decode("", new int[] {}, true).intern(), new Object[] {
                ad, Integer.valueOf(code)
            });
            if ((listener == null ? 1 : 0) != 1)
            {
                int i1 = flowSeed + 21;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                listener.validationRequestFailed(ad, code);
                int i3 = flowSeed + 115;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad)
        {
            int i = flowSeed + 101;
            flowState = i % 128;
            int i1 = i % 2 != 0 ? 69 : 70;
            int i2 = 1;
            if (i1 != 70)
            {
                AppLovinScriptBridge bridge = outer;
                Callback2 callback1 = callback;
                String s = decode("", new int[] {}, false).intern();
                Object[] os = new Object[0];
                os[1] = ad;
                bridge.callScript(this, callback1, s, os);
                if ((listener != null ? 63 : 83) != 63)
                {
                    int i3 = flowSeed + 99;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else
            {
                outer.callScript(this, callback, decode("", new int[] {}, false).intern(), new Object[] {
                    ad
                });
                if ((listener == null ? 0 : i2) == 0)
                {
                    int i3 = flowSeed + 99;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            }
            listener.userDeclinedToViewAd(ad);
            int i3 = flowSeed + 41;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            int i5 = flowSeed + 99;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public final Object getValue()
        {
            int i = flowState + 35;
            flowSeed = i % 128;
            int i1 = i % 2;
            AppLovinAdRewardListener applovinadrewardlistener = listener;
            int i2 = flowState + 97;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            return applovinadrewardlistener;
        }

        // Rebuilds an encoded string from a slice of the char table: optional bit
        // unpacking, rotation, reversal and a fixed offset, as given by the arguments.
        private static String decode(String s, int[] is, boolean z)
        {
            if (is.length == 0) return "";
            byte[] bs;
            try
            {
                bs = s != null ? s.getBytes("") : null;
            }
            catch (UnsupportedEncodingException e)
            {
                throw new RuntimeException(e);
            }
            int i = is[0];
            int i1 = is[1];
            int i2 = is[2];
            int i3 = is[3];
            char[] source = RewardListenerBridge.table;
            char[] cs = new char[i1];
            System.arraycopy(source, i, cs, 0, i1);
            if ((bs != null ? 0 : 1) == 0)
            {
                int i4 = flowState + 123;
                flowSeed = i4 % 128;
                int i5 = i4 % 2;
                char[] cs1 = new char[i1];
                char c1 = '\0';
                for (int i6 = 0; i6 < i1; i6++)
                {
                    int i7 = flowState + 55;
                    flowSeed = i7 % 128;
                    int i8 = i7 % 2;
                    if (bs[i6] == 1)
                    {
                        cs1[i6] = (char) ((cs[i6] << 1) + 1 - c1);
                    } else
                    {
                        cs1[i6] = (char) ((cs[i6] << 1) - c1);
                    }
                    c1 = cs1[i6];
                }
                cs = cs1;
            }
            if (i3 > 0)
            {
                char[] cs1 = new char[i1];
                System.arraycopy(cs, 0, cs1, 0, i1);
                int i4 = i1 - i3;
                System.arraycopy(cs1, 0, cs, i4, i3);
                System.arraycopy(cs1, i3, cs, 0, i4);
            }
            if (z)
            {
                char[] cs1 = new char[i1];
                int i4 = flowSeed + 7;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                for (int i6 = 0; i6 < i1; i6++)
                {
                    cs1[i6] = cs[i1 - i6 - 1];
                }
                cs = cs1;
            }
            if ((i2 > 0 ? 84 : 89) == 84)
            {
                for (int i4 = 0; (i4 < i1 ? 71 : 40) != 40; i4++)
                {
                    int i5 = flowSeed + 61;
                    flowState = i5 % 128;
                    if ((i5 % 2 != 0 ? 1 : 0) != 1)
                    {
                        cs[i4] -= is[2];
                    } else
                    {
                        cs[i4] += is[2];
                    }
                }
            }
            return new String(cs);
        }
    }
}
