package syvara.IG;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the prefilled numbers database from the assets to the app's database path, under the
 * name NumbersSqlHelper opens. The copy is made only once, so later starts keep it.
 */
class CopyDB {
	private static final String DATABASE_NAME = "fb_numbers";

	private final Context mContext;

	public CopyDB(Context context) {
		mContext = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = mContext.getDatabasePath(DATABASE_NAME);
		// Any existing file counts as the copy, so later starts never overwrite it and keep
		// whatever changes it holds.
		if (dbFile.exists())
			return;

		// On a fresh install the databases directory may not exist yet, and FileOutputStream
		// cannot create it.
		dbFile.getParentFile().mkdirs();
		InputStream in = mContext.getAssets().open(DATABASE_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the stream; with a non-empty buffer it never returns 0.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	/**
	 * Opens the copy, which throws SQLException when it is not a readable database, then closes
	 * it again: NumbersSqlHelper opens it for each read.
	 */
	public void openDataBase() throws SQLException {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DATABASE_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		db.close();
	}
}
