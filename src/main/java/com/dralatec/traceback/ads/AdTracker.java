/*
 * Turns ad lifecycle callbacks into tracked events. Each public handler adjusts a JSONObject of
 * event arguments and passes it, with an event key, to notifyListeners, which posts
 * EventTracker.track onto the supplied Handler. Per-ad state lives in five maps keyed by the ad id
 * string: last display time, display count, last impression touch time, click count and clicked
 * flag. onAdDisplayed resets the counters for a new display, and onAdClosed clears the display
 * time. Events for advertisers that are not installed are kept in a TraceCache and replayed by
 * refreshAdStore, at most once per ten seconds.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import static com.dralatec.traceback.ads.EventKeys.KEY_AD_ID;
import static com.dralatec.traceback.ads.EventKeys.KEY_AD_SOURCE;
import static com.dralatec.traceback.ads.EventKeys.KEY_AD_URL;
import static com.dralatec.traceback.ads.EventKeys.KEY_ADVERTISER;
import static com.dralatec.traceback.ads.EventKeys.KEY_ADVERTISER_DOMAIN;
import static com.dralatec.traceback.ads.EventKeys.KEY_ADVERTISER_ID;
import static com.dralatec.traceback.ads.EventKeys.KEY_ADVERTISER_ID_TYPE;
import static com.dralatec.traceback.ads.EventKeys.KEY_ELAPSED;
import static com.dralatec.traceback.ads.EventKeys.KEY_INTERNAL;
import static com.dralatec.traceback.ads.EventKeys.KEY_OFFLINE;
import static com.dralatec.traceback.ads.EventKeys.KEY_SKIP_TRACKER;
import static com.dralatec.traceback.ads.EventKeys.KEY_SUPPRESS_DISPLAY;
import static com.dralatec.traceback.ads.EventKeys.KEY_TIMESTAMP;
import static com.dralatec.traceback.ads.EventKeys.KEY_TYPE;
import static com.dralatec.traceback.ads.EventKeys.KEY_UI_VISIBILITY;
import static com.dralatec.traceback.ads.EventKeys.KEY_UPLOAD_OPT;
import static com.dralatec.traceback.ads.EventKeys.KEY_URL;

/**
 * Internally tracks ad impressions and their respective clicks.
 */
public class AdTracker extends EventTracker {

    /**
     * Source array for decodeString; each string is a run of length chars starting at a fixed
     * offset into these 840 chars.
     */
    private static char[] stringTable;
    /**
     * Multiplied by the character index in decodeString, so the same table char decodes
     * differently at different positions.
     */
    private static long stringSeed;

    /**
     * Every event goes through this Handler, so track runs on the Handler's thread rather than on
     * the caller's.
     */
    private Handler handler;

    /**
     * May stay null; each use checks for null before calling it.
     */
    private AdListener adListener;

    /**
     * This app's own package, used to reject pattern matches that name the app itself as
     * advertiser.
     */
    private String packageName;

    /**
     * Minimum gap between two TraceCache loads in refreshAdStore: 10,000 ms.
     */
    private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * Starts at 0, so the first refreshAdStore call always loads, because the current time is far
     * more than 10,000 ms past zero.
     */
    private long lastCheckMillis;

    /**
     * Base for KEY_ELAPSED: elapsed is the event timestamp minus this value, so a display at
     * 1,000,000 and a close at 1,004,500 give 4,500. Reset by resetStartTime and by a new display
     * of a type that isExternalType accepts.
     */
    private long startMillis = System.currentTimeMillis();
    /**
     * Wall-clock timestamp of the last onAdClosed; onAdClosed adds a missing display only when
     * more than 2,000 ms have passed since then.
     */
    private long lastClosedMillis = 0;

    /**
     * Holds events per advertiser domain until they are replayed by refreshAdStore.
     */
    private TraceCache adStore;

    /**
     * Elapsed-realtime millis of the last display per ad id. Presence means the ad counts as
     * showing; onAdClosed removes the entry.
     */
    private Map<String, Long> adTimestamps = new HashMap<>();
    /**
     * Impressions counted since the last display reset; trackAdImpression attaches the value once
     * it exceeds 1.
     */
    private Map<String, Integer> adDisplayCounts = new HashMap<>();
    /**
     * Touch timestamp seen at the previous impression of each ad, used to spot a second impression
     * caused by the same touch.
     */
    private Map<String, Long> lastImpressionTimes = new HashMap<>();
    /**
     * Click counts per ad id, zeroed by a new display of a type accepted by isExternalType.
     */
    private Map<String, Integer> clickCounts = new HashMap<>();
    /**
     * Set by onAdCounted; while true, onAdClicked stops adding to the click count.
     */
    private Map<String, Boolean> clicked = new HashMap<>();

