package com.torsavex.gushitiaozhan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the app as a user does: the start screen, its button, then the tabs. */
class App {
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicking button1 only records the intent that would be started, so BaseActivity is built
     * from that intent here.
     */
    static BaseActivity openTabs() {
        MainActivity main = start();
        main.findViewById(R.id.button1).performClick();
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the activity the tab shows after its radio button is clicked.
     */
    static Activity tab(BaseActivity base, int radioButton) {
        base.findViewById(radioButton).performClick();
        return base.getCurrentActivity();
    }

    /** Presses a button of the dialog shown last, and lets its listener run. */
    static void press(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        // Lets work that the click posted to the main looper finish before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
