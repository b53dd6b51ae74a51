package com.dralatec.traceback.ads;

// The Audience Network receiver class that scripts may name through FacebookAdBridge. The code names that class
// nowhere, so none is known here: null, as for any name the bridge does not know.
final class ReceiverBridge {

    private ReceiverBridge() {
    }

    static Class findReceiverClass() {
        return null;
    }
}
