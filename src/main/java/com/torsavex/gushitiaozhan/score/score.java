/*
 * Keeps two persisted integer totals, "Score" and "Tishu", in MyApp.userData. The set methods
 * overwrite a total, the add methods read it, add to it and write it back, and the get methods
 * read it. A total that was never stored reads as 0.
 */
package com.torsavex.gushitiaozhan.score;

import com.torsavex.gushitiaozhan.com.MyApp;

public class score {

    public void setScore(int _score){
        saveScore(_score);
    }

    public void addScore(int _score){
        // The total is read, summed and committed. For example, a stored 30 plus 10 commits 40,
        // and a negative argument subtracts.
        int score = readScore();
        score += _score;
        saveScore(score);
    }

    public int getScore(){
        return readScore();
    }

    private boolean saveScore(int _info) {
        String keyName = "Score";
        // commit writes synchronously, and this method returns true whatever commit reports.
        MyApp.userData.edit().putInt(keyName, _info).commit();
        return true;
    }

    private int readScore() {
        String keyName = "Score";

        return MyApp.userData.getInt(keyName, 0);
    }

    public void setTishu(int _Tishu){
        saveTishu(_Tishu);
    }

    /**
     * This has the same read, add and commit pattern as addScore, but under the "Tishu" key.
     */
    public void addTishu(int _tishu){
        int tishu = readTishu();
        tishu += _tishu;
        saveTishu(tishu);
    }

    public int getTishu(){
        return readTishu();
    }

    private boolean saveTishu(int _info) {
        String keyName = "Tishu";
        MyApp.userData.edit().putInt(keyName, _info).commit();
        return true;
    }

    private int readTishu() {
        String keyName = "Tishu";

        return MyApp.userData.getInt(keyName, 0);
    }

}
