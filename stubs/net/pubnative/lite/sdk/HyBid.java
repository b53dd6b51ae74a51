// Stand-in for the PubNative HyBid SDK: only what the project calls.
package net.pubnative.lite.sdk;

public class HyBid {
}
