package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// One module of a connector config: its name, the module it extends, whether it runs, and what it adds to the
// scope chain (tags, rules, filters by type, commands by name).
public final class Manifest {

    private final String name;
    private final String source;
    private final boolean enabled;
    private final List<String> tags = new ArrayList<>();
    private final List<Announcement> rules = new ArrayList<>();
    private final Map<String, RuleOptions> filters = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Manifest(JSONObject json) {
        this.name = json.optString("parent", null);
        this.source = json.optString("name");
        this.enabled = json.optBoolean("enabled", true);
        JSONArray tags = json.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            this.tags.add(tags.optString(i));
        }
        JSONArray rules = json.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule != null) {
                this.rules.add(new Announcement(rule));
            }
        }
        JSONObject filters = json.optJSONObject("filters");
        if (filters != null) {
            for (Iterator<String> it = filters.keys(); it.hasNext(); ) {
                String type = it.next();
                JSONObject filter = filters.optJSONObject(type);
                if (filter != null) {
                    this.filters.put(type, new RuleOptions(filter));
                }
            }
        }
        JSONObject commands = json.optJSONObject("commands");
        if (commands != null) {
            for (Iterator<String> it = commands.keys(); it.hasNext(); ) {
                String command = it.next();
                this.commands.put(command, new Command(command, commands.optString(command)));
            }
        }
    }

    // The module this one extends, or null.
    public final String getName() {
        return name;
    }

    // This module's own name.
    public final String getSource() {
        return source;
    }

    // Whether the module runs; a module that is off can still be extended.
    public final boolean isEnabled() {
        return enabled;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final List<Announcement> getRules() {
        return rules;
    }

    public final Map getFilters() {
        return filters;
    }

    public final Map getCommands() {
        return commands;
    }
}
