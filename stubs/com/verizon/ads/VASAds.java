// Stand-in for the Verizon Ads SDK: only what the project calls.
package com.verizon.ads;

public class VASAds {
}
