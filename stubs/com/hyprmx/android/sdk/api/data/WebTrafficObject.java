// Stand-in for the HyprMX SDK: only what the project calls.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List urls;

    public static class WebTrafficURL {
    }
}
