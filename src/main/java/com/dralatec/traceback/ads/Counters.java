package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

/**
 * 计数、序号与时间信息，并包含HyprMX提供商的描述类。
 */
public final class Counters {
    /**
     * 基于广告位类型（PlacementType）的HyprMX提供商描述
     */
    public static final class PlacementProvider implements NetworkDescriptor {
        // rotating state counters that drive the opaque branches below
        private static int index = 1;
        private static int lastState;

        @Override
        public final java.lang.String getName() {
            int i = lastState + 23;
            index = i % 128;
            java.lang.String name = decodeArray(new int[]{}, 46).intern();
            int j = lastState + 35;
            index = j % 128;
            return name;
        }

        @Override
        public final java.lang.Class getSdkClass() {
            int i = lastState + 79;
            index = i % 128;
            Class<PlacementType> cls = PlacementType.class;
            int j = lastState + 45;
            index = j % 128;
            if (j % 2 == 0) {
                ((PlacementProvider) null).superHashCode();
            }
            return cls;
        }

        @Override
        public final com.dralatec.traceback.ads.Record.KeyPair getConfigPair() {
            com.dralatec.traceback.ads.Record.KeyPair r = new Record.KeyPair(decodeArray(new int[]{}, 20).intern(), decodeArray(new int[]{}, 3).intern());
            int i = index + 69;
            lastState = i % 128;
            if (i % 2 != 0) {
                int trap = 6 / 0;
            }
            return r;
        }

        @Override
        public final com.dralatec.traceback.ads.ScriptBridge createAdapter(IAgent agent) {
            HyprMXAdapter.PlacementAdapter ba = new HyprMXAdapter.PlacementAdapter(decodeArray(new int[]{}, 8).intern(), agent);
            int i = lastState + 77;
            index = i % 128;
            return ba;
        }

        @Override
        public final java.lang.String getVersion() {
            int i = index + 49;
            lastState = i % 128;
            java.lang.String version = decodeArray(new int[]{}, 6).intern();
            int j = index + 17;
            lastState = j % 128;
            return version;
        }

        private static java.lang.String decodeArray(int[] input, int len) {
            int i = index + 39;
            lastState = i % 128;
            char[] chars = new char[4];
            char[] outChars = new char[Math.max(input.length << 1, len)];
            int[] keyClone = keyTable.clone();

            for (int pos = 0; pos < input.length; pos += 2) {
                chars[0] = (char) (input[pos] >> 16);
                chars[1] = (char) input[pos];
                chars[2] = (char) (input[pos + 1] >> 16);
                chars[3] = (char) input[pos + 1];
                BlockCipher.transformBlock(chars, keyClone, false);
                outChars[pos << 1] = chars[0];
                outChars[(pos << 1) + 1] = chars[1];
                outChars[(pos << 1) + 2] = chars[2];
                outChars[(pos << 1) + 3] = chars[3];
            }

            java.lang.String result = new String(outChars, 0, len);
            int j = index + 51;
            lastState = j % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static int[] keyTable = new int[]{};
    }

    public static final class OfferProvider implements NetworkDescriptor {
        private static char keyChar = '\u0005';
        // rotating state counters that drive the opaque branches below
        private static int index = 1;
        private static int lastState;
        private static char[] orgTable = new char[]{};

        @Override
        public final java.lang.String getName() {
            int i = index + 113;
            lastState = i % 128;
            java.lang.String name = decodeChars(37, "", (byte) 97).intern();
            int j = index + 117;
            lastState = j % 128;
            return name;
        }

        @Override
        public final java.lang.Class getSdkClass() {
            int i = index + 95;
            lastState = i % 128;
            Class<Offer> cls = Offer.class;
            int j = index + 51;
            lastState = j % 128;
            return cls;
        }

        @Override
        public final com.dralatec.traceback.ads.Record.KeyPair getConfigPair() {
            com.dralatec.traceback.ads.Record.KeyPair r = new Record.KeyPair(decodeChars(20, "", (byte) 91).intern(), decodeChars(3, "", (byte) 63).intern());
            int i = index + 49;
            lastState = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return r;
        }

