// Stand-in for the InMobi SDK: only what the project calls.
package com.inmobi.commons.a;

public class a {
    public static String d() {
        return null;
    }

    public static String e() {
        return null;
    }
}
