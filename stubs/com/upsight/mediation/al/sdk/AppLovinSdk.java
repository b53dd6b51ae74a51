// Stand-in for the Upsight-repackaged AppLovin SDK: only what the project calls.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
