// Stand-in for the AdColony SDK: only what the project calls.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
