/*
 * Tests the start screen. The first start stores a CountDown of 60 in MyApp.userData, and button1
 * starts BaseActivity and finishes the start screen. The raw poem resource is split into poems at
 * each blank line (CRLF CRLF), and starting twice must still leave each poem in the database once.
 */
package com.torsavex.gushitiaozhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.torsavex.gushitiaozhan.com.MyApp;
import com.torsavex.gushitiaozhan.db.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunStoresCountDownAndButtonOpensTabs() {
        MainActivity main = App.start();
        assertEquals(60, MyApp.userData.getInt("CountDown", 0));
        main.findViewById(R.id.button1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstStartPutsEveryPoemInTheDatabaseOnce() throws Exception {
        MainActivity main = App.start();
        InputStream is = main.getResources().openRawResource(R.raw.ju);
        String[] poems = new String(is.readAllBytes(), StandardCharsets.UTF_8).split("\r\n\r\n");
        // A second start must not add the poems again.
        App.start();
        DBHelper helper = new DBHelper(main);
        Cursor shi = helper.queryShi();
        assertEquals(poems.length, shi.getCount());
        shi.close();
        String[] last = poems[poems.length - 1].split("\r\n");
        // Passing poems.length selects the last poem.
        Cursor ju = helper.queryJu(poems.length);
        // The first two lines of a block are not stored as rows, so a block of 6 lines gives 4
        // rows.
        assertEquals(last.length - 2, ju.getCount());
        ju.moveToLast();
        // The last stored row must equal the block's last line.
        assertEquals(last[last.length - 1], ju.getString(ju.getColumnIndex("jucontent")));
        ju.close();
        helper.close();
    }
}
