/*
 * Assembles URL strings from a host, a path, a query and a fragment. Each nested subclass fixes
 * the path and fragment at construction, and the caller gives only host and query. buildUrl reads
 * an extra path segment from AppStateManager on every call and inserts it only while the record is
 * enabled, so disable changes all later results. KeyPair is a separate value holder for a name and
 * a version.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public class Record
{

    /**
     * Private, so only the nested subclasses can create records. The third argument is stored as
     * the query, and every record starts enabled.
     */
    private Record(String host, String path, String parameters, String fragment)
    {
        mHost = host;
        mPath = path;
        mQuery = parameters;
        mFragment = fragment;
        mEnabled = true;
    }

    public final String getHost()
    {
        return mHost;
    }

    public final String getPath()
    {
        return mQuery;
    }

    /**
     * No method sets mEnabled back to true, so every later buildUrl or normalize call on this
     * record leaves out the state manager's segment.
     */
    public final void disable()
    {
        mEnabled = false;
    }

    /**
     * Rebuilds the URL on each call, then swaps every occurrence of one single-character string
     * for another; String.replace acts on all matches, not just the first.
     */
    public final String normalize()
    {
        return buildUrl().replace(decodeString(new int[]{}, 1).intern(), decodeString(new int[]{}, 1).intern());
    }

    /**
     * Host, path, query and fragment are appended with decoded separators between them. Because
     * the segment is fetched on each call, two calls on the same record can return different URLs
     * if the app state changes in between.
     */
    public final String buildUrl()
    {
        StringBuilder url = new StringBuilder();
        url.append(decodeString(new int[]{}, 9).intern());
        String segment = AppStateManager.getInstance().getPathSegment();
        // the extra path segment is only inserted while the record is enabled
        if(mEnabled && !TextUtils.isEmpty(segment))
        {
            url.append(decodeString(new int[]{}, 4).intern()).append(segment).append(decodeString(new int[]{}, 1).intern());
        }
        url.append(mHost).append(decodeString(new int[]{}, 1).intern()).append(mPath).append(decodeString(new int[]{}, 5).intern()).append(mQuery).append(decodeString(new int[]{}, 1).intern()).append(mFragment);
        return url.toString();

    }

    /**
     * Each int yields two chars, high 16 bits first, and every pair of ints forms a four-char
     * block for BlockCipher.transform, so D needs an even length. The buffer is max(2·D.length, z)
     * chars so the first z always exist: six ints give twelve chars, of which z are returned.
     */
    private static String decodeString(int[] D, int z)
    {
        char[] data = new char[4];
        char[] result = new char[Math.max(D.length << 1, z)];
        // Each call uses its own copy of the static key, so any change transform makes to the key
        // array cannot carry over into the next string.
        int[] key = (int[])sKey.clone();
        for(int i = 0; i < D.length; i += 2)
        {
            data[0] = (char)(D[i] >> 16);
            data[1] = (char)D[i];
            data[2] = (char)(D[i + 1] >> 16);
            data[3] = (char)D[i + 1];
            BlockCipher.transform(data, key, false);
            result[(i << 1)] = data[0];
            result[(i << 1) + 1] = data[1];
            result[(i << 1) + 2] = data[2];
            result[(i << 1) + 3] = data[3];
        }
        return new String(result, 0, z);
    }

    private String mHost;
    private String mPath;
    private String mQuery;
    private String mFragment;
    private boolean mEnabled;

    private static int[] sKey = {};

    /**
     * Fixes path and fragment from its own decoded constants; the caller supplies only host and
     * query.
     */
    public static final class DefaultKey extends Record
    {
        public DefaultKey(String host, String parameters)
        {
            super(host, decodeString7(new int[]{}, 4).intern(), parameters, decodeString7(new int[]{}, 8).intern());
        }

        /**
         * Same unpacking and block transform as the outer decoder, but keyed by this class's sKey.
         */
        private static String decodeString7(int[] D, int z)
        {
            char[] data = new char[4];
            char[] result = new char[Math.max(D.length << 1, z)];
            int[] key = (int[])sKey.clone();
            for(int i = 0; i < D.length; i += 2)
            {
                data[0] = (char)(D[i] >> 16);
                data[1] = (char)D[i];
                data[2] = (char)(D[i + 1] >> 16);
                data[3] = (char)D[i + 1];
                BlockCipher.transform(data, key, false);
                result[(i << 1)] = data[0];
                result[(i << 1) + 1] = data[1];
                result[(i << 1) + 2] = data[2];
                result[(i << 1) + 3] = data[3];
            }
            return new String(result, 0, z);
        }

        private static int[] sKey = {};
    }

    public static final class SecondaryKey extends Record
    {

        public SecondaryKey(String host, String parameters)
        {
            super(host, decodeString("").intern(), parameters, decodeString("").intern());
        }

        /**
         * An empty input returns an empty string before CharShuffler runs. Otherwise the chars are
         * shuffled with the seed, and the first four shuffled chars act as a key that is not part
         * of the result.
         */
        private static String decodeString(String data)
        {
            if (data.isEmpty()) return "";
            char[] charArray = data != null ? data.toCharArray() : null;

            char[] shuffledChars = CharShuffler.shuffle(seed, charArray);
            for(int i = 4; i < shuffledChars.length; i++)
            {
                // Each later char is XORed with one of the four key chars in turn and with (i −
                // 4)·seed cut to its low 16 bits. At i = 5 that is shuffledChars[1] and seed·1.
                shuffledChars[i] = (char)(shuffledChars[i] ^ shuffledChars[i % 4] ^ (i - 4) * seed);
            }
            return new String(shuffledChars, 4, shuffledChars.length - 4);
        }

        private static long seed = 7166354021317083313L;
    }

    public static final class ThirdKey extends Record
    {
        public ThirdKey(String host, String parameters)
        {
            super(host, decodeString6(new int[]{}, 2).intern(), parameters, decodeString6(new int[]{}, 6).intern());
        }

        private static String decodeString6(int[] D, int z)
        {
            char[] data = new char[4];
            char[] result = new char[Math.max(D.length << 1, z)];
            int[] key = (int[])sKey.clone();
            for(int i = 0; i < D.length; i += 2)
            {
                data[0] = (char)(D[i] >> 16);
                data[1] = (char)D[i];
                data[2] = (char)(D[i + 1] >> 16);
                data[3] = (char)D[i + 1];
                BlockCipher.transform(data, key, false);
                result[(i << 1)] = data[0];
                result[(i << 1) + 1] = data[1];
                result[(i << 1) + 2] = data[2];
                result[(i << 1) + 3] = data[3];
            }
            return new String(result, 0, z);
        }

        private static int[] sKey = {};
    }

    public static final class FourthKey extends Record
    {
        public FourthKey(String host, String parameters)
        {
            super(host, shiftDecode(257, 2, true, "", 1).intern(), parameters, shiftDecode(235, 6, true, "", 5).intern());
        }

        /**
         * Takes the first lengthMod chars of source, shifts each, rotates the block and can
         * reverse it. Source must hold at least lengthMod chars, or indexing throws.
         */
        private static String shiftDecode(int shiftMod, int lengthMod, boolean reverse, String source, int mod)
        {
            if (source.isEmpty()) return new String(new char[lengthMod]);
            char[] constants = source != null ? source.toCharArray() : null;

            char[] varchar = new char[lengthMod];

            for(int k = 0; k < lengthMod; k++)
            {
                // Net shift is shiftMod − mMask, wrapping within 16 bits: with shiftMod 257 each
                // char moves up by 118.
                varchar[k] = (char)(constants[k] + shiftMod);
                varchar[k] -= mMask;
            }

            if(mod > 0)
            {
                char[] varchar_new = new char[lengthMod];
                System.arraycopy(varchar, 0, varchar_new, 0, lengthMod);
                // The two copies rotate the block left by mod. With lengthMod 6 and mod 5,
                // "abcdef" becomes "fabcde", and reversing then gives "edcbaf".
                System.arraycopy(varchar_new, 0, varchar, lengthMod - mod, mod);
                System.arraycopy(varchar_new, mod, varchar, 0, lengthMod - mod);
            }
            if(reverse)
            {
                char[] reversed = new char[lengthMod];
                for(int i = 0; i < lengthMod; i++)
                {
                    reversed[i] = varchar[lengthMod - i - 1];
                }
                varchar = reversed;
            }
            return new String(varchar);
        }

        private static int mMask = 139;
    }

    // What a network's connector config is called and which version of it to fetch.
    public static final class KeyPair
    {
        private final String name;
        private final String version;

        public KeyPair(String name, String version)
        {
            this.name = name;
            this.version = version;
        }

        public final String getName()
        {
            return name;
        }

        public final String getVersion()
        {
            return version;
        }
    }
}
