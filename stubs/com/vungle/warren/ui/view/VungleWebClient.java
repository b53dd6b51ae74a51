// Stand-in for the Vungle SDK: only what the project calls.
package com.vungle.warren.ui.view;

import android.webkit.WebViewClient;

public class VungleWebClient extends WebViewClient {
}