    /**
     * The three event keys that isWhitelisted matches. Their decodeString arguments are the same
     * ones used for the events sent by onAdDisplayed, trackAdImpression and onAdClosed.
     */
    private static final List<String> ignoredEventKeys;

    static {
        // Has to run first: decodeString reads stringTable and stringSeed, which are unset until
        // this call.
        initStringTable();
        ignoredEventKeys = Arrays.asList(
                decodeString('\0', 12, 4).intern(),
                decodeString('\0', 10, 200).intern(),
                decodeString('\0', 9, 528).intern()
        );
    }

    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Wires the tracker to its pipeline, Handler and cache, and registers a lifecycle observer
     * that holds a reference back to this instance.
     */
    public AdTracker(Context context, Handler handler,
                     EventPipeline eventTracker) {
        super(eventTracker);
        this.packageName = context.getPackageName();
        this.handler = handler;
        this.adStore = new TraceCache(context);
        // Both foreground and background switches call refreshAdStore; its ten-second throttle
        // keeps rapid switching from reloading the cache each time.
        ActivityTracker.getInstance().addObserver(new ActivityLifecycleListener() {
            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                AdTracker.this.refreshAdStore();
            }

            @Override
            public final void onAppSentToBackground(Activity activity) {
                AdTracker.this.refreshAdStore();
            }
        });
    }

    /**
     * Reads KEY_UI_VISIBILITY, defaulting to false when absent, and removes it. notifyListeners
     * relies on the removal so the key never reaches track. Callers that need the flag, such as
     * onAdClosed and trackAdImpression, must therefore read it before calling notifyListeners.
     */
    private static boolean consumeSkipFlag(JSONObject adEventArgs) {
        boolean skip = adEventArgs.optBoolean(KEY_UI_VISIBILITY, false);
        adEventArgs.remove(KEY_UI_VISIBILITY);
        return skip;
    }

    public final void resetStartTime() {
        startMillis = System.currentTimeMillis();
    }

    /**
     * Adds KEY_ELAPSED only when it is absent and isExternalType accepts the type. The event
     * timestamp is used, or the current time if the event has none. A missing KEY_TYPE makes
     * getInt throw, and that error is logged rather than raised.
     */
    private void stampElapsed(JSONObject adEventArgs) {
        if (adEventArgs.has(KEY_ELAPSED)) return;
        try {
            if (isExternalType(Advertising.AdType.fromInt(adEventArgs.getInt(KEY_TYPE)))) {
                adEventArgs.put(KEY_ELAPSED, adEventArgs.optLong(KEY_TIMESTAMP,
                        System.currentTimeMillis()) - startMillis);
            }
        } catch (JSONException ex) {
            TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(),
                    decodeString('\ue21e', 13, 794).intern() + KEY_ELAPSED
                            + decodeString('\0', 10, 807).intern() + ex.getLocalizedMessage());
        }
    }

    private void stampAdvertiser(JSONObject adEventArgs) {
        // Derives a domain from the advertiser text with the settings' adPattern, but only when no
        // domain was supplied. A match equal to this app's package is not stored.
        if (adEventArgs.has(KEY_ADVERTISER) && !adEventArgs.has(KEY_ADVERTISER_DOMAIN)) {
            String domain = Uploader.findFirst(adEventArgs.optString(KEY_ADVERTISER),
                    AppStateManager.getInstance().getSettings().adPattern());
            if (!packageName.equals(domain)) {
                try {
                    adEventArgs.put(KEY_ADVERTISER_DOMAIN, domain);
                } catch (JSONException ex) {
                    TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(),
                            decodeString('\u41da', 35, 413).intern() + ex.getLocalizedMessage());
                }
            }
        }
        // Falls back to the advertiser id, but only if its declared type is PACKAGE_NAME.
        String domain = adEventArgs.optString(KEY_ADVERTISER_DOMAIN);
        if (TextUtils.isEmpty(domain)) {
            int advertiserIdType = adEventArgs.optInt(KEY_ADVERTISER_ID_TYPE, -1);
            if (advertiserIdType == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
                domain = adEventArgs.optString(KEY_ADVERTISER_ID);
            }
        }

        if (!TextUtils.isEmpty(domain)) {
            // An installed domain gets a flag. Otherwise the event is saved in adStore under that
            // domain and timestamp and marked with KEY_UPLOAD_OPT, so refreshAdStore can replay it
            // later.
            if (adStore.getStore().isInstalled(domain)) {
                try {
                    adEventArgs.put(decodeString('\ud311', 9, 448).intern(), true);
                } catch (JSONException ex) {
                    TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(),
                            decodeString('\0', 38, 457).intern() + ex.getLocalizedMessage());
                }
            } else {
                adStore.saveEntry(domain, adEventArgs.optLong(KEY_TIMESTAMP,
                        System.currentTimeMillis()), adEventArgs);
                try {
                    adEventArgs.put(KEY_UPLOAD_OPT, true);
                } catch (JSONException ignore) {}
            }
        }
    }

    /**
     * Fills KEY_ADVERTISER_ID and its type from the ad source, or from KEY_URL when the source is
     * empty. Priority runs from a package name through the amazonPattern match to the URL host. An
     * id already present is never replaced, and if no host is found nothing is added.
     */
    private void stampAdvertiserId(JSONObject adEventArgs) {

        if (adEventArgs.has(KEY_ADVERTISER_ID)) {
            return;
        }

        try {

            String advertSource = adEventArgs.optString(KEY_AD_SOURCE);

            if (TextUtils.isEmpty(advertSource)) {
                advertSource = adEventArgs.optString(KEY_URL);
            }

            // This local variable shadows the field of the same name; the comparison below reaches
            // the field through this.packageName.
            String packageName = Uploader.findFirst(advertSource, AppStateManager.getInstance().getSettings().adPattern());

            // A package name equal to this app's own falls back to the Amazon id or the domain.
            if (!TextUtils.isEmpty(packageName) && !this.packageName.equals(packageName)) {
                adEventArgs.put(KEY_ADVERTISER_ID, packageName);
                adEventArgs.put(KEY_ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
            } else {

                String amazonId = Uploader.findFirst(advertSource, AppStateManager.getInstance().getSettings().amazonPattern());

                if (!TextUtils.isEmpty(amazonId)) {
                    adEventArgs.put(KEY_ADVERTISER_ID, amazonId);
                    adEventArgs.put(KEY_ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                } else {

                    String domain = Uploader.getHost(advertSource);

                    if (!TextUtils.isEmpty(domain)) {
                        adEventArgs.put(KEY_ADVERTISER_ID, domain);
                        adEventArgs.put(KEY_ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
                    }
                }
            }
        } catch (JSONException e) {
            TraceLogger.errorUnchecked(decodeString('\0', 13, 69).intern(),
                    decodeString('\0', 33, 495).intern(), e);
        }
    }

    /**
     * True only while AppStateManager reports enabled and the key is one of the three in
     * ignoredEventKeys.
     */
    private static boolean isWhitelisted(String name) {
        return AppStateManager.getInstance().isEnabled() && ignoredEventKeys.contains(name);
    }

    /**
     * Builds an info log line from the ad URL, the lowercase type name and the event key, then
     * swaps one character for another in the result. Nothing is logged when isValidSource rejects
     * the event.
     */
    private static void logAdEvent(String key, JSONObject adEventArgs) {
        String adIdentifier = adEventArgs.optString(KEY_AD_URL);
        Advertising.AdType adType = Advertising.AdType.fromInt(adEventArgs.optInt(KEY_TYPE, -1));
        if (isValidSource(adEventArgs)) {
            String message = String.format(decodeString('\0', 8, 817).intern(), adIdentifier,
                    adType.name().toLowerCase(), key);
            TraceLogger.i(decodeString('\uf65a', 9, 825).intern(),
                    message.replace(decodeString('\ud67f', 1, 834).intern(), decodeString('\u849b', 1, 835).intern()));
        }
    }

    /**
     * Returns false only when the named field is present and matches the one-char value, ignoring
     * case. A missing or empty field counts as valid.
     */
    private static boolean isValidSource(JSONObject adEventArgs) {
        String adSource = adEventArgs.optString(decodeString('\u2e99', 3, 836).intern());
        if (!TextUtils.isEmpty(adSource)) {
            if (adSource.equalsIgnoreCase(decodeString('\u0693', 1, 839).intern())) {
                return false;
            }
        }
        return true;
    }

    /**
     * lastCheckMillis is updated before loading. When onLoaded calls notifyListeners, which calls
     * back into this method, the stamp looks recent, so no second load starts.
     */
    private void refreshAdStore() {
        if ((System.currentTimeMillis() - lastCheckMillis) > timeoutMillis) {
            lastCheckMillis = System.currentTimeMillis();
            adStore.loadEntries(new TraceCache.LoadCallback() {
                private static final char KEY_1 = '\u3eb7';
                private static final char KEY_2 = '\u28ca';
                private static final char KEY_3 = '\u1c16';
                private static final char KEY_4 = '\u93c8';

                @Override
                public final void onLoaded(Map<String, JSONObject> storedEvents) {
                    // Each stored event is sent again through the normal notifyListeners path, one
                    // key for all of them.
                    for (JSONObject adEventArgs : storedEvents.values()) {
                        notifyListeners(decode("")
                                .intern(), adEventArgs);
                    }
                }

                // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
                private String decode(String data) {
                    // For non-empty data, each pair of chars goes through PairCipher with the four
                    // keys. The first output char is then used as the length of the string taken
                    // from index 1.
                    if (data.isEmpty()) return "";
                    char[] chars = data != null ? data.toCharArray() : null;
                    char[] result = new char[chars.length];
                    char[] pair = new char[2];
                    for (int i = 0; i < chars.length; i += 2) {
                        pair[0] = chars[i];
                        pair[1] = chars[i + 1];
                        PairCipher.transform(pair, KEY_1, KEY_2, KEY_3, KEY_4);
                        result[i] = pair[0];
                        result[i + 1] = pair[1];
                    }
                    return new String(result, 1, result[0]);
                }
            });
        }
    }

    /**
     * The order matters: refresh the cache, drop an empty ad id, strip the visibility flag, log if
     * whitelisted, then post track. The same JSONObject is handed to the posted task, not a copy,
     * so changes a caller makes after this returns can still appear in the tracked event.
     */
    public final void notifyListeners(final String key, final JSONObject adEventArgs) {
        refreshAdStore();

        // Covers both a missing and an empty KEY_AD_ID; removing a missing key has no effect.
        if (adEventArgs.optString(KEY_AD_ID, "").equals("")) {
            adEventArgs.remove(KEY_AD_ID);
        }

        consumeSkipFlag(adEventArgs);

        final boolean whitelisted = isWhitelisted(key);
        if (whitelisted) {
            logAdEvent(key, adEventArgs);
        }

        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AdTracker.this.track(key, adEventArgs);
            }
        });
    }


    /**
     * True when the new display comes within 250 ms of the stored one: 10,000 then 10,200 gives
     * 200, which is recent; 10,300 gives 300, which is not. The caller must check containsKey
     * first, because an absent id unboxes null.
     */
    private boolean isRecentlyShown(String adId, long timestamp) {
        if (timestamp - adTimestamps.get(adId) > 250) {
            return false;
        }
        return true;
    }

    /**
     * Copies the current click count, or 0 if there is none, into the event under its own field.
     */
    private void recordClickCount(JSONObject adEventArgs) {
        String adId = adEventArgs.optString(KEY_AD_ID, "");
        try {
            adEventArgs.put(decodeString('\u56d3', 7, 757).intern(),
                    clickCounts.get(adId) != null ? clickCounts.get(adId) : 0);
        } catch (JSONException e) {
            TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(), decodeString('\0', 30, 764).intern() +
                    e.getLocalizedMessage());
        }
    }

    /**
     * Decides whether a display is new. It is new when it is marked internal, when the id has no
     * display time, or when the type fails isExternalType and its last display is more than 250 ms
     * old. Types that isExternalType accepts are never treated as new while an entry exists.
     */
    public final void onAdDisplayed(JSONObject adEventArgs) {
        String adId = adEventArgs.optString(KEY_AD_ID, "");

        boolean internal = adEventArgs.optBoolean(KEY_INTERNAL);
        adEventArgs.remove(KEY_INTERNAL);
        adEventArgs.remove(KEY_ELAPSED);

        int adType = adEventArgs.optInt(KEY_TYPE);
        if (Advertising.AdType.fromInt(adType) == Advertising.AdType.EXTERNAL) {
            // EXTERNAL ads get a suffix on their id, so their per-ad state and events stay apart
            // from the same id of another type.
            adId += decodeString('\ufb2c', 4, 0).intern();
            try {
                adEventArgs.put(KEY_AD_ID, adId);
            } catch (JSONException ignore) {
            }
        }

        // Display gaps use elapsed realtime, while KEY_ELAPSED uses the wall-clock KEY_TIMESTAMP;
        // the two clocks are never mixed.
        final long timestamp = Uploader.elapsedRealtimeMillis();

        if (internal || !adTimestamps.containsKey(adId)
                || (!isExternalType(Advertising.AdType.fromInt(adType))
                && !isRecentlyShown(adId, timestamp))) {

            adDisplayCounts.put(adId, 0);
            lastImpressionTimes.put(adId, 0L);

            if (isExternalType(Advertising.AdType.fromInt(adType))) {
                startMillis = adEventArgs.optLong(KEY_TIMESTAMP,
                        System.currentTimeMillis());
                clickCounts.put(adId, 0);
                clicked.put(adId, false);
            }

            // With KEY_SUPPRESS_DISPLAY present, the counters are still reset and the display time
            // still recorded, but neither the listener nor the event fires.
            if (!adEventArgs.has(KEY_SUPPRESS_DISPLAY)) {
                if (adListener != null) {
                    adListener.adDisplayed(adEventArgs.optString(KEY_AD_URL),
                            Advertising.AdType.fromInt(adType));
                }
                stampAdvertiserId(adEventArgs);
                notifyListeners(decodeString('\0', 12, 4).intern(), adEventArgs);
            }
        }

        // mark ad display time
        adTimestamps.put(adId, timestamp);
    }


    public final void onAdReady(JSONObject adEventArgs) {
        notifyListeners(decodeString('\u7a0a', 19, 16).intern(), adEventArgs);
    }


    /**
     * Adds KEY_ELAPSED the same way stampElapsed does; a missing KEY_TYPE is logged without the
     * exception text.
     */
    public final void onAdTimedOut(JSONObject adEventArgs) {
        try {
            boolean external = isExternalType(Advertising.AdType.fromInt(adEventArgs.getInt(KEY_TYPE)));
            if (!adEventArgs.has(KEY_ELAPSED) && external) {
                adEventArgs.put(KEY_ELAPSED, adEventArgs.optLong(KEY_TIMESTAMP, System.currentTimeMillis()) - startMillis);
            }
        } catch (JSONException e) {
            TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(), decodeString('\0', 51, 232).intern());
        }

        notifyListeners(decodeString('\u41d7', 12, 283).intern(), adEventArgs);
    }


    public final void onAdRetried(JSONObject adEventArgs) {
        try {
            boolean external = isExternalType(Advertising.AdType.fromInt(adEventArgs.getInt(KEY_TYPE)));
            if (!adEventArgs.has(KEY_ELAPSED) && external) {
                adEventArgs.put(KEY_ELAPSED, adEventArgs.optLong(KEY_TIMESTAMP, System.currentTimeMillis()) - startMillis);
            }
        } catch (JSONException e) {
            TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(), decodeString('\u5288', 50, 295).intern());
        }

        notifyListeners(decodeString('\ud541', 11, 345).intern(), adEventArgs);
    }


    /**
     * If a visible close arrives for an ad with no recorded display, it first sends a display
     * built from a stripped copy. This happens only when more than 2,000 ms have passed since the
     * last close: a close at 6,500 after one at 5,000 gives 1,500 and adds nothing. The display
     * runs before stampElapsed, so startMillis already reflects it.
     */
    public final void onAdClosed(JSONObject adEventArgs) {
        String adId = adEventArgs.optString(KEY_AD_ID, "");

        boolean visible = adEventArgs.optBoolean(KEY_UI_VISIBILITY);

        if (visible && !adTimestamps.containsKey(adId)) {
            if ((adEventArgs.optLong(KEY_TIMESTAMP, System.currentTimeMillis()) - lastClosedMillis) > 2000) {
                onAdDisplayed(JsonUtils.copyStripped(adEventArgs));
            }
        }

        stampElapsed(adEventArgs);
        stampAdvertiserId(adEventArgs);

        if (adListener != null)
            adListener.adClosed(adEventArgs.optString(KEY_AD_URL),
                    Advertising.AdType.fromInt(adEventArgs.optInt(KEY_TYPE)));

        notifyListeners(decodeString('\0', 9, 528).intern(), adEventArgs);
        // Clearing the display time lets the next display of this id count as new.
        adTimestamps.remove(adId);
        lastClosedMillis = adEventArgs.optLong(KEY_TIMESTAMP, System.currentTimeMillis());
    }

    /**
     * Marks an impression as a repeat when KEY_SKIP_TRACKER is set, or when an online impression
     * carries the same touch timestamp as the previous one. Two impressions at touch 123 make the
     * second a repeat. Non-repeats are counted and sent under their own key. Repeats are sent
     * under another key, and only if an advertiser is present.
     */
    public final void trackAdImpression(JSONObject adEventArgs) {
        JSONObject upload = null;
        // Copied before any stamping, so a display added below sees the arguments as the caller
        // passed them.
        upload = JsonUtils.copyStripped(adEventArgs);
        String adId = adEventArgs.optString(KEY_AD_ID, "");
        boolean impression = adEventArgs.optBoolean(KEY_SKIP_TRACKER);

        if (!impression) {
            Long time = lastImpressionTimes.get(adId);
            long eventTime = TouchOverlayManager.getInstance().getLastTouch().getTimeStamp();
            if (!adEventArgs.optBoolean(KEY_OFFLINE)
                    && time != null && eventTime == time) {
                impression = true;
            }
            // The touch time is stored even when it was the first, so the next impression can be
            // compared with it.
            lastImpressionTimes.put(adId, eventTime);
        }

        if (!impression) {
            Integer displayCount = adDisplayCounts.get(adId);
            if (displayCount == null) {
                displayCount = 0;
            }
            adDisplayCounts.put(adId, ++displayCount);
        }

        stampAdvertiserId(adEventArgs);
        stampAdvertiser(adEventArgs);

        boolean external = false;

        try {
            external = isExternalType(Advertising.AdType.fromInt(adEventArgs.getInt(KEY_TYPE)));
            if (!adEventArgs.has(KEY_ELAPSED) && external) {
                adEventArgs.put(KEY_ELAPSED, adEventArgs.optLong(KEY_TIMESTAMP, System.currentTimeMillis()) - startMillis);
            }
            if (!impression) {
                Integer displayCount = adDisplayCounts.get(adId);
                // Not null here, because the same non-repeat branch stored a count above.
                if (displayCount > 1) {
                    adEventArgs.put(decodeString('\u1606', 8, 143).intern(), adDisplayCounts.get(adId));
                }
            }
        } catch (JSONException e) {
            TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(), decodeString('\0', 49, 151).intern());
        }

        // Read before notifyListeners strips the flag, and only for types accepted by
        // isExternalType that have no recorded display.
        if (adEventArgs.optBoolean(KEY_UI_VISIBILITY)) {
            if (external && !adTimestamps.containsKey(adId)) {
                onAdDisplayed(upload);
            }
        }

        if (!impression) {
            notifyListeners(decodeString('\0', 10, 200).intern(), adEventArgs);
        } else {
            if (adEventArgs.has(KEY_ADVERTISER)) {
                notifyListeners(decodeString('\u2eac', 11, 132).intern(), adEventArgs);
            }
        }
    }


    /**
     * Removes one field before sending, so the dismissal event never carries it.
     */
    public final void onAdDismissed(JSONObject adEventArgs) {
        adEventArgs.remove(decodeString('\0', 9, 210).intern());

        notifyListeners(decodeString('\u15ed', 13, 219).intern(), adEventArgs);
    }

    /**
     * Adds KEY_ELAPSED like stampElapsed before sending; a missing KEY_TYPE is only logged.
     */
    public final void onAdPending(JSONObject adEventArgs) {
        try {
            boolean external = isExternalType(Advertising.AdType.fromInt(adEventArgs.getInt(KEY_TYPE)));
            if (!adEventArgs.has(KEY_ELAPSED) && external) {
                adEventArgs.put(KEY_ELAPSED, adEventArgs.optLong(KEY_TIMESTAMP, System.currentTimeMillis()) - startMillis);
            }
        } catch (JSONException e) {
            TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(), decodeString('\0', 48, 356).intern());
        }

        notifyListeners(decodeString('\0', 9, 404).intern(), adEventArgs);
    }

    public final void onAdCached(JSONObject adEventArgs) {
        notifyListeners(decodeString('\0', 11, 47).intern(), adEventArgs);
    }

    /**
     * Adds one click unless onAdCounted has set the clicked flag. The count is attached once it
     * exceeds 1, so a second click sends 2.
     */
    public final void onAdClicked(JSONObject adEventArgs) {
        String adId = adEventArgs.optString(KEY_AD_ID, "");

        if (clicked.get(adId) == null || !clicked.get(adId)) {
            clickCounts.put(adId, clickCounts.get(adId) != null ? clickCounts.get(adId) + 1 : 1);
        }

        int clickCount = clickCounts.get(adId) != null ? clickCounts.get(adId) : 0;

        if (clickCount > 1) {
            recordClickCount(adEventArgs);
        }

        stampElapsed(adEventArgs);
        stampAdvertiserId(adEventArgs);

        notifyListeners(decodeString('\0', 15, 563).intern(), adEventArgs);

    }

    /**
     * Always adds one and sets the clicked flag, so later onAdClicked calls stop adding to the
     * count.
     */
    public final void onAdCounted(JSONObject adEventArgs) {
        String adId = adEventArgs.optString(KEY_AD_ID, "");
        clicked.put(adId, true);
        clickCounts.put(adId, clickCounts.get(adId) != null ? clickCounts.get(adId) + 1 : 1);
        int clickCount = clickCounts.get(adId) != null ? clickCounts.get(adId) : 0;

        if (clickCount > 1) {
            recordClickCount(adEventArgs);
        }

        stampElapsed(adEventArgs);
        notifyListeners(decodeString('\0', 13, 537).intern(), adEventArgs);
    }

    /**
     * Reads the click count without changing it, and attaches it when it exceeds 1.
     */
    public final void onAdRecorded(JSONObject adEventArgs) {
        String adId = adEventArgs.optString(KEY_AD_ID, "");
        int clickCount = clickCounts.get(adId) != null ? clickCounts.get(adId) : 0;

        if (clickCount > 1) {
            recordClickCount(adEventArgs);
        }

        stampElapsed(adEventArgs);
        notifyListeners(decodeString('\ucabd', 13, 550).intern(), adEventArgs);

    }

    public final void onAdLoaded(JSONObject adEventArgs) {
        stampElapsed(adEventArgs);
        notifyListeners(decodeString('\uaaeb', 11, 578).intern(), adEventArgs);
    }

    public final void onAdHidden(JSONObject adEventArgs) {
        notifyListeners(decodeString('\uef0e', 12, 589).intern(), adEventArgs);
    }

    public final void onAdPlayed(JSONObject adEventArgs) {
        notifyListeners(decodeString('\0', 9, 601).intern(), adEventArgs);
    }

    /**
     * May store the event in adStore for replay when the advertiser domain is not installed.
     */
    public final void onAdQueued(JSONObject adEventArgs) {
        stampAdvertiser(adEventArgs);
        notifyListeners(decodeString('\0', 11, 623).intern(), adEventArgs);
    }

    public final void onAdUpdated(JSONObject adEventArgs) {
        notifyListeners(decodeString('\u7e1f', 13, 610).intern(), adEventArgs);
    }

    public final void onAdSkipped(JSONObject adEventArgs) {
        notifyListeners(decodeString('\u130c', 10, 634).intern(), adEventArgs);
    }

    public final void onAdMuted(JSONObject adEventArgs) {
        notifyListeners(decodeString('\0', 11, 644).intern(), adEventArgs);
    }

    public final void onAdFinished(JSONObject adEventArgs) {
        notifyListeners(decodeString('\u5f91', 11, 655).intern(), adEventArgs);
    }

    public final void onAdBlocked(JSONObject adEventArgs) {
        notifyListeners(decodeString('\0', 11, 666).intern(), adEventArgs);
    }

    public final void onAdRequested(JSONObject adEventArgs) {
        notifyListeners(decodeString('\0', 10, 677).intern(), adEventArgs);
    }

    public final void onAdAborted(JSONObject adEventArgs) {
        notifyListeners(decodeString('\0', 11, 687).intern(), adEventArgs);
    }

    public final void onAdCompleted(JSONObject adEventArgs) {
        stampElapsed(adEventArgs);
        notifyListeners(decodeString('\ua9e3', 11, 58).intern(), adEventArgs);
    }

    public final void onAdRefreshed(JSONObject adEventArgs) {
        notifyListeners(decodeString('\uf9bf', 15, 698).intern(), adEventArgs);
    }

    public final void onAdLoadFailed(JSONObject adEventArgs) {
        notifyListeners(decodeString('\0', 13, 713).intern(), adEventArgs);
    }

    public final void onAdStarted(JSONObject adEventArgs) {
        stampElapsed(adEventArgs);
        stampAdvertiserId(adEventArgs);
        notifyListeners(decodeString('\0', 12, 35).intern(), adEventArgs);
    }

    /**
     * Stamps the event, moves any KEY_TIMESTAMP forward by 5 ms and sends it after a 5 ms delay.
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one.
     */
    public final void onAdDelayedEvent(final JSONObject adEventArgs) {
        stampElapsed(adEventArgs);
        stampAdvertiserId(adEventArgs);
        try {
            if (adEventArgs.has(KEY_TIMESTAMP)) {
                adEventArgs.put(KEY_TIMESTAMP, adEventArgs.optLong(KEY_TIMESTAMP) + 5L);
            }
        } catch (JSONException e) {
            TraceLogger.errorUnchecked(decodeString('\0', 13, 69).intern(),
                    decodeString('\0', 23, 734).intern(), e);
        }
        new Handler().postDelayed(new SafeRunnable() {
            private final int[] key = {};

            @Override
            public final void safeRun() {
                AdTracker.this.notifyListeners(decode(new int[]{}, 9)
                        .intern(), adEventArgs);
            }

            // Decodes an obfuscated string packed two chars per int, four chars per cipher block.
            private String decode(int[] data, int length) {
                // Each int carries two chars, high 16 bits first. Every four chars go through
                // CharCipher with a copy of key, and the buffer, sized at least length, is cut to
                // length.
                char[] block = new char[4];
                char[] result = new char[Math.max(data.length << 1, length)];
                int[] keyCopy = key.clone();
                for (int i = 0; i < data.length; i += 2) {
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    block[2] = (char) (data[i + 1] >> 16);
                    block[3] = (char) data[i + 1];
                    CharCipher.transform(block, keyCopy, false);
                    int position = i << 1;
                    result[position] = block[0];
                    result[position + 1] = block[1];
                    result[position + 2] = block[2];
                    result[position + 3] = block[3];
                }
                return new String(result, 0, length);
            }
        }, 5L);
    }

    public final void onAdReceived(JSONObject adEventArgs) {
        notifyListeners(decodeString('\uf47b', 8, 726).intern(), adEventArgs);
    }

    /**
     * Stamps the advertiser and KEY_ELAPSED, then sends under the same key that trackAdImpression
     * uses for repeat impressions.
     */
    public final void onAdExpired(JSONObject adEventArgs) {
        stampAdvertiser(adEventArgs);
        try {
            boolean external = isExternalType(Advertising.AdType.fromInt(adEventArgs.getInt(KEY_TYPE)));
            if (!adEventArgs.has(KEY_ELAPSED) && external) {
                adEventArgs.put(KEY_ELAPSED, adEventArgs.optLong(KEY_TIMESTAMP, System.currentTimeMillis()) - startMillis);
            }
        } catch (JSONException e) {
            TraceLogger.errorNoCheck(decodeString('\0', 13, 69).intern(), decodeString('\u863c', 50, 82).intern());
        }
        notifyListeners(decodeString('\u2eac', 11, 132).intern(), adEventArgs);
    }

    /**
     * Returns false for the four listed types and true for every other value. Callers use it to
     * decide on elapsed stamping, resetting startMillis and click state, and the 250 ms display
     * check.
     */
    private static boolean isExternalType(Advertising.AdType adType) {
        if (adType == Advertising.AdType.BANNER ||
                adType == Advertising.AdType.NATIVE ||
                adType == Advertising.AdType.NATIVE_HTML ||
                adType == Advertising.AdType.EXTERNAL) {
            return false;
        }
        return true;
    }

    // Decodes an obfuscated string from the packed string table.
    private static String decodeString(char mask, int length, int offset) {
        // Each char is the table entry at offset plus i, XORed with i times stringSeed and with
        // mask, then cut to 16 bits. The same offset and length with another mask give a different
        // string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringSeed ^ mask);
        }
        return new String(chars);
    }

    /**
     * Copies 840 chars into stringTable and sets stringSeed. Any Throwable is rethrown unchanged
     * through sneakyThrow.
     */
    static void initStringTable() {
        try {
            char[] table = new char[840];
            ByteBuffer.allocate(2 * 840).asCharBuffer().get(table, 0, 840);
            stringTable = table;
            stringSeed = -6940391566361818978L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so checked throwables pass out without a throws clause; the
     * RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
