// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.interfaces.IAdContent;

public class InneractiveAdSpot {
    private RequestListener requestListener;

    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot);
    }

    public IAdContent getAdContent() {
        return null;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return null;
    }

    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void addUnitController(InneractiveFullscreenUnitController controller) {
        controller.adSpot = this;
    }

    public void requestAd(InneractiveAdRequest request) {
        requestListener.onInneractiveSuccessfulAdRequest(this);
    }
}
