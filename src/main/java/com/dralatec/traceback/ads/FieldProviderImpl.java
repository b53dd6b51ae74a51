/*
 * Supplies the fields RegisterRunnable searches: every field of the tracker object's runtime
 * class, collected by ViewFieldHelper.getAllFields.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class FieldProviderImpl implements FieldProvider {

    private AttributionBridge attributionBridge;

    FieldProviderImpl(AttributionBridge value) {
        this.attributionBridge = value;
    }

    @Override
    public final Field[] getFields(Object tracker) {

        attributionBridge.trackerFieldAnalyzer.getFieldInfo();

        return ViewFieldHelper.getAllFields(tracker.getClass(), true, -1, null);
    }
}
