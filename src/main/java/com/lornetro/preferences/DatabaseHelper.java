package com.lornetro.preferences;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * The vocabulary database, built on first use from the plain SQL in assets/vocabulary.sql.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String WORD_COLUMNS = "SELECT id, category_id, arabic, english, urdu FROM words ";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "vocabulary.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements in the file end with a semicolon at the end of a line.
        try (Scanner scanner = new Scanner(context.getAssets().open("vocabulary.sql"), "UTF-8")) {
            scanner.useDelimiter(";\\s*(\\n|$)");
            while (scanner.hasNext()) {
                String sql = scanner.next().trim();
                if (!sql.isEmpty()) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("vocabulary.sql missing", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Builds the database if it does not exist yet. */
    public void createDatabase() {
        getWritableDatabase();
    }

    public void openDatabase() {
        getReadableDatabase();
    }

    /** Columns: id, name, translated name; ordered by id. */
    public Cursor getCategories() {
        return getReadableDatabase().rawQuery(
                "SELECT id, name, translated_name FROM categories ORDER BY id", null);
    }

    /** Columns: id, category id, Arabic text, English meaning, Urdu meaning; ordered by id. */
    public Cursor getWords(int categoryId) {
        return getReadableDatabase().rawQuery(WORD_COLUMNS + "WHERE category_id = ? ORDER BY id",
                new String[] { String.valueOf(categoryId) });
    }

    /** The same columns for count words drawn at random from all categories. */
    public Cursor getRandomWords(int count) {
        return getReadableDatabase().rawQuery(WORD_COLUMNS + "ORDER BY RANDOM() LIMIT ?",
                new String[] { String.valueOf(count) });
    }
}
