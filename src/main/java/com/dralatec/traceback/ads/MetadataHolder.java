/*
 * Holds one ViewFieldHelper and one ObjectSearcher, both created with the holder; the getters
 * return those same instances on every call.
 */
package com.dralatec.traceback.ads;

public final class MetadataHolder {

    private ViewFieldHelper fieldInfo = new ViewFieldHelper();

    private ObjectSearcher methodInfo = new ObjectSearcher();

    public final ViewFieldHelper getFieldInfo() {
        return fieldInfo;
    }

    public final ObjectSearcher getMethodInfo() {
        return methodInfo;
    }
}
