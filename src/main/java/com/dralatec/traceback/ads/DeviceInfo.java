/*
 * Collects device facts for outgoing messages. It caches identifiers and the country, and writes
 * memory, network, Wi-Fi, traffic, location, screen and battery values into a caller's JSONObject.
 * Identifiers fall back in order: advertising id, then a fallback value, then the Android id.
 * Screen size and battery readings are kept in static fields: the attach methods and updateBattery
 * fill them, and putBatteryInfo and mergeBatteryInfo copy them into a body. Every string key is
 * rebuilt at run time by decode from a character table that the static block fills, so decode
 * works only after class initialization.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class has static methods that help in building the device info the messages.
 */
public final class DeviceInfo {

    /**
     * Cached result of getAdvertisingId. An empty string means the lookup already ran and found
     * nothing, which stops later calls from retrying.
     */
    private static String advertisingId = null;

    /**
     * Cached Android id. Once set it is never null, because an empty system value is replaced by a
     * built-in string.
     */
    private static String androidId = null;

    /**
     * Cached country code. It is set back to null when no source yields one, so the next call
     * looks again.
     */
    private static String countryCode = null;

    /**
     * Created lazily and shared by getDefaultBatteryInfo and putScreenSize. It holds width and
     * height, both -1 until a screen size has been read.
     */
    private static JSONObject defaultBatteryInfo = null;

    /**
     * Latest battery readings. updateBattery replaces the whole object, and all access happens
     * under the Uploader.class lock.
     */
    private static JSONObject batteryInfo;


    /**
     * Gets the android id.
     *
     * @param ctx the ctx
     * @return the android id
     */
    public static  String getAndroidId(final Context ctx) {
        // The lookup and fallback run only on the first call; later calls return the cached value.
        if (androidId == null) {
            androidId = Settings.Secure.getString(ctx.getContentResolver(), decode('\u2a8f', 0, 10));
            // The fallback covers both null and empty settings values.
            if (TextUtils.isEmpty(androidId)) {
                TraceLogger.errorPlain(decode('\0', 10, 11), decode('\0', 21, 25));
                androidId = decode('\0', 46, 7);
            }
        }
        return androidId;
    }

