package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class PageListener extends WebViewEventAdapter {

    // Rolling state that picks between the equivalent code paths below.
    private static int flowState = 1;
    private static int flowCounter;

    private static char cipherKey = '\u0006';
    private static char[] alphabet = {};

    private Environment bridge;

    private boolean enabled;

    PageListener(Environment bridge, boolean enabled) {
        this.bridge = bridge;
        this.enabled = enabled;
    }

    @Override
    public final void handleResult(JSONObject params, Object webView, Object view) {
        int step = flowCounter + 13;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(12, "", (byte) 56).intern(), params,
                    page, null, content);
        } else {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(6, "", (byte) 6).intern(), params,
                    page, null, content);
        }
        int nextStep = flowCounter + 11;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 67 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void handleCommand(JSONObject params, Object webView, Object view) {
        int step = flowState + 109;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 88 : 30) != 88) {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(11, "", (byte) 5).intern(), params, page, null, content);
        } else {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(117, "", (byte) 5).intern(), params, page, null, content);
        }
        int nextStep = flowCounter + 35;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleRequest(JSONObject params, Object webView, Object view) {
        int step = flowState + 91;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 69 : 91) != 91) {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(62, "", (byte) 86).intern(), params, page, null,
                    content);
        } else {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(11, "", (byte) 120).intern(), params, page, null,
                    content);
        }
    }

    @Override
    public final void handleActionWithData(JSONObject params, Object webView, Object extra, Object view) {
        int step = flowCounter + 81;
        flowState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(15, "", (byte) 108).intern(),
                    params, page, extra, content);
        } else {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(90, "", (byte) 67).intern(),
                    params, page, extra, content);
        }
    }

    @Override
    public final void handleEvent(JSONObject params, Object webView, Object view) {
        int step = flowState + 115;
        flowCounter = step % 128;
        int parity = step % 2;
        int fallback = 0;
        if ((parity != 0 ? 1 : 0) != 1) {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(16, "", (byte) 34)
                    .intern(), params, page, null, content);
        } else {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(20, "", (byte) 52)
                    .intern(), params, page, null, content);
        }
        int nextStep = flowState + 97;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : fallback) != 0) {
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void handleResultWithData(JSONObject params, Object webView, Object extra, Object view) {
        int step = flowCounter + 87;
        flowState = step % 128;
        int parity = step % 2;
        WebView page = (WebView) webView;
        View content = (View) view;
        this.dispatchEvent(decodeString(20, "",
                (byte) 12).intern(), params, page, extra, content);
        int nextStep = flowCounter + 47;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void handleAction(JSONObject params, Object webView, Object view) {
        int step = flowState + 21;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(98, "", (byte) 13).intern(), params, page, null, content);
        } else {
            WebView page = (WebView) webView;
            View content = (View) view;
            this.dispatchEvent(decodeString(8, "", (byte) 36).intern(), params, page, null, content);
        }
    }

    @Override
    public final void handleEventWithData(JSONObject params, Object webView, Object extra, Object view) {
        int step = flowState + 11;
        flowCounter = step % 128;
        int parity = step % 2;
        WebView page = (WebView) webView;
        View content = (View) view;
        this.dispatchEvent(decodeString(9, "", (byte) 124).intern(), params, page, extra, content);
        int nextStep = flowCounter + 107;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onPageError(JSONObject params, WebView webView, View view) {
        int step = flowCounter + 63;
        flowState = step % 128;
        int parity = step % 2;
        this.dispatchEvent(decodeString(11, "", (byte) 120).intern(), params, webView, null,
                view);
        int nextStep = flowCounter + 121;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onPageFinished(JSONObject params, WebView webView, View view) {
        int step = flowCounter + 105;
        flowState = step % 128;
        int parity = step % 2;
        this.dispatchEvent(decodeString(16, "", (byte) 34)
                .intern(), params, webView, null, view);
        int nextStep = flowCounter + 5;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void onPageFinished(JSONObject params, WebView webView, Object extra, View view) {
        int step = flowState + 105;
        flowCounter = step % 128;
        int length;
        int key;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            length = 9;
            key = 124;
        } else {
            length = 90;
            key = 72;
        }
        this.dispatchEvent(decodeString(length, "", (byte) key).intern(), params, webView, extra, view);
    }

    @Override
    public final void onPageReady(JSONObject params, WebView webView, Object extra, View view) {
        int step = flowCounter + 55;
        flowState = step % 128;
        int length;
        int key;
        if ((step % 2 == 0 ? 87 : 12) != 87) {
            length = 15;
            key = 108;
        } else {
            length = 61;
            key = 31;
        }
        this.dispatchEvent(decodeString(length, "", (byte) key).intern(),
                params, webView, extra, view);
    }

    @Override
    public final void onPageUpdated(JSONObject params, WebView webView, View view) {
        int step = flowState + 25;
        flowCounter = step % 128;
        int parity = step % 2;
        this.dispatchEvent(decodeString(8, "", (byte) 36).intern(), params, webView, null, view);
        int nextStep = flowState + 103;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 41 : 13) != 13) {
            try {
                int trap = 69 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onPageReady(JSONObject params, WebView webView, View view) {
        int step = flowCounter + 119;
        flowState = step % 128;
        int length;
        int key;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            length = 12;
            key = 56;
        } else {
            length = 4;
            key = 69;
        }
        this.dispatchEvent(decodeString(length, "", (byte) key).intern(), params,
                webView, null, view);
    }

    @Override
    public final void onPageUpdated(JSONObject params, WebView webView, Object extra, View view) {
        int step = flowState + 61;
        flowCounter = step % 128;
        int length;
        int key;
        if ((step % 2 != 0 ? 11 : 17) != 11) {
            length = 20;
            key = 12;
        } else {
            length = 60;
            key = 45;
        }
        this.dispatchEvent(decodeString(length, "",
                (byte) key).intern(), params, webView, extra, view);
        int nextStep = flowState + 71;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onPageStarted(JSONObject params, WebView webView, View view) {
        int step = flowState + 29;
        flowCounter = step % 128;
        this.dispatchEvent(decodeString((step % 2 != 0 ? 57 : 83) != 83 ? 35 : 11, "", (byte) 5)
                .intern(), params, webView, null, view);
    }

    private void dispatchEvent(String event, JSONObject params, WebView webView, Object extra, View view) {
        this.bridge.dispatchEvent(
                new StringBuilder()
                .append(decodeString(17, "",
                (byte) 23).intern()).append(event).toString(), this.enabled, false, Arrays.asList(params, webView, extra, view));
        int step = flowState + 69;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes character pairs by substituting them through the alphabet grid.
    private static String decodeString(int length, String encoded, byte offset) {
        if (encoded.isEmpty()) return new String(new char[length]);
        Object source = encoded;
        int step = flowState + 49;
        PageListener.flowCounter = step % 128;
        int parity = step % 2;
        if (encoded != null) {
            source = encoded.toCharArray();
            int nextStep = flowState + 5;
            PageListener.flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        char[] input = (char[]) source;
        char[] table = alphabet;
        char key = cipherKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            int index = 0;
            while ((index < length ? 34 : 70) != 70) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if ((first == second ? 66 : 65) != 65) {
                    int pairStep = flowState + 93;
                    PageListener.flowCounter = pairStep % 128;
                    int pairParity = pairStep % 2;
                    output[index] = (char) (first - offset);
                    output[next] = (char) (second - offset);
                } else {
                    int firstRow = CharCipher.rowOf(first, key);
                    int firstColumn = CharCipher.columnOf(first, key);
                    int secondRow = CharCipher.rowOf(second, key);
                    int secondColumn = CharCipher.columnOf(second, key);
                    if ((firstColumn == secondColumn ? 62 : 88) != 62) {
                        if (firstRow == secondRow) {
                            int firstShifted = CharCipher.shift(firstColumn, key);
                            int secondShifted = CharCipher.shift(secondColumn, key);
                            int firstCell = CharCipher.cellAt(firstRow, firstShifted, key);
                            int secondCell = CharCipher.cellAt(secondRow, secondShifted, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        } else {
                            int firstCell = CharCipher.cellAt(firstRow, secondColumn, key);
                            int secondCell = CharCipher.cellAt(secondRow, firstColumn, key);
                            output[index] = table[firstCell];
                            output[next] = table[secondCell];
                        }
                    } else {
                        int firstShifted = CharCipher.shift(firstRow, key);
                        int secondShifted = CharCipher.shift(secondRow, key);
                        int firstCell = CharCipher.cellAt(firstShifted, firstColumn, key);
                        int secondCell = CharCipher.cellAt(secondShifted, secondColumn, key);
                        output[index] = table[firstCell];
                        output[next] = table[secondCell];
                    }
                }
                index += 2;
                int loopStep = flowState + 111;
                PageListener.flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }
        String decoded = new String(output);
        int endStep = PageListener.flowCounter + 125;
        flowState = endStep % 128;
        if (endStep % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }
}
