/*
 * Collects the methods of a class that satisfy a MethodDefs. findMethods wraps the criteria in a
 * fresh CriteriaMatcher; collectMethods then builds a candidate list and keeps, in candidate
 * order, each method the matcher accepts. When the criteria's flag is off, only the class's
 * declared methods are candidates. When it is on, the declared and public methods of the class and
 * of its superclasses, up to a depth limit, are merged. Because the matcher counts down a skip
 * counter while matching, it must be fresh for each search.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {

    /**
     * A new matcher on each call restarts the skip count from defs.getFlags(); defs must not be
     * null, because setCriteria calls getFlags on it.
     */
    public static List<Method> findMethods(Class type, MethodDefs defs) {
        final ArrayList<Method> out = new ArrayList<Method>();
        CriteriaMatcher matcher = new CriteriaMatcher();
        matcher.setCriteria(defs);
        collectMethods(type, matcher, out);
        return out;
    }

    private static void collectMethods(Class<?> type, CriteriaMatcher matcher,
                                       List<Method> out) {
        List<Method> methods = null;

        BaseNode criteria = matcher.getCriteria();
        if (criteria == null || !criteria.isFlag()) {
            // Uses only the class's own methods, of any visibility, with nothing inherited.
            methods = Arrays.asList(type.getDeclaredMethods());
        } else {
            // traverse the object hierarchy, if applicable
            boolean deep = criteria.isFlag();
            int depth = criteria.getThird();

            Method[] rawMethods = new Method[]{};
            if (type != null) {
                // getDeclaredMethods brings in this class's non-public methods, and getMethods
                // adds inherited public ones.
                rawMethods = ReflectUtils.concatMethods(
                        type.getDeclaredMethods(),
                        type.getMethods());
                if (deep) {
                    Class<?> superType = type.getSuperclass();
                    int level = 0;
                    // level counts the superclasses already added. With depth 2 the loop adds the
                    // parent and grandparent and then stops; with depth 0 it adds none; a negative
                    // depth never equals level, so the walk goes up to Object.
                    while (superType != null && level != depth) {
                        // add any accessible methods from the super class type
                        rawMethods = ReflectUtils.concatMethods(
                                ReflectUtils.concatMethods(rawMethods,
                                        superType.getDeclaredMethods()),
                                superType.getMethods());

                        // move to the next parent
                        superType = superType.getSuperclass();
                        ++level;
                    }
                }
            }
            methods = Arrays.asList(rawMethods);
        }

        // Candidate order matters, because the matcher rejects the first qualifying methods it
        // sees.
        for (Method method : methods) {
            if (matcher.matches(method)) {
                out.add(method);
            }
        }
    }

    /**
     * Applies one MethodDefs to one method at a time, and counts how many fully qualifying methods
     * remain to be skipped.
     */
    static final class CriteriaMatcher {

        private MethodDefs criteria;

        /**
         * Loaded from getFlags in setCriteria and counted down in matches; while it is above zero,
         * a method that passes every check is still rejected.
         */
        private int remaining;

        public final void setCriteria(MethodDefs criteria) {
            this.criteria = criteria;
            this.remaining = criteria.getFlags();
        }

        public final MethodDefs getCriteria() {
            return criteria;
        }

        /**
         * Runs the checks in order, returning false at the first one that fails: modifiers, return
         * type absent from getParameterTypes, parameter count, exact parameter types, and finally
         * the return-type rule.
         */
        public final boolean matches(Method method) {
            if (criteria != null) {

                // For example, with getFirst = STATIC (8) and getSecond = FINAL (16), a public
                // static method (modifiers 9) passes because 9 & 8 == 8 and 9 & 16 == 0, while a
                // static final one (24) fails because 24 & 16 != 0.
                if ((method.getModifiers()
                        & criteria.getFirst()) ==
                        criteria.getFirst() &&
                        (method.getModifiers() &
                                criteria.getSecond()) == 0) {

                    // A method whose return type appears in getParameterTypes is rejected here.
                    if (!criteria.getParameterTypes().contains(
                            method.getReturnType())) {

                        // check param quantity
                        Class<?>[] params = method.getParameterTypes();
                        // -1 accepts any parameter count.
                        if (criteria.getModifiers() == -1 ||
                                criteria.getModifiers() == params.length) {
                            // check params, if availble
                            List<Class> paramTypes = criteria.getExceptionTypes();
                            if (paramTypes != null) {
                                // Comparing sizes first guarantees that params[i] stays in range
                                // inside the loop.
                                if (paramTypes.size() != params.length) {
                                    return false;
                                }
                                for (int i = 0;
                                     i < paramTypes.size();
                                     i++) {
                                    if (!paramTypes.get(i).equals(
                                            params[i])) {
                                        return false;
                                    }
                                }
                            }

                            // check return type, if available
                            if (criteria.getReturnType() == null ||
                                    (criteria.isVarargs() ?
                                            method.getReturnType().equals(criteria.getReturnType()) :
                                            criteria.getReturnType().isAssignableFrom(
                                                    method.getReturnType()))) {

                                // With remaining = 2, the first two qualifying methods are counted
                                // down and rejected, and every later one is accepted, since
                                // remaining then stays 0.
                                if (remaining == 0) {
                                    return true;

                                } else {
                                    --remaining;
                                }
                            }
                        }
                    }
                }
            }

            // Every failed check, and every match that was skipped, ends here.
            return false;
        }
    }
}
