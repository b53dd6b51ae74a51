// Stand-in for the Fyber Marketplace SDK: only what the project calls.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER,
    DEFAULT,
    INTERSTITIAL,
    LANDSCAPE,
    MRECT,
    REWARDED,
    SQUARE,
    VERTICAL
}
