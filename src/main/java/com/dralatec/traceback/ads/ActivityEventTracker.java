/*
 * Forwards activity visibility and ad event payloads to a ReportOverlay built from the given
 * config. Resume attaches the activity to the overlay and pause detaches it, either through the
 * lifecycle callbacks or the explicit trackResume/trackPause calls. The other callbacks do
 * nothing. onEvent works on a copy of each payload on a background thread, turns one integer field
 * into an Advertising.AdType, and passes the copy to the overlay.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityEventTracker extends LocalEvent implements ForegroundListener  {
    ReportOverlay tracker;
    public ActivityEventTracker(JSONObject config) {
        tracker = new ReportOverlay(config);
    }

    public final void trackResume(Activity activity) {
        tracker.attach(activity);
    }

    public final void trackPause(Activity activity) {
        tracker.detach(activity);
    }

    @Override
    public final void onEvent(JSONObject app, Object... args) {
        ThreadHelper.postBackground(new SafeRunnable() {
            @Override
            public final void safeRun() {

                try {
                    // Re-parsing the string form gives a separate object, so the putOpt below
                    // never changes the caller's JSON.
                    JSONObject json = new JSONObject(app.toString());
                    if (json.has(StringDecoder.decodedString44)) {
                        // A value that optInt cannot read as a number falls back to UNKNOWN's
                        // value before fromInt maps it.
                        Advertising.AdType type = Advertising.AdType.fromInt(
                                json.optInt(StringDecoder.decodedString44,
                                        Advertising.AdType.UNKNOWN.getValue()));
                        try {
                            json.putOpt(StringDecoder.decodedString44, type);
                        } catch (JSONException e) {
                        }
                    }
                    // The payload is still delivered if putOpt failed. A failure while copying
                    // drops the event silently.
                    tracker.onPayload(json);
                } catch (JSONException e) {
                }
            }
        });
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle saved) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // This does the same as trackResume, so the overlay follows the foreground activity
        // without manual calls.
        tracker.attach(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        tracker.detach(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity,
                                                  Bundle state) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
    }
}
