package com.dralatec.traceback;

import java.util.List;

public interface ConnectorAdListener {

    void onWebViewJsChanged();

    void unregisterFromAllEvents();

    void onShutdown();

    void broadcastEvent(String name, List<Object> values);
}
