// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE
}
