package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import java.nio.charset.StandardCharsets;

/**
 * AppLovinAd listener adapter
 */
public final class AppLovinAdapter extends ScriptBridge {
    private static char[] cipherTable;
    private static long cipherKey;

    class AdDisplayBridge implements AppLovinAdDisplayListener, AdEventSink {
        private AppLovinAdapter owner = AppLovinAdapter.this;
        private AppLovinAdDisplayListener displayListener;
        private Callback2 adContext;

        AdDisplayBridge(AppLovinAdDisplayListener listener, Callback2 context) {
            this.displayListener = listener;
            this.adContext = context;
        }

        @Override public void adDisplayed(AppLovinAd appLovinAd) {
            owner.callScript(this, adContext, decodeDisplayString('\ua3db', 0, 37).intern(), appLovinAd);
            
            if(this.displayListener != null) this.displayListener.adDisplayed(appLovinAd);
        }
        @Override public void adHidden(AppLovinAd appLovinAd) {
            owner.callScript(this, adContext, decodeDisplayString('\0', 37, 34).intern(), appLovinAd);

            if(this.displayListener != null) this.displayListener.adHidden(appLovinAd);
        }


        @Override public final Object getValue() {
            return this.displayListener;
        }
        private static long displayKey = -5756297636797420877L;
        private static char[] displayTable = new char[71];
        private static int displayState;
        private static int displaySeed = 1;

        // Builds a string from the char table, XOR-ing each entry with its index times the key and the mask.
        private static String decodeDisplayString(char mask, int offset, int count) {
         int step = displayState + 23;
         displaySeed = step % 128;
         char[] chars = new char[count];
         int index = 0;
         while (index < count) {
         int loopStep = displaySeed + 41;
         displayState = loopStep % 128;
          if (loopStep % 2 == 0) {
           chars[index] = (char) (int) (displayTable[offset + index] ^ index * displayKey ^ mask);
           index++;
          } else {
           chars[index] = (char) (int) (displayTable[offset >>> index] - (index - displayKey) | mask);
           index += 102;
         }
         }
         String result = new String(chars);
         int tail = displayState + 13;
         displaySeed = tail % 128;
         if (tail % 2 == 0) {
          try {
           int trap = 63 / 0;
           return result;
          } catch (Throwable e1) {
           throw e1;
          }
         }
         return result;
        }

        private int displayBaseHashCode() {
            return super.hashCode();
        }
    }

    class AdClickBridge implements AppLovinAdClickListener, AdEventSink {
        private AppLovinAdapter owner = AppLovinAdapter.this;
        private AppLovinAdClickListener clickListener;
        private Callback2 adContext;

        AdClickBridge(AppLovinAdClickListener listener, Callback2 context) {
            this.clickListener = listener;
            this.adContext = context;
        }

        @Override public void adClicked(AppLovinAd appLovinAd) {
            owner.callScript(this, adContext, decodeClickString("").intern(), appLovinAd);

            if(this.clickListener != null) this.clickListener.adClicked(appLovinAd);
        }

        @Override public final Object getValue() {
            return this.clickListener;
        }
        private static long clickKey = -7663660288203658364L;
        private static int clickSeed = 1;
        private static int clickState = 0;

        // The first char is the per-string key; the remaining chars are XOR-ed with index * key and the class key.
        private static String decodeClickString(String encoded) {
         if (encoded.isEmpty()) return "";
         int step = clickSeed + 1;
         clickState = step % 128;
         char[] chars = null;
          if (encoded != null) {
          int next = clickState + 121;
          clickSeed = next % 128;
           chars = encoded.toCharArray();
          }
         char first = chars[0];
         char decoded[] = new char[chars.length-1];
         int index = 1;
         while (index < chars.length) {
          int loopStep = clickSeed + 77;
          clickState = loopStep % 128;
          if (loopStep % 2 != 0) {
           decoded[index/1] = (char) (int) (chars[index] & index / first & clickKey);
           index+=37; 
          } else {
           decoded[index-1] = (char) (int) (chars[index] ^ index * first ^ clickKey);
           index++;
         }
        }
        return new String(decoded);
       }
    }

