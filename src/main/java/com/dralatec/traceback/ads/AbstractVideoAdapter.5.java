package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

import java.io.UnsupportedEncodingException;

public abstract class AbstractVideoAdapter extends ScriptBridge {

    public static class EventDispatcher extends AbstractVideoAdapter {
        static int decodeState = 1;
        private static char[] decodeTable;
        private static long decodeSeed;

        // Reports each media view event to the script side, then passes it on to the wrapped listener.
        class MediaListener implements OnMTGMediaViewListener, AdEventSink {
            private static boolean decodeBytes = true;
            private static boolean decodeChars = true;
            private static int branchState;
            private static int branchSeed = 1;
            private static int charOffset = 153;
            private static char[] charTable = {};
            private EventDispatcher owner;
            private OnMTGMediaViewListener delegate;
            private Callback2 callback;

            MediaListener(OnMTGMediaViewListener onMTGMediaViewListener, Callback2 callback2) {
                this.owner = EventDispatcher.this;
                this.delegate = onMTGMediaViewListener;
                this.callback = callback2;
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onEnterFullscreen() {
                this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), new Object[0]);
                if ((this.delegate != null ? 0 : 1) == 0) {
                    int i = branchSeed + 89;
                    branchState = i % 128;
                    if ((i % 2 != 0 ? 0 : 1) != 1) {
                        this.delegate.onEnterFullscreen();
                        try {
                            int i2 = 22 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        this.delegate.onEnterFullscreen();
                    }
                }
                int i = branchSeed + 65;
                branchState = i % 128;
                int i2 = i % 2;
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onExitFullscreen() {
                int i = branchSeed + 43;
                branchState = i % 128;
                int i2 = i % 2;
                this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), new Object[0]);
                OnMTGMediaViewListener listener = this.delegate;
                int one = 1;
                if ((listener != null ? 1 : 0) == 1) {
                    int i3 = branchSeed + 123;
                    branchState = i3 % 128;
                    int i4 = i3 % 2 == 0 ? 0 : one;
                    this.delegate.onExitFullscreen();
                    if (i4 != 0) {
                        try {
                            int i5 = 66 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onStartRedirection(Campaign campaign, String str) {
                int i = branchState + 61;
                branchSeed = i % 128;
                int i2 = i % 2;
                this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), campaign, str);
                if ((this.delegate != null ? 79 : 76) != 76) {
                    this.delegate.onStartRedirection(campaign, str);
                    int i3 = branchState + 115;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                }
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onFinishRedirection(Campaign campaign, String str) {
                int i = branchState + 117;
                branchSeed = i % 128;
                int i2 = i % 2;
                EventDispatcher target = this.owner;
                Callback2 callbackRef = this.callback;
                String name = decodeString(127, null, null, "").intern();
                Object[] args = new Object[2];
                int zero = 0;
                args[0] = campaign;
                args[1] = str;
                target.callScript(this, callbackRef, name, args);
                if ((this.delegate != null ? 1 : 0) != 0) {
                    int i3 = branchState + 59;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2 != 0 ? 1 : zero;
                    this.delegate.onFinishRedirection(campaign, str);
                    if (i4 != 1) {
                        try {
                            ((MediaListener) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onRedirectionFailed(Campaign campaign, String str) {
                int i = branchSeed + 53;
                branchState = i % 128;
                if ((i % 2 != 0 ? 30 : 5) != 30) {
                    this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), campaign, str);
                    if ((this.delegate != null ? 75 : 73) != 73) {
                        this.delegate.onRedirectionFailed(campaign, str);
                    }
                } else {
                    EventDispatcher target = this.owner;
                    Callback2 callbackRef = this.callback;
                    String name = decodeString(8, null, null, "").intern();
                    Object[] args = new Object[4];
                    args[0] = campaign;
                    args[0] = str;
                    target.callScript(this, callbackRef, name, args);
                    if ((this.delegate != null ? 84 : 99) == 84) {
                        this.delegate.onRedirectionFailed(campaign, str);
                    }
                }
                int i2 = branchSeed + 45;
                branchState = i2 % 128;
                if ((i2 % 2 != 0 ? 34 : 36) != 34) {
                    return;
                }
                try {
                    ((MediaListener) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onVideoAdClicked(Campaign campaign) {
                int i = branchState + 113;
                branchSeed = i % 128;
                int i2 = i % 2 == 0 ? 27 : 26;
                int one = 1;
                if (i2 != 27) {
                    this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), campaign);
                    if ((this.delegate != null ? 2 : 46) == 46) {
                        return;
                    }
                } else {
                    EventDispatcher target = this.owner;
                    Callback2 callbackRef = this.callback;
                    String name = decodeString(63, null, null, "").intern();
                    Object[] args = new Object[0];
                    args[0] = campaign;
                    target.callScript(this, callbackRef, name, args);
                    if ((this.delegate == null ? 0 : one) == 0) {
                        return;
                    }
                }
                int i3 = branchSeed + 59;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                this.delegate.onVideoAdClicked(campaign);
            }

            @Override // com.mintegral.msdk.out.OnMTGMediaViewListener
            public void onVideoStart() {
                int i = branchState + 99;
                branchSeed = i % 128;
                if (i % 2 == 0) {
                    this.owner.callScript(this, this.callback, decodeString(74, null, null, "").intern(), new Object[1]);
                    if (this.delegate != null) {
                        this.delegate.onVideoStart();
                    }
                } else {
                    this.owner.callScript(this, this.callback, decodeString(127, null, null, "").intern(), new Object[0]);
                    if ((this.delegate != null ? 1 : 0) == 1) {
                        this.delegate.onVideoStart();
                    }
                }
                int i2 = branchState + 53;
                branchSeed = i2 % 128;
                if ((i2 % 2 == 0 ? 77 : 3) != 3) {
                    try {
                        int i3 = 24 / 0;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            @Override
            public final Object getValue() {
                int i = branchSeed + 117;
                branchState = i % 128;
                OnMTGMediaViewListener listener;
                if ((i % 2 != 0 ? 91 : 60) != 60) {
                    listener = this.delegate;
                    try {
                        int i2 = 63 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener = this.delegate;
                }
                return listener;
            }

            // Decodes an obfuscated string by reading the character table in reverse order.
            private static String decodeString(int offset, int[] codes, String charSource, String byteSource) {
                if (byteSource.isEmpty()) return "";
                Object charData = charSource;
                int i = branchState + 55;
                branchSeed = i % 128;
                int i2 = i % 2;
                byte[] byteData;
                try {
                    byteData = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (charSource != null) {
                    int i3 = branchState + 57;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    charData = charSource.toCharArray();
                }
                char[] chars = (char[]) charData;
                char[] table = charTable;
                int shift = charOffset;
                boolean fromBytes = decodeBytes;
                int index = 0;
                if ((fromBytes ? 0 : 1) != 1) {
                    int i5 = branchSeed + 73;
                    branchState = i5 % 128;
                    int length;
                    char[] result;
                    if (i5 % 2 != 0) {
                        length = byteData.length;
                        result = new char[length];
                        index = 1;
                    } else {
                        length = byteData.length;
                        result = new char[length];
                    }
                    for (; index < length; index++) {
                        result[index] = (char) (table[byteData[length - 1 - index] + offset] - shift);
                    }
                    return new String(result);
                }
                if (decodeChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int j = 0; (j < length ? 0 : 1) != 1; j++) {
                        result[j] = (char) (table[chars[length - 1 - j] - offset] - shift);
                    }
                    String decoded = new String(result);
                    int i5 = branchState + 97;
                    branchSeed = i5 % 128;
                    if ((i5 % 2 == 0 ? 29 : 13) != 13) {
                        try {
                            ((MediaListener) null).superHashCode();
                            return decoded;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return decoded;
                }
                int length = codes.length;
                char[] result = new char[length];
                for (; (index < length ? 44 : 86) != 86; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }
}
