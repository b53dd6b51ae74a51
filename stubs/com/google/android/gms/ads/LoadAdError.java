// Stand-in for the Google Mobile Ads SDK: only what the project calls.
package com.google.android.gms.ads;

public class LoadAdError {
}
