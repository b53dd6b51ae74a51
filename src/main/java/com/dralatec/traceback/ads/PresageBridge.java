/*
 * Connects a script runtime to the Presage ads SDK by resolving SDK class names and by supplying
 * named handlers that scripts invoke. findClassImpl maps a requested name to an SDK or listener
 * class, and createHandlers returns handlers that fetch the SDK instance, attach callbacks, or
 * build wrapping listeners. The listeners implement the SDK callback interfaces, so a listener
 * made by one handler can serve as the callback argument of another. Each SDK event is reported to
 * the script through callScript before it reaches the wrapped callback, and lookup and event names
 * are rebuilt on each call by the private string helpers.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for Presage Ads SDK
 */
public final class PresageBridge extends ScriptBridge {
    /**
     * Character table read by decryptString in slices given by offset and length; the slices used
     * in this class run from 0 up to 473 end to end without overlap, so a new slice must fit
     * inside the array size.
     */
    private static char[] map = new char[473];
    /**
     * Mixed into every decryptString character as i times this value, so each position in a slice
     * is altered differently.
     */
    private static long keySeed = 8211312906894181375L;

    /**
     * Creates the bridge
     */
    public PresageBridge(String callerScriptName, IAgent agent) {
        // Only passes the script name and agent to ScriptBridge; this class adds no state of its
        // own beyond the static tables.
        super(callerScriptName, agent);
    }

