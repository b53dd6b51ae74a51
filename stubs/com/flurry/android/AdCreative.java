// Stand-in for the Flurry SDK: only what the project calls.
package com.flurry.android;

public class AdCreative {
    public String getFormat() {
        return null;
    }
}
