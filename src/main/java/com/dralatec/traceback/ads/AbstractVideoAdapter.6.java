package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener.NativeAdListener;
import java.util.List;

public abstract class AbstractVideoAdapter extends ScriptBridge {

    public static class EventDispatcher extends AbstractVideoAdapter {
        static int sequence = 1;

        class ForwardingListener implements NativeAdListener, AdEventSink {
            // Counters stepped on every call; their parity picks branches, some of which throw.
            private static int slot = 1;
            private static long decodeKey = -1525184450469588013L;
            private static int state;

            private Callback2 request;
            private NativeAdListener delegate;
            private EventDispatcher owner = EventDispatcher.this;

            ForwardingListener(NativeAdListener actual, Callback2 callback) {
                delegate = actual;
                request = callback;
            }

            /* (non-Javadoc)
             * @see com.mintegral.msdk.out.NativeListener.NativeAdListener#onAdLoaded(java.util.List, int)
             */
            @Override
            public void onAdLoaded(List<Campaign> list, int N) {
                slot = (state + 77) % 128;
                if (((slot % 2 == 0 ? (char) 13 : 10) != '\r' ? 2 : 3) != 2) {
                    this.owner.callScript(this, this.request, decryptString("").intern(), list, Integer.valueOf(N));
                    if (this.delegate != null) {
                        this.delegate.onAdLoaded(list, N);
                    }
                } else {
                    this.owner.callScript(this, this.request, decryptString("").intern(), list, Integer.valueOf(N));
                    if ((this.delegate == null ? '[' : '8') == '8') {
                        this.delegate.onAdLoaded(list, N);
                    }
                }
                state = (slot + 87) % 128;
                int i = state % 2;
            }

            @Override
            public void onAdLoadError(String str) {
                state = (slot + 3) % 128;
                this.owner.callScript(this, this.request, decryptString("").intern(), str);
                if ((this.delegate == null ? 31 : '\\') == '\\') {
                    this.delegate.onAdLoadError(str);
                    slot = (state + 83) % 128;
                    int i = slot % 2;
                }
            }

            /* (non-Javadoc)
             * @see com.mintegral.msdk.out.NativeListener.NativeAdListener#onAdClick(com.mintegral.msdk.out.Campaign)
             */
            @Override
            public void onAdClick(Campaign campaign) {
                slot = (state + 121) % 128;
                forward: {
                    if (slot % 2 == 0) {
                        String event = decryptString("").intern();
                        Object[] args = new Object[1];
                        args[1] = campaign;
                        this.owner.callScript(this, this.request, event, args);
                        if (this.delegate == null) {
                            break forward;
                        }
                    } else {
                        this.owner.callScript(this, this.request, decryptString("").intern(), campaign);
                        if (this.delegate == null) {
                            break forward;
                        }
                    }
                    state = (slot + 53) % 128;
                    if (state % 2 != 0) {
                        this.delegate.onAdClick(campaign);
                        ((ForwardingListener) null).baseHashCode();
                    } else {
                        this.delegate.onAdClick(campaign);
                    }
                }
                state = (slot + 23) % 128;
                if (state % 2 == 0) {
                    return;
                }
                int length = ((Object[]) null).length;
            }

            @Override
            public void onAdFramesLoaded(List<Frame> list) {
                slot = (state + 91) % 128;
                this.owner.callScript(this, this.request, decryptString("").intern(), list);
                if ((this.delegate != null ? '6' : 2) != 2) {
                    this.delegate.onAdFramesLoaded(list);
                    slot = (state + 101) % 128;
                }
                state = (slot + 27) % 128;
                if (state % 2 != 0) {
                    int i = 47 / 0;
                }
            }

            @Override
            public void onLoggingImpression(int N) {
                state = (slot + 125) % 128;
                if (state % 2 != 0) {
                    String event = decryptString("").intern();
                    Object[] args = new Object[1];
                    args[1] = N;
                    this.owner.callScript(this, this.request, event, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.owner.callScript(this, this.request, decryptString("").intern(), Integer.valueOf(N));
                    if (this.delegate == null) {
                        return;
                    }
                }
                slot = (state + 59) % 128;
                if (slot % 2 == 0) {
                    this.delegate.onLoggingImpression(N);
                    ((ForwardingListener) null).baseHashCode();
                    return;
                }
                this.delegate.onLoggingImpression(N);
            }

            @Override
            public final Object getValue() {
                state = (slot + 47) % 128;
                int i = state % 2;
                NativeAdListener nativeAdListener = this.delegate;
                state = (slot + 11) % 128;
                if ((state % 2 != 0 ? 15 : 2) != 2) {
                    ((ForwardingListener) null).baseHashCode();
                }
                return nativeAdListener;
            }

            private static String decryptString(String str) {
                if (str.isEmpty()) return "";
                int i = 1;
                Object charArray = str;
                state = (slot + 97) % 128;
                int i2 = state % 2;
                if ((str != null ? 11 : 28) != 28) {
                    charArray = str.toCharArray();
                    state = (slot + 1) % 128;
                    int i3 = state % 2;
                }
                char[] cArr = (char[]) charArray;
                char c = cArr[0];
                char[] cArr2 = new char[(cArr.length - 1)];
                while (i < cArr.length) {
                    state = (slot + 63) % 128;
                    int i3 = state % 2;
                    cArr2[i - 1] = (char) (int) (cArr[i] ^ i * c ^ decodeKey);
                    i++;
                }
                return new String(cArr2);
            }

            // Object's own hash code, bypassing any override.
            private int baseHashCode() {
                return super.hashCode();
            }
        }
    }
}
