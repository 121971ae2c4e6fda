/*
 * Shows the about screen, which has a fixed description, a share button and an update button whose
 * label reflects a version check. onCreate puts the installed version name on the disabled update
 * button. It then starts an UpdateManager check with a callback. The callback's three outcomes
 * post messages 1, 2 and 3 to MyHandler, which rewrites the button and enables it only for outcome
 * 1. The activity adds itself to MyApp.activityList when created and removes itself when
 * destroyed, so the exit path in BaseActivity can finish it. Baidu SDK callback classes install an
 * already-installed package path or download a package and then install it.
 */
package com.torsavex.gushitiaozhan;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.autoupdatesdk.AppUpdateInfo;
import com.baidu.autoupdatesdk.AppUpdateInfoForInstall;
import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.baidu.autoupdatesdk.CPCheckUpdateCallback;
import com.baidu.autoupdatesdk.CPUpdateDownloadCallback;
import com.baidu.autoupdatesdk.UICheckUpdateCallback;
import com.torsavex.gushitiaozhan.com.MyApp;
import com.torsavex.gushitiaozhan.update.UpdateManager;
import com.torsavex.gushitiaozhan.update.checkUpdateCallback;

public class AboutActivity extends Activity {
	private Button btnUpdate;
	private Button btnShare;
	private TextView tv02;
	private UpdateManager manager;
	/**
	 * Link appended to the shared text; only the part before its first '#' is sent.
	 */
	private String wangzhi = "";
	private ProgressDialog dialog;
	private Handler myHandler;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        MyApp.activityList.add(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Display width in pixels, used below to pick a smaller description text size on narrow
		// screens.
		int wdWidth=wm.getDefaultDisplay().getWidth();
        Log.d("test", "wdWidth = " + wdWidth);
        
        wangzhi = "http://r.m.baidu.com/g6xa4aw";

        btnShare = (Button)findViewById(R.id.btnShare);
        btnUpdate = (Button)findViewById(R.id.btnUpdate);
        tv02 = (TextView)findViewById(R.id.tv02);

        btnShare.setOnClickListener(listener);
        btnUpdate.setOnClickListener(listener);

        
        String des = "";
        des = des + "这是一个关于古诗学习的软件。主要取材于中小学常见古诗。\r\n";
        des = des + "软件每次提供若干个无序的文字，用户从中找出一句诗句来。最终软件会给出该诗句所在的完整的古诗，以便于用户加深印象，提高学习效果。\r\n";
        
        tv02.setText(des);

		// For example, a width of 480 gives text size 10, while 720 keeps the size set in the
		// layout.
		if(wdWidth <= 480) {
			tv02.setTextSize(10);
		}
        
        
        
        // Shown as-is if the package lookup below throws.
        String versionName = "v1.0";
        
        try {
        	String pkName = this.getPackageName();
            versionName = this.getPackageManager().getPackageInfo(pkName, 0).versionName;  
        } catch (Exception e) {  
        } 
        btnUpdate.setText("当前版本" + versionName);
        btnUpdate.setEnabled(false);
        
        // Must exist before checkUpdate starts, because every callback method posts to myHandler.
        // Created on the UI thread in onCreate, so handleMessage runs there.
        myHandler = new MyHandler();
        
        BDAutoUpdateSDK.silenceUpdateAction(AboutActivity.this);
        manager = new UpdateManager(AboutActivity.this, new callback());
        manager.checkUpdate();
    }
    
    
    
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            	case R.id.btnUpdate:
            		// Enabled only after manager's check reported a new version.
            		manager.showNoticeDialog();
            		break;
            	case R.id.btnShare:
            		Intent intent=new Intent(Intent.ACTION_SEND);   
            		intent.setType("text/*");    
            		intent.putExtra(Intent.EXTRA_SUBJECT, "Share");    
            		// split("#")[0] keeps the text before the first '#', so "a#b" gives "a". A
            		// string with no '#' is sent whole.
            		intent.putExtra(Intent.EXTRA_TEXT, "来挑战下你的古诗背得如何~\r\n古诗挑战\r\n"+wangzhi.split("#")[0]);    
            		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            		// Lets the user pick the receiving app, with this activity's title as the
            		// chooser heading.
            		startActivity(Intent.createChooser(intent, getTitle()));  
            		break;
            	default:
            		break;
            }
        }
    };
    
	/**
	 * Turns the update result codes into button states. Code 1 enables the button for upgrading.
	 * Codes 2 (no newer version) and 3 (check failed) both show the same up-to-date text and keep
	 * it disabled.
	 */
	final class MyHandler extends Handler 
	{  
		public void handleMessage(Message msg) 
		{  
			super.handleMessage(msg);
			switch(msg.what)
			{
				case 1: {
		        	btnUpdate.setText("有新版本可用，点击可升级");
		            btnUpdate.setEnabled(true);
				}
				
				break;
				
				case 2: {
		        	btnUpdate.setText("当前已经是最新版本");
		            btnUpdate.setEnabled(false);
				}
				
				break;

				case 3: {
		        	btnUpdate.setText("当前已经是最新版本");
		            btnUpdate.setEnabled(false);
				}
				
				break;
				default:
					break;
			
			}

		} 
		  
	}
	
    /**
     * Joins package name, version name and version code with spaces. Returns null if the package
     * lookup throws.
     */
    private String getAppInfo() {
        try {
            String pkName = getPackageName();
            String versionName = getPackageManager().getPackageInfo(pkName, 0).versionName;
            int versionCode = getPackageManager().getPackageInfo(pkName, 0).versionCode;
            return pkName + "   " + versionName + "  " + versionCode;  
        } catch (Exception e) {  
        }
        return null;
    }
    
	@Override
	public void onDestroy() {
        Log.i("test", "AboutActivity onDestroy");
		super.onDestroy();
		// Keeps MyApp.activityList limited to activities that have not been destroyed.
		MyApp.activityList.remove(this);
	}
	
	/**
	 * Reports each UpdateManager outcome as a message to myHandler instead of touching the button
	 * directly, so the button changes only on the handler's thread.
	 */
	public class callback implements checkUpdateCallback {

		@Override
		public void onSuccessNewVersion() {
			Log.i("test", "有新版本");

			// Message.obtain takes a message from the platform's pool rather than allocating a new
			// one.
			Message msg = Message.obtain(); 
			msg.what = 1;
			myHandler.sendMessage(msg);			
		}

		@Override
		public void onSuccessOldVersion() {
			Log.i("test", "没有新版本");

			Message msg = Message.obtain(); 
			msg.what = 2;
			myHandler.sendMessage(msg);			
		}

		@Override
		public void onFailed() {
			Log.i("test", "网络有问题");

			Message msg = Message.obtain(); 
			msg.what = 3;
			myHandler.sendMessage(msg);			
		}
		
	}
	
	/**
     * 自定义检查更新回调
     */
    private class MyCPCheckUpdateCallback implements CPCheckUpdateCallback {

		/**
		 * When the SDK supplies a non-empty install path, that path is installed directly.
		 * Otherwise, a non-null info starts a download whose completion triggers installation. If
		 * both are missing, nothing is installed or downloaded.
		 */
		@Override
		public void onCheckUpdateCallback(AppUpdateInfo info, AppUpdateInfoForInstall infoForInstall) {
			
			// 当应用安装管理类返回已经安装好的应用路径时候，则直接调用安装方法。如果没有返回安装路径，则调用下载方法
			if (infoForInstall != null && !TextUtils.isEmpty(infoForInstall.getInstallPath())) {
				BDAutoUpdateSDK.cpUpdateInstall(getApplicationContext(), infoForInstall.getInstallPath());
			} else if (info != null){
				BDAutoUpdateSDK.cpUpdateDownload(AboutActivity.this, info, new UpdateDownloadCallback());
			}
			dialog.dismiss();
		}
	}
	
	/**
     * 自定义UI检查更新回调
     */
    private class MyUICheckUpdateCallback implements UICheckUpdateCallback {
		@Override
		public void onCheckComplete() {
			dialog.dismiss();
		}

    }
    
    /**
     * 自定义下载回调
     */
    private class UpdateDownloadCallback implements CPUpdateDownloadCallback {

		@Override
		public void onStart() {
			
		}

		@Override
		public void onPercent(int percent, long rcvLen, long fileSize) {
		}

		@Override
		public void onFail(Throwable error, String content) {
		}

		@Override
		public void onStop() {
			
		}
		
		/**
		 * Hands the downloaded package's path to the SDK to install.
		 */
		public void onDownloadComplete(String apkPath) {
			BDAutoUpdateSDK.cpUpdateInstall(getApplicationContext(), apkPath);
		}
	}
    
    public static class PlaceholderFragment extends Fragment {

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            return rootView;
        }
    }
}
