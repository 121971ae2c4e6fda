/*
 * Tests the challenge tab, which is current once the tabs open. words() collects the 16 buttons
 * row by row. pick clicks the first enabled button showing a given character. The tests cover a
 * right answer, a wrong answer, Clear, and a timeout followed by OK, checking both the screen
 * texts and the shared totals.
 */
package com.torsavex.gushitiaozhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torsavex.gushitiaozhan.score.score;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TiaozhanActivityTest {
    private BaseActivity base;
    private TiaozhanActivity challenge;
    /**
     * A fresh score object reads the same totals that the activity updates.
     */
    private final score totals = new score();

    @Before
    public void openChallengeTab() {
        base = App.openTabs();
        challenge = (TiaozhanActivity) base.getCurrentActivity();
    }

    private List<Button> words() {
        List<Button> words = new ArrayList<Button>();
        // Rows are read in the order the activity fills them, four buttons each.
        for (int row : new int[] { R.id.ll01, R.id.ll02, R.id.ll03, R.id.ll04 }) {
            LinearLayout layout = (LinearLayout) challenge.findViewById(row);
            for (int i = 0; i < layout.getChildCount(); i++) {
                words.add((Button) layout.getChildAt(i));
            }
        }
        return words;
    }

    private void pick(String ch) {
        for (Button b : words()) {
            // Clicked buttons are disabled, so an answer with a repeated character uses a
            // different button for each occurrence.
            if (b.isEnabled() && b.getText().toString().equals(ch)) {
                b.performClick();
                return;
            }
        }
        // Fails the test if no enabled button shows the character.
        throw new AssertionError("no button for " + ch);
    }

    @Test
    public void rightPickScoresAndShowsPoemOnScoreTab() {
        assertEquals(16, words().size());
        // The score tab is created before answering, so the later check shows it picking up a
        // changed total.
        Activity scoreTab = App.tab(base, R.id.radio_button1);
        App.tab(base, R.id.radio_button0);
        String answer = challenge.mTimu.shi;
        for (int i = 0; i < answer.length(); i++) {
            pick(answer.substring(i, i + 1));
        }
        assertEquals(answer, App.text(challenge, R.id.tv02));
        assertEquals("回答正确！" + challenge.mTimu.shiAll, App.text(challenge, R.id.tv03));
        // The whole poem marks the answer line with " <-答案".
        assertTrue(App.text(challenge, R.id.tv03).contains(answer + " <-答案"));
        assertEquals(1, totals.getScore());
        assertEquals(1, totals.getTishu());
        App.tab(base, R.id.radio_button1);
        assertEquals("累计得分：1", App.text(scoreTab, R.id.tv01));
    }

    @Test
    public void wrongPickCountsOnly() {
        String answer = challenge.mTimu.shi;
        for (Button b : words()) {
            // The first click is any character other than the answer's first, so the pick is wrong
            // from the start.
            if (!b.getText().toString().equals(answer.substring(0, 1))) {
                b.performClick();
                break;
            }
        }
        for (Button b : words()) {
            // Keeps clicking enabled buttons until the pick reaches the answer's length and tv03
            // shows a result.
            if (b.isEnabled() && App.text(challenge, R.id.tv03).isEmpty()) {
                b.performClick();
            }
        }
        assertTrue(App.text(challenge, R.id.tv03).startsWith("回答错误！"));
        assertEquals(0, totals.getScore());
        assertEquals(1, totals.getTishu());
    }

    @Test
    public void clearEmptiesPickAndFreesButtons() {
        words().get(0).performClick();
        assertFalse(words().get(0).isEnabled());
        challenge.findViewById(R.id.btnClear).performClick();
        assertEquals("", App.text(challenge, R.id.tv02));
        for (View b : words()) {
            assertTrue(b.isEnabled());
        }
    }

    @Test
    public void countdownAtZeroCountsWrongAndNextAsksAgain() {
        // Sixty seconds of main-looper time runs all ticks of a 60-second countdown down to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("剩余时间：0秒", App.text(challenge, R.id.tv01));
        assertTrue(App.text(challenge, R.id.tv03).startsWith("回答错误！"));
        assertEquals(0, totals.getScore());
        assertEquals(1, totals.getTishu());
        // OK loads a new question: the countdown restarts at 60, the result text empties and the
        // buttons are enabled again.
        challenge.findViewById(R.id.btnOK).performClick();
        assertEquals("剩余时间：60秒", App.text(challenge, R.id.tv01));
        assertEquals("", App.text(challenge, R.id.tv03));
        assertTrue(words().get(0).isEnabled());
    }
}
