package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import e.g.b.d_2;

/**
 * Opens the "data.sqlite" database at version 1 and reads rows from the Audiodata table.
 */
public final class AudioDatabase extends c.d.a.a {

    private static final String DB_NAME = "data.sqlite";
    private static final int DB_VERSION = 1;

    public AudioDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        d_2.c(context, "context");
    }

    public final Cursor queryByCategory(String category) {
        d_2.c(category, "strCategory");
        String query = "SELECT * FROM Audiodata WHERE category_name = ?";
        SQLiteDatabase db = getReadableDatabase();
        d_2.b(db, "readableDatabase");
        Cursor cursor = null;
        try {
            // The category is bound to the ? placeholder, so its text is never parsed as SQL.
            cursor = db.rawQuery(query, new String[]{category});
        } catch (SQLiteException ex) {
        }
        // Null when the query throws SQLiteException, so callers must check for null before using
        // the cursor.
        return cursor;
    }

    public final Cursor getCategories() {
        // GROUP BY gives one row for each distinct category_name.
        String query = "SELECT * FROM Audiodata GROUP BY category_name";
        SQLiteDatabase db = getReadableDatabase();
        d_2.b(db, "readableDatabase");
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);
        } catch (SQLiteException ex) {
            db.execSQL(query);
        }
        // Null if rawQuery threw.
        return cursor;
    }

}
