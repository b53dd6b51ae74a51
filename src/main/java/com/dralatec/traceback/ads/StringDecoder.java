/*
 * Builds a set of public string constants at class load time. Each one is computed by decoding a
 * slice of a shared character table with a per-string key and a position-scaled long key. The
 * static block fills the table and the long key first, and only then do the field initializers
 * call the decoder. Nothing here is computed lazily, so any decoding failure surfaces when the
 * class is first used.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class StringDecoder {
    /**
     * Multiplied by each character's index inside decode; only the low 16 bits of each product
     * survive the final char cast.
     */
    private static long xorKey;
    /**
     * Holds 1796 entries. Every field below reads a contiguous slice of it, and the slices follow
     * one another: 0+47 gives 47, 47+48 gives 95, and so on up to 1789+7, which ends exactly at
     * 1796.
     */
    private static char[] charTable;

    static {
        loadCharTable();
    }

    /**
     * Reads len characters starting at offset o. A slice that runs past the table throws
     * ArrayIndexOutOfBoundsException, which during class loading becomes
     * ExceptionInInitializerError.
     */
    private static String decode(int intKey, int o, int len) {
        int k = intKey;
        char[] chars = new char[len];
        for (int i = 0; i < len; ++i) {
            // Each output char is the table entry XORed with index times xorKey and with the int
            // key, then truncated to 16 bits. At i = 0 the middle term is 0, so the first char
            // depends only on charTable[o] and k. When intKey is 0, as in many calls below, the k
            // term drops out entirely.
            chars[i] = (char) (charTable[o + i] ^ (i * xorKey) ^ k);
        }
        return new String(chars);
    }

    /**
     * Every int key used below is under 65536, so it affects only bits that the char cast keeps.
     * intern() makes each result the canonical pooled instance, so equal decoded strings compare
     * equal with ==.
     */
    public static String decodedString01 = decode(25078, 0, 47).intern();
    public static String decodedString02 = decode(0, 47, 48).intern();
    public static String decodedString03 = decode(0, 95, 48).intern();
    public static String decodedString04 = decode(23102, 143, 48).intern();
    public static String decodedString05 = decode(0, 191, 48).intern();
    public static String decodedString06 = decode(6730, 239, 50).intern();
    public static String decodedString07 = decode(62761, 289, 58).intern();
    public static String decodedString08 = decode(0, 347, 44).intern();
    public static String decodedString09 = decode(0, 391, 49).intern();
    public static String decodedString10 = decode(46307, 440, 43).intern();
    public static String decodedString11 = decode(0, 483, 42).intern();
    public static String decodedString12 = decode(0, 525, 41).intern();
    public static String decodedString13 = decode(7323, 566, 48).intern();
    public static String decodedString14 = decode(34191, 614, 48).intern();
    public static String decodedString15 = decode(0, 662, 48).intern();
    public static String decodedString16 = decode(56870, 710, 13).intern();
    public static String decodedString17 = decode(43140, 723, 8).intern();
    public static String decodedString18 = decode(0, 731, 10).intern();
    public static String decodedString19 = decode(0, 741, 8).intern();
    public static String decodedString20 = decode(34879, 749, 11).intern();
    public static String decodedString21 = decode(61747, 760, 4).intern();
    public static String decodedString22 = decode(0, 764, 4).intern();
    public static String decodedString23 = decode(23750, 768, 4).intern();
    public static String decodedString24 = decode(0, 772, 2).intern();
    public static String decodedString25 = decode(20990, 774, 2).intern();
    public static String decodedString26 = decode(35148, 776, 3).intern();
    public static String decodedString27 = decode(10146, 779, 13).intern();
    public static String decodedString28 = decode(1229, 792, 13).intern();
    public static String decodedString29 = decode(0, 805, 9).intern();
    public static String decodedString30 = decode(0, 814, 8).intern();
    public static String decodedString31 = decode(18776, 822, 7).intern();
    public static String decodedString32 = decode(0, 829, 8).intern();
    public static String decodedString33 = decode(0, 837, 8).intern();
    public static String decodedString34 = decode(0, 845, 9).intern();
    public static String decodedString35 = decode(0, 854, 6).intern();
    public static String decodedString36 = decode(3873, 860, 7).intern();
    public static String decodedString37 = decode(0, 867, 6).intern();
    public static String decodedString38 = decode(0, 873, 7).intern();
    public static String decodedString39 = decode(0, 880, 6).intern();
    public static String decodedString40 = decode(0, 886, 7).intern();
    public static String decodedString41 = decode(0, 893, 6).intern();
    public static String decodedString42 = decode(0, 899, 7).intern();
    public static String decodedString43 = decode(36741, 906, 6).intern();
    public static String decodedString44 = decode(29243, 912, 6).intern();
    public static String decodedString45 = decode(7290, 918, 6).intern();
    public static String decodedString46 = decode(0, 924, 6).intern();
    public static String decodedString47 = decode(0, 930, 14).intern();
    public static String decodedString48 = decode(0, 944, 14).intern();
    public static String decodedString49 = decode(54953, 958, 11).intern();
    public static String decodedString50 = decode(0, 969, 2).intern();
    public static String decodedString51 = decode(0, 971, 6).intern();
    public static String decodedString52 = decode(20748, 977, 6).intern();
    public static String decodedString53 = decode(0, 983, 8).intern();
    public static String decodedString54 = decode(0, 991, 9).intern();
    public static String decodedString55 = decode(50627, 1000, 6).intern();
    public static String decodedString56 = decode(28170, 1006, 6).intern();
    public static String decodedString57 = decode(41410, 1012, 5).intern();
    public static String decodedString58 = decode(56437, 1017, 5).intern();
    public static String decodedString59 = decode(0, 1022, 5).intern();
    public static String decodedString60 = decode(0, 1027, 5).intern();
    public static String decodedString61 = decode(13106, 1032, 9).intern();
    public static String decodedString62 = decode(20236, 1041, 7).intern();
    public static String decodedString63 = decode(42248, 1048, 6).intern();
    public static String decodedString64 = decode(0, 1054, 4).intern();
    public static String decodedString65 = decode(6303, 1058, 4).intern();
    public static String decodedString66 = decode(62092, 1062, 10).intern();
    public static String decodedString67 = decode(59311, 1072, 5).intern();
    public static String decodedString68 = decode(32353, 1077, 7).intern();
    public static String decodedString69 = decode(11499, 1084, 7).intern();
    public static String decodedString70 = decode(0, 1091, 3).intern();
    public static String decodedString71 = decode(372, 1094, 5).intern();
    public static String decodedString72 = decode(13570, 1099, 17).intern();
    public static String decodedString73 = decode(0, 1116, 23).intern();
    public static String decodedString74 = decode(63987, 1139, 17).intern();
    public static String decodedString75 = decode(0, 1156, 23).intern();
    public static String decodedString76 = decode(0, 1179, 22).intern();
    public static String decodedString77 = decode(10271, 1201, 14).intern();
    public static String decodedString78 = decode(17857, 1215, 15).intern();
    public static String decodedString79 = decode(40066, 1230, 18).intern();
    public static String decodedString80 = decode(0, 1248, 17).intern();
    public static String decodedString81 = decode(0, 1265, 16).intern();
    public static String decodedString82 = decode(0, 1281, 14).intern();

    /**
     * Continues the contiguous run: it starts at 1295, right where the previous slice (1281 plus
     * 14) ends.
     */
    public static String decodedJson = decode(0, 1295, 13).intern();

    public static String decodedString84 = decode(0, 1308, 16).intern();
    public static String decodedString85 = decode(56643, 1324, 14).intern();
    public static String decodedString86 = decode(41478, 1338, 16).intern();
    public static String decodedString87 = decode(0, 1354, 16).intern();

    /**
     * This field and the next have the same length, 18, and adjacent slices, but use different
     * keys.
     */
    public static String primaryExtraKey = decode(46734, 1370, 18).intern();
    public static String secondaryExtraKey = decode(30995, 1388, 18).intern();

    public static String decodedString90 = decode(0, 1406, 18).intern();
    public static String decodedString91 = decode(52391, 1424, 18).intern();
    public static String decodedString92 = decode(45237, 1442, 20).intern();
    public static String decodedString93 = decode(48332, 1462, 16).intern();
    public static String decodedString94 = decode(18811, 1478, 21).intern();
    public static String decodedString95 = decode(25423, 1499, 18).intern();
    /**
     * Uses the same key, offset and length as decodedString92, so it decodes to identical text.
     * Because of intern() the two fields hold the same String instance.
     */
    public static String decodedString96 = decode(45237, 1442, 20).intern();
    public static String decodedString97 = decode(0, 1517, 22).intern();
    public static String decodedString98 = decode(57108, 1539, 20).intern();
    public static String decodedString99 = decode(0, 1559, 19).intern();
    public static String decodedString100 = decode(31164, 1578, 20).intern();
    public static String decodedString101 = decode(8713, 1598, 10).intern();
    public static String decodedString102 = decode(9032, 1608, 11).intern();
    public static String decodedString103 = decode(0, 1619, 11).intern();
    public static String decodedString104 = decode(0, 1630, 11).intern();
    public static String decodedString105 = decode(48645, 1641, 11).intern();
    public static String decodedString106 = decode(15830, 1652, 13).intern();
    public static String decodedString107 = decode(0, 1665, 14).intern();
    public static String decodedString108 = decode(9738, 1679, 5).intern();
    public static String decodedString109 = decode(30417, 1684, 12).intern();

    /**
     * From here on the slices are short. This field and those after it keep the same layout rule:
     * each offset equals the previous offset plus its length.
     */
    public static String startedEvent = decode(0, 1696, 3).intern();
    public static String finishedEvent = decode(3883, 1699, 8).intern();
    public static String errorEvent = decode(0, 1707, 19).intern();
    public static String updatedEvent = decode(14365, 1726, 9).intern();
    public static String updatedParamEvent = decode(0, 1735, 20).intern();
    public static String readyEvent = decode(0, 1755, 4).intern();
    public static String paramEvent = decode(0, 1759, 5).intern();
    public static String labelKey = decode(35952, 1764, 4).intern();
    public static String markerKey = decode(51253, 1768, 5).intern();
    public static String adNetworkKey = decode(0, 1773, 12).intern();

    public static String decodedString120 = decode(26751, 1785, 4).intern();

    /**
     * The last slice, 1789 plus 7, reaches exactly the table size of 1796. A new entry would need
     * both a larger table in loadCharTable and an offset starting at 1796.
     */
    public static String advertiserIdTypeKey = decode(0, 1789, 7).intern();

    /**
     * Package-private and called only from the static block. It assigns both shared fields, and
     * decode depends on both being set before it runs.
     */
    static void loadCharTable() {
        String str = "";
        try {
            // This size must match the one used on the next line and the end of the last slice
            // declared above; changing one without the others breaks decoding.
            char[] ct = new char[1796];
            // Allocates two bytes per char, views the buffer as chars and copies all 1796 of them
            // into ct. The source and destination lengths agree, so get does not underflow.
            ByteBuffer.allocate(2 * 1796).asCharBuffer().get(ct, 0, 1796);
            // The array is published only after the copy succeeds, so a failure leaves charTable
            // unset instead of partly filled.
            charTable = ct;
            xorKey = -5523521469774844363L;
        } catch (Throwable t) {
            // sneakyThrow never returns. The outer throw only satisfies the compiler that this
            // branch ends, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site. The cast is unchecked, so any
        // Throwable, including checked exceptions, passes through without a throws clause.
        throw (T) thrown;
    }

}
