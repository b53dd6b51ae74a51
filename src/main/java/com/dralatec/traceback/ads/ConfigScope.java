/*
 * Links Manifest objects into a chain running from a scope up through its parents. collectNames
 * and collectEntries join each level's tags or rules, with the nearest scope first. findType and
 * findValue walk up the chain and return the first filter or command stored under the key, or null
 * when no level holds it. createHandler picks an AttributionManager variant from
 * Prode.isEnabled().
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Chain of configuration scopes; lookups fall back to the parent scope.
 */
public final class ConfigScope {

    private Manifest data;
    private ConfigScope parent;

    /**
     * This constructor leaves data null, and every accessor except getParent dereferences data.
     */
    public ConfigScope() {
    }

    public ConfigScope(Manifest obj, ConfigScope forkResult) {
        this.data = obj;
        this.parent = forkResult;
    }

    public final String getName() {
        return data.getSource();
    }

    public final ConfigScope getParent() {
        return parent;
    }

    public final List<String> collectNames() {
        // Copying this level's list into a new ArrayList lets the parent's items be appended
        // without changing the Manifest's own list.
        List packs = new ArrayList(data.getTags());

        if (parent != null) {
            List e = parent.collectNames();
            packs.addAll(e);
        }

        return packs;
    }

    public final List<Announcement> collectEntries() {
        List packs = new ArrayList(data.getRules());

        if (parent != null) {
            List e = parent.collectEntries();
            packs.addAll(e);
        }

        return packs;
    }

    public final RuleOptions findType(String type) {
        ConfigScope parent = this;

        RuleOptions packSourceInfo;
        do {
            // If the key is missing here but present in the parent, the second pass through the
            // loop returns the parent's value, so nearer scopes override parents.
            packSourceInfo = (RuleOptions) parent.data.getFilters().get(type);
            if (packSourceInfo != null) {
                return packSourceInfo;
            }

            parent = parent.parent;
        } while (parent != null);

        // This is reached only after the root scope also misses, so the value returned is null.
        return packSourceInfo;
    }

    public final Command findValue(String findName) {
        ConfigScope parent = this;

        Command f;
        do {
            f = (Command) parent.data.getCommands().get(findName);
            if (f != null) {
                return f;
            }

            parent = parent.parent;
        } while (parent != null);

        return f;
    }

    /**
     * Returns StaticSdkManager when Prode.isEnabled() is true and ReflectiveManager otherwise,
     * both built from the same context and tracker.
     */
    public static AttributionManager createHandler(Context ctx, EventPipeline tracker) {
        return Prode.isEnabled()
                ? new AttributionManager.StaticSdkManager(ctx, tracker)
                : new AttributionManager.ReflectiveManager(ctx, tracker);
    }
}
