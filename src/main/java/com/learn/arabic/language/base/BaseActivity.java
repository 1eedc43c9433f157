/*
 * Abstract base for screens: onCreate inflates the subclass's layout and then calls its setUp
 * hook, and resume and pause each apply a fade transition. Helpers start another activity and
 * switch the night mode.
 */
package com.learn.arabic.language.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.learn.arabic.language.R;

public abstract class BaseActivity extends AppCompatActivity {

    public enum DarkMode {
        YES, NO, FOLLOW_SYSTEM
    }

    abstract protected int getLayoutId();

    abstract protected void setUp();

    /**
     * No extras or flags are set, and this activity is not finished, so it stays on the back
     * stack.
     */
    public void navigateTo(@NonNull final Class<?> destinationClass) {
        final Intent intent = new Intent(this, destinationClass);
        startActivity(intent);
    }

    /**
     * The mode is set as AppCompatDelegate's default, so it applies app-wide, not just to this
     * activity.
     */
    public final void setDarkMode(@NonNull final DarkMode darkModeConfig) {
        switch (darkModeConfig) {
            case YES:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case NO:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case FOLLOW_SYSTEM:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Runs after setContentView so subclasses can find views in the inflated layout.
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
    }
}
