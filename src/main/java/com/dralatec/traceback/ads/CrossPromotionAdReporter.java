/*
 * Turns an ad object, its type and a network name into JSON events and hands them to the AdTracker
 * given at construction. Every event starts from the same base object: a hex form of the ad's hash
 * code, the ad type value and a fixed marker. The package variant adds the network and the
 * package-name advertiser id type. sendAdEvent emits two events in a set order, the base one as
 * displayed and then the package one as delayed, while queueAdEvent and logAdEvent each emit one
 * package event. A JSON failure is logged, and the partly filled object is still returned and
 * sent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossPromotionAdReporter {
    /**
     * Receives every event; being final, it is set once and never replaced.
     */
    private final AdTracker sink;
    public CrossPromotionAdReporter(AdTracker adsReporter) {
        this.sink = adsReporter;
    }

    public final void sendAdEvent(Object ad, Advertising.AdType adType, String adNetwork) {
        // Each call builds a fresh object, so the tracker gets two distinct JSONObject instances
        // from one sendAdEvent.
        this.sink.onAdDisplayed(buildBaseJson(ad, adType));
        this.sink.onAdDelayedEvent(buildPackageJson(ad, adType, adNetwork));
    }

    public final void queueAdEvent(Object ad, Advertising.AdType adType, String adNetwork) {
        this.sink.trackAdImpression(buildPackageJson(ad, adType, adNetwork));
    }

    public final void logAdEvent(Object ad, Advertising.AdType adType, String adNetwork) {
        this.sink.onAdClosed(buildPackageJson(ad, adType, adNetwork));
    }

    private static JSONObject buildBaseJson(Object ad, Advertising.AdType adType) {
        JSONObject eventJSON = new JSONObject();
        try {
            // The hash code is written in hex, e.g. 255 gives "ff"; a null ad throws
            // NullPointerException, which this catch does not handle.
            eventJSON.put(StringDecoder.decodedString46, Integer.toHexString(ad.hashCode()));
            // a null value leaves the type key out
            eventJSON.put(StringDecoder.decodedString44, adType != null ? adType.getValue() : null);
            eventJSON.put(StringDecoder.markerKey, decodeString(127, null, null, "").intern());
        } catch (JSONException e) {
            TraceLogger.error(decodeString(127, null, null, "").intern(), decodeString(127, null, null, "").intern(), e);
        }
        return eventJSON;
    }

    private static JSONObject buildPackageJson(Object ad, Advertising.AdType adType, String adNetwork) {
        // Starts from a new base object, so the base keys are present and the two extra keys are
        // added to it.
        JSONObject eventJSON = buildBaseJson(ad, adType);

        try {
            eventJSON.put(StringDecoder.adNetworkKey, adNetwork);
            // The advertiser id type is always the package-name value, whatever network is passed.
            eventJSON.put(StringDecoder.advertiserIdTypeKey, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            TraceLogger.error(decodeString(127, null, null, "").intern(), decodeString(127, null, null, "").intern(), e);
        }
        return eventJSON;
    }

    /**
     * Shared state read by decodeString; no code in this class writes to it after initialization.
     */
    private static char[] table = {};
    private static int shift = 107;
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;

    // Walks the input backwards and maps every entry through the table
    private static String decodeString(int offset, int[] codes, String charSource, String byteSource) {
        if (byteSource.isEmpty()) return "";
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            char[] lookup = table;
            int delta = shift;
            // Only the first enabled branch runs, so with useByteInput set, charSource and codes
            // are ignored.
            if (useByteInput) {
                int len = bytes.length;
                char[] result = new char[len];
                for (int index = 0; index < len; index++) {
                    // The offset is added for byte input but subtracted for char and int input,
                    // and delta is then subtracted from the table entry.
                    result[index] = (char)(lookup[bytes[len - 1 - index] + offset] - delta);
                }
                return new String(result);
            }
            if (useCharInput) {
                int len = chars.length;
                char[] result = new char[len];
                for (int index = 0; index < len; index++) {
                    result[index] = (char)(lookup[(chars[len - 1 - index]) - offset] - delta);
                }
                return new String(result);
            }
            int len = codes.length;
            char[] result = new char[len];
            for (int index = 0; index < len; index++) {
                result[index] = (char)(lookup[codes[len - 1 - index] - offset] - delta);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
