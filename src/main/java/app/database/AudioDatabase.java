/*
 * Opens a bundled SQLite asset database and returns raw cursors over its Audiodata table: one
 * filtered by category name, and one with a single row per category. Both methods get the readable
 * database from the helper and hand the cursor straight to the caller, who must read and close it.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AudioDatabase extends SQLiteAssetHelper {

    private static final String DB_NAME = "data.sqlite";
    private static final int DB_VERSION = 1;

    public AudioDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final Cursor queryByCategory(String category) {
        Intrinsics.checkParameterIsNotNull(category, "strCategory");
        // The category is bound as a query parameter rather than joined into the SQL text, so
        // quotes in a name cannot change the statement.
        String query = "SELECT * FROM Audiodata WHERE category_name = ?";
        SQLiteDatabase db = getReadableDatabase();
        Intrinsics.checkExpressionValueIsNotNull(db, "readableDatabase");
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, new String[]{category});
        } catch (SQLiteException ex) {
        }
        // Null when rawQuery threw an SQLiteException, because the empty catch leaves the cursor
        // unset.
        return cursor;
    }

    public final Cursor getCategories() {
        // GROUP BY collapses all rows that share a category_name into one, so the cursor has one
        // row per distinct category.
        String query = "SELECT * FROM Audiodata GROUP BY category_name";
        SQLiteDatabase db = getReadableDatabase();
        Intrinsics.checkExpressionValueIsNotNull(db, "readableDatabase");
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);
        } catch (SQLiteException ex) {
            db.execSQL(query);
        }
        return cursor;
    }

}
