// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi.ads;

public class ViewableAd {
}
