/*
 * Supplies the app's SQLite database, which ships as the asset storiesdb.db and is copied into the
 * app's databases directory. The loaders call prepareDatabase when the file is missing, then
 * openDatabase, then the query methods. getNotes, insertNote and updateNote use the helper's own
 * connection. openDatabase keeps a second connection in the database field, which close also
 * shuts. Question and title text is stored Base64-encoded and DES-encrypted, and goes through
 * decrypt before it is shown.
 */
package com.zaltelio.interviewoffline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DatabaseHelper extends SQLiteOpenHelper {
	private static String DB_PATH = "/data/data/com.zaltelio.interviewoffline/databases/";
	private static String DB_NAME = "storiesdb.db";
	private final Context context;
	/**
	 * Set by openDatabase, and reassigned by getQuestions to the helper's readable connection;
	 * close shuts it when it is set.
	 */
	private SQLiteDatabase database;
	// DES key and IV ::
	static String keyText = "Ll83Apps";
	static String ivText = "{h0y1r11";
	/**
	 * Both byte arrays come from the strings above using the platform default charset; DES in CBC
	 * mode takes an eight-byte key and an eight-byte IV.
	 */
	private static byte[] keyBytes = keyText.getBytes();
	private static byte[] ivBytes = ivText.getBytes();

	// Take decryption in Key and Iv ::
	public static String decrypt(String encryptText) {
		// Base64-decodes the input, decrypts it with DES/CBC/PKCS7Padding using the static key and
		// IV, and reads the plaintext as UTF-8. Any failure, such as bad Base64 or wrong padding,
		// is logged and the input string is returned as given, so callers get the stored text back
		// instead of an exception.
		try {

			IvParameterSpec iv = new IvParameterSpec(ivBytes);
			SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "DES");
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS7Padding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
			byte[] barr = Base64.decode(encryptText, Base64.DEFAULT);
			cipher.getOutputSize(barr.length);
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			output.write(cipher.doFinal(barr));
			byte[] finalData = output.toByteArray();
			output.close();
			encryptText = new String(finalData, "UTF8");
		} catch (Exception e) {
			Log.e("Shayari", "" + "AES decryption error" + e.toString());
		}
		return encryptText;
	}

	public DatabaseHelper(Context context) {
		// Version 11 is passed to the helper; a database whose stored version is lower triggers
		// onUpgrade when a connection is first requested.
		super(context, DB_NAME, null, 11);
		this.context = context;

		System.out.println(DB_PATH);
	}

	/**
	 * When the file is absent, getReadableDatabase first creates an empty one (onCreate adds
	 * nothing), and the asset is then copied over the file in every case. A copy failure becomes
	 * an Error, which the loaders' catch (Exception) blocks do not catch.
	 */
	public void prepareDatabase() {
		boolean dbExist = databaseExists();
		if (!dbExist) {
			this.getReadableDatabase();
		}

		try {
			copyDatabaseFromAssets();
		} catch (IOException e) {
			throw new Error("Error copying database");
		}
	}

	/**
	 * Streams the asset in 1024-byte chunks to the path getDatabasePath returns, replacing any
	 * file there. An IOException from read or write reaches the caller before the streams are
	 * closed.
	 */
	private void copyDatabaseFromAssets() throws IOException {
		InputStream databaseInputStream = context.getAssets().open(DB_NAME);
		String outputFileName = context.getDatabasePath(DB_NAME).getPath();
		FileOutputStream databaseOutputStream = new FileOutputStream(outputFileName);

		byte[] buffer = new byte[1024];
		int length;
		while ((length = databaseInputStream.read(buffer)) > 0) {
			databaseOutputStream.write(buffer, 0, length);
		}
		databaseOutputStream.flush();
		databaseOutputStream.close();
		databaseInputStream.close();
	}

	/**
	 * Builds the path by replacing "files" in the files-directory path with "databases"; for
	 * example, a directory ending in /files becomes one ending in /databases/storiesdb.db. Only
	 * the file's existence is checked, not its contents.
	 */
	private boolean databaseExists() {
		boolean dbExist = false;
		try {
			String databaseFullPath = context.getFilesDir().getAbsolutePath()
					.replace("files", "databases")
					+ File.separator
					+ DB_NAME;
			File file = new File(databaseFullPath);
			dbExist = file.exists();
		} catch (SQLiteException e) {
			System.out.println("Database doesn't exist");
		}

		return dbExist;
	}

	/**
	 * Closes the connection that openDatabase keeps in database, then the helper's own, which the
	 * query methods use.
	 */
	public synchronized void close() {
		if (database != null)
			database.close();
		super.close();
	}

	/**
	 * Left empty because the tables come from the asset, which prepareDatabase copies over the
	 * file created here.
	 */
	@Override
	public void onCreate(final SQLiteDatabase database) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// When the version has risen, the current database is deleted before the copy below.
		if (newVersion > oldVersion) {
			final String myPath = context.getDatabasePath(DB_NAME).getPath();
			this.context.deleteDatabase(myPath);
		}
		// Whatever the versions, the asset is copied over the database file. The helper then writes
		// the version to db, which still holds the old file, so the copy is given it here.
		try {
			copyDatabaseFromAssets();
			SQLiteDatabase copied = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
					SQLiteDatabase.OPEN_READWRITE);
			copied.setVersion(newVersion);
			copied.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns every note, highest id first, on the helper's readable connection; the caller owns
	 * and closes the cursor. If the query fails, the result is null.
	 */
	public Cursor getNotes() {
		Cursor c = null;
		System.out.println("GetNotes");
		SQLiteDatabase database = this.getReadableDatabase();
		try {
			c = database.rawQuery(
					"SELECT id, date, notes from tblNotes order by id desc",
					null);
		} catch (final Exception e) {
			e.printStackTrace();
			if (c != null)
				c.close();
		}
		return c;
	}

	/**
	 * Adds a note only when no row has the same date. It returns 1 after inserting, 2 when the
	 * date already exists and nothing is written, and 0 on any exception. For example, two calls
	 * with the same date return 1 and then 2.
	 */
	public long insertNote(final String date, final String notes) {
		Cursor c = null;
		System.out.println("InsertNotes");
		SQLiteDatabase database = this.getWritableDatabase();
		try {
			long response = 0;
			Log.i("Request Date: ", date);
			c = database.rawQuery("SELECT notes from tblNotes where date= ?",
					new String[] { String.valueOf(date) });
			ContentValues cv = new ContentValues();
			// These keys differ in case from the column names in the queries; SQLite matches
			// column names without regard to case.
			cv.put("Date", date);
			cv.put("Notes", notes);
			Log.i("NotesDb", String.valueOf(c.getCount()));
			if (c.getCount() == 0) {
				database.beginTransaction();
				Log.i("NotesDb", "insert");
				database.insert("tblNotes", null, cv);
				database.setTransactionSuccessful();
				database.endTransaction();
				response = 1;

			} else {

				response = 2;
			}

			c.close();
			return response;

		} catch (final Exception e) {
			e.printStackTrace();
			if (c != null)
				c.close();
		}
		return 0;

	}

	/**
	 * Works like insertNote in reverse. It returns 1 when no row has the date and nothing is
	 * written, 2 after rewriting the notes of every row with that date, and 0 on an exception. The
	 * catch ends any transaction left open, so the connection is not left inside it.
	 */
	public long updateNote(final String date, final String notes) {
		Cursor c = null;
		System.out.println("Update Notes");
		SQLiteDatabase database = this.getWritableDatabase();
		try {
			long response = 0;
			Log.i("Request Date: ", date);
			c = database.rawQuery("SELECT notes from tblNotes where date= ?",
					new String[] { String.valueOf(date) });
			ContentValues cv = new ContentValues();
			cv.put("Date", date);
			cv.put("Notes", notes);
			Log.i("NotesDb", String.valueOf(c.getCount()));
			if (c.getCount() == 0) {
				response = 1;
			} else {
				Log.i("NotesDb", "updte");
				database.beginTransaction();

				database.update("tblNotes", cv, "Date=?",
						new String[] { String.valueOf(date) });

				database.setTransactionSuccessful();
				database.endTransaction();
				response = 2;

			}

			c.close();
			return response;

		} catch (final Exception e) {
			e.printStackTrace();
			if (c != null)
				c.close();
			if (database.inTransaction())
				database.endTransaction();
		}
		return 0;

	}

	/**
	 * Throws when the file is missing, since the flags omit create; the loaders catch this and go
	 * on with the helper's own connection.
	 */
	public void openDatabase() {

		database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		Log.i("in opendatabase", "database opened");
	}

	/**
	 * Returns the questions of one category with the given fav flag, in random order, with every
	 * text field decrypted and the options prefixed "A: " to "D: ". An empty list means no row
	 * matched; null means the query or the reading failed. catId and fav are ints, so joining them
	 * into the SQL cannot change its structure.
	 */
	public List getQuestions(final int catId, final int fav) {
		try {
			List quesList = new ArrayList();

			String selectQuery = "select id, question, option_a , option_b, option_c, option_d, answer, expl, fav from tbltest where fav= "
					+ fav + " and cat_id = " + catId + " ORDER BY RANDOM() ";
			// This overwrites the connection openDatabase stored, so close later shuts the
			// helper's connection through this field.
			database = this.getReadableDatabase();
			Cursor cursor = database.rawQuery(selectQuery, null);
			Log.i("Record", String.valueOf(cursor.getCount()));
			if (cursor.moveToFirst()) {
				do {
					Question quest = new Question();
					quest.setQuestionId(cursor.getInt(0));
					quest.setQuestion(decrypt(cursor.getString(1)));
					quest.setOptionA("A: " + decrypt(cursor.getString(2)));
					quest.setOptionB("B: " + decrypt(cursor.getString(3)));
					quest.setOptionC("C: " + decrypt(cursor.getString(4)));
					quest.setOptionD("D: " + decrypt(cursor.getString(5)));
					quest.setAnswer(decrypt(cursor.getString(6)));
					quest.setExplanation(decrypt(cursor.getString(7)));
					// adding to quiz list
					quesList.add(quest);
				} while (cursor.moveToNext());
			}
			cursor.close();
			// return quiz list
			return quesList;

		} catch (SQLiteException e) {
			Log.e("error", e.toString());
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
