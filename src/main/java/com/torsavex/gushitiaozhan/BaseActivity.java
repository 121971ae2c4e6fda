/*
 * Builds the main tab screen: three tabs, each backed by its own activity, switched through a
 * RadioGroup by tab tag. The fourth radio button asks to confirm exit, and confirming finishes
 * every activity registered in MyApp.activityList. preBtnId remembers the last tab button so that
 * cancelling can restore it. exitFlg stops the tap from opening a second dialog while the first is
 * pending.
 */
package com.torsavex.gushitiaozhan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.torsavex.gushitiaozhan.com.MyApp;

public class BaseActivity extends TabActivity {

	public static final String TAB_HOME = "挑战";
	public static final String TAB_2 = "得分";
	public static final String TAB_3 = "关于";
	public static final String TAB_4 = "退出";
	public TabHost maintab;
	public RadioGroup radioGroup;
	private static final String TAG = "test";
	/**
	 * Set to true when the exit dialog is shown. Reset to false whenever a tab button is selected,
	 * including the reselection done on cancel.
	 */
	boolean exitFlg = false;
	/**
	 * Radio id of the last tab selected, which cancelling the exit dialog returns to.
	 */
	int preBtnId = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.activity_base);
        MyApp.activityList.add(this);
	    
		maintab = this.getTabHost();
		
		/* Initialize a TabSpec for each tab and add it to the TabHost */
		TabHost.TabSpec ts1 = maintab.newTabSpec(TAB_HOME).setIndicator(TAB_HOME);
		ts1.setContent(new Intent(this, TiaozhanActivity.class));
		maintab.addTab(ts1);

		TabHost.TabSpec ts2 = maintab.newTabSpec(TAB_2).setIndicator(TAB_2);
		ts2.setContent(new Intent(this, ScoreActivity.class));
		maintab.addTab(ts2);
		
		TabHost.TabSpec ts3 = maintab.newTabSpec(TAB_3).setIndicator(TAB_3);
		ts3.setContent(new Intent(this, AboutActivity.class));
		maintab.addTab(ts3);
		
		exitFlg = false;
		
		
		radioGroup = (RadioGroup) findViewById(R.id.main_radio);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				Log.d(TAG, "Click checkedId = " + checkedId);
				switch (checkedId) {
				case R.id.radio_button0:
					exitFlg = false;
		        	preBtnId = R.id.radio_button0;
					maintab.setCurrentTabByTag(TAB_HOME);
					break;
				case R.id.radio_button1:
					exitFlg = false;
		        	preBtnId = R.id.radio_button1;
					maintab.setCurrentTabByTag(TAB_2);
					break;
				case R.id.radio_button2:
					exitFlg = false;
		        	preBtnId = R.id.radio_button2;
					maintab.setCurrentTabByTag(TAB_3);
					break;
				case R.id.radio_button3:
					Log.d(TAG, "Click Exit");
					AlertDialog.Builder builder = new AlertDialog.Builder(
							BaseActivity.this);
					builder.setMessage("真的要退出程序吗？");
					builder.setTitle("确认");

					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

	                        	// The list size is read once before the loop, and finish() is
	                        	// called on each activity registered at that moment, this one
	                        	// included.
	                        	int actNum = MyApp.activityList.size();
	                        	for (int i = 0; i < actNum; i++) {
	                        		 MyApp.activityList.get(i).finish();
	                        	}
							}
						});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								// Checking the old button fires this listener again. For example,
								// from the score tab, cancel reselects radio_button1, which shows
								// that tab and clears exitFlg.
								radioGroup.check(preBtnId);
							}
						});
					// While exitFlg stays true, a repeated exit tap builds no new dialog.
					if (!exitFlg) {
						exitFlg = true;
						Dialog dialog = builder.create();
						dialog.show();
					}
					break;
				default:
					break;
				}
			}
		});
		// Checking the button fires the listener above, which shows the home tab and sets
		// preBtnId.
		radioGroup.check(R.id.radio_button0); // 设置默认选中项
		preBtnId = R.id.radio_button0;
	}
	
	@Override
	public void onDestroy() {
        Log.i("test", "BaseActivity onDestroy");
		super.onDestroy();
		// Keeps the exit loop from reaching an activity that has already been destroyed.
		MyApp.activityList.remove(this);
	}
}
