// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.webkit.WebView;

public class IronSourceWebView extends WebView {
    private VideoEventsListener videoEventsListener;

    public IronSourceWebView(Context context) {
        super(context);
    }

    public void setVideoEventsListener(VideoEventsListener videoEventsListener) {
        this.videoEventsListener = videoEventsListener;
    }
}
