package com.dralatec.traceback;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ads.CharCipher;
import com.dralatec.traceback.ads.DralatecTracebackCore;
import com.dralatec.traceback.ads.EventSink;
import com.dralatec.traceback.ads.SdkLogger;
import com.dralatec.traceback.ads.StringCallback;
import com.dralatec.traceback.ads.ThreadHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class DralatecConnector implements EventSink {

    public static final String TAG = "";
    private Context context;
    private IAgent agent;
    private List<ConnectorAdListener> adListeners;
    private String webViewJs;
    private JSONObject config;

    protected DralatecConnector(Context context,
                          IAgent agent) {
        this.context = context.getApplicationContext();
        this.agent = agent;
        adListeners = new ArrayList<>();
        config = new JSONObject();
    }

    public Context getContext() {
        return context;
    }

    public IAgent getAgent() {
        return agent;
    }

    public void addAdListener(ConnectorAdListener adListener) {
        adListeners.add(adListener);
    }

    public void loadWebViewJs(String cachedWebViewJs) {
        setWebViewJs(cachedWebViewJs);
    }

    public void loadWebViewJs(final String cachedWebViewJs, String sdkVersion, String adInfo) {
        setWebViewJs(cachedWebViewJs);
        final DralatecConnector base = this;
        StringCallback onWebViewJs = new StringCallback() {
            @Override
            public final void onString(String fetchedWebViewJs) {
                base.setWebViewJs(fetchedWebViewJs);
                for (ConnectorAdListener listener : base.adListeners) {
                    listener.onWebViewJsChanged();
                }
            }
        };
        setWebViewJs(getAgent().getWebViewJs(sdkVersion, adInfo, onWebViewJs));
    }

    public final synchronized String getWebViewJs() {
        return webViewJs;
    }

    public void loadRemoteConfig(String cachedRemoteConfig, String sdkVersion, String adInfo) {
        parseConfig(cachedRemoteConfig);
        final DralatecConnector base = this;
        StringCallback onRemoteConfig = new StringCallback() {
            @Override
            public final void onString(String fetchedConfig) {
                base.parseConfig(fetchedConfig);
            }
        };
        parseConfig(getAgent().getConfig(sdkVersion, adInfo, onRemoteConfig));
    }

    // Common config from the agent, overlaid with this connector's own config.
    public final synchronized JSONObject getRemoteConfig() {
        JSONObject res = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(res, config);
        return res;
    }

    @Override
    public void shutdown() {
        for (ConnectorAdListener listener : adListeners) {
            listener.unregisterFromAllEvents();
            listener.onShutdown();
        }
        final DralatecConnector base = this;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                base.adListeners.clear();
            }
        });
    }

    public String getFullSdkVersion() {
        return getAppKey();
    }

    public List<String> getAdFields() {
        return new ArrayList<>(0);
    }

    // The app's custom data for impressions, as set on the SDK.
    public DralatecAdsCustomData getAdsCustomData() {
        return DralatecTracebackCore.getInstance().getAdsCustomData();
    }

    private synchronized void setWebViewJs(String boosterJs) {
        if (!TextUtils.isEmpty(boosterJs)) {
            webViewJs = boosterJs;
        }
    }

    private synchronized void parseConfig(String jsonConfig) {
        if (!TextUtils.isEmpty(jsonConfig)) {
            try {
                config = new JSONObject(jsonConfig);
            } catch (JSONException e) {
                SdkLogger.logDebug(unscramble(23, "", (byte) 94).intern(), unscramble(33, "", (byte) 79).intern(), e);
            }
        }
    }

    protected final synchronized List<ConnectorAdListener> getAdListeners() {
        return adListeners != null ? new ArrayList<>(adListeners) : new ArrayList<ConnectorAdListener>();
    }

    private static char mask = '\u0005';
    private static char[] keyChars = new char[]{  };
    private static int flipIndex = 0;
    private static int flipCount = 1;

    // Decodes a string by digraph substitution over the keyChars table.
    private static String unscramble(int length, String text, byte key) {
        if (text.isEmpty()) return new String(new char[length]);
        char[] in = text != null ? text.toCharArray() : null;
        char[] master = keyChars;
        char c1 = mask;
        char[] out = new char[length];
        if (length % 2 != 0) {
            out[--length] = (char) (in[length] - key);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                flipCount = (flipIndex + 97) % 128;
                char c2 = in[i];
                char c3 = in[i + 1];
                if (c2 == c3) {
                    out[i] = (char) (c2 - key);
                    out[i + 1] = (char) (c3 - key);
                } else {
                    int c2Index = CharCipher.rowOf(c2, c1);
                    int c2Offset = CharCipher.columnOf(c2, c1);
                    int c3Index = CharCipher.rowOf(c3, c1);
                    int c3Offset = CharCipher.columnOf(c3, c1);
                    if (c2Offset == c3Offset) {
                        int c2Shifted = CharCipher.nextIndex(c2Index, c1);
                        int c3Shifted = CharCipher.nextIndex(c3Index, c1);
                        int c2Cell = CharCipher.cellIndex(c2Shifted, c2Offset, c1);
                        int c3Cell = CharCipher.cellIndex(c3Shifted, c3Offset, c1);
                        out[i] = master[c2Cell];
                        out[i + 1] = master[c3Cell];
                        flipIndex = (flipCount + 125) % 128;
                    } else if (c2Index == c3Index) {
                        flipCount = (flipIndex + 79) % 128;
                        int c2Shifted = CharCipher.nextIndex(c2Offset, c1);
                        int c3Shifted = CharCipher.nextIndex(c3Offset, c1);
                        int c2Cell = CharCipher.cellIndex(c2Index, c2Shifted, c1);
                        int c3Cell = CharCipher.cellIndex(c3Index, c3Shifted, c1);
                        out[i] = master[c2Cell];
                        out[i + 1] = master[c3Cell];
                    } else {
                        int c2Cell = CharCipher.cellIndex(c2Index, c3Offset, c1);
                        int c3Cell = CharCipher.cellIndex(c3Index, c2Offset, c1);
                        out[i] = master[c2Cell];
                        out[i + 1] = master[c3Cell];
                    }
                }
            }
        }
        return new String(out);
    }
}
