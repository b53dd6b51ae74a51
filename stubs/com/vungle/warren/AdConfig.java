// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren;

public class AdConfig {
}
