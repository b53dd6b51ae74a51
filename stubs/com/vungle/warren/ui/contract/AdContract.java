// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui.contract;

public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        interface EventListener {
            void onNext(String arg0, String arg1, String arg2);
            void onError(Throwable arg0, String arg1);
        }
    }
}
