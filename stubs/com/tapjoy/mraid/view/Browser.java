// Stand-in for the Tapjoy SDK: only what the project calls.
package com.tapjoy.mraid.view;

public class Browser {
}
