// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.external;

public class AdMediaMetaData {
    private AdKitMediaAssets assets;

    public AdKitMediaAssets getAssets() {
        return assets;
    }
}
