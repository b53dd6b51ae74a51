// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}
