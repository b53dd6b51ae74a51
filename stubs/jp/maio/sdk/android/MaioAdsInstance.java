// Stand-in for the maio SDK: only what the project calls.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
