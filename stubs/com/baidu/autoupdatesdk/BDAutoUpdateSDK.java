/*
 * Stand-in for Baidu's app update SDK (no registry here serves it): an app-store update service
 * that knows of no newer version unless a test's own call sets one.
 */
package com.baidu.autoupdatesdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class BDAutoUpdateSDK {
    private static AppUpdateInfo newVersion;

    /** For tests only: the newer version the service reports from now on, null for none. */
    public static void setNewVersion(AppUpdateInfo info) {
        newVersion = info;
    }

    /** The stand-in downloads nothing in the background. */
    public static void silenceUpdateAction(Context context) {
    }

    public static void cpUpdateCheck(Context context, CPCheckUpdateCallback callback) {
        callback.onCheckUpdateCallback(newVersion, null);
    }

    /** Reports the version's package file as downloaded. */
    public static void cpUpdateDownload(Context context, AppUpdateInfo info, CPUpdateDownloadCallback callback) {
        callback.onDownloadComplete(info.getApkPath());
    }

    /** Hands the package file to the system's package installer. */
    public static void cpUpdateInstall(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
