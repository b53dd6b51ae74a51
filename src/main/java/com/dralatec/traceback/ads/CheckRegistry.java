/*
 * Keeps a fixed, ordered map from decoded network names to descriptor lists, and reports which of
 * those networks have SDK classes present at runtime. The static initializer fills the character
 * table, then builds each name by XOR-decoding a slice of it, so initData must run before any
 * decodeString call. listKeys exposes every name, isAvailable answers whether any descriptor for a
 * name loads, and getAvailable returns the ones that load. Both lookups go through canLoad, which
 * treats any failure to resolve a class as absent.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CheckRegistry {
    /**
     * Long multiplier applied per char index in decodeString; only initData sets it.
     */
    private static long key;
    private static int ticker = 1;
    private static int tick;
    /**
     * Encoded character table; each map key is a slice of it, given by a start offset and a
     * length.
     */
    private static char[] data;
    /**
     * A null list marks a name that is listed but has no descriptors, so isAvailable returns false
     * for it.
     */
    private static Map<String, List<? extends NetworkDescriptor>> entries;

    static {
        // This must come first, because decodeString reads data and key, which are unset until
        // this runs.
        initData();
        // Insertion order is kept, so listKeys returns names in the order they are put below.
        Map<String, List<? extends NetworkDescriptor>> m = new LinkedHashMap<String, List<? extends NetworkDescriptor>>();
        // Slices sit end to end: this one covers chars 0 to 7 and the next starts at 8. Interned
        // names share one instance with equal string literals.
        m.put(decodeString('\0', 0, 8).intern(), Arrays.asList(new AdColonyAdapter()));
        m.put(decodeString('\u6377', 8, 8).intern(), null);
        m.put(decodeString('\0', 16, 5).intern(), Arrays.asList(new GoogleAdsAdapter()));
        m.put(decodeString('\u01ce', 21, 7).intern(), null);
        m.put(decodeString('\0', 28, 9).intern(), Arrays.asList(new AmazonAdPropertiesAdapter()));
        m.put(decodeString('\0', 37, 9).intern(), Arrays.asList(new AmazonDtbAdapter()));
        // A name can map to several descriptors; isAvailable counts it as available when any one
        // of them loads.
        m.put(decodeString('\0', 46, 8).intern(), Arrays.asList(new AdRuleFilter.AppLovinNetwork(), new AdRuleFilter.AppLovinLegacyNetwork()));
        m.put(decodeString('\0', 54, 7).intern(), null);
        m.put(decodeString('\u12f7', 61, 8).intern(), null);
        m.put(decodeString('\u06d8', 69, 9).intern(), Arrays.asList(new TikTokNetwork()));
        m.put(decodeString('\0', 78, 10).intern(), Arrays.asList(new ChartboostNetwork()));
        m.put(decodeString('\ub823', 88, 10).intern(), null);
        m.put(decodeString('\0', 98, 12).intern(), null);
        m.put(decodeString('\0', 110, 11).intern(), null);
        m.put(decodeString('\u143d', 121, 8).intern(), Arrays.asList(new FacebookAdapter()));
        m.put(decodeString('\u353a', 129, 6).intern(), Arrays.asList(new FiveCorpAdapter()));
        m.put(decodeString('\0', 135, 6).intern(), Arrays.asList(new FlurryNetwork()));
        m.put(decodeString('\u9c9a', 141, 5).intern(), Arrays.asList(new FyberAdapter()));
        m.put(decodeString('\ub359', 146, 4).intern(), null);
        m.put(decodeString('\ude53', 150, 6).intern(), null);
        m.put(decodeString('\u7656', 156, 6).intern(), Arrays.asList(new Counters.PlacementProvider(), new Counters.OfferProvider()));
        m.put(decodeString('\0', 162, 6).intern(), Arrays.asList(new InMobiNetwork()));
        m.put(decodeString('\ud276', 168, 11).intern(), Arrays.asList(new ProviderHolder.InneractiveProvider()));
        m.put(decodeString('\0', 179, 10).intern(), Arrays.asList(new IronSourceAdapter()));
        m.put(decodeString('\0', 189, 4).intern(), null);
        m.put(decodeString('\0', 193, 8).intern(), null);
        m.put(decodeString('\u2555', 201, 10).intern(), null);
        m.put(decodeString('\u3184', 211, 4).intern(), Arrays.asList(new MaioProvider()));
        m.put(decodeString('\uf7e5', 215, 6).intern(), null);
        m.put(decodeString('\0', 221, 9).intern(), null);
        m.put(decodeString('\u9139', 230, 10).intern(), null);
        m.put(decodeString('\u714e', 240, 9).intern(), Arrays.asList(new MintegralAdapter()));
        m.put(decodeString('\u2eae', 249, 7).intern(), null);
        m.put(decodeString('\u2cce', 256, 6).intern(), null);
        m.put(decodeString('\ubea0', 262, 10).intern(), null);
        m.put(decodeString('\0', 272, 8).intern(), null);
        m.put(decodeString('\ue2de', 280, 5).intern(), Arrays.asList(new MoPubAdapter()));
        m.put(decodeString('\uceff', 285, 7).intern(), null);
        m.put(decodeString('\0', 292, 5).intern(), Arrays.asList(new PresageProvider()));
        m.put(decodeString('\0', 297, 5).intern(), null);
        m.put(decodeString('\0', 302, 9).intern(), null);
        m.put(decodeString('\u3974', 311, 9).intern(), Arrays.asList(new HyBidProvider()));
        m.put(decodeString('\u81ed', 320, 6).intern(), null);
        m.put(decodeString('\ufa2c', 326, 7).intern(), null);
        m.put(decodeString('\0', 333, 6).intern(), Arrays.asList(new SmaatoProvider()));
        m.put(decodeString('\0', 339, 4).intern(), Arrays.asList(new AdKitAdapter()));
        m.put(decodeString('\0', 343, 8).intern(), null);
        m.put(decodeString('\ube87', 351, 6).intern(), Arrays.asList(new TapjoyNetwork()));
        m.put(decodeString('\0', 357, 8).intern(), null);
        m.put(decodeString('\u232c', 365, 8).intern(), Arrays.asList(new UnityAdapters.UnityAdsAdapter(), new UnityAdapters.UnityServicesAdapter(), new UnityAdapters.AdUnitActivityAdapter()));
        m.put(decodeString('\u3bd5', 373, 7).intern(), Arrays.asList(new VerizonNetwork()));
        m.put(decodeString('\uacfa', 380, 6).intern(), Arrays.asList(new VungleAdapters.PublisherNetwork(), new VungleAdapters.WarrenNetwork(), new VungleAdapters.SdkNetwork()));
        m.put(decodeString('\0', 386, 5).intern(), null);
        m.put(decodeString('\u4de0', 391, 6).intern(), null);
        m.put(decodeString('\u6c6c', 397, 8).intern(), null);
        m.put(decodeString('\0', 405, 7).intern(), null);
        m.put(decodeString('\0', 412, 7).intern(), null);
        // Read-only view, so later code cannot change the registry.
        entries = Collections.unmodifiableMap(m);
        int next = tick + 45;
        ticker = next % 128;
        if (next % 2 == 0) {
            int trap = 2 / 0;
        }
    }

    /**
     * Returns a fresh copy of the names, so changes made by the caller don't reach the map.
     */
    static List<String> listKeys() {
        List<String> res = new ArrayList<String>(entries.keySet());
        int next = tick + 11;
        ticker = next % 128;
        int parity = next % 2;
        return res;
    }

    /**
     * Unknown names and names with a null list both return false without reaching canLoad.
     */
    static boolean isAvailable(String key) {
        List<? extends NetworkDescriptor> descriptors = entries.get(key);
        if (descriptors == null) {
            int next = ticker + 61;
            tick = next % 128;
            int parity = next % 2;
            return false;
        }
        int next = tick + 25;
        ticker = next % 128;
        int parity = next % 2;
        // True as soon as one descriptor's class resolves.
        boolean result = anyAvailable(descriptors);
        int after = tick + 125;
        ticker = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * The name must map to a non-null list. An unknown or null-valued name makes entries.get
     * return null, and the iterator call then throws NullPointerException, so check isAvailable
     * first.
     */
    static List<NetworkDescriptor> getAvailable(String key) {
        List<NetworkDescriptor> res = new ArrayList<NetworkDescriptor>();
        final Iterator<? extends NetworkDescriptor> iterator = entries.get(key).iterator();
        int next = tick + 121;
        ticker = next % 128;
        int parity = next % 2;
        while (iterator.hasNext()) {

            NetworkDescriptor val = iterator.next();
            // Keeps only the descriptors whose class resolves, in list order.
            if (canLoad(val)) {
                int step = ticker + 41;
                tick = step % 128;
                res.add(val);
                if (step % 2 != 0) {
                    int trap = 49 / 0;
                }
            }
        }
        return res;
    }

    /**
     * Stops at the first loadable descriptor, so later ones are not checked; an empty list gives
     * false.
     */
    private static boolean anyAvailable(List<? extends NetworkDescriptor> list) {
        int next = ticker + 109;
        tick = next % 128;
        int parity = next % 2;
        Iterator<? extends NetworkDescriptor> iterator = list.iterator();
        while (iterator.hasNext()) {
            int step = ticker + 15;
            tick = step % 128;
            boolean loadable = canLoad(iterator.next());
            if (step % 2 != 0) {
                int trap = 41 / 0;
            }
            if (loadable) {
                return true;
            }
        }
        return false;
    }

    // Checks whether the descriptor's SDK class can be resolved, directly or by name.
    private static boolean canLoad(NetworkDescriptor adapter) {
        int next = tick + 13;
        ticker = next % 128;
        int parity = next % 2;
        try {
            // If Prode is not enabled, the class is looked up by name through Class.forName;
            // otherwise the descriptor resolves it through getSdkClass.
            if (!Prode.isEnabled()) {
                Class.forName(adapter.getName());
                return true;
            }
            adapter.getSdkClass();
        } catch (Throwable th) {
            return false;
        }
        int after = ticker + 11;
        tick = after % 128;
        int afterParity = after % 2;
        return true;
    }

    // XOR-decodes len chars of the data table starting at pos.
    private static String decodeString(char key, int pos, int len) {
        int next = tick + 59;
        ticker = next % 128;
        int parity = next % 2;
        char[] res = new char[len];
        int i = 0;
        while (i < len) {
            int step = tick + 101;
            ticker = step % 128;
            int stepParity = step % 2;
            // The parameter key shadows the static field, hence the qualified CheckRegistry.key.
            // The long product is XORed with the char and cast to char, keeping the low 16 bits.
            // At i equal to 0 the product is zero, so the first char is data[pos] XOR key.
            res[i] = (char) (data[pos + i] ^ (i * CheckRegistry.key) ^ key);
            i++;
            int after = ticker + 51;
            tick = after % 128;
            int afterParity = after % 2;
        }
        return new String(res);
    }

    /**
     * Allocates 419 chars, exactly enough for the last slice, which starts at 412 and is 7 long.
     */
    static void initData() {
        data = new char[419];
        key = 5900688380296246214L;
    }
}
