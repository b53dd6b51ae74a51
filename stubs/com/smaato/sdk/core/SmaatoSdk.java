// Stand-in for the Smaato SDK: only what the project calls.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
