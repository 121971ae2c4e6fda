/*
 * Runs one poem challenge at a time. A 4-by-4 grid of buttons shows 16 characters from mTimu, and
 * each click appends its character to pick. A countdown posted on the Handler ticks once a second.
 * answer() ends the question in two cases: when pick reaches mTimu.shiLength, with the result of
 * comparing pick with mTimu.shi, or when time reaches zero, as wrong. answer() then locks the
 * grid, updates mScore and shows the whole poem. btnOK loads the next question and btnClear
 * empties the pick. The tick is removed in nextTimu, answer and onDestroy, so at most one
 * countdown is pending.
 */
package com.torsavex.gushitiaozhan;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.gushitiaozhan.com.MyApp;
import com.torsavex.gushitiaozhan.score.score;
import com.torsavex.gushitiaozhan.timu.timu;
import com.torsavex.gushitiaozhan.widget.ButtonBorder;

/**
 * The challenge: picks the hidden line's characters out of 16 before the countdown ends.
 */
public class TiaozhanActivity extends Activity {
	/**
	 * Button i goes into row i / 4, so button 9 lands in the third row (ll03).
	 */
	private Button[] wordButtons = new Button[16];
	private TextView tvTime;
	private TextView tvPick;
	private TextView tvAnswer;
	timu mTimu;
	private score mScore;
	/**
	 * Characters clicked so far, in click order.
	 */
	private String pick = "";
	/**
	 * Set by answer and cleared by nextTimu; clearPick reads it to decide whether the buttons come
	 * back enabled.
	 */
	private boolean answered;
	private int timeLeft;
	/**
	 * Uptime in milliseconds at which the next tick is due.
	 */
	private long nextTick;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tiaozhan);
		// Registered here and removed in onDestroy.
		MyApp.activityList.add(this);

		tvTime = (TextView) findViewById(R.id.tv01);
		tvPick = (TextView) findViewById(R.id.tv02);
		tvAnswer = (TextView) findViewById(R.id.tv03);
		int[] rows = { R.id.ll01, R.id.ll02, R.id.ll03, R.id.ll04 };
		for (int i = 0; i < 16; i++) {
			wordButtons[i] = new ButtonBorder(this);
			wordButtons[i].setTextSize(20);
			wordButtons[i].setOnClickListener(wordListener);
			LinearLayout row = (LinearLayout) findViewById(rows[i / 4]);
			// Zero width with weight 1 gives the four buttons of a row equal widths.
			row.addView(wordButtons[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		findViewById(R.id.btnClear).setOnClickListener(listener);
		findViewById(R.id.btnOK).setOnClickListener(listener);

		mTimu = new timu(this);
		mScore = new score();
		// Called last, because it fills the buttons and uses mTimu.
		nextTimu();
	}

	private void nextTimu() {
		mTimu.getNextTimu();
		for (int i = 0; i < 16; i++) {
			// Needs optWordList to hold at least 16 entries after getNextTimu.
			wordButtons[i].setText(mTimu.optWordList.get(i));
		}
		// Reset before clearPick so that clearPick re-enables every button.
		answered = false;
		clearPick();
		tvAnswer.setText("");
		timeLeft = MyApp.countDown;
		tvTime.setText("剩余时间：" + timeLeft + "秒");
		// Drops a pending tick, for example when OK is pressed mid-countdown, so two countdowns
		// never run at once.
		handler.removeCallbacks(tick);
		nextTick = SystemClock.uptimeMillis() + 1000;
		handler.postAtTime(tick, nextTick);
	}

	private void clearPick() {
		pick = "";
		tvPick.setText(pick);
		for (Button b : wordButtons) {
			// After an answer, Clear empties the pick but leaves the grid locked.
			b.setEnabled(!answered);
		}
	}

	/**
	 * Right or wrong, the question counts; only a right answer scores. The whole poem is shown.
	 */
	private void answer(boolean right) {
		answered = true;
		// Without this, a question answered by clicks would still time out and be counted a second
		// time.
		handler.removeCallbacks(tick);
		for (Button b : wordButtons) {
			b.setEnabled(false);
		}
		if (right) {
			mScore.addScore(1);
		}
		mScore.addTishu(1);
		tvAnswer.setText((right ? "回答正确！" : "回答错误！") + mTimu.shiAll);
	}

	private Runnable tick = new Runnable() {
		public void run() {
			// With a countdown of 60, the 60th tick shows 0 and calls answer(false).
			timeLeft--;
			tvTime.setText("剩余时间：" + timeLeft + "秒");
			if (timeLeft <= 0) {
				answer(false);
			} else {
				// Each second counts from the start, so late ticks do not stretch the countdown.
				nextTick += 1000;
				handler.postAtTime(this, nextTick);
			}
		}
	};

	private View.OnClickListener wordListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Disabling the clicked button keeps one button from being picked twice.
			v.setEnabled(false);
			pick += ((Button) v).getText();
			tvPick.setText(pick);
			// Only the length is checked here, so a wrong pick is judged when it is full; with
			// shiLength 7, the seventh click decides.
			if (pick.length() == mTimu.shiLength) {
				answer(pick.equals(mTimu.shi));
			}
		}
	};

	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnClear:
				clearPick();
				break;
			case R.id.btnOK:
				// This works whether or not the question was answered; skipping an unanswered
				// question adds nothing to mScore.
				nextTimu();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onDestroy() {
		Log.i("test", "TiaozhanActivity onDestroy");
		super.onDestroy();
		// Stops a pending tick from touching this activity's views after it is destroyed.
		handler.removeCallbacks(tick);
		MyApp.activityList.remove(this);
	}
}
