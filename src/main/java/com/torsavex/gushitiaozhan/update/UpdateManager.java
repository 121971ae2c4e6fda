/*
 * Checks for a newer app version and offers it to the user. checkUpdate asks BDAutoUpdateSDK and
 * reports through mCallback whether a newer version exists, keeping the returned info in
 * mUpdateInfo. showNoticeDialog uses that stored info: its positive button starts the download,
 * and DownloadCallback installs the file once the download completes. So showNoticeDialog belongs
 * after a check that reported a new version.
 */
package com.torsavex.gushitiaozhan.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.baidu.autoupdatesdk.AppUpdateInfo;
import com.baidu.autoupdatesdk.AppUpdateInfoForInstall;
import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.baidu.autoupdatesdk.CPCheckUpdateCallback;
import com.baidu.autoupdatesdk.CPUpdateDownloadCallback;
import com.torsavex.gushitiaozhan.R;

/**
 * Asks the update service for a newer version, and downloads and installs it when the user agrees.
 */
public class UpdateManager {
    private Context mContext;
    private checkUpdateCallback mCallback;
    private AppUpdateInfo mUpdateInfo;

    public UpdateManager(Context context, checkUpdateCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void checkUpdate() {
        BDAutoUpdateSDK.cpUpdateCheck(mContext, new CPCheckUpdateCallback() {
            @Override
            public void onCheckUpdateCallback(AppUpdateInfo info, AppUpdateInfoForInstall infoForInstall) {
                // Stored even when null; null means no newer version.
                mUpdateInfo = info;
                if (info != null) {
                    mCallback.onSuccessNewVersion();
                } else {
                    mCallback.onSuccessOldVersion();
                }
            }
        });
    }

    public void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(R.string.soft_update_info);
        builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Downloads whatever the last checkUpdate stored.
                BDAutoUpdateSDK.cpUpdateDownload(mContext, mUpdateInfo, new DownloadCallback());
            }
        });
        // A null listener means "later" only dismisses the dialog.
        builder.setNegativeButton(R.string.soft_update_later, null);
        builder.create().show();
    }

    /**
     * Installs the new version once its download is complete.
     */
    private class DownloadCallback implements CPUpdateDownloadCallback {
        /**
         * The start, progress, failure and stop events do nothing, so a failed download gives the
         * user no notice.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onPercent(int percent, long rcvLen, long fileSize) {
        }

        @Override
        public void onFail(Throwable error, String content) {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDownloadComplete(String apkPath) {
            // Uses the application context rather than mContext, so the install does not depend on
            // the activity that showed the dialog.
            BDAutoUpdateSDK.cpUpdateInstall(mContext.getApplicationContext(), apkPath);
        }
    }
}
