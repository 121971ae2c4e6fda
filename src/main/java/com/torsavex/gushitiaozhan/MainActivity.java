/*
 * Works as the launch screen. It sets up shared MyApp state (preferences, activity list, and a
 * countdown that defaults to 60) and places the bundled shici.db in the app's databases directory
 * if it is absent. It then opens the database through DBHelper and, when MyApp.shouldFillDb comes
 * back true, parses the raw poem text into shi and ju rows. Its button starts BaseActivity and
 * finishes this screen. The file also holds a helper that copies a database into a folder and zips
 * that folder to external storage, and a plain file-copy helper.
 */
package com.torsavex.gushitiaozhan;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.torsavex.gushitiaozhan.com.MyApp;
import com.torsavex.gushitiaozhan.db.DBHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends Activity {
	private Button btn1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

		// Cleared before the database is opened below, so only that open in this launch can ask
		// for the tables to be filled.
		MyApp.shouldFillDb = false;
		// Must be set before readCountDown, which reads these preferences.
		MyApp.userData = getSharedPreferences("userData", MODE_PRIVATE);	
		// Drops any activities left from an earlier run in the same process before registering
		// this one.
		MyApp.activityList.clear();
        MyApp.activityList.add(this);

        // A stored countdown of 0 is treated as unset: it becomes 60 and 60 is saved.
        MyApp.countDown = MyApp.readCountDown();
        if (MyApp.countDown == 0) {
        	MyApp.countDown = 60;
        	MyApp.saveCountDown(60);
        }

        btn1 = (Button)findViewById(R.id.button1);

        btn1.setOnClickListener(listener);
        
        // Runs before DBHelper first opens the database below, so a copied file is already in
        // place at that point.
        copyDbFile();

        // Opening the database runs DBHelper.onCreate when it has no tables yet; they are then
        // filled from the poem text.
        DBHelper helper = new DBHelper(getApplicationContext());
        helper.getWritableDatabase();
        helper.close();
        if (MyApp.shouldFillDb) {
        	try {
        		doRead(getResources().openRawResource(R.raw.ju));
        	} catch (IOException e) {
        		Log.e("test", "Main 读取诗歌出错, e = " + e.toString());
        	}
        }
    }
    
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.button1:
            	Intent intent = new Intent();
            	intent.setClass(MainActivity.this, BaseActivity.class);//跳转的目标activity
            	MainActivity.this.startActivity(intent);
            	// Finishing removes this screen from the back stack, so Back from BaseActivity
            	// does not return here.
            	MainActivity.this.finish();
                break;
            default:
                break;
            }
        }
    };

    private void copyDbFile()  {
    try {
    	// Fixed path inside the package's private data directory.
    	String DATABASE_PATH = "/data/data/com.torsavex.gushitiaozhan/databases";
    	String DATABASE_FILENAME = "shici.db";
    	
        String databaseFilename = DATABASE_PATH + "/" + DATABASE_FILENAME;
        File dir = new File(DATABASE_PATH);
        if (!dir.exists()) {
        	Log.d("test", "DB路径不存在，创建DB路径");
            // mkdir creates only the last directory level.
            dir.mkdir();
        }
        // The copy happens only when the file is absent, so an existing database file is never
        // overwritten.
        if (!(new File(databaseFilename)).exists()) {
        	Log.d("test", "DB文件不存在，拷贝DB文件");
            // Copied under a temporary name first, so a failed copy leaves no shici.db behind.
            File tmpFile = new File(databaseFilename + ".tmp");
            try (InputStream is = this.getResources().openRawResource(R.raw.shici);
                 FileOutputStream fos = new FileOutputStream(tmpFile)) {
                byte[] buffer = new byte[8192];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
            }
            // Runs after try-with-resources has closed both streams, so shici.db appears only once
            // all bytes are written.
            tmpFile.renameTo(new File(databaseFilename));

            Log.d("test", "DB文件拷贝完成");
        } else {
        	Log.d("test", "DB文件已存在，无需拷贝DB文件");
        }
    } catch(Exception e) {
        Log.e("test", "Main 从Raw拷贝DB出错了, e = " + e.toString());
    }

  }
    
    /**
     * Parses poems separated by blank lines: line 0 title, line 1 author, the rest are verses
     * stored with juorder 0, 1, 2 ... Example: "T","A","x","y","" gives one poem with two verses.
     * Buffer holds at most 20 lines per poem; the end of the text closes the last poem like a
     * blank line.
     */
    private void doRead(InputStream is) throws IOException
    {
         DataInputStream dis = new DataInputStream(is);
         // The buffer is sized by available(), and readFully then reads exactly that many bytes.
         byte[] buffer = new byte[is.available()];

         dis.readFully(buffer);
         // Decodes with the platform default charset.
         String wholeFile = new String(buffer);
         // String.split drops trailing empty strings, so a final blank line is lost here. The
         // loop's extra pass makes up for it.
         String[] lineList = wholeFile.split("\r\n");
         Log.d("test", "lineList size = " + lineList.length);

         // Holds the current poem's lines. Slot 0 is the title, slot 1 the author, the rest are
         // verses, and the blank line lands at index idx2.
         String []lineStr = new String[20];
         for(int i = 0; i < 20; i++) {
        	 lineStr[i] = new String();
         }
         
         int idx1 = 0;
         int idx2 = 0;
         int shiIdx = 0;
         // The extra pass at idx1 == lineList.length reads "" and so stores the last poem.
         for (idx1 = 0; idx1 <= lineList.length; idx1++) {
        	 lineStr[idx2] = idx1 < lineList.length ? lineList[idx1] : "";

        	 // Trace: lines "T","A","x","y","" leave idx2 at 4 on the blank line. The loop then
        	 // inserts verses from slots 2 and 3 with juorder 0 and 1.
        	 if (lineStr[idx2].equals("")) {
        		 shiIdx++;
                 Log.i("test", "诗歌 " + shiIdx);
        		 
        		 DBHelper helper = new DBHelper(getApplicationContext());
        		 ContentValues values = new ContentValues();
        		 values.put("shititle", lineStr[0]);
        		 values.put("shizuozhe", lineStr[1]);
        		 // The id returned for the new shi row becomes the shiid of each of its verses.
        		 long shiid = helper.insertShi(values);
        		 values.clear();
        		 Log.i("test", "id1");
        		 int juorder = 0;
        		 for (int i = 2; i < idx2; i++) {
        			 ContentValues valuesJu = new ContentValues();
            		 valuesJu.put("shiid", shiid);
            		 valuesJu.put("juorder", juorder);
            		 valuesJu.put("jucontent", lineStr[i]);
            		 helper.insertJu(valuesJu);
            		 valuesJu.clear();
            		 juorder++;
        		 }
        		 helper.close();
        		// Starts the next poem back at slot 0.
        		idx2 = 0;
        	 }
        	 else {
	        	 idx2++;
        	 }
         }
         dis.close();   
         is.close();
    }
    
    /**
     * Deletes any previous shici.db inside the shici01 folder and copies the databases/shici.db
     * into it. It then zips the folder into external storage as shici followed by a yyyyMMddHHmmss
     * timestamp and .zip. Nothing happens when the folder still does not exist after mkdirs.
     */
    private void zipDbFile() {
		String shiciDir = "/data/data/com.example.shici01/shici01/";
		//创建要压缩的文件夹
    	File dir = new File(shiciDir);
    	Log.d("test", "main dir.exists() = " + dir.exists());
		if(!dir.exists()) {
			boolean b = dir.mkdirs();
			
			Log.d("test", "main cxydir mkdirs ret = " + b);
		}

		String dbPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        File file = new File(shiciDir);
        if (file.exists() && file.isDirectory()) {
        	Log.d("test", "shici01目录存在");
        	// filedbnew is the copy source and filedbold the target inside the folder to be
        	// zipped.
        	File filedbnew = new File("/data/data/com.example.shici01/databases/shici.db");
        	File filedbold = new File("/data/data/com.example.shici01/shici01/shici.db");
        	if (filedbold.exists()) {
        		Log.d("test", "旧的DB存在");
        		if (filedbold.delete()) {
        			Log.d("test", "旧的DB删除成功");
        		} else {
        			Log.d("test", "旧的DB删除失败");
        		}
        	}
        	
        	if (filedbnew.exists()) {
        		Log.d("test", "新的DB存在");
        		try {
          			copyFile(filedbnew, filedbold);
           			Log.d("test", "拷贝db成功");
        		} catch (IOException e) {
        			e.printStackTrace();
           			Log.d("test", "拷贝db失败, e = " + e.toString());
        		}
        	} else {
        		Log.d("test", "新的DB不存在");
        	}

        	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			Date date = new Date();
			String zipfilename = dbPath + "/shici" + dateFormat.format(date) + ".zip";
	        Log.i("test", "zipfilename = " + zipfilename);
			Toast.makeText(this, "开始处理，请稍候。。", Toast.LENGTH_SHORT).show();
        	try {
	            ZipUtil.zipFolder(file.toString(), zipfilename);
	            Log.i("test", "压缩完成");
        	} catch (Exception e) {
        		e.printStackTrace();
        	}

        }
    }

    /**
     * Copies the bytes through a 5 KB buffer. FileOutputStream truncates any existing target
     * first.
     */
    public static void copyFile(File sourceFile, File targetFile)    throws IOException {   
        FileInputStream input = new FileInputStream(sourceFile);   
        BufferedInputStream inBuff = new BufferedInputStream(input);  
          
        // 新建文件输出流并对它进行缓冲  
        FileOutputStream output = new FileOutputStream(targetFile);   
        BufferedOutputStream outBuff = new BufferedOutputStream(output);   
          
        // 缓冲数组  
        byte[] b = new byte[1024 * 5];   
        int len;   
        while ((len =inBuff.read(b)) != -1) {   
            outBuff.write(b, 0, len);   
        }   
        // 刷新此缓冲的输出流   
        outBuff.flush();   
          
        //关闭流   
        inBuff.close();   
        outBuff.close();   
        output.close();   
        input.close();   
    } 
    
	@Override
	public void onDestroy() {
        Log.i("test", "MainActivity onDestroy");
		super.onDestroy();
		// Keeps the exit loop in BaseActivity from reaching this activity once it is destroyed.
		MyApp.activityList.remove(this);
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
