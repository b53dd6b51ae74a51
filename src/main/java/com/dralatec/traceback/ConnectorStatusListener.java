package com.dralatec.traceback;

// Told of the load status of each ad-network connector.
public interface ConnectorStatusListener {

    void onStatusReceived(String connectorName, String key, String value);
}