    /**
     * Wrapper that reports video playback events and forwards them to the wrapped listener.
     */
    class VideoListenerWrapper implements AppLovinAdVideoPlaybackListener, AdEventSink {
        private AppLovinAdapter owner = AppLovinAdapter.this;
        private AppLovinAdVideoPlaybackListener videoListener;
        private Callback2 adContext;

        VideoListenerWrapper(AppLovinAdVideoPlaybackListener listener, Callback2 context) {
            this.videoListener = listener;
            this.adContext = context;
        }

        @Override public void videoPlaybackBegan(AppLovinAd appLovinAd) {
            owner.callScript(this, adContext, decodeVideoString("", new int[]{}, false).intern(), appLovinAd);

            if(this.videoListener != null) this.videoListener.videoPlaybackBegan(appLovinAd);
        }

        @Override public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
            owner.callScript(this, adContext, decodeVideoString(null, new int[]{}, true).intern(),
                    appLovinAd, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));

            if(this.videoListener != null) this.videoListener.videoPlaybackEnded(appLovinAd, percentViewed, fullyWatched);
        }

        @Override public final Object getValue() {
            return this.videoListener;
        }
        private static int videoSeed = 1;
        private static int videoState = 0;
        private static char[] videoTable = {};

        // spec holds offset, length, shift and rotation; the bit string, when given, rebuilds each char from the previous one.
        private static String decodeVideoString(String bitString, int[] spec, boolean reverse) {
         if (spec.length == 0) return "";
         byte[] bits = null;
         if (bitString != null) {
          int step = videoSeed + 45;
          videoState = step % 128;
          if (step % 2 != 0) {
           bits = bitString.getBytes(StandardCharsets.ISO_8859_1);
           try {
            int length = ((Object[]) null).length;
           } catch (Throwable e1) {
            throw e1;
           }
          } else {
           bits = bitString.getBytes(StandardCharsets.ISO_8859_1);
          }
         }
         int index = 0;
         int offset = spec[0];
         int count = spec[1];
         int shift = spec[2];
         int rotation = spec[3];
         char[] table = videoTable;
         char[] chars = new char[count];
         System.arraycopy(table, offset, chars, 0, count);
         if (bits != null) {
          int step = videoState + 27;
          videoSeed = step % 128;
          char[] rebuilt;
          int pos;
          char previous;
          if (step % 2 == 0) {
           rebuilt = new char[count];
           pos = 0;
           previous = '\u0001';
          } else {
           rebuilt = new char[count];
           pos = 0;
           previous = '\0';
          }
          for (; pos < count; pos++) {
           int loopStep = videoSeed + 45;
           videoState = loopStep % 128;
           if (bits[pos] == 1) {
            rebuilt[pos] = (char) ((chars[pos] << 1) + 1 - previous);
           } else {
            rebuilt[pos] = (char) ((chars[pos] << 1) - previous);
           }
           previous = rebuilt[pos];
          }
          int after = videoState + 23;
          videoSeed = after % 128;
          chars = rebuilt;
         }
         if (rotation > 0) {
          char[] copy = new char[count];
          System.arraycopy(chars, 0, copy, 0, count);
          int split = count - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
         }
         if (reverse) {
          char[] reversed = new char[count];
          int pos = 0;
          while (pos < count) {
           reversed[pos] = chars[count - pos - 1];
           pos++;
           int loopStep = videoSeed + 101;
           videoState = loopStep % 128;
          }
          chars = reversed;
         }
         if (shift > 0) {
          for (; index < count; index++) {
           int loopStep = videoSeed + 125;
           videoState = loopStep % 128;
           chars[index] -= spec[2];
          }
         }
         return new String(chars);
       }

        private int videoBaseHashCode() {
            return super.hashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
