/*
 * Contract that each SDK descriptor implements: a name, the SDK class, a config key pair, a script
 * bridge factory taking a host agent, and a version.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

/**
 * Descriptor for a supported third-party SDK.
 */
public interface NetworkDescriptor {
    String  getName()          throws UnsupportedEncodingException;
    Class   getSdkClass();
    Record.KeyPair getConfigPair();
    ScriptBridge createAdapter(IAgent hostAgent);
    String  getVersion();
}
