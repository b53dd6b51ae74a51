package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class AbstractVideoAdapter extends ScriptBridge {
    public static class EventDispatcher extends AbstractVideoAdapter {
        // Counters stepped on every callback to pick between equivalent branches.
        static int branchCounter;
        static int branchSeed = 1;
        private static char[] stringTable;
        private static long stringKey;

        // Reports each Mintegral video callback before passing it on to the wrapped listener.
        class InterVideoForwarder implements InterVideoOutListener, AdEventSink {
            private static int branchCounter;
            private static int branchSeed = 1;
            private static char[] stringTable;
            private static long stringKey;
            private EventDispatcher dispatcher = EventDispatcher.this;
            private InterVideoOutListener delegate;
            private Callback2 adUnit;

            static {
                char[] table = new char[654];
                try {
                    ByteBuffer.allocate(2 * 654).asCharBuffer().get(table, 0, 654);
                } catch (RuntimeException ex) {
                    throw new IllegalStateException(ex);
                }
                stringTable = table;
                stringKey = 3658167075036653664L;
            }

            InterVideoForwarder(InterVideoOutListener delegate, Callback2 adUnit) {
                this.delegate = delegate;
                this.adUnit = adUnit;
            }

            @Override
            public void onLoadSuccess(String unitId) {
                int step = branchSeed + 27;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 46 : 75) != 46) {
                    dispatcher.callScript(this, adUnit, decodeString('\ub5aa', 0, 35).intern(), unitId);
                    if ((delegate != null ? 74 : 39) != 74) {
                        return;
                    }
                } else {
                    EventDispatcher target = dispatcher;
                    Callback2 unit = adUnit;
                    String event = decodeString('\ub5aa', 1, 5).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    target.callScript(this, unit, event, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onLoadSuccess(unitId);
                int nextStep = branchSeed + 121;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onLoadSuccess(String unitId, String placementId) {
                int step = branchCounter + 23;
                branchSeed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    EventDispatcher target = dispatcher;
                    Callback2 unit = adUnit;
                    String event = decodeString('\uce52', 74, 103).intern();
                    Object[] args = new Object[2];
                    args[1] = unitId;
                    args[1] = placementId;
                    target.callScript(this, unit, event, args);
                    if ((delegate != null ? 1 : zero) == 0) {
                        return;
                    }
                } else {
                    dispatcher.callScript(this, adUnit, decodeString('\uce52', 35, 48).intern(), unitId, placementId);
                    if ((delegate != null ? 25 : 61) == 61) {
                        return;
                    }
                }
                int nextStep = branchSeed + 17;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onLoadSuccess(unitId, placementId);
                int lastStep = branchSeed + 113;
                branchCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                int step = branchSeed + 107;
                branchCounter = step % 128;
                int parity = step % 2;
                int one = 1;
                if ((parity != 0 ? 1 : 0) != 1) {
                    dispatcher.callScript(this, adUnit, decodeString('\u35ff', 83, 40).intern(), unitId);
                    if (delegate != null) {
                        delegate.onVideoLoadSuccess(unitId);
                    }
                } else {
                    EventDispatcher target = dispatcher;
                    Callback2 unit = adUnit;
                    String event = decodeString('\u35ff', 8, 84).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    target.callScript(this, unit, event, args);
                    if ((delegate != null ? 0 : one) == 0) {
                        delegate.onVideoLoadSuccess(unitId);
                    }
                }
                int nextStep = branchSeed + 35;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                int step = branchSeed + 29;
                branchCounter = step % 128;
                int parity = step % 2;
                dispatcher.callScript(this, adUnit, decodeString('\0', 123, 53).intern(), placementId, unitId);
                if ((delegate != null ? 85 : 24) != 24) {
                    int nextStep = branchCounter + 23;
                    branchSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    delegate.onVideoLoadSuccess(placementId, unitId);
                }
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                int step = branchCounter + 95;
                branchSeed = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    EventDispatcher target = dispatcher;
                    Callback2 unit = adUnit;
                    String event = decodeString('\u1c5a', 15059, 125).intern();
                    Object[] args = new Object[1];
                    args[1] = errorMsg;
                    target.callScript(this, unit, event, args);
                    if (delegate != null) {
                        delegate.onVideoLoadFail(errorMsg);
                    }
                } else {
                    dispatcher.callScript(this, adUnit, decodeString('\u1c5a', 176, 37).intern(), errorMsg);
                    if ((delegate != null ? 1 : 0) != 0) {
                        delegate.onVideoLoadFail(errorMsg);
                    }
                }
                int nextStep = branchCounter + 99;
                branchSeed = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }

            @Override
            public void onAdShow() {
                dispatcher.callScript(this, adUnit, decodeString('\ud2af', 213, 30).intern(), new Object[0]);
                if ((delegate != null ? 92 : 57) != 57) {
                    int step = branchCounter + 3;
                    branchSeed = step % 128;
                    if ((step % 2 == 0 ? 55 : 26) != 55) {
                        delegate.onAdShow();
                    } else {
                        delegate.onAdShow();
                        try {
                            ((InterVideoForwarder) null).callSuperHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    int nextStep = branchSeed + 85;
                    branchCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmout) {
                dispatcher.callScript(this, adUnit, decodeString('\0', 243, 31).intern(), Boolean.valueOf(isCompleteView), RewardName, Float.valueOf(RewardAmout));
                if ((delegate != null ? 49 : 18) == 49) {
                    int step = branchCounter + 51;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    delegate.onAdClose(isCompleteView, RewardName, RewardAmout);
                    int nextStep = branchCounter + 97;
                    branchSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            @Override
            public void onShowFail(String errorMsg) {
                int step = branchSeed + 47;
                branchCounter = step % 128;
                int parity = step % 2;
                EventDispatcher target = dispatcher;
                Callback2 unit = adUnit;
                String event = decodeString('\u7e89', 274, 32).intern();
                int one = 1;
                target.callScript(this, unit, event, errorMsg);
                if ((delegate != null ? 37 : 33) == 37) {
                    int nextStep = branchCounter + 79;
                    branchSeed = nextStep % 128;
                    int trap = nextStep % 2 != 0 ? 0 : one;
                    delegate.onShowFail(errorMsg);
                    if (trap != 0) {
                        try {
                            int quotient = 87 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                int step = branchCounter + 119;
                branchSeed = step % 128;
                int parity = step % 2;
                dispatcher.callScript(this, adUnit, decodeString('\u94fe', 306, 38).intern(), unitId);
                if (delegate != null) {
                    int nextStep = branchSeed + 55;
                    branchCounter = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 44 : 92) != 44) {
                        delegate.onVideoAdClicked(unitId);
                    } else {
                        delegate.onVideoAdClicked(unitId);
                        try {
                            ((InterVideoForwarder) null).callSuperHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
                int lastStep = branchCounter + 29;
                branchSeed = lastStep % 128;
                if ((lastStep % 2 == 0 ? 50 : 62) != 50) {
                    return;
                }
                try {
                    int quotient = 95 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
    }
}
