// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui.view;

import com.google.gson.JsonObject;

public interface WebViewAPI {
    interface MRAIDDelegate {
        boolean processCommand(String command, JsonObject args);
    }
}
