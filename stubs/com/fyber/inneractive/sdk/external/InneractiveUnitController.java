// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public InneractiveContentController getSelectedContentController() {
        return null;
    }

    public static class AdDisplayError {
    }

    public static class EventsListener {
    }

    public static class EventsListenerAdapter {
    }
}
