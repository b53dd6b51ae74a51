package com.dralatec.traceback.ads;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinWebViewActivity;

import java.io.UnsupportedEncodingException;

/**
 * Wraps AppLovin listeners so that their events are reported before they are forwarded.
 */
public final class AppLovinBridge extends ScriptBridge {

    private static long state;

    /**
     * Reports ad view events and forwards them to the wrapped listener.
     */
    class AdViewEventBridge implements AppLovinAdViewEventListener, AdEventSink {

        private AppLovinAdViewEventListener listener;

        private Callback2 tracker;

        private AppLovinBridge bridge = AppLovinBridge.this;

        AdViewEventBridge(AppLovinAdViewEventListener listener, Callback2 tracker) {
            this.listener = listener;
            this.tracker  = tracker;
        }

        /** {@inheritDoc} */
        @Override
        public void adOpenedFullscreen(final AppLovinAd ad, final AppLovinAdView adAdView) {
            int i = phase + 115;
            counter = i % 128;
            if (i % 2 != 0) {
                bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, false).intern(), new Object[]{ad, adAdView, null, null, null});
            } else {
                bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, false).intern(), ad, adAdView);
            }
            if (listener != null) {
                listener.adOpenedFullscreen(ad, adAdView);
                int i1 = counter + 83;
                phase = i1 % 128;
            }
        }

        /** {@inheritDoc} */
        @Override
        public void adClosedFullscreen(final AppLovinAd ad, final AppLovinAdView adAdView) {
            int i = counter + 25;
            phase = i % 128;
            bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, true).intern(), ad, adAdView);
            if (listener == null)
                ;
            else {
                int i2 = counter + 37;
                phase = i2 % 128;
                listener.adClosedFullscreen(ad, adAdView);
            }
        }

        /** {@inheritDoc} */
        @Override
        public void adLeftApplication(final AppLovinAd ad, final AppLovinAdView adAdView) {
            int i = counter + 41;
            phase = i % 128;
            bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, true).intern(), ad, adAdView);
            if (listener == null)
                ;
            else {
                int i3 = phase + 3;
                counter = i3 % 128;
                listener.adLeftApplication(ad, adAdView);
                if (i3 % 2 != 0) {
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
        }

        /** {@inheritDoc} */
        @Override
        public void adFailedToDisplay(final AppLovinAd ad, final AppLovinAdView adAdView, final AppLovinAdViewDisplayErrorCode code) {
            int i = phase + 17;
            counter = i % 128;
            if (i % 2 != 0) {
                bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, true).intern(), new Object[]{adAdView, null, null, code});
            } else {
                bridge.callScript(AdViewEventBridge.this, tracker, decodeString("", new int[]{}, true).intern(), ad, adAdView, code);
            }
            if (listener == null)
                ;
            else {
                int i3 = counter + 55;
                phase = i3 % 128;
                listener.adFailedToDisplay(ad, adAdView, code);
            }
        }

        /** {@inheritDoc} */
        @Override
        public final Object getValue() {
            int i = phase + 111;
            counter = i % 128;
            AppLovinAdViewEventListener result = listener;
            int i2 = counter + 95;
            phase = i2 % 128;
            if (i2 % 2 != 0) {
                return result;
            }
            // throws NullPointerException
            ((AdViewEventBridge) null).superHashCode();
            return result;
        }

        private static String decodeString(String stack, int[] sc, boolean l) {
            if (sc.length == 0) return "";
            Object stack1 = stack;
            int i = counter + 11;
            phase = i % 128;
            try {
                if (i % 2 == 0) {
                    // throws ArithmeticException
                    int fault = 26 / 0;
                    if (stack != null)
                        stack1 = stack.getBytes("");
                } else {
                    stack1 = stack != null ? stack.getBytes("") : stack;
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            byte[] dataCopy  = (byte[])stack1;
            char[] chars = new char[sc[1]];
            System.arraycopy(encodedChars, sc[0], chars, 0, sc[1]);
            if (dataCopy != null) {
                int i7 = counter + 13;
                phase = i7 % 128;
                char[] dar = new char[sc[1]];
                char prev = 0;
                for (int j = 0; j < chars.length; j++) {
                    if (dataCopy[j] == 1)
                        dar[j] = (char)(((chars[j] << 1) + 1) - prev);
                    else
                        dar[j] = (char)((chars[j] << 1) - prev);
                    prev = dar[j];
                }
                chars = dar;
            }
            if (sc[3] > 0) {
                char[] rar = new char[chars.length];
                System.arraycopy(chars, 0, rar, 0, rar.length);
                System.arraycopy(rar, 0, chars, chars.length - sc[3], sc[3]);
                System.arraycopy(rar, sc[3], chars, 0, chars.length - sc[3]);
            }
            if (l) {
                int i7 = phase + 11;
                counter = i7 % 128;
                char[] rov = new char[chars.length];
                int a = i7 % 2 != 0 ? 1 : 0;
                for (; a < chars.length; a++)
                    rov[a] = chars[(rov.length - a) - 1];
                chars = rov;
            }
            if (sc[2] > 0) {
                int i7 = counter + 71;
                phase = i7 % 128;
                int k = 0;
                while (k < chars.length) {
                    int i9 = counter + 19;
                    phase = i9 % 128;
                    if (i9 % 2 == 0) {
                        chars[k] = (char)(chars[k] >> sc[5]);
                        k += 72;
                    } else {
                        chars[k] = (char)(chars[k] - sc[2]);
                        k += 1;
                    }
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static int phase = 1;

        private static int counter = 0;

        private static char[] encodedChars = {};
    }//end of the class AdViewEventBridge

    /**
     * Reports web view activity events and forwards them to the wrapped listener.
     */
    final class WebViewEventBridge implements AppLovinWebViewActivity.EventListener, AdEventSink {

        private AppLovinWebViewActivity.EventListener listener;

        private Callback2 tracker;

        private AppLovinBridge bridge = AppLovinBridge.this;

        WebViewEventBridge(AppLovinWebViewActivity.EventListener listener, Callback2 tracker) {
            this.listener = listener;
            this.tracker  = tracker;
        }

        /** {@inheritDoc} */
        @Override
        public final void onReceivedEvent(final String event) {
            bridge.callScript(WebViewEventBridge.this, tracker, decodeName("").intern(), event);
            if (listener != null) {
                listener.onReceivedEvent(event);
                int i = phase + 49;
                sequence = i % 128;
            }
            int i2 = sequence + 87;
            phase = i2 % 128;
        }

        /** {@inheritDoc} */
        @Override
        public final Object getValue() {
            int i = sequence + 119;
            phase = i % 128;
            AppLovinWebViewActivity.EventListener result = listener;
            int i2 = sequence + 89;
            phase = i2 % 128;
            return result;
        }

        private static String decodeName(String _input) {
            if (_input.isEmpty()) return "";
            int i = sequence + 21;
            phase = i % 128;
            char[] input = _input != null ? _input.toCharArray() : null;
            char[] output = new char[input.length];
            char[] block = new char[2];
            int i2 = sequence + 103;
            phase = i2 % 128;
            // decodes two characters at a time
            for (int pos = 0; pos < input.length; pos += 2) {
                int i5 = sequence + 91;
                phase = i5 % 128;
                block[0] = input[pos];
                int next = pos + 1;
                block[1] = input[next];
                BlockDecoder.decodeBlock(block, keyOne, keyTwo, keyThree, keyFour);
                output[pos] = block[0];
                output[next] = block[1];
            }
            // the first decoded character holds the length of the text
            char length = output[0];
            return new String(output, 1, length);
        }

        private static int sequence = 0;

        private static int phase = 1;

        private static char keyOne = '\u34cc';

        private static char keyTwo = '\u2c2d';

        private static char keyThree = '\u1aa0';

        private static char keyFour = '\u0991';
    }   //end of the class WebViewEventBridge

}
