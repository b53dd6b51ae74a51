// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui.contract;

public interface WebAdContract {
    interface WebAdPresenter {
    }

    interface WebAdView {
    }
}
