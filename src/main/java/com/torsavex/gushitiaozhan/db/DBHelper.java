/*
 * Manages a SQLite file holding a poem table and a line table, linked by shiid and ordered by
 * juorder. Queries return open cursors that the caller must close, and inserts return the new row
 * id. Creating the tables sets MyApp.shouldFillDb, which marks them as new and empty. The created
 * name shiTbl and the queried name shitbl still match because SQLite table names ignore case.
 */
package com.torsavex.gushitiaozhan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.torsavex.gushitiaozhan.com.MyApp;

public class DBHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "shici.db";
	private static final String TBL_NAME_SHI = "shitbl";
	private static final String TBL_NAME_JU = "jutbl";

	// 诗列表表
	// 诗ID,主键,自增
	// 诗名
	// 作者
	private static final String CREATE_TBL_SHI =
			" create table  shiTbl( "
					+ "shiid integer primary key autoincrement, " 
					+ "shititle text, "
					+ " shizuozhe text" 
					+ ")";

	// 句列表表
	// 句ID,主键,自增
	// 所属的诗ID
	// 句序号
	// 句内容
	private static final String CREATE_TBL_JU = " create table jutbl("
			+ "juid integer primary key autoincrement, " 
			+ "shiid integer, " 
			+ "juorder integer, "
			+ "jucontent text" + ")";

	/**
	 * Set only in onCreate. Every query and insert uses its own getWritableDatabase() result
	 * instead.
	 */
	private SQLiteDatabase db;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		Log.d("test", "DBHelper");
	}

	/*
	 * 当前版本若没有数据库，则会执行
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d("test", "DBHelper onCreate");
		this.db = db;
		
		db.execSQL(CREATE_TBL_SHI);
		db.execSQL(CREATE_TBL_JU);
		// Runs on the first open of a missing file, inside getWritableDatabase, so the flag is set
		// before the first query returns.
		MyApp.shouldFillDb = true;
	}

	/**
	 * 查询列表表
	 * 
	 * @return
	 */
	public Cursor queryShi() {
		SQLiteDatabase db = getWritableDatabase();
		return db.query(TBL_NAME_SHI, null, null, null, null, null, null);
	}

	/**
	 * 查询句表,指定诗ID
	 * 
	 * @param shiId
	 * @return
	 */
	public Cursor queryJu(int shiId) {
		SQLiteDatabase db = getWritableDatabase();
		String[] temp = { String.valueOf(shiId) };

		// Binds the poem id as an argument and sorts lines by juorder ascending, so line order
		// follows juorder and not insertion order.
		return db.query(TBL_NAME_JU, new String[] { "juid", "shiid", "juorder", "jucontent" },
				"shiid=?", temp, null, null, "juorder asc", null);
	}

	/**
	 * 插入诗表
	 * 
	 * @param cv
	 * @return
	 */
	public long insertShi(ContentValues cv) {
		SQLiteDatabase db = getWritableDatabase();
		// insert returns the new row id, or -1 if the row could not be written.
		long id = db.insert(TBL_NAME_SHI, null, cv);
		db.close();
		return id;
	}

	/**
	 * 插入句表
	 * 
	 * @param cv
	 * @return
	 */
	public long insertJu(ContentValues cv) {
		SQLiteDatabase db = getWritableDatabase();
		long id = db.insert(TBL_NAME_JU, null, cv);
		db.close();
		return id;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public static boolean deleteDatabase(Context context) {
		// Removing the file makes the next open run onCreate again, which sets shouldFillDb once
		// more.
		return context.deleteDatabase(DB_NAME);
	}


}
