// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.interfaces.IAdContent;

public class InneractiveAdSpot {
    public IAdContent getAdContent() {
        return null;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return null;
    }
}
