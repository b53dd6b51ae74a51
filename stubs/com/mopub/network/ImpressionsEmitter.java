// Stand-in for the MoPub SDK: only what the project calls.
package com.mopub.network;

import java.util.ArrayList;
import java.util.List;

public class ImpressionsEmitter {
    private static final List<ImpressionListener> LISTENERS = new ArrayList<>();

    public static void addListener(ImpressionListener listener) {
        LISTENERS.add(listener);
    }
}
