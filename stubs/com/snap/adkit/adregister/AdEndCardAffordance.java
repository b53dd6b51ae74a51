// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.adregister;

public class AdEndCardAffordance {
}
