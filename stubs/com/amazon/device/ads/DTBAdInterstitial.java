// Stand-in for the Amazon APS (DTB) SDK: only what the project calls.
package com.amazon.device.ads;

public class DTBAdInterstitial {
}
