// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.config;

public class AdKitConstants {
}
