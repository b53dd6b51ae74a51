// Stand-in for the FIVE SDK: only what the project calls.
package com.five_corp.ad;

public class FiveAdInterface {
    private FiveAdListener listener;

    public String getAdParameter() {
        return null;
    }

    public CreativeType getCreativeType() {
        return null;
    }

    public String getFiveAdTag() {
        return null;
    }

    public FiveAdListener getListener() {
        return listener;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public String getSlotId() {
        return null;
    }
}
