// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter {
        void setEventListener(AdContract.AdvertisementPresenter.EventListener arg0);
        void attach(AdContract.AdView arg0, OptionsState arg1);
        void start();
        boolean handleExit();
        void onViewConfigurationChanged();
        void stop(boolean arg0, boolean arg1);
        boolean handleExit(String arg0);
        void generateSaveState(OptionsState arg0);
        void restoreFromSave(OptionsState arg0);
        void onProgressUpdate(int arg0, float arg1);
        void onVideoStart(int arg0, float arg1);
        void onMute(boolean arg0);
        void onDownload();
        boolean onMediaError(String arg0);
        void onPrivacy();
        void detach(boolean arg0);
        void detach(int arg0);
        void onMraidAction(String arg0);
    }
}
