package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

public abstract class AbstractVideoAdapter extends ScriptBridge {
    public static class EventDispatcher extends AbstractVideoAdapter {
        /**
         * Reports each native tracking callback to the script bridge, then forwards it
         * to the wrapped listener when one is set. The counter updates only pad the
         * control flow.
         */
        class NativeAdListener2
                implements NativeListener.NativeTrackingListener, AdEventSink {
            NativeAdListener2(NativeListener.NativeTrackingListener delegate, Callback2 target) {
                this.delegate = delegate;
                this.target = target;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int i = branchCounter + 15;
                branchToggle = i % 128;
                int i1 = i % 2 == 0 ? 22 : 79;
                int i2 = 0;
                if (i1 != 79) {
                    owner.callScript(this, target, decodeString("")
                            .intern(), campaign);
                    if ((delegate == null ? 1 : i2) != 0) {
                        return;
                    }
                } else {
                    owner.callScript(this, target, decodeString("")
                            .intern(), campaign);
                    if ((delegate != null ? 72 : 60) != 72) {
                        return;
                    }
                }
                delegate.onDismissLoading(campaign);
                int i3 = branchCounter + 9;
                branchToggle = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                int i = branchToggle + 75;
                branchCounter = i % 128;
                int i1 = i % 2;
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign);
                if ((delegate != null ? 0 : 1) == 0) {
                    int i2 = branchToggle + 119;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    delegate.onDownloadFinish(campaign);
                }
            }

            @Override
            public void onDownloadProgress(int i) {
                int i1 = branchToggle + 39;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 0;
                if ((i2 != 0 ? 0 : 1) != 0) {
                    this.owner.callScript(this, target, decodeString("")
                            .intern(), Integer.valueOf(i));
                    if (delegate == null) {
                        return;
                    }
                } else {
                    AbstractVideoAdapter.EventDispatcher dispatcher = this.owner;
                    Callback2 callback = target;
                    String s = decodeString("")
                            .intern();
                    Object[] args = new Object[1];
                    args[1] = i;
                    dispatcher.callScript(this, callback, s, args);
                    if ((delegate != null ? 1 : i3) != 1) {
                        return;
                    }
                }
                delegate.onDownloadProgress(i);
                int i4 = branchCounter + 57;
                branchToggle = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                int i = branchToggle + 7;
                branchCounter = i % 128;
                int i1 = i % 2;
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign);
                if ((delegate != null ? 0 : 1) == 0) {
                    int i2 = branchToggle + 55;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    delegate.onDownloadStart(campaign);
                    int i4 = branchCounter + 55;
                    branchToggle = i4 % 128;
                    int i5 = i4 % 2;
                }
            }

            @Override
            public final Object getValue() {
                int i = branchToggle + 39;
                branchCounter = i % 128;
                int i1 = i % 2;
                NativeListener.NativeTrackingListener nativetrackinglistener = delegate;
                int i2 = branchToggle + 37;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                return nativetrackinglistener;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                int i = branchToggle + 9;
                branchCounter = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                if (i1 != 0) {
                    owner.callScript(this, target, decodeString("")
                            .intern(), new Object[1]);
                    if ((delegate != null ? 0 : 1) == 1) {
                        return false;
                    }
                } else {
                    owner.callScript(this, target, decodeString("")
                            .intern(), new Object[0]);
                    if ((delegate != null ? 0 : i2) != 0) {
                        return false;
                    }
                }
                boolean flag = delegate.onInterceptDefaultLoadingDialog();
                int i3 = branchCounter + 31;
                branchToggle = i3 % 128;
                int i4 = i3 % 2;
                return flag;
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String s) {
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign, s);
                if ((delegate != null ? 95 : 1) != 1) {
                    int i = branchCounter + 61;
                    branchToggle = i % 128;
                    int i1 = i % 2;
                    delegate.onRedirectionFailed(campaign, s);
                    int i2 = branchCounter + 53;
                    branchToggle = i2 % 128;
                    int i3 = i2 % 2;
                }
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign);
                if ((delegate != null ? 40 : 86) != 86) {
                    int i = branchCounter + 105;
                    branchToggle = i % 128;
                    int i1 = i % 2;
                    delegate.onShowLoading(campaign);
                    int i2 = branchToggle + 15;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                int i = branchToggle + 85;
                branchCounter = i % 128;
                int i1 = i % 2;
            }

            @Override
            public void onStartRedirection(Campaign campaign, String s) {
                int i = branchToggle + 49;
                branchCounter = i % 128;
                int i1 = i % 2;
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign, s);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onStartRedirection(campaign, s);
                }
                int i2 = branchToggle + 81;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String s) {
                int i = branchToggle + 117;
                branchCounter = i % 128;
                int i1 = i % 2;
                owner.callScript(this, target, decodeString("")
                        .intern(), campaign, s);
                if ((delegate != null ? 1 : 0) != 0) {
                    delegate.onFinishRedirection(campaign, s);
                }
                int i2 = branchCounter + 107;
                branchToggle = i2 % 128;
                int i3 = i2 % 2;
            }

            /**
             * Decodes an obfuscated string using the first character as seed and this
             * class's key.
             */
            private static String decodeString(String s) {
                if (s.isEmpty()) return "";
                Object source = s;
                int i = branchToggle + 79;
                branchCounter = i % 128;
                int i1 = i % 2;
                if ((s != null ? 86 : 39) != 39) {
                    int i2 = branchCounter + 121;
                    branchToggle = i2 % 128;
                    int i3 = i2 % 2;
                    source = s.toCharArray();
                    int i4 = branchCounter + 117;
                    branchToggle = i4 % 128;
                    int i5 = i4 % 2;
                }
                char[] chars = (char[]) source;
                char seed = chars[0];
                char[] decoded = new char[chars.length - 1];
                int index = 1;
                while ((index < chars.length ? 1 : 0) != 0) {
                    int i3 = branchToggle + 57;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        decoded[index << 0] = (char) (int) ((chars[index] & index * seed) * cipherKey);
                        index += 85;
                        continue;
                    }
                    decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ cipherKey);
                    index++;
                }
                return new String(decoded);
            }

            private static int branchToggle = 1;
            private static long cipherKey = 2503583916162456958L;
            private static int branchCounter;
            private AbstractVideoAdapter.EventDispatcher owner = AbstractVideoAdapter.EventDispatcher.this;
            private NativeListener.NativeTrackingListener delegate;
            private Callback2 target;
        }

    static int branchCounter;
    static int branchToggle = 1;
    private static char[] cipherChars;

    class RewardListenerProxy implements RewardVideoListener, AdEventSink {
        private static int branchCounter;
        private static int branchToggle = 1;
        private static char[] cipherChars;
        private static long cipherKey;
        private AbstractVideoAdapter.EventDispatcher owner = AbstractVideoAdapter.EventDispatcher.this;
        private RewardVideoListener listener;
        private Callback2 adUnit;
    }
    }
}
