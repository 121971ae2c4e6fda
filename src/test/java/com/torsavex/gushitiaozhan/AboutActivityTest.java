/*
 * Robolectric tests of the about tab, reached through App.openTabs and radio_button2. They cover
 * the version label and the share chooser, and the update button both when the check reports no
 * newer version and when it reports one. They also follow the update path from the notice dialog
 * to the install intent. The reported version is static, so each test resets it afterwards.
 */
package com.torsavex.gushitiaozhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.baidu.autoupdatesdk.AppUpdateInfo;
import com.baidu.autoupdatesdk.BDAutoUpdateSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * The shadow application records every activity start, which getNextStartedActivity reads in
     * order.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @After
    public void noNewVersion() {
        // Clears the static newer version so one test's setting cannot leak into the next.
        BDAutoUpdateSDK.setNewVersion(null);
    }

    @Test
    public void showsVersionAndSharesThroughChooser() {
        Activity about = App.tab(App.openTabs(), R.id.radio_button2);
        assertEquals("当前版本1.0", App.text(about, R.id.btnUpdate));
        about.findViewById(R.id.btnShare).performClick();
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("来挑战下你的古诗背得如何~\r\n古诗挑战\r\nhttp://r.m.baidu.com/g6xa4aw",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void latestVersionLeavesUpdateDisabled() {
        Activity about = App.tab(App.openTabs(), R.id.radio_button2);
        // Runs pending main-thread work before the button label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前已经是最新版本", App.text(about, R.id.btnUpdate));
        assertFalse(about.findViewById(R.id.btnUpdate).isEnabled());
    }

    @Test
    public void newVersionUpdatesThroughNoticeDialog() {
        // Set before the tab opens.
        BDAutoUpdateSDK.setNewVersion(new AppUpdateInfo("/sdcard/gushitiaozhan-1.1.apk"));
        Activity about = App.tab(App.openTabs(), R.id.radio_button2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("有新版本可用，点击可升级", App.text(about, R.id.btnUpdate));
        assertTrue(about.findViewById(R.id.btnUpdate).isEnabled());

        about.findViewById(R.id.btnUpdate).performClick();
        ShadowAlertDialog notice = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(about.getString(R.string.soft_update_title), notice.getTitle());
        // The positive button leads through download to install, which starts an ACTION_VIEW
        // intent for the package file.
        App.press(DialogInterface.BUTTON_POSITIVE);
        Intent install = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The apk path comes back as a file URI.
        assertEquals("file:///sdcard/gushitiaozhan-1.1.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
