// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.external;

public class SnapAdLoadSucceeded extends SnapAdKitEvent {
}
