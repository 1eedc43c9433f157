/*
 * Launches the app the way the launcher would, from the package's launch intent. It then checks
 * that the splash screen hands over to the dashboard, showing the home tab, after three seconds of
 * main-looper time.
 */
package com.learn.arabic.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.ui.HomeFragment;

import com.learn.arabic.language.activity.DashboardActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import translateserver.TranslationServer;

/** Starts the app from its launcher intent, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    // the started app's Translator talks to the stand-in translation server
    @BeforeClass
    public static void startTranslationServer() throws Exception {
        // @BeforeClass runs once, before any test of this class builds an activity.
        TranslationServer.startForApp();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void splashOpensTheDashboardWithHomeAfterThreeSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is looked up by name from the launch intent, so the splash activity
        // is whatever the manifest declares. The cast is unchecked because Class.forName returns
        // Class<?>.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // 2900 ms plus the following 100 ms is exactly 3000 ms. Nothing may start before the delay
        // ends, and the dashboard must start once it has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The dashboard is built from the very intent the splash started, so any extras it carries
        // reach it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.FramFragment) instanceof HomeFragment);
    }
}
