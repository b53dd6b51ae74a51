package com.dralatec.traceback;

// Told of the ads that the SDK detects on its own.
public interface AdListener {

    void adDisplayed(String adUrl, Advertising.AdType type);

    void adClosed(String adUrl, Advertising.AdType type);
}
