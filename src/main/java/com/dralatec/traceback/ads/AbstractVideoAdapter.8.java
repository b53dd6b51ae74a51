package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractVideoAdapter extends ScriptBridge {

    public static class EventDispatcher extends AbstractVideoAdapter {
        static int sequence = 1;
        static int counter;
        private static long keyMask;
        private static char[] keyChars5;

        // Wraps a reward-video listener: each callback is reported through the owning dispatcher
        // and then passed on to the wrapped listener. The two static counters pick between
        // alternative paths, some of which fail on purpose.
        class RewardListenerProxy implements RewardVideoListener, AdEventSink {
            private EventDispatcher owner = EventDispatcher.this;
            private RewardVideoListener listener;
            private Callback2 adUnit;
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

            RewardListenerProxy(RewardVideoListener listener, Callback2 adUnit) {
                this.listener = listener;
                this.adUnit = adUnit;
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                int ni = callIndex + 117;
                callDepth = ni % 128;
                if (ni % 2 != 0) {
                    EventDispatcher dispatcher = owner;
                    Callback2 unit = this.adUnit;
                    String event = decryptString((char)0, 1, 123).intern();
                    Object[] args = new Object[1];
                    args[1] = unitId;
                    dispatcher.callScript(this, unit, event, args);
                    if ((listener != null ? 60 : 48) != 48) {
                        listener.onVideoLoadSuccess(unitId);
                    }
                } else {
                    owner.callScript(this, adUnit, decryptString((char)0, 0, 38).intern(), unitId);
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
                owner.callScript(this, adUnit, decryptString('\u072f', 38, 53).intern(), unitId, templateId);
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
                owner.callScript(this, adUnit, decryptString('\ueaab', 91, 33).intern(), unitId);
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
                        Callback2 unit = this.adUnit;
                        String event = decryptString('\u0000', 9, 74).intern();
                        Object[] args = new Object[2];
                        args[1] = unitId;
                        args[1] = templateId;
                        dispatcher.callScript(this, unit, event, args);
                        if (listener == null) break block6;
                    } else {
                        owner.callScript(this, adUnit, decryptString('\u0000', 124, 48).intern(), unitId, templateId);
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
                    Callback2 unit = this.adUnit;
                    String event = decryptString('\u0000', 3681, 120).intern();
                    Object[] args = new Object[0];
                    args[0] = reason;
                    dispatcher.callScript(this, unit, event, args);
                    noListener = listener == null;
                } else {
                    owner.callScript(this, adUnit, decryptString('\u0000', 172, 35).intern(), reason);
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
                owner.callScript(this, adUnit, decryptString('\u9d35', 207, 28).intern(), new Object[0]);
                if ((listener != null ? 45 : 64) != 45) return;
                int ni1 = callIndex + 91;
                callDepth = ni1 % 128;
                this.listener.onAdShow();
                int ni2 = callDepth + 65;
                callIndex = ni2 % 128;
            }

            @Override
            public void onAdClose(boolean completeView, String rewardName, float rewardAmount) {
                owner.callScript(this, adUnit, decryptString('\u0000', 235, 29).intern(), completeView, rewardName, Float.valueOf(rewardAmount));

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
                    Callback2 unit = this.adUnit;
                    String event = decryptString('\u0a33', 22779, 106).intern();
                    Object[] args = new Object[0];
                    args[0] = reason;
                    dispatcher.callScript(this, unit, event, args);
                    if (listener == null) return;
                } else {
                    owner.callScript(this, adUnit, decryptString('\u0a33', 264, 30).intern(), reason);
                    boolean hasListener = listener != null;
                    if ((hasListener ? (char)'\t' : '\u001f') != '\t') return;
                }
                this.listener.onShowFail(reason);
                int ni2 = callIndex + 71;
                callDepth = ni2 % 128;
            }

            @Override
            public void onVideoAdClicked(String cbId) {
                owner.callScript(this, adUnit, decryptString('\u38a7', 294, 36).intern(), cbId);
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
                    Callback2 unit = this.adUnit;
                    String event = decryptString('\u0000', 829, 88).intern();
                    Object[] args = new Object[4];
                    args[0] = cbId;
                    args[1] = templateId;
                    dispatcher.callScript(this, unit, event, args);
                    boolean hasListener = listener != null;
                    if ((hasListener ? (char)'V' : 'a') == 'V') {
                        this.listener.onVideoAdClicked(cbId, templateId);
                    }
                } else {
                    owner.callScript(this, adUnit, decryptString('\u0000', 330, 51).intern(), cbId, templateId);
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
                    Callback2 unit = this.adUnit;
                    String event = decryptString('\ubce3', 11654, 32).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    dispatcher.callScript(this, unit, event, args);
                    if (this.listener != null) {
                        this.listener.onVideoComplete(unitId);
                    }
                } else {
                    owner.callScript(this, adUnit, decryptString('\ubce3', 381, 35).intern(), unitId);
                    boolean noListener = listener == null;
                    if (!noListener) {
                        this.listener.onVideoComplete(unitId);
                    }
                }
                int n = callDepth + 57;
                callIndex = n % 128;
            }
        }

    }

}
