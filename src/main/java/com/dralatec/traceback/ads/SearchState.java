/*
 * Carries the bookkeeping for one SearchRequest: a FieldStack, a set of objects, a set of
 * collected items and a used flag. The constructor creates each container once, and the getters
 * hand out those same instances, so callers change them in place.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

public final class SearchState<T> {

    private SearchRequest owner;
    private FieldStack state;
    private Set<Object> objects;
    private boolean used;
    private Set<T> items;

    public SearchState(SearchRequest owner) {
        this.owner = owner;
        this.state = new FieldStack();
        this.objects = new HashSet();
        this.items = new HashSet();
    }

    public final SearchRequest getOwner() {
        return owner;
    }

    public final FieldStack getState() {
        return state;
    }

    public final Set<Object> getObjects() {
        return objects;
    }

    public final boolean isUsed() {
        return used;
    }

    /**
     * Returns this so the call can be chained.
     */
    public final SearchState markUsed() {
        used = true;
        return this;
    }

    /**
     * Duplicate items are ignored by the HashSet.
     */
    public final void add(T item) {
        items.add(item);
    }

    public final Set<T> getItems() {
        return items;
    }
}
