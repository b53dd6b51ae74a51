// Stand-in for the FIVE SDK: only what the project calls.
package com.five_corp.ad;

public class FiveAdInterstitial extends FiveAdInterface {
    public void loadAdAsync() {
        getListener().onFiveAdLoad(this);
    }

    public boolean show() {
        getListener().onFiveAdStart(this);
        return true;
    }
}
