package com.dralatec.traceback.ads;

// Where a node stands in a script: the script's name and the line.
public final class Marker {

    private final String name;
    private final int line;

    private Marker(String name, int line) {
        this.name = name;
        this.line = line;
    }

    // A marker for a place in a script; none (null) for a node that stands nowhere, given line -1.
    public static Marker createIfEnabled(String name, int line) {
        return line >= 0 ? new Marker(name, line) : null;
    }

    @Override
    public String toString() {
        return " at " + name + ":" + line;
    }
}
