/* Stand-in for Baidu's app update SDK: a newer version, by its package file. */
package com.baidu.autoupdatesdk;

public class AppUpdateInfo {
    private final String apkPath;

    public AppUpdateInfo(String apkPath) {
        this.apkPath = apkPath;
    }

    public String getApkPath() {
        return apkPath;
    }
}
