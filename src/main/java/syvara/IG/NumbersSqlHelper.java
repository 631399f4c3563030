/*
 * Opens the local fb_numbers SQLite database, whose onCreate and onUpgrade create and change
 * nothing, and reads from a table named by the caller. Both queries filter on the i_sex column
 * only when iSex is positive. Each call opens the database and closes it again before returning.
 */
package syvara.IG;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

class NumbersSqlHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "fb_numbers";
	private static final int SCHEMA_VERSION = 1;
	
	public NumbersSqlHelper(Context context) {
	    super(context, DATABASE_NAME, null, SCHEMA_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
	        int newVersion) {
	}
	
	public long fetchRowsCount(String sTable, int iSex){
		SQLiteDatabase mDB = this.getReadableDatabase();
		String sQuery = "";
		if(iSex > 0)
			sQuery = "SELECT COUNT(*) FROM " + sTable + " WHERE i_sex = '" + Integer.toString(iSex) + "'";
		else
			sQuery = "SELECT COUNT(*) FROM " + sTable;
	    SQLiteStatement s = mDB.compileStatement(sQuery);
	    long count = s.simpleQueryForLong();
	    s.close();
	    mDB.close();
	    
	    return count;
	}
	
	public String GetNumberFromType(String sTable, int id, int iSex)
	{
		String sSelection = "";
		String sVal = "";
		
		SQLiteDatabase database = this.getReadableDatabase();
		
		if(iSex > 0)
			sSelection = "SELECT * FROM " + sTable + " WHERE i_sex = '" + Integer.toString(iSex) + "'";
		else
			sSelection = "SELECT * FROM " + sTable;
		
		Cursor c = database.rawQuery(sSelection, null);
		
		// id is a 1-based position in the query's row order, not a key, so id 1 reads the first
		// row. Column 1 is the second column, and an empty result gives "N/A".
		c.moveToPosition(id - 1);
		
		if(c.getCount() > 0)
		{
			sVal = c.getString(1);
			c.close();
			database.close();
		}
		else
		{
			sVal = "N/A";
			c.close();
			database.close();
		}
		
		return sVal;
	}
}
