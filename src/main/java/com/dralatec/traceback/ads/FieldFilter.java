/*
 * Supplies the candidate fields of an object for a reflective search, delegating to
 * ViewFieldHelper on the object's runtime class and passing the skip list given at construction.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

final class FieldFilter implements FieldProvider {
    
    private List excludedNames;
    
    FieldFilter(List skipList) {
        this.excludedNames = skipList;
    }
    
    @Override
    public final Field[] getFields(Object source) {
        WebViewHooks.reflectionHelper.getFieldInfo();
        return ViewFieldHelper.getAllFields(source.getClass(), true, -1, excludedNames);
    }
    
}
