// Stand-in for the FIVE SDK: only what the project calls.
package com.five_corp.ad;

public class WebViewRequestInterceptor {
}