    @Override
    final Class findClassImpl(String className) {
        // Switches on the hash first and then confirms with equals, because different names can
        // share a hash; a hash match alone never returns a class.
        switch(className.hashCode()) {
            case -2101347995:
                if (className.equals(decryptString('\ud673', 304, 8).intern())) {
                    return AdConfig.class;
                }
                break;
            case -1907784110:
                if (className.equals(decryptString('\uf79c', 225, 17).intern())) {
                    return PresageOptinVideo.class;
                }
                break;
            case -1704786309:
                if (className.equals(decryptString('\uafae', 44, 20).intern())) {
                    // Several distinct names resolve to the same class, so scripts may request it
                    // by any of them.
                    return InterstitialActivity.class;
                }
                break;
            case -947485175:
                if (className.equals(decryptString('\u541b', 267, 27).intern())) {
                    // Inner listener classes can be resolved here too, letting scripts refer to
                    // the wrappers built by createHandlers.
                    return OptinVideoListener.class;
                }
                break;
            case -938422005:
                if (className.equals(decryptString('\0', 140, 10).intern())) {
                    return PresageSdk.class;
                }
                break;
            case -610604286:
                if (className.equals(decryptString('\0', 294, 10).intern())) {
                    return RewardItem.class;
                }
                break;
            case -474093646:
                if (className.equals(decryptString('\0', 196, 29).intern())) {
                    return InterstitialListener2.class;
                }
                break;
            case -126768170:
                if (className.equals(decryptString('\0', 0, 44).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case 698887547:
                if (className.equals(decryptString('\0', 150, 19).intern())) {
                    return PresageInterstitial.class;
                }
                break;
            case 1067648736:
                if (className.equals(decryptString('\ua752', 169, 27).intern())) {
                    return PresageInterstitialCallback.class;
                }
                break;
            case 1346371759:
                if (className.equals(decryptString('\u0a08', 133, 7).intern())) {
                    return Presage.class;
                }
                break;
            case 1871097647:
                if (className.equals(decryptString('\uabe9', 111, 22).intern())) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2109755994:
                if (className.equals(decryptString('\uabc9', 64, 47).intern())) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2128976055:
                if (className.equals(decryptString('\0', 242, 25).intern())) {
                    return PresageOptinVideoCallback.class;
                }
                break;
        }
        // Null is returned both for a hash that no case matches and for a hash match whose equals
        // check fails.
        return null;
    }

    @Override
    final Map<String, ScriptBridge.BridgeHandler> createHandlers() {
        // Each call builds a new map with new handler objects, so handlers are not shared between
        // calls.
        Map<String, ScriptBridge.BridgeHandler> handlers = new HashMap<>();
        // Captured by the anonymous handlers below, which need an enclosing instance to create
        // inner listeners through bridge.new.
        PresageBridge bridge = this;

        handlers.put(decryptString('\0', 312, 18).intern(), new InstanceHandler());
        handlers.put(decryptString('\0', 330, 23).intern(), new InterstitialHandler());
        handlers.put(decryptString('\0', 353, 21).intern(), new OptinVideoHandler());
        handlers.put(decryptString('\0', 374, 26).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                // The first argument is the callback to wrap and may be null, since the listener
                // checks it before forwarding; the script callback comes from the handler call
                // itself.
                return bridge.new InterstitialListener2((PresageInterstitialCallback) args.get(0), callback);
            }
        });
        handlers.put(decryptString('\0', 400, 24).intern(), new ScriptBridge.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, ScriptCallback callback) {
                // Built the same way as the interstitial listener, with the first argument as the
                // optional wrapped callback.
                OptinVideoListener oList = bridge.new OptinVideoListener((PresageOptinVideoCallback) args.get(0),
                        callback);
                return oList;
            }
        });
        return handlers;
    }
    
    /**
     * @return the leading part of the SDK version string
     */
    @Override
    public final String getSdkVersion() {
        // A null full version gives a null result instead of a split on null.
        String plugin = getFullSdkVersion();
        if (plugin == null)
            return null;
        // split treats its argument as a regular expression; if the separator is absent, element 0
        // is the whole string.
        return plugin.split(decryptString('\u910b', 424, 1).intern())[0];
    }

    /**
     * @return the version reported by the SDK, or null if it cannot be read.
     */
    @Override
    public final String getFullSdkVersion() {
        try {
            // Loads a class by name and invokes a no-argument method with a null target, so that
            // method must be static; its result is cast to String.
            return (String) Class.forName(decryptString('\u7f59', 425, 47).intern())
                    .getMethod(decryptString('\0', 472, 1).intern()).invoke(null);
        } catch (Exception e) {
            try {
                // Used when the reflective call fails for any reason, including a missing class or
                // method, or a result that is not a String.
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable throwable) {
                // Catching Throwable also covers linkage errors when the SDK class cannot be
                // loaded, so callers get null instead of a crash.
                return null;
            }
        }
    }

    /**
     * Handler for Presage InterstitialCallback.
     */
    class InterstitialListener2 implements AdEventSink, PresageInterstitialCallback {
        /**
         * Key for decode; each decode call clones it, so every call starts from the same key
         * values.
         */
        private static int[] cipherKey = {};
        /**
         * The enclosing bridge, kept so events can be routed to its callScript.
         */
        private PresageBridge bridge;

        private PresageInterstitialCallback realCallback;
        private ScriptCallback jsCallback;

        InterstitialListener2(PresageInterstitialCallback realCallback, ScriptCallback jsCallback) {
            this.bridge = PresageBridge.this;

            this.realCallback = realCallback;
            this.jsCallback = jsCallback;
        }

        @Override
        public void onAdAvailable() {
            // The script is notified before the wrapped callback, so script-side handling always
            // runs first even when no SDK callback is attached.
            this.bridge.callScript(this, this.jsCallback, decode(new int[]{}, 41).intern());
            if (this.realCallback != null) {
                this.realCallback.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            this.bridge.callScript(this, this.jsCallback, decode(new int[]{}, 44).intern());
            if (this.realCallback != null) {
                this.realCallback.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            this.bridge.callScript(this, this.jsCallback, decode(new int[]{}, 38).intern());
            if (this.realCallback != null) {
                this.realCallback.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            this.bridge.callScript(this, this.jsCallback, decode(new int[]{}, 41).intern());
            if (this.realCallback != null) {
                this.realCallback.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            this.bridge.callScript(this, this.jsCallback, decode(new int[]{}, 41).intern());
            if (!(this.realCallback == null)) {
                this.realCallback.onAdDisplayed();
            }
        }

        @Override
        public void onAdClosed() {
            this.bridge.callScript(this, this.jsCallback, decode(new int[]{}, 38).intern());
            if (this.realCallback != null) {
                this.realCallback.onAdClosed();
            }
        }

        @Override
        public void onAdError(int error) {
            // The error code is passed to the script as an extra argument after the event name,
            // and then given unchanged to the wrapped callback.
            this.bridge.callScript(this, this.jsCallback, decode(new int[]{}, 37).intern(), error);
            if (this.realCallback != null) {
                this.realCallback.onAdError(error);
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped SDK callback rather than this wrapper; it is null when none was
            // supplied.
            return this.realCallback;
        }

        private static String decode(int[] encoded, int length) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer holds twice the int count or the requested
            // length, whichever is larger.
            char[] decoded = new char[Math.max(encoded.length << 1, length)];
            int[] key = cipherKey.clone();
            // each pair of ints holds four chars, deciphered as one block
            for (int i = 0; i < encoded.length; i += 2) {
                // The high 16 bits of each int come before its low 16 bits in the output.
                block[0] = (char) (encoded[i] >> 16);
                block[1] = (char) encoded[i];
                block[2] = (char) (encoded[i + 1] >> 16);
                block[3] = (char) encoded[i + 1];
                BlockCipher.transform(block, key, false);
                int out = i << 1;
                decoded[out] = block[0];
                decoded[out + 1] = block[1];
                decoded[out + 2] = block[2];
                decoded[out + 3] = block[3];
            }
            // Only the first length chars are returned; any extra chars in the buffer are dropped.
            return new String(decoded, 0, length);
        }
    }

    /**
     * Handler for Presage OptinVideoCallback.
     */
    class OptinVideoListener implements AdEventSink, PresageOptinVideoCallback {
        /**
         * The four key parts are passed to PairCipher in the order 1, 2, 3, 4, not in declaration
         * order.
         */
        private static char keyPart4 = '\u17ec';
        private static char keyPart3 = '\u5b9e';
        private static char keyPart1 = '\u4461';
        private static char keyPart2 = '\u3dcc';
        private PresageBridge bridge;

        private PresageOptinVideoCallback realCallback;
        private ScriptCallback jsCallback;

        OptinVideoListener(PresageOptinVideoCallback realCallback, ScriptCallback jsCallback) {
            this.bridge = PresageBridge.this;

            this.realCallback = realCallback;
            this.jsCallback = jsCallback;
        }

        @Override
        public void onAdAvailable() {
            // As in the interstitial listener, the script is told of the event first and the
            // wrapped callback is called only when present.
            this.bridge.callScript(this, this.jsCallback, decode("").intern());
            if (this.realCallback == null) {
                return;
            }

            this.realCallback.onAdAvailable();
        }

        @Override
        public void onAdNotAvailable() {
            this.bridge.callScript(this, this.jsCallback, decode("").intern());
            if (this.realCallback != null) {
                this.realCallback.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            this.bridge.callScript(this, this.jsCallback, decode("").intern());
            if (this.realCallback != null) {
                this.realCallback.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            this.bridge.callScript(this, this.jsCallback, decode("").intern());
            if (this.realCallback != null) {
                this.realCallback.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            this.bridge.callScript(this, this.jsCallback, decode("").intern());
            if (this.realCallback == null) {
                return;
            }

            this.realCallback.onAdDisplayed();
        }

        @Override
        public void onAdClosed() {
            this.bridge.callScript(this, this.jsCallback, decode("").intern());
            if (this.realCallback != null) {
                this.realCallback.onAdClosed();
            }
        }

        @Override
        public void onAdError(int error) {
            this.bridge.callScript(this, this.jsCallback, decode("").intern(), error);

            if (this.realCallback == null) {
                return;
            }
            this.realCallback.onAdError(error);
        }

        @Override
        public void onAdRewarded(RewardItem reward) {
            // The reward object is passed to the script as an extra argument and then given
            // unchanged to the wrapped callback.
            this.bridge.callScript(this, this.jsCallback, decode("").intern(), reward);

            if (this.realCallback == null) {
                return;
            }

            this.realCallback.onAdRewarded(reward);
        }

        @Override
        public final Object getValue() {
            return this.realCallback;
        }

        private static String decode(String s) {
            if (s.isEmpty()) return "";
            char[] encoded = s != null ? s.toCharArray() : null;
            // Input is handled two chars at a time, so its length must be even, or encoded[i + 1]
            // goes out of bounds.
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            for (int i = 0; i < encoded.length; i += 2) {
                pair[0] = encoded[i];
                pair[1] = encoded[i + 1];
                PairCipher.decipher(pair, keyPart1, keyPart2, keyPart3, keyPart4);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
            }
            // the first decoded char holds the length of the string
            return new String(decoded, 1, decoded[0]);
        }
    }

    /**
     * Each output char is map[offset + i] XOR (i * keySeed) XOR key, truncated to 16 bits; at i =
     * 0 the product is zero, so the first char is just map[offset] XOR key. offset + length must
     * not exceed the table size of 473.
     */
    private static String decryptString(char key, int offset, int length) {
        char[] decrypted = new char[length];
        for (int i = 0; i < length; i++) {
            decrypted[i] = (char) (map[offset + i] ^ i * keySeed ^ key);
        }
        return new String(decrypted);
    }
}
