// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi;

public class hw {
    public static String e() {
        return null;
    }
}
