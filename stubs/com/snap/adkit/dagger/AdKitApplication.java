// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.dagger;

import android.app.Application;
import com.snap.adkit.external.SnapAdKit;

public class AdKitApplication extends Application {
    private static SnapAdKit snapAdKit;

    public static synchronized SnapAdKit getSnapAdKit() {
        if (snapAdKit == null) {
            snapAdKit = new SnapAdKit();
        }
        return snapAdKit;
    }
}
