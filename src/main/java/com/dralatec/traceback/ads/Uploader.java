/*
 * Static helpers that pull values out of URLs and free text, compare dotted version strings, copy
 * or strip a fixed set of JSON keys, open a preferences file and decrypt Base64 ciphertext with a
 * password-derived key. The URL helpers chain together: getHost first unwraps a URL nested inside
 * a query parameter through decodeParamValue, then parses the host, retrying on a shortened prefix
 * if URI parsing fails. The regex helpers all funnel into findMatches, and extractFromArray first
 * runs its input through unescapeFully. Every string constant is rebuilt at call time by
 * lookupString from the shared keyChars table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; every member is static, and the two counters plus the key table are
 * shared by all callers.
 */
public class Uploader {
    // rolling counters; guardIndex always stays odd and guardValue even, so they never change a result
    private static int guardIndex = 1;
    private static int guardValue;
    /**
     * Encoded characters read by lookupString; every call keeps offset plus length within its 252
     * entries, the furthest read being offset 251 with length 1.
     */
    private static char[] keyChars = new char[252];
    /**
     * Multiplied by each character's position in lookupString, so the mask applied differs from
     * one position to the next.
     */
    private static long keySeed = 1952335925388080234L;

    /**
     * From API 11 the task goes to THREAD_POOL_EXECUTOR so it runs alongside other tasks instead
     * of queuing on the default serial executor; older platforms fall back to execute().
     */
    public static void executeTask(AsyncTask<Object, Object, Object> asyncTask, Object... params) {
        if (Build.VERSION.SDK_INT >= 11) {
            guardValue = (guardIndex + 21) % 128;
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            guardIndex = (guardValue + 27) % 128;
            return;
        }
        asyncTask.execute(params);
    }

    public static String getQueryParam(String url, String name) {
        try {
            // Rewrites one stored substring into a stored separator before the sanitizer parses
            // the URL.
            url = url.replace(lookupString('\u55b7', 0, 5).intern(), lookupString((char) 0, 5, 1).intern());
            UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(url);
            // Only a parameter the sanitizer recognises is returned; otherwise control falls
            // through to return null, the same result as a parse failure.
            if (urlQuerySanitizer.hasParameter(name)) {
                guardIndex = (guardValue + 87) % 128;
                return urlQuerySanitizer.getValue(name);
            }
        } catch (Exception ignored) {
            // a malformed URL is treated like a missing parameter
        }
        guardIndex = (guardValue + 25) % 128;
        return null;
    }

    /**
     * The delimiter acts as a regular expression when splitting but is prepended literally to each
     * kept piece. With delimiter "x" and a stored cut pattern that never matches, "axbcxd" splits
     * into a, bc, d and yields xbc and xd.
     */
    public static List<String> splitKeepDelimiter(String text, String delimiter) {
        List<String> parts = new ArrayList<>();
        try {
            String[] split = text.split(delimiter);
            // Starts at 1 because element 0 is the text before the first delimiter, which is
            // dropped; each later piece is cut at the first match of a second stored pattern.
            for (int index = 1; index < split.length; index++) {
                parts.add(delimiter + split[index].split(lookupString((char) 48432, 6, 5).intern())[0]);
            }
        } catch (Exception e) {
            // Pieces gathered before the failure are still returned, which is an empty list when
            // the delimiter is not a valid pattern or text is null.
            TraceLogger.d(lookupString((char) 1615, 11, 14).intern(), lookupString((char) 0, 25, 14).intern() + delimiter + lookupString((char) 0, 39, 15).intern(), e);
            guardIndex = (guardValue + 37) % 128;
            return parts;
        }
        guardIndex = (guardValue + 1) % 128;
        guardIndex = (guardValue + 37) % 128;
        return parts;
    }

