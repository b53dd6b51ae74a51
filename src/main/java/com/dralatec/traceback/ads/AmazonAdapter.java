/*
 * Exposes the ads SDK to scripts. findClassImpl maps script-visible names to SDK types and to the
 * two wrapper classes, and createHandlers registers four named handlers that scripts call with an
 * argument list and a callback. Each wrapper reports every SDK callback to the script through
 * callScript first, then forwards it to the wrapped object if there is one. Class names, handler
 * names and event names are rebuilt at run time by XOR-ing slices of static char tables with a
 * position-scaled key. They are interned so that equal names share one String instance.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A {@link ScriptBridge} for the Amazon ads SDK.
 * It resolves the SDK's classes by name and wraps its listeners and activity adapters
 * so that their callbacks are reported to scripts.
 */
public final class AmazonAdapter extends ScriptBridge {
    /**
     * Init with name and parent agent
     *
     * @param name - name of bridge.
     * @param parent - parent agent.
     */
    public AmazonAdapter(String name, IAgent parent) {
        // Both arguments go straight to ScriptBridge; the adapter keeps no per-instance state of
        // its own.
        super(name, parent);
    }

    @Override
    public final String getSdkVersion() {
        // The short version is always derived from the full version string the SDK registration
        // class reports.
        String n = getFullSdkVersion();
        // The pattern is rebuilt on every call from the first 13 chars of keyChars6. matches()
        // needs the whole version string to fit the pattern, not just a prefix.
        Matcher matcher = Pattern.compile(decodeString('\ue003', 0, 13).intern()).matcher(n);
        // Use the pattern's first group if the version matches, else the last part of the split version
        if (matcher.matches()) {
            return matcher.group(1);
        } else {
            // String.split drops trailing empty pieces, so the last non-empty piece is returned;
            // an empty version splits into one empty string, and that empty string is the result.
            String[] ar = n.split(decodeString('\0', 13, 1).intern());
            return ar[ar.length - 1];
        }
    }

