/*
 * Keeps a stack of field lists, one per nesting level: push opens a new empty level, addField and
 * removeField act only on the top level, and pop discards that level with all its fields.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for maintaining hierarchical levels of fields.
 */
public final class FieldStack {

    private List<List<Field>> levels = new ArrayList<List<Field>>();

    /**
     * Starts at -1 so that the constructor's pre-increment puts the first level at index 0.
     */
    private int depth = -1;

    public FieldStack() {
        levels.add(++depth, new ArrayList<Field>());
    }

    final void addField(Field field) {
        levels.get(depth).add(field);
    }

    final void removeField(Field field) {
        this.levels.get(depth).remove(field);
    }

    final void push() {
        levels.add(++depth, new ArrayList<Field>());
    }

    final void pop() {
        levels.remove(depth);
        --depth;
    }

    final List<List<Field>> getLevels() {
        return levels;
    }
}
