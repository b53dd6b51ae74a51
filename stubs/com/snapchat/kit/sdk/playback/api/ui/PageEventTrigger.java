// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snapchat.kit.sdk.playback.api.ui;

public class PageEventTrigger {
}