    // follows a URL that is nested inside a query parameter of the given URL
    private static String decodeParamValue(String url) {
        guardIndex = (guardValue + 125) % 128;
        // Input without the stored query marker cannot hold a nested URL and is returned
        // unchanged.
        if (!url.contains(lookupString((char) 0, 54, 1).intern())) {
            return url;
        }
        try {
            // Everything after the first marker is split into name and value pairs on a stored
            // separator.
            String[] split = url.substring(url.indexOf(lookupString((char) 0, 54, 1).intern()) + 1).split(lookupString((char) 0, 5, 1).intern());
            int length = split.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    // No parameter held a nested value, so the original URL is the answer.
                    return url;
                }
                String[] pair = split[index].split(lookupString((char) 0, 55, 1).intern());
                // Pairs without a value part are skipped.
                if (pair.length > 1) {
                    String value = URLDecoder.decode(pair[1], lookupString((char) 22351, 56, 5).intern());
                    // A decoded value counts as nested when it starts with either of two stored
                    // prefixes.
                    boolean nested = value.startsWith(lookupString((char) 0, 61, 7).intern());
                    if (!nested) {
                        guardIndex = (guardValue + 35) % 128;
                        nested = value.startsWith(lookupString((char) 16583, 68, 8).intern());
                    }
                    if (nested) {
                        // Recursion keeps unwrapping, so with several layers the innermost nested
                        // value is returned.
                        String result = decodeParamValue(value);
                        guardIndex = (guardValue + 103) % 128;
                        return result;
                    }
                }
                index++;
            }
        } catch (Exception e) {
            // A decoding failure or unsupported charset is logged and the input comes back
            // unchanged.
            TraceLogger.d(lookupString((char) 1615, 11, 14).intern(), lookupString((char) 56563, 76, 29).intern() + url, e);
            return url;
        }
    }

    /**
     * Returns -1, 0 or 1 for lower, equal or higher; non-numeric parts that differ are not caught,
     * so Integer.valueOf throws NumberFormatException.
     */
    public static int compareVersions(String version, String otherVersion) {
        guardIndex = (guardValue + 23) % 128;
        String stripPattern = lookupString((char) 0, 105, 7).intern();
        String separator = lookupString((char) 0, 112, 2).intern();
        // A stored pattern is removed from both strings before they are split on a stored
        // separator.
        String[] split = version.replaceAll(stripPattern, "").split(separator);
        String[] split2 = otherVersion.replaceAll(stripPattern, "").split(separator);
        int index = 0;
        // Skips the leading parts that are textually equal in both versions.
        while (index < split.length && index < split2.length && split[index].equals(split2[index])) {
            index++;
        }
        // When one list runs out, the longer version ranks higher: parts 1,2 against 1,2,0 stop at
        // index 2 and give signum(2 - 3) = -1.
        if (index >= split.length) {
            return Integer.signum(split.length - split2.length);
        }
        guardValue = (guardIndex + 97) % 128;
        if (index >= split2.length) {
            return Integer.signum(split.length - split2.length);
        }
        // the first differing part decides, compared as numbers
        int signum = Integer.signum(Integer.valueOf(split[index]).compareTo(Integer.valueOf(split2[index])));
        guardIndex = (guardValue + 87) % 128;
        return signum;
    }

    /**
     * Wall-clock time, which moves if the device clock is changed; not suited to measuring
     * intervals.
     */
    public static long currentTimeMillis() {
        guardValue = (guardIndex + 125) % 128;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        guardValue = (guardIndex + 111) % 128;
        return timeInMillis;
    }

    /**
     * Milliseconds since boot including deep sleep; it only moves forward, so differences between
     * two readings give reliable intervals.
     */
    public static long elapsedRealtimeMillis() {
        guardIndex = (guardValue + 95) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        guardIndex = (guardValue + 61) % 128;
        return elapsedRealtime;
    }

    /**
     * Mutates the given object in place, removing the seven base keys and both extra keys.
     */
    public static void removeKeys(JSONObject json) {
        guardValue = (guardIndex + 111) % 128;
        List<String> keyList = getKeyList();
        keyList.add(StringDecoder.primaryExtraKey);
        keyList.add(StringDecoder.secondaryExtraKey);
        Iterator<String> iterator = keyList.iterator();
        while (iterator.hasNext()) {
            guardIndex = (guardValue + 9) % 128;
            json.remove(iterator.next());
        }
        guardValue = (guardIndex + 85) % 128;
    }

    /**
     * The copy holds the same nine keys as removeKeys strips; a null source yields an empty
     * object.
     */
    public static JSONObject copyKeys(JSONObject source) {
        JSONObject copy = new JSONObject();
        if (source != null) {
            guardIndex = (guardValue + 25) % 128;
            List<String> keyList = getKeyList();
            keyList.add(StringDecoder.primaryExtraKey);
            keyList.add(StringDecoder.secondaryExtraKey);
            Iterator<String> iterator = keyList.iterator();
            guardIndex = (guardValue + 93) % 128;
            while (iterator.hasNext()) {
                guardIndex = (guardValue + 5) % 128;
                String key = iterator.next();
                try {
                    // opt returns null for an absent key and org.json treats put with null as a
                    // removal, so keys missing from the source stay missing in the copy.
                    copy.put(key, source.opt(key));
                } catch (JSONException ignored) {
                    // the key is left out of the copy
                }
            }
        }
        return copy;
    }

    /**
     * Checks only the seven base keys, not the two extras; optString yields an empty string for a
     * missing key, which counts as empty.
     */
    public static boolean hasNonEmptyKey(JSONObject json) {
        if (json != null) {
            for (String key : getKeyList()) {
                if (!TextUtils.isEmpty(json.optString(key))) {
                    guardIndex = (guardValue + 9) % 128;
                    guardValue = (guardIndex + 17) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a fresh list on every call, so callers can append the extra keys without affecting
     * later calls.
     */
    private static List<String> getKeyList() {
        List<String> keyList = new ArrayList<>();
        keyList.add(StringDecoder.decodedString31);
        keyList.add(StringDecoder.decodedString33);
        keyList.add(StringDecoder.decodedString35);
        keyList.add(StringDecoder.decodedString58);
        keyList.add(StringDecoder.decodedString37);
        keyList.add(StringDecoder.decodedString39);
        keyList.add(StringDecoder.decodedString41);
        guardIndex = (guardValue + 39) % 128;
        return keyList;
    }

    public static SharedPreferences getPreferences(Context context) {
        guardIndex = (guardValue + 41) % 128;
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(lookupString((char) 0, 114, 16).intern(), 0);
        guardIndex = (guardValue + 101) % 128;
        return sharedPreferences;
    }

    public static String decryptString(String data, String password, String ivHex, String saltHex) {
        // Flags 0 is Base64.DEFAULT. This decode and the slice below sit outside the try, so null
        // data or fewer than 16 decoded bytes throws to the caller instead of being logged.
        byte[] decode = Base64.decode(data.getBytes(), 0);
        // The first 16 decoded bytes are skipped; the IV and salt come from the hex arguments, not
        // from these bytes.
        byte[] cipherText = Arrays.copyOfRange(decode, 16, decode.length);
        StringBuilder sb = new StringBuilder();
        InputStream cipherInputStream = null;
        try {
            byte[] iv = hexToBytes(ivHex);
            byte[] salt = hexToBytes(saltHex);
            Cipher cipher = Cipher.getInstance(lookupString((char) 13182, 130, 20).intern());
            // Key derived with an iteration count of 1 and a 256-bit key length.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
            // Mode 2 is Cipher.DECRYPT_MODE; only the first block-size bytes of the decoded IV are
            // used, so ivHex must supply at least one full block.
            cipher.init(2, SecretKeyFactory.getInstance(lookupString((char) 65149, 150, 34).intern(), lookupString((char) 57039, 184, 2).intern()).generateSecret(pBEKeySpec), new IvParameterSpec(iv, 0, cipher.getBlockSize()));
            cipherInputStream = new CipherInputStream(new ByteArrayInputStream(cipherText), cipher);
            String charsetName = lookupString((char) 22351, 56, 5).intern();
            byte[] buffer = new byte[8192];
            int read = cipherInputStream.read(buffer);
            // Reads until the stream reports -1, decoding each chunk with the stored charset.
            while (read >= 0) {
                sb.append(new String(buffer, 0, read, charsetName));
                read = cipherInputStream.read(buffer);
                guardIndex = (guardValue + 17) % 128;
            }
        } catch (Exception e) {
            // Any failure, such as a wrong password producing bad padding, is logged and whatever
            // text was decoded so far is returned, possibly an empty string.
            TraceLogger.d(lookupString((char) 1615, 11, 14).intern(), lookupString((char) 0, 186, 23).intern(), e);
        } finally {
            if (cipherInputStream != null) {
                try {
                    cipherInputStream.close();
                } catch (IOException ignored) {
                    // closing an in-memory stream; nothing to recover
                }
            }
        }
        return sb.toString();
    }

    /**
     * Two hex digits make one byte, high nibble first: "1f" gives (1 << 4) + 15 = 31.
     */
    private static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        int index = 0;
        while (index < length) {
            guardIndex = (guardValue + 113) % 128;
            // An odd-length string throws at charAt(index + 1); a non-hex character yields -1 from
            // Character.digit and corrupts the byte instead of throwing.
            bytes[index / 2] = (byte) ((Character.digit(hex.charAt(index), 16) << 4) + Character.digit(hex.charAt(index + 1), 16));
            index += 2;
            guardValue = (guardIndex + 49) % 128;
        }
        return bytes;
    }

    public static String getHost(String url) {
        String target = decodeParamValue(url);
        try {
            // URI.getHost returns null for inputs without an authority part, such as relative
            // paths.
            target = new URI(target).getHost();
        } catch (URISyntaxException e) {
            try {
                // After a syntax error the text before the first of two stored separators is
                // tried, checked in this order.
                if (target.contains(lookupString((char) 0, 5, 1).intern())) {
                    String prefix = target.substring(0, target.indexOf(lookupString((char) 0, 5, 1).intern()));
                    return new URI(prefix).getHost();
                }
                if (target.contains(lookupString((char) 0, 54, 1).intern())) {
                    String prefix = target.substring(0, target.indexOf(lookupString((char) 0, 54, 1).intern()));
                    return new URI(prefix).getHost();
                }
            } catch (URISyntaxException e2) {
                TraceLogger.errorUnchecked(lookupString((char) 1615, 11, 14).intern(), lookupString((char) 9362, 209, 29).intern() + target, e2);
                return null;
            }
            // Neither separator is present, so there is no shorter prefix to retry and null is
            // returned.
            guardValue = (guardIndex + 23) % 128;
            return null;
        }
        guardValue = (guardIndex + 89) % 128;
        return target;
    }

    /**
     * Decodes repeatedly until the text stops changing, so double-encoded "%2541" becomes "%41"
     * and then "A".
     */
    private static String unescapeFully(String text) {
        try {
            while (true) {
                String decode = URLDecoder.decode(text, lookupString((char) 22351, 56, 5).intern());
                if (decode.equals(text)) {
                    return decode;
                }
                text = decode;
            }
        } catch (Exception e) {
            // the decoder rejected the input; apply the replacements one by one instead
            String target = lookupString((char) 26351, 238, 3).intern();
            String replacement = lookupString((char) 0, 241, 1).intern();
            while (true) {
                String replace = text.replace(target, replacement);
                if (replace.equals(text)) {
                    break;
                }
                text = replace;
            }
            guardValue = (guardIndex + 21) % 128;
            guardIndex = (guardValue + 103) % 128;
            String target2 = lookupString((char) 0, 242, 3).intern();
            String replacement2 = lookupString((char) 0, 54, 1).intern();
            while (true) {
                String replace2 = text.replace(target2, replacement2);
                if (replace2.equals(text)) {
                    break;
                }
                text = replace2;
            }
            String target3 = lookupString((char) 53338, 245, 3).intern();
            String replacement3 = lookupString((char) 0, 55, 1).intern();
            while (true) {
                String replace3 = text.replace(target3, replacement3);
                if (replace3.equals(text)) {
                    break;
                }
                guardIndex = (guardValue + 1) % 128;
                text = replace3;
            }
            guardValue = (guardIndex + 79) % 128;
            String target4 = lookupString((char) 62441, 248, 3).intern();
            String replacement4 = lookupString((char) 0, 251, 1).intern();
            while (true) {
                String replace4 = text.replace(target4, replacement4);
                if (replace4.equals(text)) {
                    guardIndex = (guardValue + 121) % 128;
                    return replace4;
                }
                text = replace4;
            }
        }
    }

    public static List<String> findAll(String text, String regex) {
        guardIndex = (guardValue + 47) % 128;
        // Collects every match of regex, or every capturing group of every match when it has
        // groups.
        return findMatches(text, regex, false);
    }

    public static List<String> findAllInArray(String text, JSONArray patterns) {
        List<String> matches = new ArrayList<>();
        guardValue = (guardIndex + 105) % 128;
        int index = 0;
        // Matches are concatenated in pattern order, each pattern contributing all of its results.
        while (index < patterns.length()) {
            guardIndex = (guardValue + 49) % 128;
            matches.addAll(findMatches(text, patterns.optString(index), false));
            index++;
        }
        return matches;
    }

    public static String extractFromArray(String text, JSONArray patterns) {
        // Null or empty text returns null before any decoding or matching.
        if (TextUtils.isEmpty(text)) {
            guardValue = (guardIndex + 87) % 128;
            guardValue = (guardIndex + 49) % 128;
            return null;
        }
        return findFirstInArray(unescapeFully(text), patterns);
    }

    public static String findFirstInArray(String text, JSONArray patterns) {
        if (patterns != null) {
            guardValue = (guardIndex + 15) % 128;
            // Patterns are tried in array order and the first that yields a non-null value wins; a
            // null group value moves on to the next pattern.
            for (int index = 0; index < patterns.length(); index++) {
                guardValue = (guardIndex + 81) % 128;
                String match = null;
                List<String> matches = findMatches(text, patterns.optString(index), true);
                if (matches.size() > 0) {
                    guardValue = (guardIndex + 13) % 128;
                    match = matches.get(0);
                }
                if (match != null) {
                    return match;
                }
            }
            return null;
        }
        // A null pattern array means no match.
        return null;
    }

    public static String findFirst(String text, String regex) {
        guardValue = (guardIndex + 87) % 128;
        List<String> matches = findMatches(text, regex, true);
        // An empty list means no match, reported as null.
        if (matches.size() <= 0) {
            return null;
        }
        guardValue = (guardIndex + 121) % 128;
        return matches.get(0);
    }

    /**
     * With no capturing groups the whole match is added; otherwise groups 1 through groupCount are
     * added and group 0 is not. A group that did not take part adds null: "(a)(b)?" on "a" gives a
     * and null, or just a when firstOnly is set. An invalid regex throws PatternSyntaxException
     * from compile.
     */
    private static List<String> findMatches(String text, String regex, boolean firstOnly) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                matches.add(matcher.group());
                if (firstOnly) {
                    return matches;
                }
                continue;
            }
            for (int group = 1; group <= matcher.groupCount(); group++) {
                matches.add(matcher.group(group));
                if (firstOnly) {
                    guardIndex = (guardValue + 23) % 128;
                    return matches;
                }
            }
        }
        guardIndex = (guardValue + 7) % 128;
        return matches;
    }

    public static String getFirstQueryParam(String url, JSONArray names) {
        // Names are tried in order and the first parameter present in the URL is returned.
        for (int index = 0; index < names.length(); index++) {
            String queryParam = getQueryParam(url, names.optString(index));
            if (queryParam != null) {
                guardIndex = (guardValue + 125) % 128;
                guardValue = (guardIndex + 65) % 128;
                return queryParam;
            }
        }
        return null;
    }

    public static String removeSuffix(String text, String suffix) {
        guardIndex = (guardValue + 11) % 128;
        // Drops the last suffix.length() characters without checking that text actually ends with
        // suffix: "report.json" with ".json" gives "report". A suffix longer than text throws.
        String substring = text.substring(0, text.length() - suffix.length());
        guardValue = (guardIndex + 91) % 128;
        return substring;
    }

    // decodes a stored string from keyChars, starting at offset
    private static String lookupString(char key, int offset, int length) {
        guardIndex = (guardValue + 31) % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // Each stored character is XORed with index times keySeed, XORed with key and cut to
            // 16 bits by the char cast, so position 0 uses key alone as its mask.
            chars[index] = (char) (keyChars[offset + index] ^ ((((long) index) * keySeed) ^ ((long) key)));
            index++;
            guardIndex = (guardValue + 123) % 128;
        }
        return new String(chars);
    }
}
