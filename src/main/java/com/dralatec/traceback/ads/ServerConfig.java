package com.dralatec.traceback.ads;

// Where the SDK keeps its data and which servers it talks to. The servers' addresses are settings: system properties.
final class ServerConfig {

    private boolean testMode;

    synchronized void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    // The name of the SDK's own store.
    String getKey() {
        return "traceback";
    }

    // The address of the content server, put before each downloaded record's path: the system property
    // traceback.content.
    String getPrefix() {
        return System.getProperty("traceback.content", "");
    }

    synchronized String getName() {
        return testMode ? "test" : "production";
    }

    synchronized String getUrl() {
        return System.getProperty(testMode ? "traceback.server.test" : "traceback.server", "");
    }
}
