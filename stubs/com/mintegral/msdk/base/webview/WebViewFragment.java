// Stand-in for the Mintegral SDK: only what the project calls.
package com.mintegral.msdk.base.webview;

import android.app.Fragment;

public class WebViewFragment extends Fragment {
}
