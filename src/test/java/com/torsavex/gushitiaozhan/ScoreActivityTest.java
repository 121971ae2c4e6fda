/*
 * Checks that totals written through a separate score object appear on the score tab, and that
 * Clear resets them only after confirmation. The average is score divided by questions to three
 * decimals: 7 / 3 gives 2.333. With no questions it shows 0.000.
 */
package com.torsavex.gushitiaozhan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import com.torsavex.gushitiaozhan.score.score;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {
    @Test
    public void showsTotalsAndClearsThemOnlyAfterConfirming() {
        BaseActivity base = App.openTabs();
        score totals = new score();
        totals.setScore(7);
        totals.setTishu(3);
        // Totals are set before the tab opens, so it shows them at once.
        Activity scoreTab = App.tab(base, R.id.radio_button1);
        assertEquals("累计得分：7", App.text(scoreTab, R.id.tv01));
        assertEquals("累计题数：3", App.text(scoreTab, R.id.tv02));
        assertEquals("平均得分：2.333", App.text(scoreTab, R.id.tv03));

        scoreTab.findViewById(R.id.btnClear).performClick();
        // Declining leaves the stored totals unchanged.
        App.press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(7, totals.getScore());

        scoreTab.findViewById(R.id.btnClear).performClick();
        App.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, totals.getScore());
        assertEquals(0, totals.getTishu());
        assertEquals("累计得分：0", App.text(scoreTab, R.id.tv01));
        assertEquals("平均得分：0.000", App.text(scoreTab, R.id.tv03));
    }
}
