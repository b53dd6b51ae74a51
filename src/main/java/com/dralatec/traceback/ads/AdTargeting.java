/*
 * Accumulates ad targeting values sent as named calls to dispatch and turns them into a JSONObject
 * on request. dispatch resolves the function name to a case code. Depending on the code, it adds
 * one value or merges a list into one of seven string lists, stores a creative type, or returns
 * the output of toJson. Values are appended with duplicates and empty strings skipped, and no code
 * here removes them. The function names and the log tag come from decode, which needs initKeys to
 * have filled encoded and key first; the static block keeps that order.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects ad targeting values passed in through {@link #dispatch} and serializes them as JSON.
 */
public final class AdTargeting extends BaseFunction implements Dispatcher {

    /**
     * Log tag passed to TraceLogger when building the JSON fails; set once in the static block.
     */
    private static String TAG;
    /**
     * Multiplier mixed into every character by decode; assigned in initKeys.
     */
    private static long key;
    /**
     * Character table read by decode; it holds 273 slots and is assigned in initKeys.
     */
    private static char[] encoded;
    /**
     * Stays null until a creative-type call supplies a non-null value, and toJson writes the key
     * only when it is set.
     */
    private Advertising.CreativeType creativeType;

    /**
     * Keywords associated with this targeting.
     */
    private List<String> keywords = new ArrayList<String>();

    /**
     * Placement ids associated with this targeting.
     */
    private List<String> placementIds = new ArrayList<>();

    /**
     * Genres associated with this targeting.
     */
    private List<String> genres = new ArrayList<>();

    /**
     * Packages of apps associated with this targeting.
     */
    private List<String> appPackages = new ArrayList<>();

    /**
     * Regions associated with this targeting.
     */
    private List<String> regions = new ArrayList<>();

    /**
     * Locales associated with this targeting.
     */
    private List<String> locales = new ArrayList<>();

    /**
     * Audience tags associated with this targeting.
     */
    private List<String> audienceTags = new ArrayList<>();

    /**
     * Adds every non-empty value of the source list that the target list does not contain yet.
     */
    private static void mergeUnique(List<String> source, List<String> target) {
        // A null source adds nothing and a null target is skipped per element. Each element is
        // checked against the growing target, so duplicates inside the source collapse too:
        // merging ["a", "a", ""] into [] gives ["a"].
        if (source != null) {
            for (String s : source) {
                if (target != null && !TextUtils.isEmpty(s) && !target.contains(s)) {
                    target.add(s);
                }
            }
        }
    }

    /**
     * Convert to display the current object as JSON.
     */
    private JSONObject toJson() {
        // A fresh object is built on every call, so the lists are read but never handed out.
        JSONObject json = new JSONObject();
        try {
            // Each character comparison in this method is true exactly when its condition holds.
            // Here that condition is a non-null creativeType.
            if ((creativeType != null ? '\000' : '0') == 0) {
                json.put(JsonKeys.CREATIVE_TYPE, creativeType.getValue());
            }
            if ((keywords.size() > 0 ? '`' : ';') == '`') {
                json.put(JsonKeys.KEYWORDS, new JSONArray(keywords));
            }
            // Placement ids are written as a single value plus, only when there is more than one,
            // the full array. For ["a"] only PLACEMENT_ID "a" is written; for ["a", "b"] it is
            // PLACEMENT_ID "a" and PLACEMENT_IDS ["a", "b"].
            if ((placementIds.size() > 0 ? '8' : ';') != ';') {
                json.put(JsonKeys.PLACEMENT_ID, placementIds.get(0));
                if ((placementIds.size() > 1 ? '<' : ';') == '<') {
                    json.put(JsonKeys.PLACEMENT_IDS, new JSONArray(placementIds));
                }
            }
            // Genres follow the same single-plus-array rule as placement ids. The remaining lists
            // are always written as arrays once non-empty.
            if ((genres.size() > 0 ? '\'' : '<') == '\'') {
                json.put(JsonKeys.GENRE, genres.get(0));
                if ((genres.size() > 1 ? '5' : '(') == '5') {
                    json.put(JsonKeys.GENRES, new JSONArray(genres));
                }
            }
            if ((appPackages.size() > 0 ? ':' : ';') == ':') {
                json.put(JsonKeys.APP_PACKAGES, new JSONArray(appPackages));
            }
            if ((regions.size() > 0 ? '?' : '_') == '?') {
                json.put(JsonKeys.REGIONS, new JSONArray(regions));
            }
            if ((locales.size() > 0 ? ')' : '<') != '<') {
                json.put(JsonKeys.LOCALES, new JSONArray(locales));
            }
            if ((audienceTags.size() > 0 ? '.' : '4') == '.') {
                json.put(JsonKeys.AUDIENCE_TAGS, new JSONArray(audienceTags));
            }
            return json;
        } catch (JSONException ex) {
            // On a JSONException the partly filled object is still returned below, so callers get
            // whatever keys were written before the failure.
            TraceLogger.errorUnchecked(TAG, decode('\0', 0, 32).intern(), ex);
        }
        return json;
    }

