// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.external;

public class AdKitAd {
    private AdMediaMetaData adMediaMetaData;

    public AdMediaMetaData getAdMediaMetaData() {
        return adMediaMetaData;
    }
}
