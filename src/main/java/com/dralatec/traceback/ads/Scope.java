package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

// The variables a script sees: its own, then those of the enclosing scopes up to the connector's global scope.
public final class Scope {

    private final Map<String, Object> values;
    private final Scope parent;

    public Scope(Scope parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public Scope(Map<String, Object> values, Scope parent) {
        this.values = values;
        this.parent = parent;
    }

    // The value of the nearest scope that defines the name; throws when none does.
    public Object lookup(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        throw new IllegalArgumentException("undefined name " + name);
    }

    // Sets the variable in the nearest scope that defines it, else defines it in this one.
    public void assign(String name, Object value) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}