    @Override
    public final String getFullSdkVersion() {
        return AdRegistration.getVersion();
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        // A fresh map is built on each call, keyed by interned handler names; each handler gets
        // the script's argument list and the callback for that call.
        Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();

        // Turns a type name into an AdType constant using exact, case-sensitive equals checks in
        // order. An unknown name yields null. The first argument must be a String, otherwise the
        // cast throws.
        handlers.put(decodeString('\0', 222, 13).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, ScriptCallback callback) {
                String type = (String) args.get(0);
                if (type.equals(decodeString('\0', 291, 30).intern())) {
                    return AdProperties.AdType.IMAGE_BANNER;
                } else if (type.equals(decodeString('\u4457', 321, 25).intern())) {
                    return AdProperties.AdType.MRAID_1;
                } else if (type.equals(decodeString('\0', 346, 25).intern())) {
                    return AdProperties.AdType.MRAID_2;
                } else if (type.equals(decodeString('\0', 371, 30).intern())) {
                    return AdProperties.AdType.INTERSTITIAL;
                } else if (type.equals(decodeString('\0', 401, 39).intern())) {
                    return AdProperties.AdType.MODELESS_INTERSTITIAL;
                }
                return null;
            }
        });

        // Arguments are positional: the ad comes first, then the listener. Passing an
        // AdListenerWrapper here routes the ad's events to the script. Nothing is returned.
        handlers.put(decodeString('\u8104', 235, 13).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, ScriptCallback callback) {
                Ad ad = (Ad) args.get(0);
                AdListener listener = (AdListener) args.get(1);
                ad.setListener(listener);

                return null;
            }
        });

        // The listener argument may be null; the wrapper then reports events to the script and
        // forwards them nowhere.
        handlers.put(decodeString('\u4959', 248, 18).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, ScriptCallback callback) {
                AdListener listener = (AdListener) args.get(0);
                return new AdListenerWrapper(listener, callback);
            }
        });

        // Works like the listener handler, but for the activity adapter; a null adapter is allowed
        // because every wrapper method checks for it.
        handlers.put(decodeString('\0', 266, 25).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, ScriptCallback callback) {
                AdActivity.AdActivityAdapter adapter = (AdActivity.AdActivityAdapter) args.get(0);
                return new AdActivityAdapterWrapper(adapter, callback);
            }
        });
        return handlers;
    }

    @Override
    final Class findClassImpl(String name) {
        if (name.equals(decodeString('\0', 94, 2).intern())) {
            return Ad.class;
        } else if (name.equals(decodeString('\u46f6', 14, 10).intern())
                || name.equals(decodeString('\0', 24, 32).intern())) {
            return AdActivity.class;
        } else if (name.equals(decodeString('\0', 164, 10).intern())) {
            return AdListener.class;
        } else if (name.equals(decodeString('\0', 132, 14).intern())) {
            return AdRegistration.class;
        } else if (name.equals(decodeString('\ufb4f', 146, 12).intern())) {
            return AdProperties.class;
        } else if (name.equals(decodeString('\udf3d', 158, 6).intern())) {
            return AdProperties.AdType.class;
        } else if (name.equals(decodeString('\ue3ef', 96, 14).intern())) {
            return InterstitialAd.class;
        } else if (name.equals(decodeString('\ufee8', 110, 22).intern())) {
            return ModelessInterstitialAd.class;
        } else if (name.equals(decodeString('\u2280', 174, 17).intern())) {
            return AdActivity.AdActivityAdapter.class;
        } else if (name.equals(decodeString('\uc1ff', 56, 8).intern())
                || name.equals(decodeString('\0', 64, 30).intern())) {
            return AdLayout.class;
        } else if (name.equals(decodeString('\0', 203, 19).intern())) {
            return AdActivityAdapterWrapper.class;
        } else if (name.equals(decodeString('\0', 191, 12).intern())) {
            return AdListenerWrapper.class;
        }
        return null;
    }

    /**
     * Wraps an activity adapter so that every lifecycle call is first reported to the script under
     * its own event name. The call is then passed on to the delegate, so the script sees each
     * event before the delegate acts on it.
     */
    class AdActivityAdapterWrapper implements AdActivity.AdActivityAdapter, AdEventSink {
        /**
         * The length 295 matches the end of the last slice used below: offset 264 plus length 31.
         */
        private static char[] adapterKeyChars = new char[295];
        /**
         * It is multiplied by the char position and XOR-ed in as a long; only the low 16 bits
         * survive the cast to char.
         */
        private static long adapterKeyOffset = 3362798237645641165L;
        private AmazonAdapter outerAdapter;
        private AdActivity.AdActivityAdapter delegate;
        private ScriptCallback context;

        AdActivityAdapterWrapper(AdActivity.AdActivityAdapter delegate, ScriptCallback callback) {
            // Keeps the enclosing adapter so that callbacks can reach its callScript.
            this.outerAdapter = AmazonAdapter.this;
            this.delegate = delegate;
            this.context = callback;
        }

        @Override
        public void setActivity(Activity activity) {
            // The activity is put in an explicit Object array so the script receives it as a
            // single argument.
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\0', 0, 29).intern(), new Object[]{activity});
            // With no delegate the wrapper only reports to the script.
            if (this.delegate == null) {
                return;
            }
            this.delegate.setActivity(activity);
        }

        @Override
        public void preOnCreate() {
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\uf5db', 29, 29).intern());
            if (this.delegate != null) {
                this.delegate.preOnCreate();
            }
        }

        @Override
        public void onCreate() {
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\ue61d', 58, 26).intern());
            if (this.delegate != null) {
                this.delegate.onCreate();
            }
        }

        @Override
        public void onPause() {
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\0', 84, 25).intern());
            if (this.delegate != null) {
                this.delegate.onPause();
            }
        }

        @Override
        public void onResume() {
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\0', 109, 26).intern());
            if (this.delegate != null) {
                this.delegate.onResume();
            }
        }

        @Override
        public void onWindowFocusChanged() {
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\u8b90', 135, 38).intern());
            if (this.delegate != null) {
                this.delegate.onWindowFocusChanged();
            }
        }

        @Override
        public void onStop() {
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\0', 173, 24).intern());
            if (this.delegate != null) {
                this.delegate.onStop();
            }
        }

        @Override
        public void onDestroy() {
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\0', 197, 27).intern());
            if (this.delegate != null) {
                this.delegate.onDestroy();
            }
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {
            // The configuration is passed on unchanged, so the script and the delegate see the
            // same object.
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\0', 224, 40).intern(), configuration);
            if (this.delegate != null) {
                this.delegate.onConfigurationChanged(configuration);
            }
        }

        @Override
        public boolean onBackPressed() {
            // The delegate's answer is returned as is; with no delegate the result is false.
            this.outerAdapter.callScript(this, this.context, decodeAdapterString('\0', 264, 31).intern());
            if (this.delegate != null) {
                return this.delegate.onBackPressed();
            } else {
                return false;
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped adapter, not the wrapper, so scripts can reach the original
            // object.
            return delegate;
        }

        private static String decodeAdapterString(char key, int offset, int length) {
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                // Each output char is the table char XOR position times offset XOR key. At i = 0
                // the position term is 0, so the char is just the table char XOR key. From i = 1
                // on, the low 16 bits of i times adapterKeyOffset also change it.
                chars[i] = (char) (adapterKeyChars[offset + i] ^ i * adapterKeyOffset ^ key);
                i++;
            }
            return new String(chars);
        }
    }

    /**
     * Wraps an ad listener in the same way: each ad event goes to the script first, then to the
     * original listener when one is set.
     */
    class AdListenerWrapper implements AdListener, AdEventSink {
        /**
         * Mixed into every decoded char of this wrapper's strings, scaled by position.
         */
        private static long listenerKeyOffset = -7505719316463203230L;
        private AmazonAdapter outerAdapter;
        private AdListener listener;
        private ScriptCallback context;

        AdListenerWrapper(AdListener sAdListener, ScriptCallback ctx) {
            this.outerAdapter = AmazonAdapter.this;
            this.listener = sAdListener;
            this.context = ctx;
        }

        @Override
        public void onAdExpanded(Ad ad) {
            // The ad is reported before the null check, so the script gets the event even when
            // there is no listener to forward to.
            this.outerAdapter.callScript(this, this.context, decodeString("").intern(), ad);
            if (this.listener == null) {
                return;
            }
            this.listener.onAdExpanded(ad);
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            this.outerAdapter.callScript(this, this.context, decodeString("").intern(), ad);
            if (this.listener != null) {
                this.listener.onAdCollapsed(ad);
            }
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            // The ad and its properties are passed as two separate script arguments, in the same
            // order the SDK uses.
            this.outerAdapter.callScript(this, this.context, decodeString("").intern(), ad, adProperties);
            if (this.listener != null) {
                this.listener.onAdLoaded(ad, adProperties);
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            // The AdError goes to the script alongside the ad, so the script can inspect why
            // loading failed.
            this.outerAdapter.callScript(this, this.context, decodeString("").intern(), ad, adError);
            if (this.listener != null) {
                this.listener.onAdFailedToLoad(ad, adError);
            }
        }

        @Override
        public void onAdDismissed(Ad ad) {
            this.outerAdapter.callScript(this, this.context, decodeString("").intern(), ad);
            if (this.listener != null) {
                this.listener.onAdDismissed(ad);
            }
        }

        @Override
        public final Object getValue() {
            // Exposes the original listener rather than the wrapper.
            return listener;
        }

        /**
         * Expects the first char to hold the key and the rest to hold the encoded text, so the
         * result is one char shorter than the input.
         */
        private static String decodeString(String encodedString) {
            if (encodedString.isEmpty()) return "";
            char[] encodedChars = encodedString == null ? null : encodedString.toCharArray();
            // The first char is the key for the remaining ones
            char keys = encodedChars[0];
            char[] testChars = new char[encodedChars.length - 1];
            int i = 1;
            while(i < encodedChars.length) {
                // The index starts at 1, so input position 1 becomes output position 0. The key
                // term i times keys is therefore never multiplied by zero.
                testChars[i - 1] = (char) (encodedChars[i] ^ i * keys ^ listenerKeyOffset);
                i = i + 1;
            }
            return new String(testChars);
        }
    }

    /**
     * Reads the slice of keyChars6 from offset up to offset plus length, so offset plus length
     * must not exceed 440. The largest slice used, 401 plus 39, ends exactly at 440.
     */
    private static String decodeString(char key, int offset, int length) {
        char[] chars = new char[length];
        int i = 0;

        while(i < length) {
            chars[i] = (char)(keyChars6[offset + i] ^ i * keyOffset ^ key);
            ++i;
        }

        return new String(chars);
    }

    /**
     * Declared after the method that uses it. This is harmless here because decodeString is only
     * called after class initialization has set these fields.
     */
    private static long keyOffset = -5306109260080517085L;
    /**
     * Holds every encoded name used by the outer class, addressed by offset and length.
     */
    private static char[] keyChars6 = new char[440];
}
