// Stand-in for the Chartboost SDK: only what the project calls.
package com.chartboost.sdk;

public class Chartboost {
}
