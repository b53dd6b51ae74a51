// Stand-in for the Adjust SDK: only what the project calls.
package com.adjust.sdk;

public class AdjustAttribution {
}
