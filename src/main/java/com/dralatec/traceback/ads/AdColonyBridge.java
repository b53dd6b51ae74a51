package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Traceback bridge for AdColony.
 * Exposes AdColony classes and calls to Traceback, and wraps AdColony listeners so that
 * their events are reported before being forwarded.
 */
public final class AdColonyBridge extends ScriptBridge {
    static int stateCounter = 1;
    private static char[] keyChars;
    static int stateIndex;
    private static long keyLong;

    static {
        try {
            char[] chars = new char[578];
            ByteBuffer.allocate(2 * 578).asCharBuffer().get(chars, 0, 578);
            keyChars = chars;
            keyLong = -9059480940894348664L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements AdEventSink {
        private static char[] keyChars = new char[413];
        private static int stateIndex = 1;
        private static long keyLong = -5090185011425847866L;
        private static int stateCounter;

        private AdColonyBridge outer;
        private AdColonyInterstitialListener listener;
        private ScriptCallback callback;

        InterstitialListenerWrapper(AdColonyInterstitialListener listener, ScriptCallback callback) {
            super();
            this.outer = AdColonyBridge.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial i) {
            this.outer.callScript(this, this.callback, decodeString('\u764c', 0, 44).intern(), new Object[]{
                    i
            });
            if (this.listener != null) {
                stateIndex = (stateCounter + 49) % 128;
                this.listener.onRequestFilled(i);
            }
            stateIndex = (stateCounter + 87) % 128;
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            stateCounter = (stateIndex + 81) % 128;
            if (stateCounter % 2 != 0) {
                this.outer.callScript(this, this.callback, decodeString('\ub045', 53, 115).intern(), new Object[]{
                        zone
                });
                if (this.listener != null) {
                    this.listener.onRequestNotFilled(zone);
                }
            } else {
                this.outer.callScript(this, this.callback, decodeString('\ub045', 44, 47).intern(), new Object[]{
                        zone
                });
                if (this.listener != null) {
                    this.listener.onRequestNotFilled(zone);
                }
            }
            stateIndex = (stateCounter + 17) % 128;
            if (stateIndex % 2 == 0) {
                int zerothis = 95 / 0;
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial i) {
            stateCounter = (stateIndex + 83) % 128;
            this.outer.callScript(this, this.callback, decodeString('\u8946', 91, 37).intern(), new Object[]{
                    i
            });
            if (this.listener != null) {
                this.listener.onOpened(i);
            }
            stateIndex = (stateCounter + 115) % 128;
        }

        @Override
        public void onClosed(AdColonyInterstitial i) {
            stateIndex = (stateCounter + 89) % 128;
            this.outer.callScript(this, this.callback, decodeString('\u7e2c', 128, 37).intern(), new Object[]{
                    i
            });
            if (this.listener != null) {
                stateIndex = (stateCounter + 59) % 128;
                if (stateIndex % 2 == 0) {
                    this.listener.onClosed(i);
                    int zerothis = 68 / 0;
                } else {
                    this.listener.onClosed(i);
                }
            }
            stateCounter = (stateIndex + 119) % 128;
            if (stateCounter % 2 != 0) {
                ((Object[]) null)[0] = null;
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial i, String id, int quantity) {
            stateIndex = (stateCounter + 85) % 128;
            this.outer.callScript(this, this.callback, decodeString('\u0000', 165, 39).intern(), new Object[]{
                    i, id, Integer.valueOf(quantity)
            });
            if (this.listener != null) {
                stateIndex = (stateCounter + 1) % 128;
                this.listener.onIAPEvent(i, id, quantity);
            }
            stateCounter = (stateIndex + 109) % 128;
            if (stateCounter % 2 != 0) {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial i) {
            stateIndex = (stateCounter + 43) % 128;
            this.outer.callScript(this, this.callback, decodeString('\uc282', 204, 39).intern(), new Object[]{
                    i
            });
            if (this.listener != null) {
                stateCounter = (stateIndex + 57) % 128;
                if (stateCounter % 2 == 0) {
                    this.listener.onExpiring(i);
                } else {
                    this.listener.onExpiring(i);
                    ((Object[]) null)[0] = null;
                }
            }
            stateIndex = (stateCounter + 63) % 128;
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial i) {
            stateIndex = (stateCounter + 115) % 128;
            if (stateIndex % 2 != 0) {
                this.outer.callScript(this, this.callback,
                        decodeString('\udf50', 243, 46).intern(), new Object[]{
                                i
                        });
                if (this.listener != null) {
                    this.listener.onLeftApplication(i);
                }
            } else {
                this.outer.callScript(this, this.callback,
                        decodeString('\udf50', 24129, 26).intern(), new Object[]{
                                i
                        });
                if (!(this.listener == null)) {
                    this.listener.onLeftApplication(i);
                }
            }
            stateCounter = (stateIndex + 113) % 128;
            if (stateCounter % 2 != 0) {
                ((Object[]) null)[0] = null;
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial i) {
            stateIndex = (stateCounter + 29) % 128;
            this.outer.callScript(this, this.callback,
                    decodeString('\u0000', 289, 38).intern(), new Object[]{
                            i
                    });
            if (this.listener != null) {
                stateCounter = (stateIndex + 93) % 128;
                if (stateCounter % 2 == 0) {
                    this.listener.onClicked(i);
                } else {
                    this.listener.onClicked(i);
                    ((Object[]) null)[0] = null;
                }
            }
            stateCounter = (stateIndex + 125) % 128;
            if (stateCounter % 2 != 0) {
                int zerothis = '9' / 0;
            }
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial i) {
            stateIndex = (stateCounter + 117) % 128;
            this.outer.callScript(this, this.callback,
                    decodeString('\u434e', 327, 43).intern(), new Object[]{
                            i
                    });
            if (this.listener != null) {
                this.listener.onAudioStopped(i);
                stateIndex = (stateCounter + 101) % 128;
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial i) {
            stateIndex = (stateCounter + 93) % 128;
            if (stateIndex % 2 == 0) {
                this.outer.callScript(this, this.callback,
                        decodeString('\0', 28600, 35).intern(), new Object[]{
                                i
                        });
                if (this.listener == null) {
                    return;
                }
            } else {
                this.outer.callScript(this, this.callback,
                        decodeString('\0', 370, 43).intern(), new Object[]{
                                i
                        });
                if (this.listener == null) {
                    return;
                }
            }
            stateIndex = (stateCounter + 57) % 128;
            this.listener.onAudioStarted(i);
        }

        @Override
        public final Object getValue() {
            Object obj;
            stateCounter = (stateIndex + 67) % 128;
            if (stateCounter % 2 == 0) {
                obj = this.listener;
            } else {
                obj = this.listener;
                ((InterstitialListenerWrapper) null).superHashCode();
            }
            stateIndex = (stateCounter + 99) % 128;
            if (stateIndex % 2 != 0) {
                return obj;
            }
            int zerothis = 93 / 0;
            return obj;
        }

        private static String decodeString(char key, int offset, int len) {
            char[] out = new char[len];
            stateIndex = (stateCounter + 41) % 128;
            for (int i = 0; i < len; i++) {
                stateIndex = (stateCounter + 35) % 128;
                out[i] = (char) ((int) ((((long) keyChars[offset + i]) ^ ((long) (i * keyLong))) ^ ((long) key)));
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardListenerWrapper extends ValueWrapper<AdColonyRewardListener> implements AdColonyRewardListener {
        private static int stateCounter;
        private static char keyD = '\u8fd0';
        private static char keyC = '\u5ce2';
        private static char keyB = '\uc567';
        private static char keyA = '\ucc1f';
        private static int stateIndex = 1;
        private AdColonyBridge outer;
        private ScriptCallback callback;

        RewardListenerWrapper(AdColonyRewardListener listener, ScriptCallback callback) {
            super(listener);
            this.outer = AdColonyBridge.this;
            this.callback = callback;
        }

        @Override
        public void onReward(AdColonyReward reward) {
            stateCounter = (stateIndex + 121) % 128;
            if (stateCounter % 2 != 0) {
                this.outer.callScript(this, this.callback, decodeString("")
                        .intern(), new Object[]{
                        reward
                });
                if (((ValueWrapper) this).getValue() == null) {
                    return;
                }
            } else {
                this.outer.callScript(this, this.callback, decodeString
                        ("").intern(), new Object[]{
                        reward
                });
                if (((ValueWrapper) this).getValue() == null) {
                    return;
                }
            }
            stateIndex = (stateCounter + 107) % 128;
            ((AdColonyRewardListener) ((ValueWrapper) this).getValue()).onReward(reward);
        }

        private static String decodeString(String value) {
            if (value.isEmpty()) return "";
            char[] arr = null;
            if (value != null) {
                stateIndex = (stateCounter + 85) % 128;
                arr = value.toCharArray();
            }
            for (int i = 0; i < arr.length; i += 2) {
                char[] subArray = new char[2];
                subArray[0] = arr[i];
                subArray[1] = arr[i + 1];
                BlockDecoder.decrypt(subArray, keyC, keyD, keyB, keyA);
                arr[i] = subArray[0];
                arr[i + 1] = subArray[1];
            }
            // The first decoded char holds the length of the text that follows it
            char lengthDelByte = arr[0];
            String str =
                    new String(arr, 1, lengthDelByte);
            stateIndex = (stateCounter + 93) % 128;
            return str;
        }
    }

    public AdColonyBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns the AdColony class registered under the given name, or null if there is none.
     */
    @Override
    public final Class findClassImpl(String className) {
        int shouldNot = -1;
        switch (className.hashCode()) {
            case -2101398755:
                if (className.equals(decryptString('\u8632', 93, 8).intern())) {
                    stateIndex = (stateCounter + 31) % 128;
                    shouldNot = 3;
                }
                break;
            case -1776668871:
                if (className.equals(decryptString('\0', 252, 21).intern())) {
                    shouldNot = 12;
                }
                break;
            case -1526488704:
                if (className.equals(decryptString('\0', 127, 22).intern())) {
                    shouldNot = 6;
                }
                break;
            case -1525291860:
                if (className.equals(decryptString('\u316a', 113, 14).intern())) {
                    stateCounter = (stateIndex + 103) % 128;
                    shouldNot = 5;
                }
                break;
            case -1455871255:
                if (className.equals(decryptString('\0', 73, 20).intern())) {
                    shouldNot = 2;
                }
                break;
            case -1072655317:
                if (className.equals(decryptString('\ud8e1', 297, 30).intern())) {
                    stateIndex = (stateCounter + 101) % 128;
                    shouldNot = stateIndex % 2 != 0 ? 59 : 14;
                }
                break;
            case -1005530530:
                if (className.equals(decryptString('\u2181', 177, 17).intern())) {
                    shouldNot = 8;
                }
                break;
            case -609160087:
                if (className.equals(decryptString('\ube24', 101, 12).intern())) {
                    stateCounter = (stateIndex + 107) % 128;
                    shouldNot = 4;
                }
                break;
            case -523281731:
                if (className.equals(decryptString('\ueaec', 149, 28).intern())) {
                    shouldNot = 7;
                }
                break;
            case 527257360:
                if (className.equals(decryptString('\uc3a8', 28, 45).intern())) {
                    stateIndex = (stateCounter + 61) % 128;
                    shouldNot = 1;
                }
                break;
            case 769558808:
                if (className.equals(decryptString('\0', 0, 28).intern())) {
                    shouldNot = 0;
                }
                break;
            case 1016435671:
                if (className.equals(decryptString('\ucd86', 194, 20).intern())) {
                    shouldNot = 9;
                }
                break;
            case 1029487674:
                if (className.equals(decryptString('\0', 214, 18).intern())) {
                    shouldNot = 10;
                }
                break;
            case 1984955758:
                if (className.equals(decryptString('\u98e7', 273, 24).intern())) {
                    stateCounter = (stateIndex + 115) % 128;
                    shouldNot = stateCounter % 2 == 0 ? 37 : 13;
                }
                break;
            case 2075229947:
                if (className.equals(decryptString('\u7b89', 232, 20).intern())) {
                    shouldNot = 11;
                }
                break;
            default:
                break;
        }
        switch (shouldNot) {
            case '\u0000':
            case '\u0001':
                return AdColonyInterstitialActivity.class;
            case '\u0002':
                return AdColonyInterstitial.class;
            case '\u0003':
                return AdColony.class;
            case '\u0004':
                return AdColonyZone.class;
            case '\u0005':
                return AdColonyReward.class;
            case '\u0006':
                return AdColonyRewardListener.class;
            case '\u0007':
                return AdColonyInterstitialListener.class;
            case '\b':
                return AdColonyAdOptions.class;
            case '\t':
                return AdColonyUserMetadata.class;
            case '\n':
                return AdColonyAppOptions.class;
            case '\u000b':
                return AdColonyEventTracker.class;
            case '\f':
                return AdColonyCustomMessage.class;
            case '\r':
                return RewardListenerWrapper.class;
            case 14:
                return InterstitialListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Returns the AdColony SDK version, or a fixed default when the SDK reports none.
     */
    @Override
    public final String getSdkVersion() {
        stateIndex = (stateCounter + 47) % 128;
        String sdkVersion = AdColony.getSDKVersion();
        if (!TextUtils.isEmpty(sdkVersion)) {
            stateIndex = (stateCounter + 55) % 128;
            if (stateIndex % 2 == 0) {
                return sdkVersion;
            }
            int zerothis = 65 / 0;
            return sdkVersion;
        }
        return decryptString('\u5d3f', 327, 7).intern();
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> handlers = new HashMap();
        handlers.put(decryptString('\ud922', 334, 11).intern(), new InterstitialListenerGetter());
        final AdColonyBridge outer = this;
        handlers.put(decryptString('\u0000', 345, 16).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return outer.new InterstitialListenerWrapper((AdColonyInterstitialListener) list.get(0), callback);
            }
        });
        handlers.put(decryptString('\ucbf1', 361, 11).intern(), new InterstitialListenerSetter());
        handlers.put(decryptString('\u1e8f', 372, 13).intern(), new InterstitialZoneIdGetter());
        handlers.put(decryptString('\u0000', 385, 9).intern(), new AdTypeForZoneGetter());
        handlers.put(decryptString('\u9075', 394, 17).intern(), new RewardListenerGetter());
        handlers.put(decryptString('\ud9c8', 411, 22).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> list, ScriptCallback callback) {
                return outer.new RewardListenerWrapper((AdColonyRewardListener) ScriptBridge.getObjectArg(list, 0, AdColonyRewardListener.class), callback);
            }
        });
        handlers.put(decryptString('\u8197', 433, 17).intern(), new RewardListenerSetter());
        handlers.put(decryptString('\u5d48', 450, 8).intern(), new AppOptionGetter());
        handlers.put(decryptString('\uddd7', 458, 15).intern(), new RewardAmountGetter());
        handlers.put(decryptString('\u0000', 473, 13).intern(), new RewardNameGetter());
        handlers.put(decryptString('\u0000', 486, 15).intern(), new RewardZoneIdGetter());
        handlers.put(decryptString('\u3910', 501, 15).intern(), new RewardSuccessGetter());
        handlers.put(decryptString('\u42f1', 516, 11).intern(), new ZoneTypeGetter());
        handlers.put(decryptString('\u0e8b', 527, 21).intern(), new SdkVersionGetter());
        handlers.put(decryptString('\u0000', 548, 10).intern(), new CustomMessageGetter());
        handlers.put(decryptString('\u0000', 558, 14).intern(), new CustomMessageTypeGetter());
        stateIndex = (stateCounter + 77) % 128;
        if (stateIndex % 2 != 0) {
            ((AdColonyBridge) null).superHashCode();
        }
        return handlers;
    }

    private static boolean isSuccessful(AdColonyReward r) {
        stateIndex = (stateCounter + 99) % 128;
        boolean isSuccess = r.success();
        stateCounter = (stateIndex + 11) % 128;
        return isSuccess;
    }

    /**
     * Returns whether the given reward was successful.
     */
    static boolean isRewardSuccessful(AdColonyReward reward) {
        stateCounter = (stateIndex + 15) % 128;
        boolean success = isSuccessful(reward);
        if (stateCounter % 2 == 0) {
            ((AdColonyBridge) null).superHashCode();
        }
        return success;
    }

    /**
     * Returns one option of the current AdColony app options.
     */
    static Object getAppOption() {
        stateCounter = (stateIndex + 1) % 128;
        AdColonyAppOptions appOptions = AdColony.getAppOptions();
        int offset;
        int length;
        if (stateCounter % 2 != 0) {
            offset = 572;
            length = 6;
        } else {
            offset = 17804;
            length = 21;
        }
        return appOptions.getOption(decryptString('\0', offset, length).intern());
    }

    private static String decryptString(char key, int offset, int len) {
        char[] out = new char[len];
        stateIndex = (stateCounter + 41) % 128;
        int i = 0;
        while (i < len) {
            stateCounter = (stateIndex + 43) % 128;
            if (stateCounter % 2 != 0) {
                out[i] = (char) ((int) ((((long) keyChars[offset + i]) ^ ((long) (i * keyLong))) ^ ((long) key)));
                i++;
                continue;
            }
            out[i] = (char) ((int) ((((long) keyChars[offset >> i]) + ((long) (i % keyLong))) * ((long) key)));
            i += 85;
        }
        return new String(out);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
