// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;

public class InneractiveFullscreenUnitController {
    private InneractiveFullscreenAdEventsListener eventsListener;
    InneractiveAdSpot adSpot;

    public void setEventsListener(InneractiveFullscreenAdEventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    public void show(Activity activity) {
        eventsListener.onAdImpression(adSpot);
    }
}