    /**
     * Dispatches a named function call.
     *
     * @param fn       the name of the function invoked
     * @param args     function type-specific arguments
     * @param callback the callback passed with the call
     * @param scope    the scope of this Dispatcher
     * @return the result of executing this function
     */
    @Override
    public final Object dispatch(String fn, List<Object> args, ScriptCallback callback, Scope scope) {
        List param;
        // 65535 matches no case in the second switch, so an unrecognised name falls through to
        // return null.
        char c = 65535;
        // The hash only preselects a candidate; each branch confirms with equals, so a different
        // name with the same hash leaves c at its sentinel.
        switch (fn.hashCode()) {
            case -270474344:
                if (fn.equals(decode('\u163c', 95, 15).intern())) {
                    c = '\005';
                    break;
                }
                break;
            case 20418827:
                if (fn.equals(decode('\0', 226, 15).intern())) {
                    c = '\016';
                    break;
                }
                break;
            case 177098421:
                if (fn.equals(decode('\0', 200, 11).intern())) {
                    c = '\f';
                    break;
                }
                break;
            case 1758597363:
                if (fn.equals(decode('\0', 211, 15).intern())) {
                    c = '\r';
                    break;
                }
                break;
            case 1947965186:
                if (fn.equals(decode('\0', 241, 12).intern())) {
                    c = 15;
                    break;
                }
                break;
            case -1836320845:
                // Inverted test with the same effect as the other branches: only an exact match
                // sets c to 0.
                if (fn.equals(decode('\0', 32, 12).intern()) == false) {
                    break;
                }
                c = '\000';
                break;
            case -1790951405:
                if (fn.equals(decode('\u426b', 121, 15).intern())) {
                    c = '\007';
                    break;
                }
                break;
            case -138999055:
                if (fn.equals(decode('\0', 44, 16).intern())) {
                    c = 1;
                    break;
                }
                break;
            case -1255404982:
                if (fn.equals(decode('\0', 70, 14).intern())) {
                    c = 3;
                    break;
                }
                break;
            case -1655555110:
                if (fn.equals(decode('\0', 84, 11).intern())) {
                    c = 4;
                    break;
                }
                break;
            case -829387892:
                if (fn.equals(decode('\u605c', 60, 10).intern())) {
                    c = 2;
                    break;
                }
                break;
            case 2104387294:
                if (fn.equals(decode('\u5078', 136, 18).intern())) {
                    c = '\b';
                    break;
                }
                break;
            case -1071125348:
                if (fn.equals(decode('\0', 154, 22).intern())) {
                    c = '\t';
                    break;
                }
                break;
            case -747967915:
                if (fn.equals(decode('\u8572', 176, 10).intern())) {
                    c = '\n';
                    break;
                }
                break;
            case -1833890347:
                if (fn.equals(decode('\0', 110, 11).intern())) {
                    c = 6;
                    break;
                }
                break;
            case -189277037:
                if (fn.equals(decode('\u4a85', 186, 14).intern())) {
                    c = 11;
                    break;
                }
                break;
        }
        // Even codes 0 to 12 add one value to a list and the following odd code merges a whole
        // list into it. Code 14 sets the creative type and code 15 serializes.
        switch (c) {
            case '\0':
                // The value comes from getArg with position 0; whether it comes back null is left
                // to getArg, and the check below handles null and empty alike.
                String code1 = getArg(args, '\000', String.class);
                List<String> keywords1 = this.keywords;
                // The value is added only if the list exists, the value is non-empty and not yet
                // present; otherwise the break also ends in returning null.
                if (!((keywords1 != null ? ' ' : 's') == ' ' && (!TextUtils.isEmpty(code1) ? '\004' : 18) == '\004' && (!keywords1.contains(code1) ? 'X' : 29) == 'X')) {
                    break;
                }
                keywords1.add(code1);
                return null;
            case '\001':
                // The raw List from getArg goes straight to mergeUnique, which reads its elements
                // as strings.
                param = getArg(args, '\000', List.class);
                mergeUnique(param, keywords);
                break;
            case '\002':
                String code = getArg(args, '\000', String.class);
                List<String> placementIds1 = this.placementIds;
                if (!((placementIds1 != null ? 'W' : '\'') == 'W' && (!TextUtils.isEmpty(code) ? '^' : '6') == '^' && (!placementIds1.contains(code) ? 'T' : '|') == 'T')) {
                    break;
                }
                placementIds1.add(code);
                return null;
            case '\003':
                param = getArg(args, '\000', List.class);
                mergeUnique(param, placementIds);
                break;
            case '\004':
                String code2 = getArg(args, '\000', String.class);
                List<String> genres1 = this.genres;
                if (!((genres1 != null ? ']' : 22) == ']' && (!TextUtils.isEmpty(code2) ? ' ' : '%') == ' ' && (!genres1.contains(code2) ? 'X' : 'h') == 'X')) {
                    break;
                }
                genres1.add(code2);
                return null;
            case '\005':
                param = getArg(args, '\000', List.class);
                mergeUnique(param, genres);
                break;
            case '\006':
                String code3 = getArg(args, '\000', String.class);
                List<String> appPackages1 = this.appPackages;
                if (!((appPackages1 != null ? Character.MIN_VALUE : 17) == Character.MIN_VALUE && (!TextUtils.isEmpty(code3) ? '9' : '^') == '9' && (!appPackages1.contains(code3) ? '\f' : 11) == '\f')) {
                    break;
                }
                appPackages1.add(code3);
                return null;
            case '\007':
                param = getArg(args, '\000', List.class);
                mergeUnique(param, appPackages);
                break;
            case '\b':
                String code4 = getArg(args, '\000', String.class);
                List<String> regions1 = this.regions;
                if (!((regions1 != null ? '\n' : 'J') == '\n' && (!TextUtils.isEmpty(code4) ? '\b' : '\t') == '\b' && (!regions1.contains(code4) ? 'X' : '`') == 'X')) {
                    break;
                }
                regions1.add(code4);
                return null;
            case '\t':
                param = getArg(args, '\000', List.class);
                mergeUnique(param, regions);
                break;
            case '\n':
                String code5 = getArg(args, '\000', String.class);
                List<String> locales1 = this.locales;
                if (!((locales1 != null ? 'c' : 'P') == 'c' && (!TextUtils.isEmpty(code5) ? '\005' : 'b') == '\005' && (!locales1.contains(code5) ? '5' : 26) == '5')) {
                    break;
                }
                locales1.add(code5);
                return null;
            case '\013':
                param = getArg(args, '\000', List.class);
                mergeUnique(param, locales);
                break;
            case '\f':
                String code6 = getArg(args, '\000', String.class);
                List<String> audienceTags1 = this.audienceTags;
                if (!((audienceTags1 != null ? '\006' : 'N') == '\006' && (!TextUtils.isEmpty(code6) ? '.' : '>') == '.' && (!audienceTags1.contains(code6) ? 'A' : '#') == 'A')) {
                    break;
                }
                audienceTags1.add(code6);
                return null;
            case '\r':
                param = getArg(args, '\000', List.class);
                mergeUnique(param, audienceTags);
                break;
            case 14:
                // A null type leaves any earlier creative type in place rather than clearing it.
                Advertising.CreativeType type = getArg(args, '\000', Advertising.CreativeType.class);
                if ((type != null ? ' ' : '\017') == ' ') {
                    this.creativeType = type;
                    break;
                } else {
                    break;
                }
            case 15:
                // This is the only case that returns a non-null result.
                return toJson();
        }
        return null;
    }

    /**
     * Decodes a string from the encoded character table.
     */
    private static String decode(char x, int k, int n) {
        // Each output character is x XOR encoded[k + i] XOR key * i, narrowed to char so only the
        // low 16 bits remain. A call reads slots k to k + n - 1, so k + n must not exceed 273.
        char[] b = new char[n];
        int i = 0;
        while (true) {
            if ((i < n ? '!' : 'z') != '!') {
                return new String(b);
            }
            // The long product can overflow freely; only its low 16 bits reach the char.
            b[i] = (char) (x ^ (encoded[i + k] ^ (key * ((long) i))));
            i++;
        }
    }

    static void initKeys() {
        // The table size bounds every decode call. The tag call uses k = 253 and n = 20, which
        // reaches slot 272, the last one.
        char[] t = new char[273];
        encoded = t;
        key = 9218289121460484839L;
    }

    static {
        // Must run before the tag is decoded; otherwise decode would read a null table.
        initKeys();
        TAG = decode('\ua6da', 253, 20).intern();
    }

}
