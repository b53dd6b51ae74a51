// Stand-in for the AdColony SDK: only what the project calls.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public String getMessage() {
        return null;
    }

    public String getType() {
        return null;
    }
}
