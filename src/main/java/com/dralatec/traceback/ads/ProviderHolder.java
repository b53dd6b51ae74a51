/*
 * Describes one ad network to the SDK. The name, version, config key pair and handler label all
 * come from decodeString, and the network's entry class is InneractiveAdManager. createAdapter
 * picks one of three handlers by probing which video-view listener classes can be loaded: the
 * IArichMediaVideoView path first, then IArichMediaVideoViewCore, then the fallback. Every method
 * also advances the static counters index and lastState, and their parity picks branches. These
 * counters are shared by all instances and threads with no synchronisation.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;

/**
 * 列出SDK所支持的提供商的基本信息
 */
public final class ProviderHolder {
    /**
     * Holds no instance state, so every instance of this descriptor behaves the same; only the
     * static counters change between calls.
     */
    public static final class InneractiveProvider implements NetworkDescriptor {
        // rotating state counters that drive the opaque branches below
        private static int index = 1;
        /**
         * Each update stores a sum taken modulo 128, so both counters stay within 0 to 127 given
         * their non-negative starting values.
         */
        private static int lastState;

        @Override
        public final java.lang.String getName() {
            int i = index + 85;
            lastState = i % 128;
            java.lang.String name;
            if (i % 2 != 0) {
                name = decodeString("").intern();
                ((InneractiveProvider) null).superHashCode();
            } else {
                name = decodeString("").intern();
            }
            return name;
        }

        @Override
        public final java.lang.Class getSdkClass() {
            int i = index + 125;
            lastState = i % 128;
            Class<InneractiveAdManager> cls = InneractiveAdManager.class;
            if (i % 2 != 0) {
                int trap = 32 / 0;
            }
            int j = lastState + 87;
            index = j % 128;
            if (j % 2 == 0) {
                ((InneractiveProvider) null).superHashCode();
            }
            return cls;
        }

        @Override
        public final com.dralatec.traceback.ads.Record.KeyPair getConfigPair() {
            Record.KeyPair pair = new Record.KeyPair(decodeString("").intern(), decodeString("").intern());
            int i = lastState + 27;
            index = i % 128;
            if (i % 2 == 0) {
                int trap = 39 / 0;
            }
            return pair;
        }

        @Override
        public final com.dralatec.traceback.ads.ScriptBridge createAdapter(IAgent agent) {
            int i = lastState + 17;
            index = i % 128;
            // The order of the probes matters. The primary handler wins whenever the full video
            // view probe succeeds, even if the core probe would also succeed. The fallback is
            // built only when both probes return false.
            if (isVideoViewAvailable()) {
                return new Handlers.PrimaryHandler(decodeString("").intern(), agent);
            } else {
                if (isVideoViewCoreAvailable()) {
                    return new Handlers.SecondaryHandler(decodeString("").intern(), agent);
                } else {
                    Handlers.FallbackHandler handler = new Handlers.FallbackHandler(decodeString("").intern(), agent);
                    int j = lastState + 3;
                    index = j % 128;
                    return handler;
                }
            }
        }

        @Override
        public final java.lang.String getVersion() {
            int i = lastState + 89;
            index = i % 128;
            java.lang.String version = decodeString("").intern();
            int j = index + 89;
            lastState = j % 128;
            if (j % 2 != 0) {
                int trap = 71 / 0;
            }
            return version;
        }

        /**
         * When Prode.isEnabled() is false, this returns true only if the named class loads through
         * Class.forName. A load failure is caught and turned into false. When Prode is enabled, it
         * resolves the listener class literal instead, and catching Throwable makes a missing
         * class at link time give false.
         */
        private static boolean isVideoViewAvailable() {
            try {
                if (!Prode.isEnabled()) {
                    Class.forName(decodeString("").intern());
                    int i = lastState + 91;
                    index = i % 128;
                    return true;
                }
            } catch (Throwable e) {
                return false;
            }
            int i = index + 95;
            lastState = i % 128;
            try {
                Class<?> listener = IArichMediaVideoView.BaseVideoViewListener.class;
            } catch (Throwable e) {
                return false;
            }
            int j = lastState + 7;
            index = j % 128;
            return true;
        }

        /**
         * Mirrors isVideoViewAvailable, except that on the Prode-enabled path success also needs j
         * to be even. An odd j or a missing listener class both fall through to false.
         */
        private static boolean isVideoViewCoreAvailable() {
            int i = index + 61;
            lastState = i % 128;
            try {
                if (!Prode.isEnabled()) {
                    Class.forName(decodeString("").intern());
                    return true;
                }
            } catch (Throwable e) {
                return false;
            }
            int j = index + 79;
            lastState = j % 128;
            try {
                Class<?> listener = IArichMediaVideoViewCore.BaseVideoViewListener.class;
                if (j % 2 == 0) {
                    return true;
                }
            } catch (Throwable e) {
                // listener class is missing
            }
            return false;
        }

        /**
         * Treats the first character as a per-string base and drops it from the output, so an
         * input of four characters yields three. Each later character at position i is combined
         * with i times base and key.
         */
        private static java.lang.String decodeString(java.lang.String encoded) {
            if (encoded.isEmpty()) return "";
            char[] chars = null;
            if (encoded != null) {
                int step = index + 39;
                lastState = step % 128;
                chars = encoded.toCharArray();
            }
            char base = chars[0];
            char[] out = new char[chars.length - 1];
            int step = lastState + 103;
            index = step % 128;

            for (int i = 1; i < chars.length; ++i) {
                // The int result is widened to long for the XOR with key. The char cast then keeps
                // only the low 16 bits, so the higher bits of key never reach the output.
                out[i - 1] = (char) (chars[i] ^ i * base ^ key);
            }

            java.lang.String result = new String(out);
            int next = lastState + 97;
            index = next % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static long key = -8733528238497313304L;
    }
}
