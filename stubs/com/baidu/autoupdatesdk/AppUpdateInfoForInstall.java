/* Stand-in for Baidu's app update SDK: a version already downloaded; the stand-in never has one. */
package com.baidu.autoupdatesdk;

public class AppUpdateInfoForInstall {
    private String installPath;

    public String getInstallPath() {
        return installPath;
    }
}