        @Override
        public final com.dralatec.traceback.ads.ScriptBridge createAdapter(IAgent agent) {
            HyprMXAdapter.HelperAdapter ba = new HyprMXAdapter.HelperAdapter(decodeChars(8, "", (byte) 41).intern(), agent);
            int i = index + 5;
            lastState = i % 128;
            return ba;
        }

        @Override
        public final java.lang.String getVersion() {
            int i = lastState + 87;
            index = i % 128;
            int length;
            int b;
            if (i % 2 == 0) {
                length = 127;
                b = 116;
            } else {
                length = 6;
                b = 82;
            }
            java.lang.String version = decodeChars(length, "", (byte) b).intern();
            int j = lastState + 85;
            index = j % 128;
            if (j % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return version;
        }

        private static java.lang.String decodeChars(int length, String strObj, byte b) {
            if (strObj.isEmpty()) return new String(new char[length]);
            char[] chars = (strObj == null ? null : strObj.toCharArray());
            char[] sourceChars = orgTable;
            char xorKey = keyChar;
            char[] outChars = new char[length];

            // an odd trailing character is only shifted
            if (length % 2 != 0) {
                length--;
                outChars[length] = (char) (chars[length] - b);
            }

            if (length > 1) {
                for (int outIndex = 0; outIndex < length; outIndex += 2) {
                    int step = index + 5;
                    lastState = step % 128;
                    char charPairA = chars[outIndex];
                    char charPairB = chars[outIndex + 1];
                    if (charPairA == charPairB) {
                        outChars[outIndex] = (char) (charPairA - b);
                        outChars[outIndex + 1] = (char) (charPairB - b);
                    } else {
                        int rowA = CharCipher.rowOf(charPairA, xorKey);
                        int colA = CharCipher.colOf(charPairA, xorKey);
                        int rowB = CharCipher.rowOf(charPairB, xorKey);
                        int colB = CharCipher.colOf(charPairB, xorKey);
                        int next;

                        if (colA == colB) {
                            int sourceIndexA = CharCipher.invert(rowA, xorKey);
                            int sourceIndexB = CharCipher.invert(rowB, xorKey);
                            outChars[outIndex] = sourceChars[CharCipher.combine(sourceIndexA, colA, xorKey)];
                            outChars[outIndex + 1] = sourceChars[CharCipher.combine(sourceIndexB, colB, xorKey)];
                            next = lastState + 21;
                        } else if (rowA != rowB) {
                            outChars[outIndex] = sourceChars[CharCipher.combine(rowA, colB, xorKey)];
                            outChars[outIndex + 1] = sourceChars[CharCipher.combine(rowB, colA, xorKey)];
                            continue;
                        } else {
                            int rowStep = lastState + 67;
                            index = rowStep % 128;
                            int sourceIndexA = CharCipher.invert(colA, xorKey);
                            int sourceIndexB = CharCipher.invert(colB, xorKey);
                            outChars[outIndex] = sourceChars[CharCipher.combine(rowA, sourceIndexA, xorKey)];
                            outChars[outIndex + 1] = sourceChars[CharCipher.combine(rowB, sourceIndexB, xorKey)];
                            next = lastState + 53;
                        }
                        index = next % 128;
                    }
                }
            }

            java.lang.String result = new String(outChars);
            int j = lastState + 51;
            index = j % 128;
            if (j % 2 == 0) {
                ((OfferProvider) null).superHashCode();
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int count;
    private int index;
    private long duration;
    private long timeStamp;

    public Counters() {}

    public Counters(int count, int index, long timeStamp, long duration) {
        this.count = count;
        this.index = index;
        this.timeStamp = timeStamp;
        this.duration = duration;
    }

    /**
     * get count
     * @return count
     */
    public final int getCount() {
        return count;
    }

    /**
     * get index
     * @return index
     */
    public final int getIndex() {
        return index;
    }

    /**
     * get time stamp
     * @return time stamp
     */
    public final long getTimeStamp() {
        return timeStamp;
    }

    /**
     * get duration
     * @return duration
     */
    public final long getDuration() {
        return duration;
    }
}
