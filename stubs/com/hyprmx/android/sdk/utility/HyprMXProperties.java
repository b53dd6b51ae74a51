// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
