package com.dralatec.traceback.ads;

// Where an identifier handed to PlayerViewBridge.translateIdentifier comes from. No caller uses a member of it.
public interface IdentifierSource {
}
