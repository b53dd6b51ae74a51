/*
 * Decrypts a two-char block in place over sixteen rounds keyed by four chars, with all arithmetic
 * kept to 16 bits.
 */
package com.dralatec.traceback.ads;

public final class BlockDecoder {
  /**
   * Decrypts a two-char data block in place.
   */
  public static void decrypt(char[] data/* length=2 */, char s0, char s1, char s2, char s3) {
    final int DELTA = 0x9e37;
    // The sum starts at DELTA times the round count and falls by DELTA each round.
    char total = (char)((DELTA*16) & 0xffffffff);
    char delta = (char)DELTA;
    for (int i = 0; i<16; i++) {
      data[1] = (char)((data[1] - (((data[0]+total)^((data[0]<<4)+s2))^((data[0]>>>5)+s3))) & 0xffffffff);
      data[0] = (char)((data[0] - (((data[1]+total)^((data[1]<<4)+s0))^((data[1]>>>5)+s1))) & 0xffffffff);
      total = (char)((total - delta) & 0xffffffff);
    }
  }
}
