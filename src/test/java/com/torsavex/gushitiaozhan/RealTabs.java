package com.torsavex.gushitiaozhan;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up, not a test: empty shadows switch Robolectric's fake TabHost off, so the real TabHost
 * and LocalActivityManager start each tab's activity. robolectric.properties applies them to every run.
 */
public class RealTabs {
    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(ActivityGroup.class)
    public static class Group extends ShadowActivity {
    }

    /**
     * This extends Group so TabActivity is shadowed the same way as ActivityGroup.
     */
    @Implements(TabActivity.class)
    public static class Tabs extends Group {
    }

    /** No intent here is for the SDK sandbox, whose service the host lacks. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SandboxAuthority {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Returning false sends every intent down the normal activity start path.
            return false;
        }
    }
}
