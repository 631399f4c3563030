package syvara.IG;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

class SqlHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "syvara.db";
	private static final int SCHEMA_VERSION = 1;

	public SqlHelper(Context context) {
	super(context, DATABASE_NAME, null, SCHEMA_VERSION);
	}

	public void onCreate(SQLiteDatabase db) {
		// The table is created only when sqlite_master has no row named settings, so running this
		// twice does not fail on an existing table.
		Cursor cur = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'settings'", null);
		// create our db only if it doe not exist already
		if(cur != null){
			if(cur.getCount() <= 0){
				db.execSQL("CREATE TABLE settings (_id INTEGER PRIMARY KEY AUTOINCREMENT," 
						+ "s_type TEXT, s_data TEXT);");
			}
			cur.close();
		}
	}
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	/**
	 * This opens and then closes its own readable database, so callers must not hold that handle
	 * across this call.
	 */
	public long fetchRowsCount() {
		SQLiteDatabase aSQLiteDatabase = getReadableDatabase();

		SQLiteStatement aSQLiteStatement = aSQLiteDatabase.compileStatement("SELECT COUNT(*) FROM settings");
		long l = aSQLiteStatement.simpleQueryForLong();
		aSQLiteStatement.close();
		aSQLiteDatabase.close();
		return l;
		}

	/**
	 * This adds one row per setting with no duplicate check, so calling it twice leaves two rows
	 * for each type.
	 */
	public void InsertSettings(){
		//get reference on database to write access
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();   //  ContentValues implements a map class, and supports the clear,put,remove
                                    //   putAll, and size methods
        cv.put("s_type", "MUSIC");
        cv.put("s_data", "ON");
        db.insert("settings", null, cv);  //db.insert() will insert a row into db and return db primary key value

       ContentValues c2 = new ContentValues();
        c2.put("s_type", "SOUND");
        c2.put("s_data", "ON");
        db.insert("settings", null, c2);

        ContentValues c3 = new ContentValues();
        c3.put("s_type", "SCORE");
        c3.put("s_data", "0");
        db.insert("settings", null, c3);

        ContentValues c4 = new ContentValues();
        c4.put("s_type", "LEVEL");
        c4.put("s_data", "1");
        db.insert("settings", null, c4);

        ContentValues c5 = new ContentValues();
        c5.put("s_type", "SEX");
        c5.put("s_data", "0");
        db.insert("settings", null, c5);


        ContentValues c6 = new ContentValues();
        c6.put("s_type", "FIRST_TIME");
        c6.put("s_data", "YES");
        // FIRST_TIME is stored as the text YES, and every other value here is a string as well.
        db.insert("settings", null, c6);
  		
        c6.clear();				//       Removes all values
        db.close();
	}

	
	/**
	 * Column 2 is s_data (after _id and s_type). If several rows share a type, the first row
	 * returned wins.
	 */
	public String GetDataFromType(String sType){
		 //get reference of the database
        SQLiteDatabase db = getReadableDatabase();
       
        Cursor c = db.rawQuery("SELECT * FROM settings WHERE s_type = ?", new String[]{ sType }); 
        c.moveToFirst();
        
        String sVal ;
        if(c.getCount() > 0){
        	sVal =  c.getString(2);
        	c.close();
        	db.close();
       	return sVal;
        }
        else {
        	c.close();
			db.close();
		// A missing type gives the text N/A rather than null, so callers that parse numbers must
		// handle it.
		return "N/A";
        }
	}
	
	/**
	 * This updates only rows that already exist and inserts nothing, so a type never inserted
	 * stays absent.
	 */
	public void SetDataFromType(String sType , String sVal){
		 //get reference of the database
        SQLiteDatabase db = getWritableDatabase();
       
        ContentValues args = new ContentValues();
        args.put("s_data", sVal);
        db.update("settings", args, "s_type = ?", new String[]{ sType }); //To update db,specify the args with where clause for db key/s
        db.close();
	}
	
}
