package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class AdAgentBase implements EventSink {

    public static final String TAG = "";
    private Context context;
    private IAgent agent;
    private List<ConnectorAdListener> adListeners;
    private String webViewJs;
    private JSONObject config;

    protected AdAgentBase(Context context,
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
        final AdAgentBase base = this;
        StringCallback onWebViewJs = new StringCallback() {
            @Override
            public final void onString(String identifier) {
                base.setWebViewJs(identifier);
                for (ConnectorAdListener listener : base.adListeners) {
                    listener.onWebViewJsChanged();
                }
            }
        };
        setWebViewJs(getAgent().getWebViewJs(sdkVersion, adInfo, onWebViewJs));
    }

    protected final synchronized String getWebViewJs2() {
        return webViewJs;
    }

    public void loadRemoteConfig(String cachedRemoteConfig, String sdkVersion, String adInfo) {
        parseConfig(cachedRemoteConfig);
        final AdAgentBase base = this;
        StringCallback onRemoteConfig = new StringCallback() {
            @Override
            public final void onString(String identifier) {
                base.parseConfig(identifier);
            }
        };
        parseConfig(getAgent().getConfig(sdkVersion, adInfo, onRemoteConfig));
    }

    // Common config from the agent, overlaid with this connector's own config.
    protected final synchronized JSONObject getConfig2() {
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
        final AdAgentBase base = this;
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                base.adListeners.clear();
            }
        });
    }

    public String getFullSdkVersion() {
        return provideFullSdkVersion();
    }

    public List<String> getAdFields() {
        return new ArrayList<>(0);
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
                Logger2.logDebug(unscramble(23, "", (byte) 94).intern(), unscramble(33, "", (byte) 79).intern(), e);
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
                    int c2Index = CharOps.rowOf(c2, c1);
                    int c2Offset = CharOps.columnOf(c2, c1);
                    int c3Index = CharOps.rowOf(c3, c1);
                    int c3Offset = CharOps.columnOf(c3, c1);
                    if (c2Offset == c3Offset) {
                        int c2Shifted = CharOps.nextIndex(c2Index, c1);
                        int c3Shifted = CharOps.nextIndex(c3Index, c1);
                        int c2Cell = CharOps.cellIndex(c2Shifted, c2Offset, c1);
                        int c3Cell = CharOps.cellIndex(c3Shifted, c3Offset, c1);
                        out[i] = master[c2Cell];
                        out[i + 1] = master[c3Cell];
                        flipIndex = (flipCount + 125) % 128;
                    } else if (c2Index == c3Index) {
                        flipCount = (flipIndex + 79) % 128;
                        int c2Shifted = CharOps.nextIndex(c2Offset, c1);
                        int c3Shifted = CharOps.nextIndex(c3Offset, c1);
                        int c2Cell = CharOps.cellIndex(c2Index, c2Shifted, c1);
                        int c3Cell = CharOps.cellIndex(c3Index, c3Shifted, c1);
                        out[i] = master[c2Cell];
                        out[i + 1] = master[c3Cell];
                    } else {
                        int c2Cell = CharOps.cellIndex(c2Index, c3Offset, c1);
                        int c3Cell = CharOps.cellIndex(c3Index, c2Offset, c1);
                        out[i] = master[c2Cell];
                        out[i + 1] = master[c3Cell];
                    }
                }
            }
        }
        return new String(out);
    }
}
