/*
 * Swaps the Kochava tracker's attribution listener for a proxy that also feeds the given
 * AttributionSourceListener. It reads the static Tracker field reflectively, searches the fields
 * of that object with a type filter and the name hints, and wraps the listener found there. The
 * update-listener interface is preferred, and the plain listener is used only when the update
 * class is not present. It is posted once by StartRunnable and again by each RetryRunnable, so it
 * must tolerate repeated runs; all failures are logged.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

final class RegisterRunnable extends SafeRunnable {
    private AttributionBridge attributionBridge;
    private AttributionSourceListener attributionListener;

    RegisterRunnable(final AttributionBridge attributionBridge, final AttributionSourceListener attributionListener) {
        this.attributionBridge = attributionBridge;
        this.attributionListener = attributionListener;
    }

    @Override
    public final void safeRun() {

        try {

            // The found field is read with get(null) below, so it must be static; setAccessible
            // lets a non-public field be read.
            Field trackerField = attributionBridge.trackerFieldAnalyzer.getFieldInfo().findField(Tracker.class, Tracker.class, 0, true, 8, 0, false, 0);
            trackerField.setAccessible(true);
            Object trackerObj = trackerField.get(null);

            // A single decoded name is passed as the field-name hint for the search.
            List fieldNames = Arrays.asList(new String[]{AttributionBridge.decodeString(-31,(short)(0),(-1215259334),(602123120),(byte)(0)).intern()});

            FieldProvider fieldProvider = new FieldProviderImpl(attributionBridge);

            if (attributionBridge.isUpdateListenerClassPresent()) {
                FieldAccessor updateListener =
                        attributionBridge.listenerFieldAnalyzer.getMethodInfo().
                                find(trackerObj, new UpdateListenerFilter(), fieldProvider, fieldNames, 4, false);

                if (updateListener != null) {
                    AttributionUpdateListener listener = (AttributionUpdateListener) updateListener.get();

                    // Skipping an existing proxy keeps repeated runs from nesting proxies, which
                    // would push attribution more than once per callback.
                    if (!(listener instanceof AttributionBridge.AttributionUpdateListenerProxy)) {
                        // The proxy is bound to this bridge. The original listener may be null,
                        // and the proxy then only pushes attribution.
                        updateListener.set(this.attributionBridge.new AttributionUpdateListenerProxy(listener, attributionListener));
                    }
                }
            } else if (attributionBridge.isListenerClassPresent()) {
                FieldAccessor listenerResult =
                        attributionBridge.listenerFieldAnalyzer.getMethodInfo().
                                find(trackerObj, new ListenerFilter(), fieldProvider, fieldNames, 4, false);
                if (listenerResult != null) {
                    AttributionListener listener = (AttributionListener) listenerResult.get();
                    if (!(listener instanceof AttributionBridge.AttributionListenerProxy)) {
                        listenerResult.set(this.attributionBridge.new AttributionListenerProxy(listener, attributionListener));
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including a missing field, is only logged; it does not clear
            // retryEnabled, so retries continue.
            SdkLogger.logErrorMessage(AttributionBridge.decodeString(-32,(short)(0),(-1215259358),(602123045),(byte)(0)).intern(),
                    AttributionBridge.decodeString(-23,(short)(0),(-1215259364),(602123136),(byte)(0)).intern(),
                    AttributionBridge.decodeString(-41,(short)(0),(-1215259358),(602123160),(byte)(0)).intern(), e);
        }
    }
}
