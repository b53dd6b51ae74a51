package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

// Walks the object graph under a root through its fields and hands back the first field that a filter accepts,
// or gathers the strings met on the way. The walk enters only objects whose class is in the given packages, goes
// at most "depth" fields deep (below 0: no limit) and visits each object once.
public final class ObjectSearcher {

    public static <T> FieldAccessor<T> nodeOf(Field field, Object owner) {
        return new ReflectiveValue<T>(field, owner, null);
    }

    // breadthFirst: nearer fields first; else each field's objects are searched before its next sibling.
    public final <T> FieldAccessor<T> find(Object root, Filter filter, FieldProvider provider, List<String> packages,
                                         int depth, boolean breadthFirst) {
        return findWithConfig(root, new SearchRequest.Builder().setEnabled(breadthFirst)
                .buildWithExtras(filter, provider, packages, depth));
    }

    public final <T> FieldAccessor<T> findWithConfig(Object root, SearchRequest request) {
        final Filter filter = request.getProvider();
        final List<FieldAccessor<T>> found = new ArrayList<>(1);
        walk(root, request.getExtras(), request.getNames(), request.getLimit(), request.isEnabled(), new Visitor() {
            @Override
            public boolean visit(ReflectiveValue node) {
                if (filter.accept(node)) {
                    found.add(node);
                    return true;
                }
                return false;
            }
        });
        return found.isEmpty() ? null : found.get(0);
    }

    // The distinct string values of the fields met in the walk, in the order met.
    public final List<String> collectPaths(Object root, List<String> packages, int depth) {
        final List<String> strings = new ArrayList<>();
        walk(root, null, packages, depth, false, new Visitor() {
            @Override
            public boolean visit(ReflectiveValue node) {
                Object value = node.get();
                if (value instanceof String && !strings.contains(value)) {
                    strings.add((String) value);
                }
                return false;
            }
        });
        return strings;
    }

    private interface Visitor {
        // true ends the walk
        boolean visit(ReflectiveValue node);
    }

    private static final class Step {
        final Object value;
        final int level;
        final ReflectiveValue node;

        Step(Object value, int level, ReflectiveValue node) {
            this.value = value;
            this.level = level;
            this.node = node;
        }
    }

    private static void walk(Object root, FieldProvider provider, List<String> packages, int depth,
                             boolean breadthFirst, Visitor visitor) {
        if (root == null) {
            return;
        }
        Map<Object, Boolean> visited = new IdentityHashMap<>();
        visited.put(root, Boolean.TRUE);
        ArrayDeque<Step> pending = new ArrayDeque<>();
        pending.add(new Step(root, 0, null));
        while (!pending.isEmpty()) {
            Step step = breadthFirst ? pending.pollFirst() : pending.pollLast();
            Field[] fields = provider != null
                    ? provider.getFields(step.value)
                    : ViewFieldHelper.getAllFields(step.value.getClass(), true, -1, packages);
            List<Step> next = new ArrayList<>();
            for (Field field : fields) {
                if (field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                } catch (RuntimeException e) {
                    continue;
                }
                ReflectiveValue node = new ReflectiveValue(field, step.value, step.node);
                if (visitor.visit(node)) {
                    return;
                }
                if (depth >= 0 && step.level >= depth) {
                    continue;
                }
                Object value = node.get();
                if (value == null || visited.containsKey(value) || !ReflectUtils.isInPackages(value.getClass(), packages)) {
                    continue;
                }
                visited.put(value, Boolean.TRUE);
                next.add(new Step(value, step.level + 1, node));
            }
            if (breadthFirst) {
                pending.addAll(next);
            } else {
                // Last in, first out: push in reverse so the first field's object is searched first.
                for (int i = next.size() - 1; i >= 0; i--) {
                    pending.addLast(next.get(i));
                }
            }
        }
    }
}
