// Stand-in for the AppLovin SDK: only what the project calls.
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}
