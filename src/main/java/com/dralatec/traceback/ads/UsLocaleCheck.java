package com.dralatec.traceback.ads;

import java.util.Locale;

// Whether the default locale is US English, where digits print as ASCII.
final class UsLocaleCheck {

    private UsLocaleCheck() {
    }

    static boolean isUsLocale() {
        return Locale.US.equals(Locale.getDefault());
    }
}
