package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EventBuffer {
    static int counterA = 0;
    static int counterB = 1;
    private static char[] decodeTable = {};
    private static char decodeKey = '\u0005';
    private Map<String, PageTracker> pages = new HashMap();
    private Map<String, WebViewTracker> items = new HashMap();
    Map<String, ViewAdsTracker> events = new HashMap();

    // The counter updates and null dereferences below are control-flow padding; some branches throw.
    static Map eventsOf(EventBuffer buffer) {
        int i = counterA + 23;
        counterB = i % 128;
        Map<String, ViewAdsTracker> map = buffer.events;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counterB + 41;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return map;
        }
        int length = ((Object[]) null).length;
        return map;
    }

    static Map pagesOf(EventBuffer buffer) {
        int i = counterA + 99;
        counterB = i % 128;
        Map<String, PageTracker> map = buffer.pages;
        int i2 = counterA + 77;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            return map;
        }
        int length = ((Object[]) null).length;
        return map;
    }

    static Map itemsOf(EventBuffer buffer) {
        int i = counterB + 107;
        counterA = i % 128;
        Map<String, WebViewTracker> map = buffer.items;
        int i2 = counterB + 105;
        counterA = i2 % 128;
        return map;
    }

    static String buildKey(JSONObject jSONObject) {
        String str = new StringBuilder().append(jSONObject.optString(decodeString("", (byte) 38, 14).intern())).append(decodeString("", (byte) 63, 1).intern()).append(jSONObject.optString(decodeString("", (byte) 99, 14).intern())).append(jSONObject.optString(decodeString("", (byte) 9, 13).intern())).append(jSONObject.optString(decodeString("", (byte) 8, 15).intern())).toString();
        counterB = (counterA + 49) % 128;
        return str;
    }

    // Decodes a string obfuscated with a character-pair grid cipher.
    static String decodeString(String s, byte shift, int length) {
        if (s.isEmpty()) return new String(new char[length]);
        char[] chars = s != null ? s.toCharArray() : null;
        char[] table = decodeTable;
        char key = decodeKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int step = counterB + 1;
                counterA = step % 128;
                char first;
                char second;
                pair: {
                    if (step % 2 != 0) {
                        first = chars[i];
                        second = chars[i / 1];
                        if (first == second) {
                            break pair;
                        }
                    } else {
                        first = chars[i];
                        second = chars[i + 1];
                        if (first == second) {
                            break pair;
                        }
                    }
                    int a = CharCipher.rowOf(first, key);
                    int b = CharCipher.colOf(first, key);
                    int c = CharCipher.rowOf(second, key);
                    int d = CharCipher.colOf(second, key);
                    if (b == d) {
                        result[i] = table[CharCipher.lookup(CharCipher.unshift(a, key), b, key)];
                        result[i + 1] = table[CharCipher.lookup(CharCipher.unshift(c, key), d, key)];
                        continue;
                    }
                    if (a == c) {
                        counterB = (counterA + 59) % 128;
                        int shiftedB = CharCipher.unshift(b, key);
                        int shiftedD = CharCipher.unshift(d, key);
                        result[i] = table[CharCipher.lookup(a, shiftedB, key)];
                        result[i + 1] = table[CharCipher.lookup(c, shiftedD, key)];
                        counterB = (counterA + 119) % 128;
                    } else {
                        result[i] = table[CharCipher.lookup(a, d, key)];
                        result[i + 1] = table[CharCipher.lookup(c, b, key)];
                        counterA = (counterB + 59) % 128;
                    }
                    continue;
                }
                result[i] = (char) (first - shift);
                result[i + 1] = (char) (second - shift);
            }
        }
        return new String(result);
    }

    public final void recordPage(JSONObject obj, JsonHandler action, ActivityJsonProvider lifecycle) {
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = EventBuffer.buildKey(obj);
                PageTracker page = (PageTracker) EventBuffer.pagesOf(EventBuffer.this).get(key);
                if (page == null) {
                    page = new PageTracker(obj);
                    EventBuffer.pagesOf(EventBuffer.this).put(key, page);
                } else {
                    page.initConfig(obj);
                }
                page.setAdapter(action);
                page.setLifecycle(lifecycle);
            }
        });
        counterB = (counterA + 45) % 128;
    }

    public final void flushPages() {
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<PageTracker> pagesCopy = new ArrayList(EventBuffer.pagesOf(EventBuffer.this).values());
                EventBuffer.pagesOf(EventBuffer.this).clear();
                for (PageTracker page : pagesCopy) {
                    page.stopTracking();
                }
            }
        });
        int i = counterB + 27;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((EventBuffer) null).superHashCode();
        }
    }

    public final void recordItem(JSONObject obj, JsonHandler adapterListener) {
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = EventBuffer.buildKey(obj);
                WebViewTracker item = (WebViewTracker) EventBuffer.itemsOf(EventBuffer.this).get(key);
                if (item == null) {
                    item = new WebViewTracker(obj);
                    EventBuffer.itemsOf(EventBuffer.this).put(key, item);
                } else {
                    item.configure(obj);
                }
                item.setAdapter(adapterListener);
            }
        });
        counterA = (counterB + 3) % 128;
    }

    public final void flushItems() {
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<WebViewTracker> itemsCopy = new ArrayList(EventBuffer.itemsOf(EventBuffer.this).values());
                EventBuffer.itemsOf(EventBuffer.this).clear();
                for (WebViewTracker item : itemsCopy) {
                    item.setAdapter(null);
                    ViewTracker.getInstance().removeListener(item);
                }
            }
        });
        counterA = (counterB + 75) % 128;
    }

    public final void queueEvent(JSONObject obj, JsonHandler adapterListener, ViewFilter config) {
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = EventBuffer.buildKey(obj);
                ViewAdsTracker event = (ViewAdsTracker) EventBuffer.eventsOf(EventBuffer.this).get(key);
                if (event == null) {
                    event = new ViewAdsTracker(obj, config);
                    EventBuffer.eventsOf(EventBuffer.this).put(key, event);
                } else {
                    event.updateConfig(obj, config);
                }
                event.setAdapter(adapterListener);
            }
        });
        counterA = (counterB + 37) % 128;
    }

    public final void flushEvents() {
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<ViewAdsTracker> eventsCopy = new ArrayList(EventBuffer.eventsOf(EventBuffer.this).values());
                EventBuffer.eventsOf(EventBuffer.this).clear();
                for (ViewAdsTracker event : eventsCopy) {
                    event.detach();
                }
            }
        });
        counterB = (counterA + 59) % 128;
    }

    public final void queueEventSimple(JSONObject obj, JsonHandler adapterListener) {
        ThreadHelper.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = EventBuffer.buildKey(obj);
                ViewAdsTracker event = (ViewAdsTracker) EventBuffer.eventsOf(EventBuffer.this).get(key);
                if (event == null) {
                    event = new ViewAdsTracker(obj, null);
                    EventBuffer.eventsOf(EventBuffer.this).put(key, event);
                } else {
                    event.updateConfig(obj, null);
                }
                event.setAdapter(adapterListener);
            }
        });
        counterA = (counterB + 61) % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
