/*
 * Builds one fill-in puzzle from the database. It picks a random poem and one of its lines, then
 * scatters that line's characters over 16 random slots. The remaining slots get random characters
 * taken from two more randomly picked poems. It also composes the whole poem with the answer line
 * marked. A caller runs getNextTimu and then reads shi, shiLength, optWordList and shiAll. Each
 * call opens its own DBHelper and closes it at the end.
 */
package com.torsavex.gushitiaozhan.timu;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.torsavex.gushitiaozhan.db.DBHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class timu  {

    private Context context;

    private int shiNum;
    private int juNum;
    private int shiIdx;
    private int juIdx;



    /**
     * shi is the answer line, optWordList holds the 16 single-character slots, and shiAll is the
     * display text of the full poem.
     */
    public String shi;
    public String shiAll;
    public int shiLength;
    public List<String> optWordList;



    Random random;

    public timu(Context _context){
        context = _context;
        optWordList = new ArrayList<String>();
        shi = "";
        random = new Random();
        random.setSeed(System.currentTimeMillis());


    }



    public void getNextTimu(){
        DBHelper helper = new DBHelper(context.getApplicationContext());
        Cursor cur = helper.queryShi();
        Log.d("test", "诗的数量 = " + cur.getCount());
        shiNum = cur.getCount();

        //取idx=0..shiNum-1的随机值
        // Throws if the poem table is empty, since nextInt needs a positive bound.
        int rshiIdx = random.nextInt(shiNum);
        cur.moveToPosition(rshiIdx);
        String rShiTitle = cur.getString(cur.getColumnIndex("shititle"));
        String rShiZuozhe = cur.getString(cur.getColumnIndex("shizuozhe"));
        shiIdx = rshiIdx;
        cur.close();

        // Maps cursor position to id as position plus 1. This relies on poem ids running 1 to n in
        // cursor order, which autoincrement gives for rows inserted in order into a new table.
        cur = helper.queryJu(rshiIdx + 1);
        List<String > rAllJuList = new ArrayList<String>();
        rAllJuList.clear();
        juNum = cur.getCount();
        for (int i = 0;i < juNum ; i++) {
            cur.moveToPosition(i);
            rAllJuList.add(cur.getString(cur.getColumnIndex("jucontent")));
        }
        cur.close();


        random.setSeed(System.currentTimeMillis());
        // Throws when the chosen poem has no lines, because the bound must be positive.
        int rJuIdx = random.nextInt(juNum);
        juIdx = rJuIdx;


        shi = rAllJuList.get(rJuIdx);
        shiLength = shi.length();


        String[] word = new String[16];

        //init word[]
        for (int i=0 ;i<word.length ; i++){
            word[i] = "0";
        }

        //将 随机的句的字，插入word,,要保证idx不会重复
        List<Integer > randomIdx = new ArrayList<Integer>();
        randomIdx.clear();
        int curNum = 0;
        // Draws indices by rejection until all 16 distinct values 0 to 15 are held, which gives a
        // random permutation of the slots.
        while (curNum < 16 ){
            int idx = random.nextInt(16);//0-15
            if (!randomIdx.contains(idx)){
                randomIdx.add(idx);
                curNum++;
            }
        }

        // The first shiLength permutation entries take the line's characters in order. For
        // example, with a permutation starting 5, 12, 0, character 0 goes to slot 5 and character
        // 1 goes to slot 12. A line longer than 16 characters would run past the list.
        for (int i=0 ; i < shiLength;i++){
            word[randomIdx.get(i)] = shi.substring(i,i+1);
        }

        String shici = "";
        //其余 16 - shiLength 个字从随机两首诗的句中选取，下标不重复
        int fillShiIdx1 = random.nextInt(shiNum);
        cur = helper.queryJu(fillShiIdx1+1);
        int num = cur.getCount();
        for (int i=0;i<num;i++){
            cur.moveToPosition(i);
            shici += cur.getString(cur.getColumnIndex("jucontent"));
        }
        cur.close();
        int fillShiIdx2 = random.nextInt(shiNum);
        cur = helper.queryJu(fillShiIdx2+1);
        num = cur.getCount();
        for (int i=0;i<num;i++){
            cur.moveToPosition(i);
            shici += cur.getString(cur.getColumnIndex("jucontent"));
        }

        List<Integer> optWord = new ArrayList<Integer>();
        optWord.clear();
        curNum = 0;
        while (curNum < 16 - shiLength ){
            // The bound shici.length()-1 yields positions 0 to length-2, so the last character is
            // never picked. Positions are distinct but characters may repeat. A 7-character line
            // needs 9 positions, so shici must offer at least that many.
            int idx = random.nextInt(shici.length()-1);
            if (!optWord.contains(idx)){
                optWord.add(idx);
                curNum++;
            }
        }
        int idx = 0;
        // Permutation entries shiLength to 15 receive the filler characters, so every slot ends up
        // filled.
        for (int i = shiLength;i<16;i++){
            idx = optWord.get(i - shiLength);
            word[randomIdx.get(i)] = shici.substring(idx,idx+1);
        }
        optWordList.clear();
        for (int i=0 ;i<16;i++){
            optWordList.add(word[i]);
        }

        //output answer
        shiAll ="\r\n";
        shiAll = shiAll + rShiTitle + "\r\n";
        shiAll = shiAll + rShiZuozhe + "\r\n";
        for (int i = 0;i<juNum;i++){
            if (i == rJuIdx){
                shiAll = shiAll + rAllJuList.get(i) + " <-答案 " + "\r\n";
            }else{
                shiAll = shiAll + rAllJuList.get(i) + "\r\n";
            }

        }


        // Closes the second filler cursor, which is still open at this point, and then the helper.
        cur.close();
        helper.close();
    }



}
