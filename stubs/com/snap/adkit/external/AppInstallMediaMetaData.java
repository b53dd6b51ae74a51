// Stand-in for the Snap Audience Network SDK: only what the project calls.
package com.snap.adkit.external;

public class AppInstallMediaMetaData {
    private String appTitle;
    private String brandHeadlineMsg;
    private String packageId;

    public String getAppTitle() {
        return appTitle;
    }

    public String getBrandHeadlineMsg() {
        return brandHeadlineMsg;
    }

    public String getPackageId() {
        return packageId;
    }
}
