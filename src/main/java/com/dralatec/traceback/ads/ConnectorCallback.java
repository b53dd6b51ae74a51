package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

// Work a connector hands to its connector thread through ConnectorBase.onCallbackReceived.
public abstract class ConnectorCallback extends SafeRunnable {
}
