/*
 * Tests the tab host. The first tab shows the challenge, and radio buttons 0 to 2 switch between
 * the challenge, score and about activities. radio_button3 asks for confirmation before exiting.
 * Confirming finishes the host and every registered activity. Cancelling re-checks the tab that
 * was checked before, and the dialog appears only once.
 */
package com.torsavex.gushitiaozhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.torsavex.gushitiaozhan.com.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    @Test
    public void eachRadioButtonShowsItsTab() {
        BaseActivity base = App.openTabs();
        assertTrue(base.getCurrentActivity() instanceof TiaozhanActivity);
        assertTrue(App.tab(base, R.id.radio_button1) instanceof ScoreActivity);
        assertTrue(App.tab(base, R.id.radio_button2) instanceof AboutActivity);
        assertTrue(App.tab(base, R.id.radio_button0) instanceof TiaozhanActivity);
    }

    @Test
    public void exitConfirmFinishesEveryActivity() {
        BaseActivity base = App.openTabs();
        App.tab(base, R.id.radio_button1);
        base.findViewById(R.id.radio_button3).performClick();
        App.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(base.isFinishing());
        for (Activity a : MyApp.activityList) {
            // Tab activities are children of the host, so an activity may show as finishing
            // through its parent instead of itself.
            assertTrue(a.isFinishing() || a.getParent().isFinishing());
        }
    }

    @Test
    public void exitCancelRechecksPreviousTabAndAsksOnce() {
        BaseActivity base = App.openTabs();
        App.tab(base, R.id.radio_button2);
        RadioGroup radio = (RadioGroup) base.findViewById(R.id.main_radio);
        // Checking, clearing and checking the exit button again must still give one dialog.
        radio.check(R.id.radio_button3);
        radio.clearCheck();
        radio.check(R.id.radio_button3);
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        App.press(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling goes back to the about tab checked before the exit button.
        assertEquals(R.id.radio_button2, radio.getCheckedRadioButtonId());
        assertTrue(base.getCurrentActivity() instanceof AboutActivity);
        assertFalse(base.isFinishing());
    }
}
