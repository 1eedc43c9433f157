/*
 * Reads and writes integer and boolean values in one SharedPreferences file named by PREF_NAME.
 * The static getInt and putInt forward to the Companion instance. Its methods fetch the
 * preferences from the given Context on each call, so this class keeps no state of its own between
 * calls. Keys for the login flag and a count are exposed through getters for callers to pass in.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs {
    private static final String PREF_NAME = "QuoteApp";
    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    private static final int PRIVATE_MODE = 0;
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_COUNT = "count";
    /**
     * The single shared instance, built through the marker constructor, which delegates to the
     * private no-argument one.
     */
    public static final AppPrefs.Companion Companion = new AppPrefs.Companion(null);

    public static final String getPrefName() {
        return PREF_NAME;
    }

    public static final int getPrivateMode() {
        return PRIVATE_MODE;
    }

    public static final String getLoginKey() {
        return KEY_IS_LOGIN;
    }

    public static final String getCountKey() {
        return KEY_COUNT;
    }

    public static final int getInt(Context context, String key) {
        return Companion.getInt(context, key);
    }

    public static final void putInt(Context context, String key, int value) {
        Companion.putInt(context, key, value);
    }

    public static final class Companion {
        public final String getPrefName() {
            return AppPrefs.getPrefName();
        }

        public final int getPrivateMode() {
            return AppPrefs.getPrivateMode();
        }

        public final String getLoginKey() {
            return AppPrefs.getLoginKey();
        }

        public final String getCountKey() {
            return AppPrefs.getCountKey();
        }

        public final int getInt(Context context, String key) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(key, "key");
            SharedPreferences prefs = context.getSharedPreferences(this.getPrefName(), this.getPrivateMode());
            Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere\u2026RIVATE_MODE\n            )");
            // Returns -1 when the key was never stored, so a caller cannot tell a missing key from
            // a stored -1.
            return prefs.getInt(key, -1);
        }

        public final void putInt(Context context, String key, int value) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(key, "key");
            SharedPreferences prefs = context.getSharedPreferences(this.getPrefName(), this.getPrivateMode());
            Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere\u2026RIVATE_MODE\n            )");
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a read right after sees the new value, but a failed disk write is not reported to
            // the caller.
            prefs.edit().putInt(key, value).apply();
        }

        public final boolean getBoolean(Context context, String key) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(key, "key");
            SharedPreferences prefs = context.getSharedPreferences(this.getPrefName(), this.getPrivateMode());
            Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere\u2026RIVATE_MODE\n            )");
            // A missing key reads as false.
            return prefs.getBoolean(key, false);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
