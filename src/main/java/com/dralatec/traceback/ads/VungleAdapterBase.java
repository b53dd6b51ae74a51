package com.dralatec.traceback.ads;

import com.google.gson.JsonObject;
import com.dralatec.traceback.IAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import dagger.internal.Factory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class VungleAdapterBase extends ScriptBridge {
    private static long keyLong = 6948910359841288632L;

    VungleAdapterBase(String sdkPackage, IAgent agent) {
        super(sdkPackage, agent);
    }

    @Override
    public final String getSdkVersion() {
        String name = getName();
        if (name == null) {
            return null;
        }
        return name.split(decodeString8("").intern())[1];
    }

    private String cachedSdkInfo;

    @Override
    public final String getName() {
        if (cachedSdkInfo != null) {
            return cachedSdkInfo;
        } else {
            cachedSdkInfo = computeSdkInfo();
            setName(cachedSdkInfo);
            return cachedSdkInfo;
        }
    }

    abstract String computeSdkInfo();

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        return createHandlersImpl();
    }

    abstract Map<String, BridgeHandler> createHandlersImpl();

    // The first character is the key for the remaining ones.
    private static String decodeString8(String str) {
        if (str.isEmpty()) return "";
        char[] chars = str != null ? str.toCharArray() : null;
        char key = chars[0];
        char[] out = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            out[i - 1] = (char) (chars[i] ^ i * key ^ keyLong);
        }
        return new String(out);
    }

    abstract static class VungleAdapterCore extends VungleAdapterBase {
        VungleAdapterCore(String sdkPackage, IAgent agent) {
            super(sdkPackage, agent);
        }

        @Override
        final String computeSdkInfo() {
            Class<?> adClass = getAdClass();
            List<Field> fields = getAgent().getFields(adClass,
                    getAgent().createFieldDefBuilder().withReturnType(String.class).withStatic().withFinal().build());
            try {
                for (Field f : fields) {
                    String s = (String) f.get(null);
                    if (s.startsWith(decodeChars('\u187e', 0, 12).intern()) || s.startsWith(decodeChars('\u0000', 12, 11).intern())) {
                        return s.split(decodeChars('\u0000', 23, 1).intern())[0];
                    }
                }
            } catch (Exception e) {
                // not found
            }
            return null;
        }

        @Override
        Class<?> findClassImpl(String name) {
            switch (name.hashCode()) {
                case -1721428911:
                    if (name.equals(decodeChars('\u0000', 24, 6).intern())) {
                        return Vungle.class;
                    }
                    break;
                case 1205766784:
                    if (name.equals(decodeChars('\u275a', 30, 14).intern())) {
                        return VungleActivity.class;
                    }
                    break;
                case 1033471823:
                    if (name.equals(decodeChars('\u7375', 44, 35).intern())) {
                        return VungleActivity.class;
                    }
                    break;
                case 505165239:
                    if (name.equals(decodeChars('\u95fd', 79, 21).intern())) {
                        return VungleWebViewActivity.class;
                    }
                    break;
                case -899612152:
                    if (name.equals(decodeChars('\u361d', 100, 42).intern())) {
                        return VungleWebViewActivity.class;
                    }
                    break;
                case 670892517:
                    if (name.equals(decodeChars('\u0000', 142, 13).intern())) {
                        return Advertisement.class;
                    }
                    break;
                case -498060603:
                    if (name.equals(decodeChars('\u0efa', 155, 9).intern())) {
                        return Placement.class;
                    }
                    break;
                case 1208038126:
                    if (name.equals(decodeChars('\ucf2e', 164, 15).intern())) {
                        return VungleWebClient.class;
                    }
                    break;
                case 1230133745:
                    if (name.equals(decodeChars('\ucea1', 179, 14).intern())) {
                        return WebAdPresenter.class;
                    }
                    break;
                case -1850654380:
                    if (name.equals(decodeChars('\u0000', 193, 6).intern())) {
                        return Report.class;
                    }
                    break;
                case 1777696764:
                    if (name.equals(decodeChars('\u0000', 199, 14).intern())) {
                        return PlayAdCallback.class;
                    }
                    break;
                case -1738296854:
                    if (name.equals(decodeChars('\u42b0', 213, 16).intern())) {
                        return PlayAdCallbackBridge.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        abstract Class<?> getAdClass();

        abstract Map<String, BridgeHandler> createHandlersMap();

        @Override
        final Map<String, BridgeHandler> createHandlersImpl() {
            Map<String, BridgeHandler> handlers = createHandlersMap();

            final VungleAdapterCore adapter = VungleAdapterCore.this;

            handlers.put(decodeChars('\u0440', 229, 14).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return getDownloadableUrls((Advertisement) args.get(0));
                }
            });

            handlers.put(decodeChars('\ub4f0', 243, 13).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return getCampaign((Advertisement) args.get(0));
                }
            });

            handlers.put(decodeChars('\ue530', 256, 11).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return getAdMarketId((Advertisement) args.get(0));
                }
            });

            handlers.put(decodeChars('\u0000', 267, 19).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return isIncentivized((Placement) args.get(0));
                }
            });

            handlers.put(decodeChars('\ub5c7', 286, 22).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return adapter.new PlayAdCallbackBridge((PlayAdCallback) args.get(0), callback);
                }
            });

            return handlers;
        }

        static String getCampaign(Advertisement advertisement) {
            if (advertisement != null) {
                return advertisement.getCampaign();
            }
            return null;
        }

        static Map getDownloadableUrls(Advertisement advertisement) {
            if (advertisement == null) {
                return null;
            }
            return advertisement.getDownloadableUrls();
        }

        static boolean isIncentivized(Placement placement) {
            return placement != null && placement.isIncentivized();
        }

        static String getAdMarketId(Advertisement advertisement) {
            if (advertisement != null) {
                return advertisement.getAdMarketId();
            }
            return null;
        }

        private static char[] charTable = new char[308];

        private static long keyLong = -2054812738443001514L;

        private static String decodeChars(char key, int offset, int length) {
            char[] cArr = new char[length];
            for (int i = 0; i < length; i++) {
                cArr[i] = (char) (charTable[offset + i] ^ i * keyLong ^ key);
            }
            return new String(cArr);
        }

        class PlayAdCallbackBridge implements AdEventSink, PlayAdCallback {
            private VungleAdapterCore outer = VungleAdapterCore.this;

            private PlayAdCallback callback;

            private ScriptCallback cb;

            PlayAdCallbackBridge(PlayAdCallback callback, ScriptCallback cb) {
                this.callback = callback;
                this.cb = cb;
            }

            @Override
            public final Object getValue() {
                return callback;
            }

            @Override
            public void onAdEnd(String arg0) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0);
                if (callback != null) {
                    callback.onAdEnd(arg0);
                }
            }

            @Override
            public void onAdStart(String arg0) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0);
                if (callback != null) {
                    callback.onAdStart(arg0);
                }
            }

            @Override
            public void onAdEnd(String arg0, boolean arg1, boolean arg2) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0, arg1, arg2);
                if (callback != null) {
                    callback.onAdEnd(arg0, arg1, arg2);
                }
            }

            @Override
            public void onError(String arg0, Throwable arg1) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0, arg1);
                if (callback != null) {
                    callback.onError(arg0, arg1);
                }
            }

            @Override
            public void onError(String arg0, VungleException arg1) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0, arg1);
                if (callback != null) {
                    callback.onError(arg0, arg1);
                }
            }

            @Override
            public void onAdClick(String arg0) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0);
                if (callback != null) {
                    callback.onAdClick(arg0);
                }
            }

            @Override
            public void onAdRewarded(String arg0) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0);
                if (callback != null) {
                    callback.onAdRewarded(arg0);
                }
            }

            @Override
            public void onAdLeftApplication(String arg0) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0);
                if (callback != null) {
                    callback.onAdLeftApplication(arg0);
                }
            }

            @Override
            public void onAdViewed(String arg0) {
                outer.callScript(this, cb, decodeString("")
                        .intern(), arg0);
                if (callback != null) {
                    callback.onAdViewed(arg0);
                }
            }

            private static long keyLong = 2250576953276415396L;

            // The first four decoded characters are the key for the rest.
            private static String decodeString(String str) {
                if (str.isEmpty()) return "";
                char[] chars = (str != null) ? str.toCharArray() : null;
                chars = CharShuffler.shuffle(keyLong, chars);
                for (int i = 4; i < chars.length; i++) {
                    chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * keyLong);
                }
                return new String(chars, 4, chars.length - 4);
            }
        }
    }

    public final static class VunglePubAdapter extends VungleAdapterBase {
        public VunglePubAdapter(String sdkPackage, IAgent agent) {
            super(sdkPackage, agent);
        }

        @Override
        final String computeSdkInfo() {
            try {
                Field field = getAgent().getFirstFieldOfType(VunglePub.class, String.class);
                final String sdkVersion = (String) field.get(null);
                return sdkVersion;
            } catch (Throwable e) {
                // not found
                return null;
            }

        }

        @Override
        final Class<?> findClassImpl(String name) {
            switch (name.hashCode()) {
                case -1586594172:
                    if (name.equals(decodeChars('\u0000', 73, 25).intern())) {
                        return MraidFullScreenAdActivity.class;
                    }
                    break;
                case -1179092756:
                    if (name.equals(decodeChars('\u05fc', 64, 9).intern())) {
                        return VunglePub.class;
                    }
                    break;
                case -1172071544:
                    if (name.equals(decodeChars('\u54d1', 144, 25).intern())) {
                        return VideoFullScreenAdActivity.class;
                    }
                    break;
                case -994784974:
                    if (name.equals(decodeChars('\u0000', 233, 39).intern())) {
                        return FlexViewAdActivity.class;
                    }
                    break;
                case 236294478:
                    if (name.equals(decodeChars('\u143d', 272, 13).intern())) {
                        return EventListener.class;
                    }
                    break;
                case 572770538:
                    if (name.equals(decodeChars('\u0000', 57, 7).intern())) {
                        return Factory.class;
                    }
                    break;
                case 1555624034:
                    if (name.equals(decodeChars('\u0000', 98, 46).intern())) {
                        return MraidFullScreenAdActivity.class;
                    }
                    break;
                case 1797258576:
                    if (name.equals(decodeChars('\u0000', 215, 18).intern())) {
                        return FlexViewAdActivity.class;
                    }
                    break;
                case 1970146662:
                    if (name.equals(decodeChars('\u0000', 169, 46).intern())) {
                        return VideoFullScreenAdActivity.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        final Map<String, BridgeHandler> createHandlersImpl() {
            Map<String, BridgeHandler> handlers = new HashMap<>();

            final VunglePubAdapter adapter = VunglePubAdapter.this;

            handlers.put(decodeChars('\uc249', 0, 20).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return getInstance();
                }
            });

            handlers.put(decodeChars('\u4a4d', 20, 16).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    addEventListener(getInstance(), (EventListenerBridge) args.get(0));
                    return null;
                }
            });

            handlers.put(decodeChars('\u2358', 36, 21).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return adapter.new EventListenerBridge(
                            (EventListener) args.get(0), callback);
                }
            });

            return handlers;
        }

        private static char[] charTable = new char[315];

        private static long keyLong = -1076143125269395947L;

        static VunglePub getInstance() {
            return VunglePub.getInstance();
        }

        private static void addEventListener(VunglePub pub, EventListenerBridge bridge) {
            pub.addEventListeners(new EventListener[]{bridge});
        }

        private static String decodeChars(char key, int offset, int length) {
            char[] cArr = new char[length];
            for (int i = 0; i < length; i++) {
                cArr[i] = (char) (charTable[offset + i] ^ i * keyLong ^ key);
            }
            return new String(cArr);
        }

        final class EventListenerBridge implements AdEventSink, EventListener, VungleHooks.PublisherAccess.Listener {
            private VunglePubAdapter outer = VunglePubAdapter.this;

            private EventListener listener;

            private ScriptCallback callback;

            EventListenerBridge(EventListener listener, ScriptCallback callback) {
                this.listener = listener;
                this.callback = callback;
            }

            @Override
            public final Object getValue() {
                return listener;
            }

            @Override
            public final void onAdEnd(boolean arg0, boolean arg1) {
                outer.callScript(this, callback, decodeString("").intern(), arg0, arg1);
                if (listener != null) {
                    listener.onAdEnd(arg0, arg1);
                }
            }

            @Override
            public final void onAdStart() {
                outer.callScript(this, callback, decodeString("")
                        .intern());
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override
            public final void onAdUnavailable(String arg0) {
                outer.callScript(this, callback, decodeString("")
                        .intern(), arg0);
                if (listener != null) {
                    listener.onAdUnavailable(arg0);
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean arg0) {
                outer.callScript(this, callback, decodeString("")
                        .intern(), arg0);
                if (listener != null) {
                    listener.onAdPlayableChanged(arg0);
                }
            }

            @Override
            public final void onVideoView(boolean arg0, int arg1, int arg2) {
                outer.callScript(this, callback, decodeString("")
                        .intern(), arg0, arg1, arg2);
                if (listener != null) {
                    listener.onVideoView(arg0, arg1, arg2);
                }
            }

            private static char charA = '\u4612';

            private static char charB = '\u3aa2';

            private static char charC = '\u62d5';

            private static char charD = '\u5938';

            // Decodes character pairs; the first decoded character holds the length.
            private static String decodeString(String str) {
                if (str.isEmpty()) return "";
                char[] chars = (str != null) ? str.toCharArray() : null;
                char[] cArr = new char[chars.length];
                char[] cArr2 = new char[2];
                for (int i = 0; i < chars.length; i += 2) {
                    cArr2[0] = chars[i];
                    cArr2[1] = chars[i + 1];
                    BlockDecoder.decrypt(cArr2, charD, charC, charA, charB);
                    cArr[i] = cArr2[0];
                    cArr[i + 1] = cArr2[1];
                }
                char length = cArr[0];
                return new String(cArr, 1, length);
            }
        }
    }

    public final static class VungleAdapterV3 extends VungleAdapterCore {
        public VungleAdapterV3(String sdkPackage, IAgent agent) {
            super(sdkPackage, agent);
        }

        @Override
        final Class<?> findClassImpl(String name) {
            if (name.hashCode() == -1807437245
                    && name.equals(decodeString(-93, (short) 121, 751755892, 1359655309, (byte) -24).intern())) {
                return AdvertisementPresenter.class;
            }
            return super.findClassImpl(name);
        }

        @Override
        final Class<?> getAdClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        final Map<String, BridgeHandler> createHandlersMap() {
            return new HashMap<>();
        }

        private static short[] shortTable;

        private static int keyInt = 92;

        private static byte[] byteTable = {};

        private static int offsetKey = -1359655309;

        private static int xorKey = -751755827;

        // A length of -1 means the real length is read from the table.
        private static String decodeString(int num, short lenKey, int adMask, int specialOffset,
                byte xorKey1) {
            if (byteTable.length == 0) return "";
            StringBuilder sb = new StringBuilder();
            int len = num + keyInt;
            boolean usingTable = len == -1;
            if (usingTable) {
                if (byteTable == null) {
                    len = (short) (shortTable[offsetKey + specialOffset] + keyInt);
                } else {
                    len = (byte) (byteTable[offsetKey + specialOffset] + keyInt);
                }
            }
            if (len > 0) {
                int offset = specialOffset + len - 2 + offsetKey + (usingTable ? 1 : 0);
                char c3 = (char) (adMask + xorKey);
                sb.append(c3);
                for (int i = 1; i < len; i++) {
                    if (byteTable == null) {
                        c3 += (short) (shortTable[offset] + lenKey) ^ xorKey1;
                    } else {
                        c3 += (byte) (byteTable[offset] + lenKey) ^ xorKey1;
                    }
                    offset--;
                    sb.append(c3);
                }
            }
            return sb.toString();
        }
    }

    public final static class VungleSdkAdapter extends VungleAdapterCore {
        public VungleSdkAdapter(String sdkPackage, IAgent agent) {
            super(sdkPackage, agent);
        }

        @Override
        final Class<?> findClassImpl(String name) {
            switch (name.hashCode()) {
                case -2075872274:
                    if (name.equals(decodeChars('\u97a3', 85, 16).intern())) {
                        return MRAIDAdPresenter.class;
                    }
                    break;
                case -1836618638:
                    if (name.equals(decodeChars('\u0000', 305, 10).intern())) {
                        return AdActivity.class;
                    }
                    break;
                case -1740904301:
                    if (name.equals(decodeChars('\u0000', 35, 11).intern())) {
                        return LocalAdView.class;
                    }
                    break;
                case -1645989810:
                    if (name.equals(decodeChars('\ue974', 254, 15).intern())) {
                        return MraidDelegateBridge.class;
                    }
                    break;
                case -1057659822:
                    if (name.equals(decodeChars('\u6cac', 269, 36).intern())) {
                        return AdContract.AdvertisementPresenter.EventListener.class;
                    }
                    break;
                case -965507231:
                    if (name.equals(decodeChars('\u0000', 205, 10).intern())) {
                        return WebViewAPI.class;
                    }
                    break;
                case -828205665:
                    if (name.equals(decodeChars('\u0000', 230, 11).intern())) {
                        return MRAIDAdView.class;
                    }
                    break;
                case -747599243:
                    if (name.equals(decodeChars('\u0000', 10, 10).intern())) {
                        return AdContract.class;
                    }
                    break;
                case -350701718:
                    if (name.equals(decodeChars('\ud384', 0, 10).intern())) {
                        return Repository.class;
                    }
                    break;
                case 332396988:
                    if (name.equals(decodeChars('\udad6', 182, 9).intern())) {
                        return WebAdContract.WebAdView.class;
                    }
                    break;
                case 746354589:
                    if (name.equals(decodeChars('\u0000', 55, 14).intern())) {
                        return LocalAdContract.LocalPresenter.class;
                    }
                    break;
                case 798818448:
                    if (name.equals(decodeChars('\u0000', 46, 9).intern())) {
                        return LocalAdContract.LocalView.class;
                    }
                    break;
                case 1110462460:
                    if (name.equals(decodeChars('\u0000', 241, 13).intern())) {
                        return WebViewAPI.MRAIDDelegate.class;
                    }
                    break;
                case 1208038126:
                    if (name.equals(decodeChars('\u9a1d', 215, 15).intern())) {
                        return VungleWebClient.class;
                    }
                    break;
                case 1230133745:
                    if (name.equals(decodeChars('\u0000', 191, 14).intern())) {
                        return WebAdContract.WebAdPresenter.class;
                    }
                    break;
                case 1461477995:
                    if (name.equals(decodeChars('\u71f8', 134, 32).intern())) {
                        return AdvertisementPresentationFactory.class;
                    }
                    break;
                case 1525328267:
                    if (name.equals(decodeChars('\u1646', 166, 16).intern())) {
                        return LocalPresenterBridge.class;
                    }
                    break;
                case 1611471226:
                    if (name.equals(decodeChars('\u0000', 69, 16).intern())) {
                        return LocalAdPresenter.class;
                    }
                    break;
                case 1731532800:
                    if (name.equals(decodeChars('\u0000', 20, 15).intern())) {
                        return LocalAdContract.class;
                    }
                    break;
                case 1861686093:
                    if (name.equals(decodeChars('\ud907', 101, 33).intern())) {
                        return AdContract.AdvertisementPresenter.class;
                    }
                    break;
                default:
                    break;
            }
            return super.findClassImpl(name);
        }

        @Override
        final Class<?> getAdClass() {
            return VungleApiClient.class;
        }

        @Override
        final Map<String, BridgeHandler> createHandlersMap() {
            Map<String, BridgeHandler> handlers = new HashMap<>();

            final VungleSdkAdapter adapter = VungleSdkAdapter.this;

            handlers.put(decodeChars('\uda06', 315, 12).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return loadPlacement((Repository) args.get(0), (String) args.get(1));
                }
            });

            handlers.put(decodeChars('\ub916', 327, 22).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return adapter.new LocalPresenterBridge(
                            (LocalAdContract.LocalPresenter) args.get(0), callback);
                }
            });

            handlers.put(decodeChars('\u4f42', 349, 43).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return adapter.new AdListenerBridge(
                            (AdContract.AdvertisementPresenter.EventListener) args.get(0), callback);
                }
            });

            handlers.put(decodeChars('\u4066', 392, 21).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, ScriptCallback callback) {
                    return adapter.new MraidDelegateBridge(
                            (WebViewAPI.MRAIDDelegate) args.get(0), callback);
                }
            });

            return handlers;
        }

        static Placement loadPlacement(Repository repository, String id) {
            if (repository == null) {
                return null;
            }
            return (Placement) repository.load(id, Placement.class).get();
        }

        private static char[] charTable = new char[413];

        private static long keyLong = -8049946873020108140L;

        private static String decodeChars(char key, int offset, int length) {
            char[] cArr = new char[length];
            for (int i = 0; i < length; i++) {
                cArr[i] = (char) (charTable[offset + i] ^ i * keyLong ^ key);
            }
            return new String(cArr);
        }

        class MraidDelegateBridge implements AdEventSink, WebViewAPI.MRAIDDelegate {
            private static char[] charTable = {};

            private VungleSdkAdapter outer = VungleSdkAdapter.this;

            private WebViewAPI.MRAIDDelegate delegate;

            private ScriptCallback callback;

            MraidDelegateBridge(WebViewAPI.MRAIDDelegate delegate, ScriptCallback callback) {
                this.delegate = delegate;
                this.callback = callback;
            }

            @Override
            public boolean processCommand(String command, JsonObject args) {
                outer.callScript(this, callback, decodeBytes("", new int[]{}, false).intern(), command, args.toString());
                if (delegate == null) {
                    return false;
                }
                return delegate.processCommand(command, args);
            }

            @Override
            public final Object getValue() {
                return delegate;
            }

            // params: table offset, length, value to subtract, rotation
            private static String decodeBytes(String src, int[] params, boolean reverse) {
                if (params.length == 0) return "";
                byte[] flags = null;
                if (src != null) {
                    try {
                        flags = src.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
                int offset = params[0];
                int len = params[1];
                int delta = params[2];
                int shift = params[3];
                char[] tmp2 = new char[len];
                System.arraycopy(charTable, offset, tmp2, 0, len);

                if (flags != null) {
                    char[] tmp3 = new char[len];
                    char previous = 0;
                    for (int i = 0; i < len; i++) {
                        if (flags[i] == 1) {
                            tmp3[i] = (char) ((tmp2[i] << 1) + 1 - previous);
                        } else {
                            tmp3[i] = (char) ((tmp2[i] << 1) - previous);
                        }
                        previous = tmp3[i];
                    }
                    tmp2 = tmp3;
                }
                if (shift > 0) {
                    char[] tmp5 = new char[len];
                    System.arraycopy(tmp2, 0, tmp5, 0, len);
                    int restSize = len - shift;
                    System.arraycopy(tmp5, 0, tmp2, restSize, shift);
                    System.arraycopy(tmp5, shift, tmp2, 0, restSize);
                }
                if (reverse) {
                    char[] tmp6 = new char[len];
                    for (int j = 0; j < len; j++) {
                        tmp6[j] = tmp2[len - j - 1];
                    }
                    tmp2 = tmp6;
                }
                if (delta > 0) {
                    for (int x = 0; x < len; x++) {
                        tmp2[x] -= params[2];
                    }
                }
                return new String(tmp2);
            }
        }

        final class AdListenerBridge implements AdEventSink, AdContract.AdvertisementPresenter.EventListener {
            private static char tableKey = '\u0005';

            private static char[] charTable = {};

            private VungleSdkAdapter outer = VungleSdkAdapter.this;

            private AdContract.AdvertisementPresenter.EventListener listener;

            private ScriptCallback cb;

            AdListenerBridge(AdContract.AdvertisementPresenter.EventListener listener, ScriptCallback cb) {
                this.listener = listener;
                this.cb = cb;
            }

            @Override
            public final void onNext(String arg0, String arg1, String arg2) {
                outer.callScript(this, cb, decodePairs(43, "", (byte) 68).intern(), arg0, arg1, arg2);
                if (listener != null) {
                    listener.onNext(arg0, arg1, arg2);
                }
            }

            @Override
            public final void onError(Throwable arg0, String arg1) {
                outer.callScript(this, cb, decodePairs(44, "", (byte) 39).intern(), arg0.getMessage(), arg1);
                if (listener != null) {
                    listener.onError(arg0, arg1);
                }
            }

            @Override
            public final Object getValue() {
                return listener;
            }

            // Decodes character pairs through a key-dependent grid.
            private static String decodePairs(int length, String src, byte shift) {
                if (src.isEmpty()) return new String(new char[length]);
                char[] chars = src != null ? src.toCharArray() : null;
                char[] table = charTable;
                char key = tableKey;
                char[] out = new char[length];
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        char first = chars[i];
                        char second = chars[i + 1];
                        if (first == second) {
                            out[i] = (char) (first - shift);
                            out[i + 1] = (char) (second - shift);
                            continue;
                        }
                        int row1 = CharCipher.rowOf(first, key);
                        int column1 = CharCipher.columnOf(first, key);
                        int row2 = CharCipher.rowOf(second, key);
                        int column2 = CharCipher.columnOf(second, key);
                        if (column1 == column2) {
                            int nextRow1 = CharCipher.nextIndex(row1, key);
                            int nextRow2 = CharCipher.nextIndex(row2, key);
                            int cell1 = CharCipher.cellIndex(nextRow1, column1, key);
                            int cell2 = CharCipher.cellIndex(nextRow2, column2, key);
                            out[i] = table[cell1];
                            out[i + 1] = table[cell2];
                        } else if (row1 == row2) {
                            int nextColumn1 = CharCipher.nextIndex(column1, key);
                            int nextColumn2 = CharCipher.nextIndex(column2, key);
                            int cell1 = CharCipher.cellIndex(row1, nextColumn1, key);
                            int cell2 = CharCipher.cellIndex(row2, nextColumn2, key);
                            out[i] = table[cell1];
                            out[i + 1] = table[cell2];
                        } else {
                            int cell1 = CharCipher.cellIndex(row1, column2, key);
                            int cell2 = CharCipher.cellIndex(row2, column1, key);
                            out[i] = table[cell1];
                            out[i + 1] = table[cell2];
                        }
                    }
                }
                return new String(out);
            }
        }

        class LocalPresenterBridge implements AdEventSink, LocalAdContract.LocalPresenter {
            private static char[] charTable = new char[458];

            private static long keyLong = -4090742351318495852L;

            private VungleSdkAdapter outer = VungleSdkAdapter.this;

            private LocalAdContract.LocalPresenter presenter;

            private ScriptCallback cb;

            LocalPresenterBridge(LocalAdContract.LocalPresenter presenter, ScriptCallback cb) {
                this.presenter = presenter;
                this.cb = cb;
            }

            @Override
            public final Object getValue() {
                return presenter;
            }

            @Override
            public void setEventListener(AdContract.AdvertisementPresenter.EventListener arg0) {
                outer.callScript(this, cb, decodeName('\u2e11', 358, 31).intern(), arg0);
                if (presenter != null) {
                    presenter.setEventListener(arg0);
                }
            }

            @Override
            public void attach(AdContract.AdView arg0, OptionsState arg1) {
                LocalAdContract.LocalView view = (LocalAdContract.LocalView) arg0;
                outer.callScript(this, cb, decodeName('\ueddc', 155, 21).intern(), view, arg1);
                if (presenter != null) {
                    presenter.attach(view, arg1);
                }
            }

            @Override
            public void start() {
                outer.callScript(this, cb, decodeName('\u0000', 257, 20).intern());
                if (presenter == null) {
                    return;
                }
                presenter.start();
            }

            @Override
            public boolean handleExit() {
                outer.callScript(this, cb, decodeName('\u45e7', 197, 25).intern());
                if (presenter == null) {
                    return false;
                }
                return presenter.handleExit();
            }

            @Override
            public void onViewConfigurationChanged() {
                outer.callScript(this, cb, decodeName('\u0901', 389, 41).intern());
                if (presenter != null) {
                    presenter.onViewConfigurationChanged();
                }
            }

            @Override
            public void stop(boolean arg0, boolean arg1) {
                outer.callScript(this, cb, decodeName('\u8aa8', 277, 19).intern(), arg0, arg1);
                if (presenter != null) {
                    presenter.stop(arg0, arg1);
                }
            }

            @Override
            public boolean handleExit(String arg0) {
                outer.callScript(this, cb, decodeName('\u499a', 222, 35).intern(), arg0);
                if (presenter == null) {
                    return false;
                }
                return presenter.handleExit(arg0);
            }

            @Override
            public void generateSaveState(OptionsState arg0) {
                outer.callScript(this, cb, decodeName('\u395a', 296, 32).intern(), arg0);
                if (presenter == null) {
                    return;
                }
                presenter.generateSaveState(arg0);
            }

            @Override
            public void restoreFromSave(OptionsState arg0) {
                outer.callScript(this, cb, decodeName('\u9d30', 328, 30).intern(), arg0);
                if (presenter != null) {
                    presenter.restoreFromSave(arg0);
                }
            }

            @Override
            public void onProgressUpdate(int arg0, float arg1) {
                outer.callScript(this, cb, decodeName('\u4b5e', 0, 31).intern(), Integer.valueOf(arg0), Double.valueOf(arg1));
                if (presenter == null) {
                    return;
                }
                presenter.onProgressUpdate(arg0, arg1);
            }

            @Override
            public void onVideoStart(int arg0, float arg1) {
                outer.callScript(this, cb, decodeName('\u0000', 31, 27).intern(), Integer.valueOf(arg0), Double.valueOf(arg1));
                if (presenter != null) {
                    presenter.onVideoStart(arg0, arg1);
                }
            }

            @Override
            public void onMute(boolean arg0) {
                outer.callScript(this, cb, decodeName('\u69d6', 58, 21).intern(), arg0);
                if (presenter != null) {
                    presenter.onMute(arg0);
                }
            }

            @Override
            public void onDownload() {
                outer.callScript(this, cb, decodeName('\u0000', 79, 25).intern());
                if (presenter != null) {
                    presenter.onDownload();
                }
            }

            @Override
            public boolean onMediaError(String arg0) {
                outer.callScript(this, cb, decodeName('\ufdbc', 104, 27).intern(), arg0);
                if (presenter != null) {
                    return presenter.onMediaError(arg0);
                }
                return false;
            }

            @Override
            public void onPrivacy() {
                outer.callScript(this, cb, decodeName('\u58f4', 131, 24).intern());
                if (presenter == null) {
                    return;
                }
                presenter.onPrivacy();
            }

            @Override
            public void detach(boolean arg0) {
                outer.callScript(this, cb, decodeName('\uf0eb', 176, 21).intern(), arg0);
                if (presenter != null) {
                    presenter.detach(arg0);
                }
            }

            @Override
            public void detach(int arg0) {
                outer.callScript(this, cb, decodeName('\uf0eb', 176, 21).intern(), arg0);
                if (presenter != null) {
                    presenter.detach(arg0);
                }
            }

            @Override
            public void onMraidAction(String arg0) {
                outer.callScript(this, cb, decodeName('\u0000', 430, 28).intern(), arg0);
                if (presenter != null) {
                    presenter.onMraidAction(arg0);
                }
            }

            private static String decodeName(char start, int offset, int len) {
                char[] cArr = new char[len];
                for (int i = 0; i < len; i++) {
                    cArr[i] = (char) (charTable[offset + i] ^ i * keyLong ^ start);
                }
                return new String(cArr);
            }
        }
    }
}
