// Stand-in for the Pangle SDK: only what the project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
