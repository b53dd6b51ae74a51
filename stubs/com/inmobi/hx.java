// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi;

public class hx {
    public static String f() {
        return null;
    }
}
