// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.out;

public class MTGInterstitialHandler {
}
