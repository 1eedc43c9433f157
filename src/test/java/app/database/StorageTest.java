/*
 * Checks the preference helpers and the bundled phrase database on a Robolectric application. It
 * covers defaults before any write, values read back after writing, one row per category and
 * category queries that bind their argument.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import app.prefs.AppPrefs;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preferences and the shipped phrase database. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void intsReadMinusOneUntilWrittenAndBooleansFalse() {
        // Relies on the fresh preferences Robolectric gives each test, so the count key has never
        // been written and the -1 default shows.
        assertEquals(-1, AppPrefs.getInt(context, AppPrefs.getCountKey()));
        AppPrefs.putInt(context, AppPrefs.getCountKey(), 3);
        assertEquals(3, AppPrefs.Companion.getInt(context, AppPrefs.getCountKey()));
        assertFalse(AppPrefs.Companion.getBoolean(context, AppPrefs.getLoginKey()));
        // Writing the flag straight into the named file with mode 0 and reading it back through
        // AppPrefs shows the helper uses that same file.
        context.getSharedPreferences(AppPrefs.getPrefName(), 0).edit().putBoolean(AppPrefs.getLoginKey(), true).apply();
        assertTrue(AppPrefs.Companion.getBoolean(context, AppPrefs.getLoginKey()));
    }

    @Test
    public void categoriesGiveOneRowEach() {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = new AudioDatabase(context).getCategories()) {
            while (cursor.moveToNext()) {
                // HashSet.add returns false for a name already seen, so a duplicate category row
                // fails inside the loop.
                assertTrue(names.add(cursor.getString(cursor.getColumnIndex("category_name"))));
            }
        }
        assertEquals(Set.of("Greetings", "Numbers", "Food And Drink"), names);
    }

    @Test
    public void queryByCategoryBindsItsValue() {
        AudioDatabase database = new AudioDatabase(context);
        try (Cursor cursor = database.queryByCategory("Food And Drink")) {
            assertEquals(4, cursor.getCount());
        }
        // The value with quotes and an OR clause is matched as one literal category name, so it
        // finds no rows.
        try (Cursor cursor = database.queryByCategory("Greetings' OR '1'='1")) {
            assertEquals(0, cursor.getCount());
        }
    }
}
