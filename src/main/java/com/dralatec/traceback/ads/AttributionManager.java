package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AttributionManager {
    static int sequenceIndex;
    static int sequenceBase = 1;
    private static char[] decodeTable = new char[491];
    private static long decodeKey = -6142437668887918213L;
    private List<AttributionSource> providers = new ArrayList<>();
    UploadClient apiClient;
    EventPipeline listener;

    static JSONObject createEventJson(String eventName, Map payload, String attributionType, String providerId) {
        int entryStep = sequenceBase + 1;
        sequenceIndex = entryStep % 128;
        int entryParity = entryStep % 2;
        JSONObject json = buildEventJson(eventName, payload, attributionType, providerId);
        int exitStep = sequenceIndex + 1;
        sequenceBase = exitStep % 128;
        int exitParity = exitStep % 2;
        return json;
    }

    static UploadClient apiClientOf(AttributionManager manager) {
        int entryStep = sequenceBase + 107;
        sequenceIndex = entryStep % 128;
        int branch = entryStep % 2 != 0 ? 69 : 98;
        UploadClient client = manager.apiClient;
        if (branch == 69) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int exitStep = sequenceIndex + 109;
        sequenceBase = exitStep % 128;
        int exitParity = exitStep % 2;
        return client;
    }

    static EventPipeline listenerOf(AttributionManager manager) {
        int entryStep = sequenceIndex + 107;
        sequenceBase = entryStep % 128;
        int entryParity = entryStep % 2;
        EventPipeline tracker = manager.listener;
        int exitStep = sequenceIndex + 99;
        sequenceBase = exitStep % 128;
        int exitParity = exitStep % 2;
        return tracker;
    }

    static String providerIdOf(AttributionSource provider) {
        int entryStep = sequenceIndex + 1;
        sequenceBase = entryStep % 128;
        int entryParity = entryStep % 2;
        String providerId = readProviderId(provider);
        int exitStep = sequenceBase + 71;
        sequenceIndex = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 0) {
            try {
                ((AttributionManager) null).superHashCode();
                return providerId;
            } catch (Throwable t) {
                throw t;
            }
        }
        return providerId;
    }

    public AttributionManager(Context context, EventPipeline listener) {
        this.apiClient = new UploadClient(context, decodeString('\0', 0, 27).intern(), decodeString('\uf28d', 27, 26).intern());
        this.listener = listener;
    }

    public final void initialize(Context context) {
        Throwable error;
        thirdSdk: {
            try {
                if (verifyPrimarySdk()) {
                    providers.add(new ConversionTracker());
                }
                if (verifySecondarySdk()) {
                    providers.add(new AttributionReporter());
                }
                if ((verifyThirdSdk() ? 0 : 1) == 1) {
                    break thirdSdk;
                }
            } catch (Throwable t) {
                error = t;
                SdkLogger.logJson(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 71, 30).intern(),
                        decodeString('\u479f', 101, 11).intern(), error, null, true);
                return;
            }
            int step = sequenceIndex + 17;
            sequenceBase = step % 128;
            int parity = step % 2;
            try {
                providers.add(AttributionBridge.create());
            } catch (Throwable t) {
                error = t;
                SdkLogger.logJson(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 71, 30).intern(),
                        decodeString('\u479f', 101, 11).intern(), error, null, true);
                return;
            }
        }
        fifthSdk: {
            try {
                if (verifyFourthSdk()) {
                    providers.add(new SingularSource());
                }
                if (!verifyFifthSdk()) {
                    break fifthSdk;
                }
                providers.add(new TenjinReporter());
            } catch (Throwable t) {
                error = t;
                SdkLogger.logJson(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 71, 30).intern(),
                        decodeString('\u479f', 101, 11).intern(), error, null, true);
                return;
            }
            int step = sequenceIndex + 17;
            sequenceBase = step % 128;
            int parity = step % 2;
        }
        try {
            if (verifySixthSdk()) {
                providers.add(new YandexDeviceIdLoader());
            }
            providers.add(new ReferrerHandler());
            for (AttributionSource provider : new ArrayList<>(providers)) {
                AttributionManager manager = this;
                provider.start(context, new AttributionSourceListener() {
                    @Override
                    public final void onAttribution(String eventName, Map<String, String> payload, String attributionType) {
                        AttributionManager.onProviderAttribution(manager, eventName, payload, attributionType,
                                AttributionManager.providerIdOf(provider));
                    }
                });
            }
            return;
        } catch (Throwable t) {
            error = t;
        }
        SdkLogger.logJson(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 71, 30).intern(),
                decodeString('\u479f', 101, 11).intern(), error, null, true);
    }

    public final JSONObject toJson() {
        JSONObject result = new JSONObject();

        List<AttributionSource> providers = new ArrayList<>(this.providers);
        Iterator<AttributionSource> iterator = providers.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int plainPath = 1;
            if ((hasNext ? 1 : 0) != 0) {
                int step = sequenceBase + 7;
                sequenceIndex = step % 128;
                if (step % 2 != 0) {
                    plainPath = 0;
                }
                entry: {
                    AttributionSource provider;
                    String providerId;
                    if (plainPath != 0) {
                        provider = iterator.next();
                        providerId = readProviderId(provider);
                        if (TextUtils.isEmpty(providerId)) {
                            break entry;
                        }
                    } else {
                        provider = iterator.next();
                        providerId = readProviderId(provider);
                        boolean empty = TextUtils.isEmpty(providerId);
                        try {
                            int quotient = 79 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                        if (empty) {
                            break entry;
                        }
                    }
                    JSONObject providerData = new JSONObject();

                    try {
                        providerData.put(JsonKeys.ID, providerId);
                        result.put(provider.getKey(), providerData);
                        continue;
                    } catch (JSONException e) {
                        // a provider that cannot be serialized is left out
                    }
                }
                int skipStep = sequenceIndex + 81;
                sequenceBase = skipStep % 128;
                int skipParity = skipStep % 2;
                continue;
            }
            int exitStep = sequenceBase + 79;
            sequenceIndex = exitStep % 128;
            if (exitStep % 2 != 0) {
                try {
                    ((AttributionManager) null).superHashCode();
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return result;
        }
    }

    private static String readProviderId(AttributionSource provider) {
        int entryStep = sequenceIndex + 117;
        sequenceBase = entryStep % 128;
        int plainPath = entryStep % 2 == 0 ? 0 : 1;
        String id;
        try {
            if (plainPath != 0) {
                id = provider.getId();
            } else {
                id = provider.getId();
                int quotient = 67 / 0;
            }
        } catch (Throwable e) {
            return null;
        }
        int exitStep = sequenceIndex + 123;
        sequenceBase = exitStep % 128;
        if ((exitStep % 2 == 0 ? 53 : 21) != 21) {
            try {
                int length = ((Object[]) null).length;
                return id;
            } catch (Throwable t) {
                throw t;
            }
        }
        return id;
    }

    public final void reportEvent(Context context, JSONObject params) {
        int entryStep = sequenceBase + 29;
        sequenceIndex = entryStep % 128;
        int entryParity = entryStep % 2;
        primarySdk: {
            try {
                if ((entryParity != 0 ? 1 : 0) != 1) {
                    if (!verifyPrimarySdk()) {
                        break primarySdk;
                    }
                } else {
                    boolean found = verifyPrimarySdk();
                    int length = ((Object[]) null).length;
                    if ((found ? 0 : 1) == 1) {
                        break primarySdk;
                    }
                }
                ConversionTracker.putAttributionId(context, params);
            } catch (Throwable t) {
                SdkLogger.logJson(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 126, 26).intern(),
                        decodeString('\u246b', 152, 9).intern(), t, null, true);
                return;
            }
            int step = sequenceBase + 29;
            sequenceIndex = step % 128;
            int parity = step % 2;
        }
        int exitStep = sequenceIndex + 55;
        sequenceBase = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    static JSONObject buildEventJson(String eventName, Map<String, String> payload, String attributionType, String providerId) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeString('\u33e8', 161, 3).intern(), eventName);
            json.put(decodeString('\0', 164, 3).intern(), new JSONObject(payload));
            json.put(decodeString('\u0903', 167, 4).intern(), attributionType);
            json.put(JsonKeys.ID, providerId);
        } catch (JSONException e) {
            String tag = decodeString('\ubc91', 53, 18).intern();
            TraceLogger.errorUnchecked(tag, decodeString('\0', 171, 30).intern(), e);
        }
        int step = sequenceIndex + 121;
        sequenceBase = step % 128;
        int parity = step % 2;
        return json;
    }

    // Each loader returns the class of one attribution SDK and throws when that SDK is not present.
    protected abstract Class loadAdjustClass() throws ClassNotFoundException;

    protected abstract Class loadKochavaClass() throws ClassNotFoundException;

    protected abstract Class loadSingularClass() throws ClassNotFoundException;

    protected abstract Class loadTenjinClass() throws ClassNotFoundException;

    protected abstract Class loadYandexClass() throws ClassNotFoundException;

    protected abstract Class loadAppsFlyerClass() throws ClassNotFoundException;

    private boolean verifyPrimarySdk() {
        int entryStep = sequenceBase + 69;
        sequenceIndex = entryStep % 128;
        int branch = entryStep % 2 != 0 ? 66 : 47;
        boolean found = false;
        try {
            if (branch != 66) {
                loadAppsFlyerClass();
                TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 201, 23).intern());
                found = true;
            } else {
                loadAppsFlyerClass();
                TraceLogger.info(decodeString('\ubc91', 40, 33).intern(), decodeString('\0', 28212, 24).intern());
            }
        } catch (Throwable t) {
            TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\u458a', 224, 28).intern());
            return false;
        }
        int exitStep = sequenceIndex + 45;
        sequenceBase = exitStep % 128;
        int exitParity = exitStep % 2;
        return found;
    }

    private boolean verifySecondarySdk() {
        int entryStep = sequenceIndex + 11;
        sequenceBase = entryStep % 128;
        int entryParity = entryStep % 2;
        try {
            loadAdjustClass();
            TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\u75d5', 252, 20).intern());
        } catch (Throwable t) {
            TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 272, 25).intern());
            return false;
        }
        int exitStep = sequenceBase + 7;
        sequenceIndex = exitStep % 128;
        int exitParity = exitStep % 2;
        return true;
    }

    private boolean verifyThirdSdk() {
        int entryStep = sequenceIndex + 85;
        sequenceBase = entryStep % 128;
        int branch = entryStep % 2 == 0 ? 1 : 0;
        try {
            String tag;
            String message;
            if (branch != 0) {
                loadKochavaClass();
                tag = decodeString('\ubc91', 28, 92).intern();
                message = decodeString('\u8634', 9398, 47);
            } else {
                loadKochavaClass();
                tag = decodeString('\ubc91', 53, 18).intern();
                message = decodeString('\u8634', 297, 21);
            }
            TraceLogger.info(tag, message.intern());
        } catch (Throwable t) {
            TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 318, 26).intern());
            return false;
        }
        int exitStep = sequenceBase + 17;
        sequenceIndex = exitStep % 128;
        int exitParity = exitStep % 2;
        return true;
    }

    private boolean verifyFourthSdk() {
        int entryStep = sequenceIndex + 43;
        sequenceBase = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean found = true;
        int branch = entryParity == 0 ? 0 : 1;
        try {
            if (branch != 1) {
                loadSingularClass();
                TraceLogger.info(decodeString('\ubc91', 59, 37).intern(), decodeString('\u0646', 31145, 71).intern());
                found = false;
            } else {
                loadSingularClass();
                TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\u0646', 344, 22).intern());
            }
            return found;
        } catch (Throwable t) {
            TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 366, 27).intern());
            return false;
        }
    }

    private boolean verifyFifthSdk() {
        int entryStep = sequenceBase + 69;
        sequenceIndex = entryStep % 128;
        int branch = entryStep % 2 != 0 ? 79 : 26;
        try {
            String tag;
            String message;
            if (branch != 26) {
                loadTenjinClass();
                tag = decodeString('\ubc91', 111, 17).intern();
                message = decodeString('\0', 4219, 87);
            } else {
                loadTenjinClass();
                tag = decodeString('\ubc91', 53, 18).intern();
                message = decodeString('\0', 393, 20);
            }
            TraceLogger.info(tag, message.intern());
        } catch (Throwable t) {
            TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 413, 25).intern());
            return false;
        }
        int exitStep = sequenceIndex + 49;
        sequenceBase = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
            return true;
        }
        try {
            ((AttributionManager) null).superHashCode();
            return true;
        } catch (Throwable t) {
            throw t;
        }
    }

    private boolean verifySixthSdk() {
        int entryStep = sequenceIndex + 13;
        sequenceBase = entryStep % 128;
        int branch = 2;
        if (entryStep % 2 != 0) {
            branch = 58;
        }
        boolean found = false;
        try {
            if (branch != 58) {
                loadYandexClass();
                TraceLogger.info(decodeString('\ubc91', 115, 109).intern(), decodeString('\0', 18298, 16).intern());
            } else {
                loadYandexClass();
                TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 438, 24).intern());
                found = true;
            }
            return found;
        } catch (Throwable t) {
            TraceLogger.info(decodeString('\ubc91', 53, 18).intern(), decodeString('\0', 462, 29).intern());
            return false;
        }
    }

    static void onProviderAttribution(AttributionManager manager, String eventName, Map payload, String attributionType, String providerId) {
        int entryStep = sequenceBase + 45;
        sequenceIndex = entryStep % 128;
        int entryParity = entryStep % 2;
        if (payload != null) {
            String hashKey = Integer.toHexString(payload.hashCode());
            manager.apiClient.getStringAsync(decodeString('\u11a2', 112, 14).intern() + eventName,
                    new SdkEventCallback(manager, hashKey, eventName, payload, attributionType, providerId));
            int exitStep = sequenceBase + 103;
            sequenceIndex = exitStep % 128;
            int exitParity = exitStep % 2;
        }
    }

    // Decodes a string of the given length from the static table, starting at offset.
    private static String decodeString(char key, int offset, int length) {
        int entryStep = sequenceBase + 97;
        sequenceIndex = entryStep % 128;
        int entryParity = entryStep % 2;
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 87 : 88) != 88) {
            int step = sequenceIndex + 53;
            sequenceBase = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                chars[index] = (char) (decodeTable[offset + index] ^ index & decodeKey ^ key);
                index += 8;
                continue;
            }
            chars[index] = (char) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        return new String(chars);
    }

    static final class StaticSdkManager extends ReflectiveManager {
        public StaticSdkManager(Context context, EventPipeline listener) {
            super(context, listener);
        }

        @Override
        protected final Class loadAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class loadAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class loadKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class loadSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class loadTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class loadYandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }

    static class ReflectiveManager extends AttributionManager {
        private static char decodeMask = '\u0006';
        private static int counterIndex;
        private static int counterBase = 1;
        private static char[] charTable = {};

        public ReflectiveManager(Context context, EventPipeline traceListener) {
            super(context, traceListener);
        }

        @Override
        protected Class loadAppsFlyerClass() throws ClassNotFoundException {
            int entryStep = counterBase + 5;
            counterIndex = entryStep % 128;
            int entryParity = entryStep % 2;
            Class sdkClass = Class.forName(decryptString(26,
                    "",
                    (byte) 61).intern());
            int exitStep = counterIndex + 19;
            counterBase = exitStep % 128;
            int exitParity = exitStep % 2;
            return sdkClass;
        }

        @Override
        protected Class loadAdjustClass() throws ClassNotFoundException {
            int step = counterIndex + 49;
            counterBase = step % 128;
            int length;
            int shift;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                length = 97;
                shift = 5;
            } else {
                length = 21;
                shift = 44;
            }
            return Class.forName(decryptString(length,
                    "",
                    (byte) shift).intern());
        }

        @Override
        protected Class loadKochavaClass() throws ClassNotFoundException {
            int entryStep = counterBase + 25;
            counterIndex = entryStep % 128;
            int entryParity = entryStep % 2;
            int length;
            int shift;
            if ((entryParity != 0 ? 0 : 1) != 1) {
                length = 102;
                shift = 38;
            } else {
                length = 24;
                shift = 12;
            }
            Class sdkClass = Class.forName(decryptString(length,
                    "",
                    (byte) shift).intern());
            int exitStep = counterIndex + 61;
            counterBase = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((ReflectiveManager) null).superHashCode();
                    return sdkClass;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return sdkClass;
        }

        @Override
        protected Class loadSingularClass() throws ClassNotFoundException {
            int step = counterBase + 45;
            counterIndex = step % 128;
            return Class.forName(((step % 2 != 0 ? 20 : 57) != 20
                    ? decryptString(25,
                    "",
                    (byte) 25)
                    : decryptString(2,
                    "",
                    (byte) 121)).intern());
        }

        @Override
        protected Class loadTenjinClass() throws ClassNotFoundException {
            int entryStep = counterBase + 125;
            counterIndex = entryStep % 128;
            int length;
            int shift;
            if ((entryStep % 2 != 0 ? 0 : 1) != 1) {
                length = 68;
                shift = 97;
            } else {
                length = 28;
                shift = 89;
            }
            Class sdkClass = Class.forName(decryptString(length,
                    "",
                    (byte) shift).intern());
            int exitStep = counterIndex + 11;
            counterBase = exitStep % 128;
            int exitParity = exitStep % 2;
            return sdkClass;
        }

        @Override
        protected Class loadYandexClass() throws ClassNotFoundException {
            int entryStep = counterIndex + 3;
            counterBase = entryStep % 128;
            int length;
            int shift;
            if ((entryStep % 2 == 0 ? 90 : 94) != 94) {
                length = 101;
                shift = 67;
            } else {
                length = 32;
                shift = 95;
            }
            Class sdkClass = Class.forName(decryptString(length,
                    "",
                    (byte) shift).intern());
            int exitStep = counterBase + 5;
            counterIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return sdkClass;
        }

        // Decodes characters pairwise through the character table.
        private static String decryptString(int length, String source, byte shift) {
            if (source.isEmpty()) return new String(new char[length]);
            int entryStep = counterIndex + 115;
            counterBase = entryStep % 128;
            int entryParity = entryStep % 2;
            char[] chars = (char[]) ((source != null ? 13 : 97) != 97 ? source.toCharArray() : source);
            char[] table = charTable;
            char mask = decodeMask;
            char[] result = new char[length];
            if (length % 2 != 0) {
                int oddStep = counterBase + 33;
                counterIndex = oddStep % 128;
                int oddParity = oddStep % 2;
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    int loopStep = counterBase + 69;
                    counterIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char first = chars[pos];
                    int next = pos + 1;
                    char second = chars[next];
                    if ((first == second ? 74 : 78) != 78) {
                        result[pos] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                    } else {
                        int rowOf = CharCipher.rowOf(first, mask);
                        int colOf = CharCipher.colOf(first, mask);
                        int rowOf2 = CharCipher.rowOf(second, mask);
                        int colOf2 = CharCipher.colOf(second, mask);
                        if ((colOf == colOf2 ? 0 : 1) != 0) {
                            if (rowOf == rowOf2) {
                                int transformCol = CharCipher.transformRow(colOf, mask);
                                int transformCol2 = CharCipher.transformRow(colOf2, mask);
                                int combine = CharCipher.combine(rowOf, transformCol, mask);
                                int combine2 = CharCipher.combine(rowOf2, transformCol2, mask);
                                result[pos] = table[combine];
                                result[next] = table[combine2];
                            } else {
                                int combine = CharCipher.combine(rowOf, colOf2, mask);
                                int combine2 = CharCipher.combine(rowOf2, colOf, mask);
                                result[pos] = table[combine];
                                result[next] = table[combine2];
                                int crossStep = counterBase + 119;
                                counterIndex = crossStep % 128;
                                int crossParity = crossStep % 2;
                            }
                        } else {
                            int transformRow = CharCipher.transformRow(rowOf, mask);
                            int transformRow2 = CharCipher.transformRow(rowOf2, mask);
                            int combine = CharCipher.combine(transformRow, colOf, mask);
                            int combine2 = CharCipher.combine(transformRow2, colOf2, mask);
                            result[pos] = table[combine];
                            result[next] = table[combine2];
                        }
                    }
                }
            }
            String decoded = new String(result);
            int exitStep = counterIndex + 31;
            counterBase = exitStep % 128;
            if (exitStep % 2 == 0) {
                try {
                    int nullLength = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
