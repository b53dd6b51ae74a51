/*
 * Connects an ad SDK to the settings held in ConnectorConfig and the version data from
 * ScriptBridge. loadAds first loads a web-view script from the options endpoint. It then registers
 * one Environment listener per enabled entry, each wrapping its entry in a chain of ConfigScope
 * objects that follows name references through the entry map. Most getters return config or bridge
 * values directly, and dispatchEvent passes each event on to every registered listener.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.List;

public final class TracebackConnector extends DralatecConnector {
    // Encoded table holding the compared app keys
    private static char[] encoded = new char[15];
    private static long mask = -6879717074504891297L;
    private ConnectorConfig config;
    private FunctionInvoker store;
    private ScriptBridge info;

    public TracebackConnector(Context context, ConnectorConfig config, IAgent analytic, FunctionInvoker store, ScriptBridge info) {
        super(context, analytic);
        this.config = config;
        this.store = store;
        this.info = info;
    }

    @Override
    public final void loadAds() {
        Endpoint data = config.getOptions();
        if (data != null) {
            // isEmpty treats null and empty alike, so a missing version selects the three-argument
            // form, which loads from the label and URL instead.
            if (TextUtils.isEmpty(data.getVersion())) {
                loadWebViewJs(null, data.getLabel(), data.getUrl());
            } else {
                loadWebViewJs(data.getVersion());
            }
        }
        for (String id : config.getEntries().keySet()) {
            Manifest profile = config.getEntries().get(id);
            if (profile.isEnabled()) {
                ConfigScope container = createAdWrapper(profile);
                // Each listener gets its own wrapper chain but shares store, info and the catalog
                // with the others.
                addAdListener(new Environment(this, store, info, container, config.getCatalog()));
            }
        }
    }

    /**
     * Recurses on the entry whose key is this entry's name, and the chain ends only when that
     * lookup misses, so entry names must not form a cycle. For example, entry A named B, with B
     * named C and no C entry, gives ConfigScope(A, ConfigScope(B, null)).
     */
    private ConfigScope createAdWrapper(Manifest blob) {
        if (blob != null) {
            Manifest model = config.getEntries().get(blob.getName());
            return new ConfigScope(blob, createAdWrapper(model));
        }
        return null;
    }

    @Override
    public final String getSdkName() {
        return config.getTag();
    }

    @Override
    public final String getAdUnitId() {
        return config.getLabel();
    }

    @Override
    public final String getAdVersion() {
        return config.getKind();
    }

    @Override
    public final String getAppKey() {
        return info.getSdkVersion();
    }

    @Override
    public final String getFullSdkVersion() {
        return info.getFullSdkVersion();
    }

    @Override
    public final String getAdapterName() {
        String prop = info.getSdkVersion();
        // Returns null for a missing or empty version, or one equal to either constant. Any other
        // version is used as the key into the config's lookup.
        if (!TextUtils.isEmpty(prop) && !decode('\ue9d4', 0, 7).intern().equals(prop)) {
            if (!decode('\u6e96', 7, 8).intern().equals(prop)) {
                String adapter = config.lookupValue(info.getSdkVersion());
                return adapter;
            }
        }
        return null;
    }

    @Override
    public final String getAdSecret() {
        return config.getRegion();
    }

    @Override
    public final String getAdPlacement() {
        return config.getLocale();
    }

    @Override
    public final List<String> getAdFields() {
        return config.getKeys();
    }

    @Override
    public final void dispatchEvent(String name, List<Object> values) {
        // Every listener receives the same name and list object, in the order getAdListeners
        // returns them.
        for (ConnectorAdListener listener : getAdListeners()) {
            listener.broadcastEvent(name, values);
        }
    }

    // Decodes a string from the encoded table
    private static String decode(char key, int offset, int length) {
        // Uses the same scheme as the invoker's decoder. The two calls read offset 0 length 7 and
        // offset 7 length 8, covering the 15-entry table.
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char) (encoded[offset + i] ^ i * mask ^ key);
            i++;
        }
        return new String(chars);
    }
}
