// Stand-in for the Tenjin SDK: only what the project calls.
package com.tenjin.android;

public class TenjinSDK {
}
