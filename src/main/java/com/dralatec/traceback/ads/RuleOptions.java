/*
 * Holds three options parsed from a JSON object: two flags, and a text value passed through
 * Codec.decode. All three are read once in the constructor and afterwards only returned by the
 * getters. The JSON key names come from the private decode routine, which maps a string pair by
 * pair through the symbols table using CharCipher row and column positions. The static counters
 * sequenceA and sequenceB are shared by all instances and rewritten by the getters and by decode.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class RuleOptions {
  /**
   * optBoolean and optString do not throw on absent keys: a missing flag reads as false, and a
   * missing text reaches Codec.decode as the empty string.
   */
  public RuleOptions(JSONObject json) {
    enabled = json.optBoolean(decode(10, "", (byte) 19).intern());
    verbose = json.optBoolean(decode(9, "", (byte) 21).intern());
    text = Codec.decode(json.optString(decode(6, "", (byte) 97).intern()));
  }

  public final boolean isEnabled() {
    int i = sequenceA + 69;
    sequenceB = i % 128;
    boolean z;
    if (i % 2 != 0) {
      z = enabled;
      // throws NullPointerException
      ((RuleOptions) null).hashCode();
    } else {
      z = enabled;
    }
    return z;
  }

  public final boolean isVerbose() {
    int i = sequenceA + 71;
    sequenceB = i % 128;
    boolean z = verbose;
    int after = sequenceA + 101;
    sequenceB = after % 128;
    return z;
  }

  public final String getText() {
    int i = sequenceA + 117;
    sequenceB = i % 128;
    String str;
    if (i % 2 != 0) {
      str = text;
      // throws NullPointerException
      int length = ((Object[]) null).length;
    } else {
      str = text;
    }
    return str;
  }

  /**
   * The output has length i. When i is odd, the last char is the input char minus b, and the chars
   * before it are handled in pairs.
   */
  private static String decode(int i, String str, byte b) {
    if (str.isEmpty()) return new String(new char[i]);
    char[] chars = null;
    if (str != null) {
      int check = sequenceA + 69;
      sequenceB = check % 128;
      if (check % 2 != 0) {
        chars = str.toCharArray();
        // throws NullPointerException
        ((RuleOptions) null).hashCode();
      } else {
        chars = str.toCharArray();
      }
      int step = sequenceB + 75;
      sequenceA = step % 128;
    }
    char[] table = symbols;
    char c = separator;
    char[] result = new char[i];
    if (i % 2 != 0) {
      i--;
      result[i] = (char) (chars[i] - b);
    }
    if (i > 1) {
      int check = sequenceA + 29;
      sequenceB = check % 128;
      int start;
      if (check % 2 != 0) {
        start = 1;
      } else {
        start = 0;
      }
      for (int index = start; index < i; index += 2) {
        char c2 = chars[index];
        int next = index + 1;
        char c3 = chars[next];
        // When both chars of a pair are equal, each is shifted down by b; when they differ, both
        // are located in the grid through CharCipher.
        if (c2 == c3) {
          int pairCheck = sequenceA + 79;
          sequenceB = pairCheck % 128;
          if (pairCheck % 2 != 0) {
            result[index] = (char) (c2 >>> b);
            result[index << 0] = (char) (c3 >> b);
          } else {
            result[index] = (char) (c2 - b);
            result[next] = (char) (c3 - b);
          }
        } else {
          int rowOf = CharCipher.rowOf(c2, c);
          int colOf = CharCipher.colOf(c2, c);
          int rowOf2 = CharCipher.rowOf(c3, c);
          int colOf2 = CharCipher.colOf(c3, c);
          // In the same column, both rows are adjusted; in the same row, both columns are
          // adjusted; otherwise each char keeps its row and takes the other's column. The
          // resulting cell index picks the output char from symbols.
          if (colOf == colOf2) {
            int adjust = CharCipher.adjust(rowOf, c);
            int adjust2 = CharCipher.adjust(rowOf2, c);
            rowOf = CharCipher.compose(adjust, colOf, c);
            rowOf2 = CharCipher.compose(adjust2, colOf2, c);
          } else if (rowOf == rowOf2) {
            int adjust3 = CharCipher.adjust(colOf, c);
            int adjust4 = CharCipher.adjust(colOf2, c);
            rowOf = CharCipher.compose(rowOf, adjust3, c);
            rowOf2 = CharCipher.compose(rowOf2, adjust4, c);
          } else {
            rowOf = CharCipher.compose(rowOf, colOf2, c);
            rowOf2 = CharCipher.compose(rowOf2, colOf, c);
          }
          result[index] = table[rowOf];
          result[next] = table[rowOf2];
        }
      }
    }
    return new String(result);
  }

  // Counters driving the branch checks above.
  private static int sequenceA = 1;
  private static int sequenceB;

  private static char[] symbols = {};
  /**
   * Passed as the last argument to every CharCipher call in decode.
   */
  private static char separator = 4;

  private boolean enabled;
  private boolean verbose;
  private String text;
}
