package com.dralatec.traceback.ads;

// A node of a script's syntax tree: it evaluates to a value in a scope, for the connector runtime that runs the
// script.
public abstract class Expression {

    private final Marker location;

    protected Expression(Marker location) {
        this.location = location;
    }

    public abstract ValueHolder evaluate(Scope scope, Environment environment);

    // The node's value as its parent takes it: never null.
    public final ValueHolder evaluateResolved(Scope scope, Environment environment) {
        ValueHolder result = evaluate(scope, environment);
        return result != null ? result : new ValueHolder(null);
    }

    // Where the node stands in its script, for error messages; empty for a node without a position.
    final String getLocation() {
        return location != null ? location.toString() : "";
    }
}
