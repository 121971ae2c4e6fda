/*
 * Holds app-wide static state, namely an activity list, the shouldFillDb flag, a countDown default
 * and adOnFlg, plus the preferences that persist the countdown.
 */
package com.torsavex.gushitiaozhan.com;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {
	public static List<Activity> activityList = new ArrayList<Activity>();
	public static boolean shouldFillDb = false;
	
	public static int countDown = 60;
	public static int adOnFlg = 0;
	
	
	/**
	 * Must be assigned before saveCountDown, readCountDown or the score class run, since they
	 * dereference it directly. readCountDown returns 0 when nothing is stored.
	 */
	public static SharedPreferences userData;
	
	
	public static boolean saveCountDown(int _info) {
		String keyName = "CountDown";
		userData.edit().putInt(keyName, _info).commit();
		return true;

	}

	public static int readCountDown() {
		String keyName = "CountDown";
		return userData.getInt(keyName, 0);
	}
	

	
}
