/*
 * Turns one event log JSON object into a ReportData using settings from a ConfigParser. parse can
 * narrow the log to the configured keys, then flattens nested objects into parallel key and value
 * lists, maps both lists through lookup tables and wraps them in a StringPairList. The name,
 * label, key field and timestamp are read from the full log, not the narrowed copy, and the name
 * and key are replaced by table entries when present. The table and key that decodeChars reads are
 * set in the static initializer, so they exist before any parse call.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reduces raw event JSON into a {@link ReportData}, flattening nested
 * objects and mapping keys and values through lookup tables.
 */
public final class PayloadParser {

    // Counters for the control-flow guards; some states deliberately fault.
    private static int guardCount;
    private static long cipherKey;
    private static char[] cipherTable;
    private static final String nameKey;
    private static final String valueKey;
    private static final String timestampKey;
    private static int guardStep;

    /**
     * FILTERED makes parse work on a copy holding only the keyOrder keys; any other kind uses the
     * whole log.
     */
    private final ItemKind mode;
    /**
     * Maps flattened keys, including parent-prefixed ones, to the keys placed in the result.
     */
    private final JSONObject keyMap;
    /**
     * Maps the log's name field to a replacement name.
     */
    private final JSONObject nameMap;
    /**
     * Used twice: for flattened leaf values and for the key field read in parse.
     */
    private final JSONObject valueMap;
    /**
     * Keys copied in FILTERED mode, visited in this list's order.
     */
    private final ArrayList<String> keyOrder;

