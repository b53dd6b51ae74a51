// Stand-in for the Kochava SDK: only what the project and the app call. The tracker that the app configures is kept
// in a static field, and the app's attribution listener in a field of it. No attribution server answers here: an
// attribution comes only through attributionReceived, where the SDK's server would hand one in.
package com.kochava.base;

import android.content.Context;

public class Tracker {
    private static Tracker instance;

    private AttributionUpdateListener attributionUpdateListener;
    private String attribution;

    private Tracker(AttributionUpdateListener attributionUpdateListener) {
        this.attributionUpdateListener = attributionUpdateListener;
    }

    public static void configure(Configuration configuration) {
        instance = new Tracker(configuration.attributionUpdateListener);
    }

    // Keeps the attribution and tells the app's listener of it.
    public static void attributionReceived(String attribution) {
        Tracker tracker = instance;
        if (tracker == null) {
            return;
        }
        tracker.attribution = attribution;
        if (tracker.attributionUpdateListener != null) {
            tracker.attributionUpdateListener.onAttributionUpdated(attribution);
        }
    }

    public static String getAttribution() {
        Tracker tracker = instance;
        return tracker != null ? tracker.attribution : null;
    }

    public static String getDeviceId() {
        return null;
    }

    public static String getVersion() {
        return "0.0.0-stand-in";
    }

    public static class Configuration {
        private AttributionUpdateListener attributionUpdateListener;

        public Configuration(Context context) {
        }

        public Configuration setAttributionUpdateListener(AttributionUpdateListener listener) {
            this.attributionUpdateListener = listener;
            return this;
        }
    }
}
