// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
