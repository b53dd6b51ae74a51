package com.dralatec.traceback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.ads.AppInitializer;
import com.dralatec.traceback.ads.CharCipher;
import com.dralatec.traceback.ads.SdkLogger;
import com.dralatec.traceback.ads.StringDecoder;
import com.dralatec.traceback.ads.TraceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventManager {
    private static int counterA;
    private static char[] alphabet;
    private static int counterB;
    private static Map<String, Integer> pendingKeys;
    private static char xorMask;
    private static Map<String, Object> payloads;
    private static Map<String, Integer> receiverCounts;
    private static Map<BroadcastReceiver, String> receiverActions;

    static {
        counterB = 1;
        initKeys();
        payloads = new HashMap<>();
        receiverCounts = new HashMap<String, Integer>();
        receiverActions = new HashMap<>();
        pendingKeys = new HashMap<>();
        int i = counterA + 99;
        counterB = i % 128;
        int i2 = i % 2;
    }

    static public void sendEvent(Context context, String eventName, JSONObject eventData, Object... args) {
        Intent intent = new Intent(eventName).putExtra(StringDecoder.decodedJson, eventData.toString());
        if (args != null) {
            int i = counterB + 49;
            counterA = i % 128;
            int i2 = i % 2;
            for (int argIndex = 0; argIndex < args.length; argIndex += 1) {
                intent.putExtra(StringDecoder.decodedString18 + argIndex, storeArgument(args[argIndex], eventName));
            }
        }
        AppInitializer.getInstance(context).sendBroadcast(intent);
        int i4 = counterA + 61;
        counterB = i4 % 128;
        int i5 = i4 % 2;
    }

    // Stores an argument under a fresh id and records how many receivers of the action still need it.
    synchronized static private String storeArgument(Object value, String actionName) {
        String uuid = UUID.randomUUID().toString();
        Integer count = receiverCounts.get(actionName);
        if (count != null) {
            payloads.put(uuid, value);
            pendingKeys.put(actionName + unscramble(1, "", (byte) 17).intern() + uuid, count);
        }
        int i = counterA + 69;
        counterB = i % 128;
        int i2 = i % 2;
        return uuid;
    }

    synchronized static private Object takeArgument(String argUuid) {
        if (argUuid != null) {
            return payloads.get(argUuid);
        }
        int i = counterA + 81;
        counterB = i % 128;
        int i2 = i % 2;
        int i3 = counterA + 33;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static public void registerEvent(Context context, final String actionName, final LocalEvent localEvent) {
        BroadcastReceiver receiver = new BroadcastReceiver() {

            private static int counterB;
            private static char[] alphabet;
            private static long key;
            private static int counterA;

            static {
                counterB = 1;
                alphabet = new char[161];
                key = 3719156049613273100L;
            }

            private static String decodeString(char c, int i, int i2) {
                int i3 = counterA + 3;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                char[] cArr = new char[i2];
                for (int i5 = 0; i5 < i2; i5 += 1) {
                    int i6 = counterA + 123;
                    counterB = i6 % 128;
                    int i7 = i6 % 2;
                    cArr[i5] = (char) ((long) (((long) alphabet[i + i5]) ^ (((long) i5) * key)) ^ c);
                }
                return new String(cArr);
            }

            @Override
            public final void onReceive(Context receiverContext, Intent intent) {
                String separator = decodeString('\u0000', 77, 1).intern();
                String tag = decodeString('\u69c9', 0, 25).intern();
                final String logTag = tag;
                TraceLogger.debugPlain(tag, decodeString('\u0000', 25, 15).intern() + intent.getAction() + decodeString('\u0a4e', 40, 13).intern() + intent.getExtras());
                JSONObject eventData = new JSONObject();
                List<String> argumentIds = new ArrayList<>();
                final List<Object> arguments = new ArrayList<>();
                try {
                    String eventJson = intent.getStringExtra(StringDecoder.decodedJson);
                    if (eventJson != null) {
                        eventData = new JSONObject(eventJson);
                    }
                    for (int argIndex = 0; intent.getStringExtra(StringDecoder.decodedString18 + argIndex) != null; argIndex += 1) {
                        String argumentId = intent.getStringExtra(StringDecoder.decodedString18 + argIndex);
                        argumentIds.add(argumentId);
                        Object argument = takeArgument(argumentId);
                        arguments.add(argument);
                        TraceLogger.debugPlain(logTag, decodeString('\u7df7', 53, 13).intern() + argument + decodeString('\u0000', 66, 11).intern() + argumentId);
                    }
                    synchronized (LocalEventManager.class) {
                        for (String argumentId : argumentIds) {
                            Integer pendingCount = pendingKeys.get(intent.getAction() + separator + argumentId);
                            if (pendingCount == null || pendingCount == 1) {
                                payloads.remove(argumentId);
                                pendingKeys.remove(actionName + separator + argumentId);
                            } else {
                                pendingKeys.put(actionName + separator + argumentId, pendingCount - 1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    TraceLogger.errorNoCheck(logTag, decodeString('\uc7e9', 78, 39).intern() + actionName);
                    TraceLogger.errorNoCheck(logTag, decodeString('\u5d42', 117, 8).intern() + e.getLocalizedMessage());
                }
                try {
                    localEvent.onEvent(eventData, arguments.toArray());
                } catch (Throwable th) {
                    try {
                        String shortActionName = actionName;
                        if (shortActionName.contains(separator)) {
                            shortActionName = shortActionName.substring(shortActionName.indexOf(separator) + 1);
                        }
                        SdkLogger.logInfoMessage(logTag, decodeString('\udc7c', 125, 21).intern() + actionName, decodeString('\u0000', 146, 6).intern() + shortActionName + decodeString('\u0000', 152, 1).intern(), th);
                        TraceLogger.errorNoCheck(logTag, decodeString('\udc7c', 125, 21).intern() + shortActionName);
                        TraceLogger.errorUnchecked(logTag, decodeString('\u0000', 153, 8).intern(), th);
                    } catch (Exception ignored) {
                    }
                }
            }
        };
        localEvent.setBroadcastReceiver(receiver);
        AppInitializer.getInstance(context).registerReceiver(receiver, new IntentFilter(actionName));
        synchronized (LocalEventManager.class) {
            Integer receiverCount = receiverCounts.get(actionName);
            if (receiverCount == null) {
                receiverCount = 0;
            }
            receiverCounts.put(actionName, receiverCount + 1);
            receiverActions.put(receiver, actionName);
        }
    }

    static public void unregisterEvent(Context context, LocalEvent localEvent) {
        int i = counterA + 29;
        counterB = i % 128;
        int i1 = i % 2 == 0 ? 87 : 80;
        AppInitializer.getInstance(context).unregisterReceiver(localEvent.getBroadcastReceiver());
        synchronized (LocalEventManager.class) {
            String action = receiverActions.remove(localEvent.getBroadcastReceiver());
            if (action != null) {
                Integer receiverCount = receiverCounts.get(action);
                if (receiverCount != null && receiverCount > 1) {
                    receiverCounts.put(action, receiverCount - 1);
                } else {
                    receiverCounts.remove(action);
                }
            }
        }
        if (i1 == 87) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = counterB + 73;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        try {
            int i3 = 70 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string through a digraph substitution table.
    private static String unscramble(int length, String data, byte key) {
        if (data.isEmpty()) return new String(new char[length]);
        char[] digits = null;
        if (data != null) {
            int i2 = counterA + 91;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                digits = data.toCharArray();
                try {
                    int i3 = 83 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                digits = data.toCharArray();
            }
        }
        char[] result = new char[length];
        char mask = LocalEventManager.xorMask;

        if (length % 2 != 0) {
            --length;
            result[length] = (char) (digits[length] - key);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int step = counterA + 11;
                counterB = step % 128;
                int parity = step % 2;
                char c1 = digits[i];
                char c2 = digits[i + 1];
                if (c1 == c2) {
                    result[i] = (char) (c1 - key);
                    result[i + 1] = (char) (c2 - key);
                } else {
                    int row1 = CharCipher.rowOf(c1, mask);
                    int col1 = CharCipher.colOf(c1, mask);
                    int row2 = CharCipher.rowOf(c2, mask);
                    int col2 = CharCipher.colOf(c2, mask);
                    if (col1 == col2) {
                        int mRow1 = CharCipher.mirror(row1, mask);
                        int mRow2 = CharCipher.mirror(row2, mask);
                        int idx1 = CharCipher.cellAt(mRow1, col1, mask);
                        int idx2 = CharCipher.cellAt(mRow2, col2, mask);
                        result[i] = LocalEventManager.alphabet[idx1];
                        result[i + 1] = LocalEventManager.alphabet[idx2];
                    } else if (row1 == row2) {
                        int mCol1 = CharCipher.mirror(col1, mask);
                        int mCol2 = CharCipher.mirror(col2, mask);
                        int idx1 = CharCipher.cellAt(row1, mCol1, mask);
                        int idx2 = CharCipher.cellAt(row2, mCol2, mask);
                        result[i] = LocalEventManager.alphabet[idx1];
                        result[i + 1] = LocalEventManager.alphabet[idx2];
                    } else {
                        int idx1 = CharCipher.cellAt(row1, col2, mask);
                        int idx2 = CharCipher.cellAt(row2, col1, mask);
                        result[i] = LocalEventManager.alphabet[idx1];
                        result[i + 1] = LocalEventManager.alphabet[idx2];
                    }
                }
            }
        }

        String resultChars = new String(result);
        int i2 = counterA + 85;
        LocalEventManager.counterB = i2 % 128;
        int i3 = i2 % 2;
        return resultChars;
    }

    static void initKeys() {
        LocalEventManager.xorMask = '\u0001';
        LocalEventManager.alphabet = new char[]{':'};
    }
}
