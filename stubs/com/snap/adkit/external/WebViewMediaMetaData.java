// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.external;

public class WebViewMediaMetaData {
    private String brandHeadlineMsg;
    private String brandName;
    private String url;

    public String getBrandHeadlineMsg() {
        return brandHeadlineMsg;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getUrl() {
        return url;
    }
}