    /**
     * @param ctx
     *         Context
     *
     * @return advertising ID if Google Play Services is available,
     *         the fallback id if not,
     *         null if neither exists
     */
    public static  String getAdvertisingId(final Context ctx) {
        // Lookup runs once. Any Error or Exception from the advertising client, including the one
        // it raises when called on the main thread, leads to getFallbackId.
        if (advertisingId == null) {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(ctx).getId();
            } catch (Error error) {
                advertisingId = getFallbackId(ctx);
            } catch (Exception e2) {
                advertisingId = getFallbackId(ctx);
            }
            if (advertisingId == null) {
                // Storing "" instead of null marks the lookup as done, so it is never repeated.
                advertisingId = "";
            }
        }
        // Callers see null, not "", when no id exists.
        return TextUtils.isEmpty(advertisingId) ? null : advertisingId;
    }

    /**
     * Not cached: the advertising client is queried on every call. Any Throwable, including a
     * missing Play Services library, yields false.
     */
    public static  boolean isLimitAdTrackingEnabled(final Context ctx) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(ctx).isLimitAdTrackingEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Gets the unique id.
     *
     * @param ctx the ctx
     * @return the unique id
     */
    public static  String getUniqueId(final Context ctx) {
        // Returns the advertising id (or its fallback) when one exists, otherwise the Android id.
        // Because getAndroidId never returns null, neither does this method.
        String adId = getAdvertisingId(ctx);
        if (adId == null) {
            adId = getAndroidId(ctx);
        }

        return adId;
    }

    /**
     * Logs a warning first, then reads the value from DebugFlags. Any Throwable from that read is
     * logged and gives null.
     */
    private static  String getFallbackId(final Context ctx) {
        String fallbackId = null;

        TraceLogger.warn(decode('\0', 10, 11), decode('\ue535', 53, 56));
        try {
            fallbackId = DebugFlags.get(ctx).getValue();
        } catch (Throwable t) {
            TraceLogger.warnNoCheck(decode('\0', 10, 11), decode('\0', 109, 58));
        }

        return fallbackId;
    }

    /**
     * Gets the os version.
     *
     * @return the os version
     */
    public static  String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Puts the screen size object (width and height, -1 until known).
     *
     * @param body the body
     */
    public static  void putBatteryInfo(final JSONObject body) {
        try {
            // Stores the shared object from getDefaultBatteryInfo under one key. It holds whatever
            // width and height putScreenSize has written so far, or -1 for each.
            body.put(decode('\ud1f2', 167, 4), getDefaultBatteryInfo());
        } catch (JSONException jsone) {
            // ignored
        }
    }

    /**
     * Synchronized on DeviceInfo.class, so the object is created only once even under concurrent
     * first calls.
     */
    private static synchronized JSONObject getDefaultBatteryInfo() {
        if (defaultBatteryInfo == null) {
            defaultBatteryInfo = new JSONObject();
            try {
                // The two keys here are the same ones putScreenSize later overwrites with pixel
                // sizes.
                defaultBatteryInfo.put(decode('\ub420', 171, 1), -1);
                defaultBatteryInfo.put(decode('\0', 172, 1), -1);
            } catch (JSONException e) {
                // ignored
            }
        }
        return defaultBatteryInfo;
    }

    // Reads the screen size through the activity's application context
    public static synchronized void attachActivity(final Activity a) {
        if (a != null) {
            // The application context is used so that no Activity reference reaches the shared
            // object.
            putScreenSize(a.getApplicationContext());
        }
    }

    // Reads the screen size through the application context
    public static void attachApplication(final Application app) {
        // Not synchronized itself; putScreenSize, which it calls, takes the class lock.
        if (app == null) { return; }
        putScreenSize(app.getApplicationContext());
    }

    /**
     * Each null along context, resources and metrics ends the method quietly. Failures while
     * writing or reading are logged separately, with different messages.
     */
    private static  synchronized void putScreenSize(final Context ctx) {
        if (ctx == null) { return; }
        try {
            final Resources r = ctx.getResources();
            if (r == null) { return; }
            final DisplayMetrics dm = r.getDisplayMetrics();
            if (dm == null) { return; }
            try {
                // Writes into the shared object rather than a new one, so later putBatteryInfo
                // calls pick up the real size.
                final JSONObject screenInfo = getDefaultBatteryInfo();
                screenInfo.put(decode('\ub420', 171, 1), dm.widthPixels);
                screenInfo.put(decode('\0', 172, 1), dm.heightPixels);
            } catch (Exception e) {
                TraceLogger.errorUnchecked(decode('\0', 10, 11), decode('\u44af', 217, 25), e);
            }
        } catch (Exception e) {
            TraceLogger.errorUnchecked(decode('\0', 10, 11), decode('\u27e6', 173, 44), e);
        }
    }

    /**
     * Puts location: latitude, longitude, accuracy, altitude, speed and bearing.
     *
     * @param ctx  the ctx
     * @param body the body
     */
    public static  void putLocation(final Context ctx, final JSONObject body) {
        try {
            // The service is fetched before the permission check. Without the permission the
            // method returns before any location is read.
            LocationManager locationManager = (LocationManager) ctx.getSystemService(decode('\0', 242, 8));
            if(!PackageDetails.hasPermission(ctx, decode('\0', 250, 39))) {
                return;
            }
            // Only one named provider is asked for its last known fix; getBestLocation is the
            // method that scans every provider.
            Location lastLocation = locationManager.getLastKnownLocation(decode('\u5549', 289, 7));

            if (lastLocation != null) {
                String key = decode('\0', 296, 4);
                String separator = decode('\0', 331, 1);
                // All six values go into one string joined by the decoded separator, always in
                // this order: latitude, longitude, accuracy, altitude, speed, bearing.
                body.put(key, (lastLocation.getLatitude() + separator +
                        lastLocation.getLongitude() + separator +
                        lastLocation.getAccuracy() + separator +
                        lastLocation.getAltitude() + separator +
                        lastLocation.getSpeed() + separator + lastLocation.getBearing()));
            }
        } catch (Exception e) {
            // Any failure, including a missing service or a location-access error, is logged with
            // its message, and the body is left as far as it got.
            TraceLogger.errorNoCheck(decode('\0', 10, 11), decode('\ud987', 300, 31) + e.getLocalizedMessage());
        }
    }

    /**
     * Puts memory information.
     *
     * @param ctx  the ctx
     * @param body the body
     */
    public static  void putMemoryInfo(final Context ctx, final JSONObject body) {
        try {
            ActivityManager activityManager = (ActivityManager) ctx.getSystemService(decode('\u153e', 332, 8));
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memInfo);
            // Byte counts are divided by 1048576 to give whole MiB. For example, 3221225472 bytes
            // becomes 3072, and the remainder is dropped.
            body.put(decode('\0', 340, 4), memInfo.availMem / 1048576L);
            body.put(decode('\ub16a', 344, 4), memInfo.threshold / 1048576L);
            // The low-memory flag is added only when true, so its absence means false.
            if (memInfo.lowMemory) {
                body.put(decode('\u3f1c', 348, 4), memInfo.lowMemory);
            }

            // totalMem exists only from API level 16, so older devices get no total.
            if (Build.VERSION.SDK_INT >= 16) {
                body.put(decode('\u2c46', 352, 4), memInfo.totalMem / 1048576L);
            }
        } catch (Throwable t) {
            TraceLogger.errorNoCheck(decode('\0', 10, 11), decode('\0', 356, 28) + t.getLocalizedMessage());
        }
    }

    /**
     * Puts traffic stats.
     *
     * @param body the body
     */
    public static  void putTrafficStats(final JSONObject body) {
        try {
            // Reads total received bytes, takes two timestamps, and reads the total again. The
            // difference is scaled by 1000 over the elapsed milliseconds to a per-second figure.
            final long rxBytes = TrafficStats.getTotalRxBytes();
            final long tStart = System.currentTimeMillis();
            final long tEnd = System.currentTimeMillis();

            // The UNSUPPORTED check on the first reading keeps the sentinel value out of the rate
            // and the total.
            if (rxBytes != TrafficStats.UNSUPPORTED) {
                final long rxBytesNow = TrafficStats.getTotalRxBytes();
                // how many bytes received in a second
                final int bps = Math.round((rxBytesNow - rxBytes) * (1000F / (tEnd - tStart)));
                body.put(decode('\0', 384, 4), bps);
                body.put(decode('\0', 388, 4), rxBytesNow);
            }
        } catch (Throwable t) {
            TraceLogger.errorUnchecked(decode('\0', 10, 11), decode('\u90ce', 392, 35), t);
        }
    }

    public static  void mergeBatteryInfo(final JSONObject body) {
        // Locks Uploader.class, the same lock updateBattery uses, so a merge never sees a
        // half-built battery object.
        synchronized (Uploader.class) {
            if (batteryInfo != null) {
                JsonUtils.merge(body, batteryInfo);
            }
        }
    }

    /**
     * Puts network info.
     *
     * @param ctx  the ctx
     * @param body the body
     */
    public static  void putNetworkInfo(final Context ctx, final JSONObject body, final boolean includeSim) {
        // Everything hangs on the mobile network entry. Its state is always written when it
        // exists, but type, subtype and operator details only when it is CONNECTED. SIM operator
        // fields are added only when includeSim is true.
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(decode('\u1ebc', 427, 12));
            TelephonyManager tman = (TelephonyManager) ctx.getSystemService(decode('\u251e', 439, 5));
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (mobile != null) {
                body.put(decode('\ub4c8', 444, 4), mobile.getState());
                if (mobile.getState() == NetworkInfo.State.CONNECTED) {
                    body.put(decode('\u2ea6', 448, 5), mobile.getType());
                    body.put(decode('\0', 453, 4), mobile.getTypeName());
                    body.put(decode('\u87da', 457, 5), mobile.getSubtype());
                    body.put(decode('\u1b24', 462, 4), mobile.getSubtypeName());
                    body.put(decode('\0', 466, 4), tman.getNetworkOperator());
                    body.put(decode('\u771a', 470, 4), tman.getNetworkOperatorName());
                    body.put(decode('\u6a69', 474, 4), tman.getNetworkCountryIso());
                    if(includeSim) {
                        body.put(decode('\0', 478, 4), tman.getSimOperator());
                        body.put(decode('\u2fd7', 482, 4), tman.getSimOperatorName());
                    }
                }
            }

            // Either of two permissions allows the cell-location read. The second is the same
            // permission string that putLocation checks.
            if(PackageDetails.hasPermission(ctx, decode('\0', 486, 41)) ||
                    PackageDetails.hasPermission(ctx, decode('\0', 250, 39))) {
                body.put(decode('\u91a9', 527, 4), tman.getCellLocation());
            }
        } catch (Exception e) {
            TraceLogger.errorUnchecked(decode('\0', 10, 11), decode('\0', 531, 33), e);
        }
    }

    /**
     * Puts wi fi info.
     *
     * @param ctx  the ctx
     * @param body the body
     */
    public static  void putWifiInfo(final Context ctx, final JSONObject body) {
        try {
            // Without this permission nothing is written, not even the supplicant state.
            if(PackageDetails.hasPermission(ctx, decode('\0', 564, 36))) {
                WifiManager wifiManager = (WifiManager) ctx.getSystemService(decode('\u25da', 600, 4));
                WifiInfo mWifi = wifiManager.getConnectionInfo();
                body.put(decode('\uc770', 604, 4), mWifi.getSupplicantState());

                // Signal strength and link speed are added only once the supplicant state is
                // COMPLETED, meaning the device is associated with a network.
                if (mWifi.getSupplicantState() == SupplicantState.COMPLETED) {
                    body.put(decode('\0', 608, 4), mWifi.getRssi());
                    body.put(decode('\0', 612, 4), mWifi.getLinkSpeed());
                }
            }
        } catch (Exception e) {
            TraceLogger.errorUnchecked(decode('\0', 10, 11), decode('\0', 616, 31), e);
        }
    }

    /**
     * Updates battery info when a new BATTERY_CHANGED broadcast is received.
     *
     * @param batteryChangedIntent the battery changed intent
     */
    public static  void updateBattery(final Intent batteryChangedIntent) {
        synchronized (Uploader.class) {
            // A new object replaces the old one before any value is read. If a read fails, the
            // partly filled object stays in place.
            batteryInfo = new JSONObject();

            try {
                batteryInfo.put(decode('\0', 647, 4),
                        batteryChangedIntent.getIntExtra(decode('\0', 651, 7), -1));
                int level = batteryChangedIntent.getIntExtra(decode('\0', 658, 5), -1);
                int scale = batteryChangedIntent.getIntExtra(decode('\u9906', 663, 5), -1);
                // The charge is rescaled to a percentage and rounded. For example, level 37 with
                // scale 50 gives round(74.0) = 74.
                batteryInfo.put(decode('\0', 668, 4), Math.round(level * 100.0f / scale));
            } catch (Exception e) {
                TraceLogger.errorNoCheck(decode('\0', 10, 11), decode('\uf820', 672, 37) + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns the country code of the first geocoder address for the location. It gives null for a
     * null location, an empty or null address list, or a geocoder IOException (which is logged).
     */
    private static  String getCountryFromLocation(final Context ctx, final Location loc) {
        String country = null;
        if(loc != null) {
            Geocoder gcd = new Geocoder(ctx);
            List<Address> addresses;
            try {
                addresses = gcd.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                if (addresses != null) {
                    if (addresses.size() > 0) {
                        country = addresses.get(0).getCountryCode();
                    }
                }
            } catch (IOException e) {
                TraceLogger.errorUnchecked(decode('\0', 10, 11), decode('\ub37e', 733, 51), e);
            }
        }
        return country;
    }

    /**
     * Scans every provider and keeps the last known fix with the largest getTime. For example,
     * fixes stamped 1000 and 2000 yield the 2000 one. It returns null when no provider has a fix
     * or on any exception.
     */
    private static  Location getBestLocation(final Context ctx) {
        try {
            Location bestLocation = null;
            LocationManager mLocationManager = (LocationManager) ctx.getSystemService(decode('\0', 242, 8));
            List<String> allProviders = mLocationManager.getAllProviders();
            for (String provider : allProviders) {
                Location lastKnownLocation = mLocationManager.getLastKnownLocation(provider);
                if(lastKnownLocation != null && (bestLocation == null || bestLocation.getTime() < lastKnownLocation.getTime())) {
                    bestLocation = lastKnownLocation;
                }
            }
            return bestLocation;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param ctx Context
     * @return The country code or the one by the location provider or empty if neither exists.
     */
    public static  synchronized String getCountryCode(final Context ctx) {
        if (countryCode == null || countryCode == null) {
            // The device locale's country comes first; a location lookup through the geocoder runs
            // only when that is empty.
            countryCode = ctx.getResources().getConfiguration().locale.getCountry();
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = getCountryFromLocation(ctx, getBestLocation(ctx));
                if (TextUtils.isEmpty(countryCode)) {
                    // Resetting to null instead of caching "" makes the next call try again, while
                    // this caller still gets "".
                    countryCode = null;
                    TraceLogger.warnUnchecked(decode('\0', 10, 11),
                            decode('\u0311', 709, 24) );
                    return "";
                }
            }
        }
        return countryCode;
    }

    private static char[] charTable;
    /**
     * Fills a 784-character table through a char view of a byte buffer, then sets the key that
     * decode mixes in. Any failure is rethrown unchanged and, during class initialization,
     * surfaces as an ExceptionInInitializerError.
     */
    static void initCharTable() {
        try {
            char[] table = new char[784];
            ByteBuffer.allocate(2 * table.length).asCharBuffer()
                    .get(table, 0, table.length);
            charTable = table;
            xorKey = -321531704799247769L;
        } catch (Throwable t) {
            throw DeviceInfo.<RuntimeException>sneakyThrow(t);
        }
    }

    // Rethrows the original throwable unchanged, even a checked one
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unwrapped. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * Builds each character as key XOR (i times xorKey) XOR table[offset + i]. The product is a
     * long and the cast keeps its low 16 bits; at i = 0 the product is 0, so only key and table
     * matter. offset + length must stay within 784, as in offset 733 with length 51, which ends at
     * index 783.
     */
    private static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        int i = 0;
        for (;;) {
            if (i >= length) {
                return new String(chars);
            }
            chars[i] = (char) (key ^ i * xorKey ^ charTable[(offset + i)]);
            i++;
        }
    }


    /**
     * Has no initializer, so the value set by initCharTable in the static block below is not
     * overwritten during class initialization.
     */
    private static long xorKey;
    static {
        // Runs after the field initializers above it. A static initializer calling decode that ran
        // before this block would find charTable still null.
        initCharTable();
    }

}