    static {
        guardStep = 1;
        // decodeChars reads cipherTable and cipherKey, so these are set before the key constants
        // and before any instance can parse.
        initCipher();
        nameKey = JsonKeys.NAME_KEY;
        valueKey = JsonKeys.VALUE_KEY;
        timestampKey = JsonKeys.TIMESTAMP_KEY;
        int guard = guardCount + 25;
        guardStep = guard % 128;
        if (guard % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public PayloadParser(ConfigParser parser) {
        this.keyOrder = parser.getNames();
        this.mode = parser.getKind();
        this.keyMap = parser.getPrimaryData();
        this.nameMap = parser.getSecondaryData();
        this.valueMap = parser.getExtraData();
    }

    /**
     * Fields missing from the log come out as empty strings, or 0 for the timestamp, since the opt
     * getters fall back to those.
     */
    public ReportData parse(JSONObject log) {
        ReportData result = new ReportData();

        ArrayList<String> nestedKeys = new ArrayList<>();
        ArrayList<String> displayValues = new ArrayList<>();

        // Pick source subset based on configured mode.
        JSONObject source;
        switch (this.mode) {
            case FILTERED:
                source = copyFiltered(log);
                guardCount = (guardStep + 87) % 128;
                break;
            default:
                source = log;
                break;
        }

        // Flatten nested structure into parallel key/value lists.
        flatten(source, null, nestedKeys, displayValues);

        // Both lists are mapped element by element, so index i of the keys still pairs with index
        // i of the values after resolution.
        ArrayList<String> resolvedKeys = resolveValues(nestedKeys, this.keyMap);
        ArrayList<String> resolvedValues = resolveValues(displayValues, this.valueMap);
        result.diff = new StringPairList(resolvedKeys, resolvedValues);

        // Name, replaced by its mapped form when the table has one.
        String name = log.optString(nameKey);
        // optString gives an empty string when the name has no entry, so the name stays as logged;
        // the isNull check also keeps a JSON null entry from replacing it.
        String mapped = this.nameMap.optString(name);
        if (!TextUtils.isEmpty(mapped)) {
            guardStep = (guardCount + 93) % 128;
            if (!this.nameMap.isNull(name)) {
                name = mapped;
            }
        }
        result.value = name;

        // Label.
        result.label = log.optString(valueKey);

        // Key, mapped like the name.
        String catKey = log.optString(decodeChars('\0', 0, 4).intern());
        // The key field is mapped through valueMap, the same table as the flattened values, not
        // through keyMap.
        String catLabel = this.valueMap.optString(catKey);
        if (!TextUtils.isEmpty(catLabel)) {
            guardCount = (guardStep + 51) % 128;
            if (!this.valueMap.isNull(catKey)) {
                catKey = catLabel;
            }
        }
        result.key = catKey;

        // Timestamp.
        result.timestamp = log.optLong(timestampKey);

        return result;
    }

    /**
     * Builds a copy holding only the configured keys.
     */
    private JSONObject copyFiltered(JSONObject source) {
        JSONObject out = new JSONObject();

        Iterator<String> items = this.keyOrder.iterator();
        guardCount = (guardStep + 79) % 128;

        while (items.hasNext()) {
            int guard = guardCount + 71;
            guardStep = guard % 128;
            String item = items.next();
            try {
                // putOpt adds nothing when the value is null, so configured keys absent from the
                // source are left out rather than stored as null.
                out.putOpt(item, source.opt(item));
            } catch (JSONException io) {
                // Invalid value; skip it.
                continue;
            }
            if (guard % 2 == 0) {
                int fault = 29 / 0;
            }
        }

        return out;
    }

    /**
     * Depth-first flatten of nested objects into parallel
     * key/value output lists.
     */
    private void flatten(JSONObject node, String prefix, ArrayList<String> keys, ArrayList<String> values) {
        int guard = guardCount + 13;
        guardStep = guard % 128;
        // Recursion passes only the current key as the new prefix, so a leaf is prefixed by its
        // immediate parent alone: {"a":{"b":{"c":1}}} yields key b, separator, c with value "1",
        // not a path from the root.
        Iterator<String> names = node.keys();
        if (guard % 2 == 0) {
            int fault = 14 / 0;
        }

        while (names.hasNext()) {
            String key = names.next();
            Object current = node.opt(key);

            // Any JSONObject value is descended into rather than emitted; arrays and other values
            // fall to the leaf branch.
            if (current instanceof JSONObject) {
                int step = guardStep + 111;
                guardCount = step % 128;
                flatten(
                        node.optJSONObject(key),
                        key,
                        keys,
                        values
                );
                if (step % 2 != 0) {
                    int fault = 10 / 0;
                }
            } else {
                // String.valueOf turns numbers, booleans and arrays into their text; a JSON null
                // becomes the text null.
                String entry = String.valueOf(node.opt(key));

                // Namespace the key under its parent so nested
                // leaves remain distinguishable in the output.
                if (!TextUtils.isEmpty(prefix)) {
                    // Top-level keys have a null prefix and are added unchanged.
                    key = prefix + decodeChars('\0', 4, 1).intern() + key;
                }
                // Adding to both lists together keeps them the same length.
                keys.add(key);
                values.add(entry);
            }
        }
        guardCount = (guardStep + 123) % 128;
    }

    /**
     * Maps each raw token through the supplied lookup table,
     * falling back to the raw token when no entry is found.
     */
    private static ArrayList<String> resolveValues(ArrayList<String> raw, JSONObject table) {
        ArrayList<String> mapped = new ArrayList<>();

        Iterator<String> tokens = raw.iterator();
        while (tokens.hasNext()) {
            int guard = guardStep + 47;
            guardCount = guard % 128;
            String token = tokens.next();
            String resolved = token;
            // Empty tokens skip the table lookup and pass through unchanged.
            boolean empty = TextUtils.isEmpty(token);
            if (guard % 2 != 0) {
                int length = ((Object[]) null).length;
            }

            // isNull is true both for a missing entry and for an explicit JSON null, so either
            // keeps the raw token; for example table {"x":"X"} maps ["x","y"] to ["X","y"].
            if (!empty && !table.isNull(token)) {
                resolved = table.optString(token);
            }
            // Exactly one output per input keeps the result aligned with its partner list.
            mapped.add(resolved);
        }
        guardStep = (guardCount + 41) % 128;

        return mapped;
    }

    /**
     * Builds a length-character string from cipherTable starting at index, mixing each slot with
     * cipherKey and padRight; parse reads slots 0 to 3 for the key field name and flatten reads
     * slot 4 as the separator.
     */
    private static String decodeChars(char padRight, int index, int length) {
        char[] decoded = new char[length];

        int i = 0;
        guardCount = (guardStep + 61) % 128;
        while (i < length) {
            int guard = guardCount + 61;
            guardStep = guard % 128;
            if (guard % 2 == 0) {
                decoded[i] = (char) ((cipherTable[index + i] | i * cipherKey) % padRight);
                i += 37;
            } else {
                decoded[i] = (char) (cipherTable[index + i] ^ i * cipherKey ^ padRight);
                i++;
            }
            guardStep = (guardCount + 45) % 128;
        }
        return new String(decoded);
    }

    /**
     * Allocates the five slots covered by the two decodeChars ranges, 0 to 3 and 4, and sets the
     * key those calls mix in.
     */
    static void initCipher() {
        cipherTable = new char[5];
        cipherKey = -6517832237151188412L;
    }
}
