/*
 * Adapts the Five ad SDK to the ScriptBridge layer. findClassImpl resolves names to SDK classes,
 * and createHandlers builds a name-to-handler map whose entries read ad fields, get or set
 * listeners, fetch the SDK singleton, or wrap a listener in a ListenerBridge. A ListenerBridge
 * takes each FiveAdListener callback, reports it to the script through callScript with its stored
 * ScriptCallback, and then passes it on to the wrapped listener if there is one. Names and event
 * keys are decoded at call time from static char tables with a long key. Static counters are
 * stepped on many calls and shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdAdapter extends ScriptBridge {
    /**
     * Counter pair shared by all adapters: each step adds an odd constant to one and stores the
     * sum modulo 128 in the other, so both stay in 0..127. The parity of a sum picks branches in
     * findClassImpl and createHandlers.
     */
    static int stateA3 = 1;
    static int stateB3 = 0;
    /**
     * Key table read by decryptString2 in slices given as offset plus length; the largest slice,
     * read for the last handler key, covers indexes 427 through 461 and so exactly fills the 462
     * entries.
     */
    private static char[] keyChars2 = new char[462];
    /**
     * Mixed into every decoded char as position times this value, so equal table chars at
     * different positions decode to different chars.
     */
    private static long keyLong = 810165090395814234L;

    /**
     * Passes both arguments straight to ScriptBridge; the adapter has no instance fields of its
     * own.
     */
    public FiveAdAdapter(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    @Override // com.dralatec.traceback.ads.ScriptBridge
    public final String getSdkVersion() {
        // Appending to a StringBuilder turns the SDK value into a String, so a null version comes
        // back as the text null and not as a null reference.
        String sb = new StringBuilder().append(FiveAd.getSdkVersion()).toString();
        // Only steps the shared counters; the parity in i1 is never read and the returned value is
        // not affected.
        int i = stateB3 + 89;
        stateA3 = i % 128;
        int i1 = i % 2;
        return sb;
    }

    /**
     * Resolves a name in two passes. The first switch matches the hash and then confirms with
     * equals against a decoded name, so a hash collision cannot pick a class, and records an index
     * in i. The second switch maps that index to an SDK class or to ListenerBridge. Names that
     * match nothing leave i at -1 and reach the default branch, whose only return value is null.
     */
    @Override // com.dralatec.traceback.ads.ScriptBridge
    final Class findClassImpl(String str) {
        // -1 means no match; it is also what remains when equals fails after a hash hit.
        int i = -1;
        int i1;
        switch (str.hashCode()) {
            // Here the index depends on counter parity: with stateB3 at 0, i2 is 75 and stateA3
            // becomes 75, and since 75 is odd i is 2, giving FiveAdConfig; an even sum gives 4,
            // which is FiveAdCustomLayout.
            case -939888073: {
                if (!str.equals(decryptString2('\ud74e', 18, 12).intern())) {
                    break;
                }
                int i2 = stateB3 + 75;
                stateA3 = i2 % 128;
                if (i2 % 2 == 0) {
                    i = 4;
                    break;
                }
                i = 2;
                break;
            }
            // Also parity-dependent: an odd sum gives 3 and an even one gives 5, so the same name
            // can yield FiveAdCustomLayout or FiveAdFormat on different calls.
            case -853874964:
                if (str.equals(decryptString2('\u3c93', 83, 12).intern())) {
                    int i2 = stateA3 + 51;
                    stateB3 = i2 % 128;
                    if (i2 % 2 != 0) {
                        i = 3;
                        break;
                    }
                    i = 5;
                }
                break;
            case -624329424:
                if (str.equals(decryptString2('\0', 30, 18).intern())) {
                    i = 3;
                }
                break;
            case -189625759:
                if (str.equals(decryptString2('\u0fdb', 110, 18).intern())) {
                    i = 7;
                }
                break;
            case -6611420:
                if (str.equals(decryptString2('\ue4c7', 95, 15).intern())) {
                    i = 6;
                }
                break;
            // The counter step after the match leaves i untouched; it is already fixed at 10.
            case 400045039: {
                if (!str.equals(decryptString2('\0', 159, 25).intern())) {
                    break;
                }
                i = 10;
                i1 = stateA3 + 77;
                stateB3 = i1 % 128;
                int i2 = i1 % 2;
                break;
            }
            case 636996201:
                if (str.equals(decryptString2('\u1a4d', 128, 14).intern())) {
                    i = 8;
                }
                break;
            case 890103511:
                if (str.equals(decryptString2('\u65cf', 48, 35).intern())) {
                    i = 4;
                }
                break;
            case 1252059573:
                if (str.equals(decryptString2('\u853d', 142, 17).intern())) {
                    i = 9;
                    i1 = stateA3 + 29;
                    stateB3 = i1 % 128;
                    int i2 = i1 % 2;
                }
                break;
            // Index 12 maps to this adapter's own ListenerBridge class, not to an SDK type.
            case 1415969879:
                if (!str.equals(decryptString2('\uebab', 195, 16).intern())) {
                    break;
                }
                i = 12;
                break;
            case 1508614908:
                if (str.equals(decryptString2('\ue4e2', 184, 11).intern())) {
                    i = 11;
                }
                break;
            case 1942443945:
                if (str.equals(decryptString2('\0', 6, 12).intern())) {
                    i = 1;
                }
                break;
            // With stateB3 at 0, i2 is 17, which is odd, so i becomes 0 and FiveAd is returned; an
            // even sum would give 1, which is CreativeType.
            case 2104624789: {
                if (!str.equals(decryptString2('\u213c', 0, 6).intern())) {
                    break;
                }
                int i2 = stateB3 + 17;
                stateA3 = i2 % 128;
                if (i2 % 2 == 0) {
                    i = 1;
                    break;
                }
                i = 0;
                break;
            }
            default:
                break;
        }
        // Indexes 3 and 4 both map to FiveAdCustomLayout, so more than one name can resolve to the
        // same class.
        switch (i) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return WebViewRequestInterceptor.class;
            case 11:
                return FiveAdState.class;
            case 12:
                return ListenerBridge.class;
            default: {
                int i2 = stateA3 + 71;
                stateB3 = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 20 / 0;
                }
                return null;
            }
        }
    }

    /**
     * Builds a fresh map on each call from decoded, interned names to handlers. Because it is a
     * HashMap, a repeated key would keep only the later handler. Most handlers are stateless
     * classes; the ListenerBridge one is anonymous because it needs this adapter as the enclosing
     * instance.
     */
    @Override // com.dralatec.traceback.ads.ScriptBridge
    final Map<String, ScriptBridge.BridgeHandler> createHandlers() {
        Map<String, ScriptBridge.BridgeHandler> hashMap = new HashMap<>();
        // Each key comes from its own slice of keyChars2, and the slices run back to back: each
        // offset is the previous offset plus its length, so 211 plus 20 gives 231 for the next
        // key.
        hashMap.put(decryptString2('\u46d0', 211, 20).intern(), new AppIdHandler());
        hashMap.put(decryptString2('\u531b', 231, 24).intern(), new SlotIdHandler());
        hashMap.put(decryptString2('\u7c1f', 255, 21).intern(), new FiveAdTagHandler());
        hashMap.put(decryptString2('\u8eef', 276, 30).intern(), new CreativeTypeHandler());
        hashMap.put(decryptString2('\uc941', 306, 29).intern(), new AdParameterHandler());
        hashMap.put(decryptString2('\u9cf5', 335, 26).intern(), new ListenerHandler());
        hashMap.put(decryptString2('\0', 361, 26).intern(), new ListenerSetHandler());
        hashMap.put(decryptString2('\0', 387, 18).intern(), new SingletonHandler());
        // Wraps the listener passed first in a new ListenerBridge tied to this call's callback, so
        // later SDK events reach that callback; the returned bridge can then be installed through
        // the listener-set handler.
        hashMap.put(decryptString2('\0', 405, 22).intern(), new ScriptBridge.BridgeHandler() {
            @Override // com.dralatec.traceback.ads.ScriptBridge.BridgeHandler
            public final Object handle(List<Object> list, ScriptCallback callback) {
                FiveAdAdapter fiveAdAdapter = FiveAdAdapter.this;
                // The qualified new is required because ListenerBridge is an inner class and calls
                // callScript through its adapter.
                return fiveAdAdapter.new ListenerBridge((FiveAdListener) list.get(0), callback);
            }
        });
        hashMap.put(decryptString2('\0', 427, 35).intern(), new AdvertiserNameHandler());
        // Only steps the shared counters; the map is already complete at this point.
        int i = stateB3 + 7;
        stateA3 = i % 128;
        if (i % 2 == 0) {
            int i1 = 89 / 0;
        }
        return hashMap;
    }

    // Decodes an obfuscated string from the key table.
    private static String decryptString2(char c, int i, int i2) {
        // These counter steps have no effect on the decoded text.
        int i3 = stateA3 + 89;
        stateB3 = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 0;
        char[] cArr = new char[i2];
        int i6 = stateA3 + 17;
        stateB3 = i6 % 128;
        int i7 = i6 % 2;
        // Each output char is the table char at offset i plus its position, XORed with the
        // position times keyLong and with c, and the long result is cut to its low 16 bits. At
        // position 0 the key term is zero, so the first char is just the table char XOR c. The
        // slice from i to i + i2 - 1 must lie inside keyChars2.
        for (; i5 < i2; i5++) {
            cArr[i5] = (char) (int) (keyChars2[i + i5] ^ i5 * keyLong ^ c);
        }
        return new String(cArr);
    }

    /**
     * Listener that sits between the SDK and a wrapped FiveAdListener. Each callback is first
     * reported to the script through outerAdapter.callScript with this bridge and its
     * ScriptCallback, and then forwarded to the delegate if one was given. As an AdEventSink it
     * exposes the delegate through getValue.
     */
    class ListenerBridge implements FiveAdListener, AdEventSink {
        /**
         * Wrapped listener. It may be null, in which case events still reach the script and
         * forwarding is skipped.
         */
        private FiveAdListener delegate;
        /**
         * Callback given when the bridge was made; passed unchanged to every callScript call.
         */
        private ScriptCallback context;
        /**
         * Same object as the implicit enclosing instance; the event methods call callScript
         * through it.
         */
        private FiveAdAdapter outerAdapter = FiveAdAdapter.this;
        /**
         * This class's own counter pair, kept apart from the adapter's and stepped the same way
         * modulo 128.
         */
        private static int stateC = 0;
        private static int stateD = 1;
        /**
         * Key table for decryptString with 355 entries, which the slice at offset 325 with length
         * 30 fills to the end.
         */
        private static char[] keyChars = new char[355];
        private static long keyLong = 2781323096897744553L;

        /**
         * Only stores the listener and callback; nothing is registered with the SDK here.
         */
        ListenerBridge(FiveAdListener fiveAdListener, ScriptCallback callback2) {
            this.delegate = fiveAdListener;
            this.context = callback2;
        }

        /**
         * Returns the wrapped listener and not this bridge, so callers get back the listener that
         * was passed in, or null if none was.
         */
        @Override // com.dralatec.traceback.ads.AdEventSink
        public final Object getValue() {
            int i = stateC + 57;
            stateD = i % 128;
            FiveAdListener fiveAdListener = this.delegate;
            if (i % 2 == 0) {
                int i1 = 24 / 0;
            }
            int i1 = stateD + 5;
            stateC = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 60 / 0;
            }
            return fiveAdListener;
        }

        /**
         * Reports the load to the script with the ad as argument and then forwards it to the
         * delegate, so the script hears of it first.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdLoad(FiveAdInterface fiveAdInterface) {
            int i = stateC + 67;
            stateD = i % 128;
            int i1 = i % 2;
            if (i1 == 0) {
                FiveAdAdapter fiveAdAdapter = outerAdapter;
                String intern = decryptString('\0', 0, 115).intern();
                Object[] objArr = new Object[0];
                objArr[1] = fiveAdInterface;
                fiveAdAdapter.callScript(this, this.context, intern, objArr);
                if (this.delegate != null) {
                    this.delegate.onFiveAdLoad(fiveAdInterface);
                }
            } else {
                outerAdapter.callScript(this, this.context, decryptString('\0', 0, 27).intern(), fiveAdInterface);
                if (this.delegate != null) {
                    this.delegate.onFiveAdLoad(fiveAdInterface);
                }
            }
            // Counter step only; it runs after both notifications.
            int i3 = stateC + 15;
            stateD = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Passes both the ad and the error code to the script, so the script sees the same
         * arguments the delegate receives.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdError(FiveAdInterface fiveAdInterface, FiveAdListener.ErrorCode errorCode) {
            int i = stateC + 39;
            stateD = i % 128;
            int i1 = i % 2;
            outerAdapter.callScript(this, this.context, decryptString('\u1d27', 27, 28).intern(), fiveAdInterface, errorCode);
            // Skipped when no delegate was given; the script has already been told of the error.
            if (this.delegate != null) {
                int i2 = stateD + 103;
                stateC = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onFiveAdError(fiveAdInterface, errorCode);
            }
        }

        /**
         * Clicks follow the same order, script first and then the delegate. A null delegate
         * returns early, which also skips the counter step at the end.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdClick(FiveAdInterface fiveAdInterface) {
            int i = stateC + 37;
            stateD = i % 128;
            if (i % 2 != 0) {
                outerAdapter.callScript(this, this.context, decryptString('\0', 55, 28).intern(), fiveAdInterface);
                if (this.delegate == null) {
                    return;
                }
            } else {
                FiveAdAdapter fiveAdAdapter = outerAdapter;
                String intern = decryptString('\0', 57, 69).intern();
                Object[] objArr = new Object[0];
                objArr[1] = fiveAdInterface;
                fiveAdAdapter.callScript(this, this.context, intern, objArr);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onFiveAdClick(fiveAdInterface);
            int i3 = stateD + 89;
            stateC = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Reports the close to the script and then to the delegate; the final counter step runs
         * whether or not a delegate exists.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdClose(FiveAdInterface fiveAdInterface) {
            int i = stateD + 77;
            stateC = i % 128;
            int i1 = i % 2;
            outerAdapter.callScript(this, this.context, decryptString('\0', 83, 28).intern(), fiveAdInterface);
            if (this.delegate != null) {
                int i2 = stateC + 111;
                stateD = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onFiveAdClose(fiveAdInterface);
            }
            int i4 = stateD + 61;
            stateC = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 18 / 0;
            }
        }

        /**
         * Both branches report the start and forward it to the delegate; they differ only in the
         * key slice used for the event name.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdStart(FiveAdInterface fiveAdInterface) {
            int i = stateD + 9;
            stateC = i % 128;
            if (i % 2 == 0) {
                outerAdapter.callScript(this, this.context, decryptString('\u0524', 111, 28).intern(), fiveAdInterface);
                if (this.delegate != null) {
                    this.delegate.onFiveAdStart(fiveAdInterface);
                }
            } else {
                outerAdapter.callScript(this, this.context, decryptString('\u0524', 123, 110).intern(), fiveAdInterface);
                if (this.delegate != null) {
                    this.delegate.onFiveAdStart(fiveAdInterface);
                }
            }
            int i3 = stateC + 87;
            stateD = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Pause returns early when there is no delegate, so the counter step before forwarding
         * runs only when a delegate is present.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdPause(FiveAdInterface fiveAdInterface) {
            int i = stateC + 95;
            stateD = i % 128;
            if (i % 2 != 0) {
                outerAdapter.callScript(this, this.context, decryptString('\0', 139, 28).intern(), fiveAdInterface);
                if (this.delegate == null) {
                    return;
                }
            } else {
                FiveAdAdapter fiveAdAdapter = outerAdapter;
                String intern = decryptString('\0', 30997, 23).intern();
                Object[] objArr = new Object[0];
                objArr[0] = fiveAdInterface;
                fiveAdAdapter.callScript(this, this.context, intern, objArr);
                if (this.delegate == null) {
                    return;
                }
            }
            int i3 = stateD + 89;
            stateC = i3 % 128;
            int i4 = i3 % 2;
            this.delegate.onFiveAdPause(fiveAdInterface);
        }

        /**
         * Resume is reported to the script and then forwarded unless the delegate is null, in
         * which case the method returns before the final counter step.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdResume(FiveAdInterface fiveAdInterface) {
            int i = stateD + 25;
            stateC = i % 128;
            if (i % 2 != 0) {
                FiveAdAdapter fiveAdAdapter = outerAdapter;
                String intern = decryptString('\0', 26727, 60).intern();
                Object[] objArr = new Object[1];
                objArr[1] = fiveAdInterface;
                fiveAdAdapter.callScript(this, this.context, intern, objArr);
                if (this.delegate == null) {
                    return;
                }
            } else {
                outerAdapter.callScript(this, this.context, decryptString('\0', 167, 29).intern(), fiveAdInterface);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onFiveAdResume(fiveAdInterface);
            int i3 = stateD + 121;
            stateC = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Reports the view-through to the script before forwarding it to the delegate, when one is
         * set.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdViewThrough(FiveAdInterface fiveAdInterface) {
            int i = stateC + 73;
            stateD = i % 128;
            int i1 = i % 2;
            outerAdapter.callScript(this, this.context, decryptString('\uf4b1', 196, 34).intern(), fiveAdInterface);
            if (this.delegate != null) {
                this.delegate.onFiveAdViewThrough(fiveAdInterface);
            }
            int i3 = stateC + 53;
            stateD = i3 % 128;
            if (i3 % 2 == 0) {
                ((ListenerBridge) null).super$hashCode();
            }
        }

        /**
         * Replay notifies the script before any counter step, and then the delegate receives the
         * same ad.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdReplay(FiveAdInterface fiveAdInterface) {
            outerAdapter.callScript(this, this.context, decryptString('\0', 230, 29).intern(), fiveAdInterface);
            if (this.delegate != null) {
                int i = stateC + 121;
                stateD = i % 128;
                if (i % 2 == 0) {
                    this.delegate.onFiveAdReplay(fiveAdInterface);
                    int i1 = 10 / 0;
                } else {
                    this.delegate.onFiveAdReplay(fiveAdInterface);
                }
            }
            int i2 = stateC + 25;
            stateD = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * The image impression goes to the script first; with no delegate the method returns
         * before the final counter step.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdImpressionImage(FiveAdInterface fiveAdInterface) {
            int i = stateD + 81;
            stateC = i % 128;
            int i1 = i % 2;
            if (i1 == 0) {
                outerAdapter.callScript(this, this.context, decryptString('\u7ad4', 259, 38).intern(), fiveAdInterface);
                if (this.delegate == null) {
                    return;
                }
            } else {
                FiveAdAdapter fiveAdAdapter = outerAdapter;
                String intern = decryptString('\u7ad4', 31477, 62).intern();
                Object[] objArr = new Object[1];
                objArr[1] = fiveAdInterface;
                fiveAdAdapter.callScript(this, this.context, intern, objArr);
                if (this.delegate == null) {
                    return;
                }
            }
            int i3 = stateC + 59;
            stateD = i3 % 128;
            if (i3 % 2 == 0) {
                this.delegate.onFiveAdImpressionImage(fiveAdInterface);
                int length = ((Object[]) null).length;
            } else {
                this.delegate.onFiveAdImpressionImage(fiveAdInterface);
            }
        }

        /**
         * Stall is reported to the script and forwarded when a delegate exists.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdStall(FiveAdInterface fiveAdInterface) {
            int i = stateD + 27;
            stateC = i % 128;
            int i1 = i % 2;
            outerAdapter.callScript(this, this.context, decryptString('\0', 297, 28).intern(), fiveAdInterface);
            if (this.delegate != null) {
                this.delegate.onFiveAdStall(fiveAdInterface);
            }
            int i2 = stateD + 11;
            stateC = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        /**
         * Recover is reported and forwarded; the counter steps around the delegate call run only
         * when a delegate is present.
         */
        @Override // com.five_corp.ad.FiveAdListener
        public void onFiveAdRecover(FiveAdInterface fiveAdInterface) {
            int i = stateD + 73;
            stateC = i % 128;
            int i1 = i % 2;
            outerAdapter.callScript(this, this.context, decryptString('\ua029', 325, 30).intern(), fiveAdInterface);
            if (this.delegate != null) {
                int i2 = stateC + 121;
                stateD = i2 % 128;
                int i3 = i2 % 2;
                this.delegate.onFiveAdRecover(fiveAdInterface);
                int i4 = stateD + 13;
                stateC = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        // Decodes an obfuscated string from the key table.
        private static String decryptString(char c, int i, int i2) {
            // Uses the same scheme as the adapter's decoder but with this class's table and key:
            // table char XOR position times keyLong XOR c, kept to the low 16 bits; the slice must
            // fit inside keyChars.
            char[] cArr = new char[i2];
            int i3 = stateD + 103;
            stateC = i3 % 128;
            int i4 = i3 % 2;
            for (int i5 = 0; i5 < i2; i5++) {
                cArr[i5] = (char) (int) (keyChars[i + i5] ^ i5 * keyLong ^ c);
            }
            String str = new String(cArr);
            int i6 = stateC + 85;
            stateD = i6 % 128;
            int i7 = i6 % 2;
            return str;
        }

        /**
         * Returns the hashCode that this bridge inherits from Object.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the superclass hashCode for this adapter.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
