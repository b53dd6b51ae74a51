/*
 * Field filter that accepts fields whose declared type's fully qualified class name starts with
 * the given prefix, ignoring case, and ignores any MethodCriteria.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class TypeNameFieldFilter extends ViewFieldHelper.FieldFilter {

    private String prefix;

    TypeNameFieldFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accepts(Field field) {
        String typeName = field.getType().getName().toLowerCase();
        return typeName.startsWith(prefix.toLowerCase());
    }
}
