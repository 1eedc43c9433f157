/*
 * Drives DashboardActivity under Robolectric through its navigation drawer and the actions behind
 * each row. These include switching tabs with the toolbar shown or hidden to match, night mode,
 * the store and developer pages, sharing and confirming exit. Drawer state and fragment swaps only
 * show after the main looper runs, so every click is followed by settling.
 */
package com.learn.arabic.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.prefs.AppPrefs;
import app.ui.AboutUsFragment;
import app.ui.HomeFragment;
import app.ui.TranslateFragment;

import com.learn.arabic.language.activity.DashboardActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drawer rows, tabs, About us, dark mode, share and exit of the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private ActivityController<DashboardActivity> controller;
    private DashboardActivity dashboard;

    @Before
    public void open() {
        // setup() takes the activity through create, start and resume. The looper is then drained
        // so that fragment transactions queued during creation are done before any test looks.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws no frames: let the drawer settle as its last frame would. */
    static void settleDrawer(DashboardActivity dashboard) {
        // The idle second runs posted animation steps, computeScroll moves the drawer's settling
        // to its end position, and the final idle runs whatever that settling posts to the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // Every click settles the drawer afterwards, so assertions see its final state rather than
        // an animation in progress.
        dashboard.findViewById(id).performClick();
        settleDrawer(dashboard);
    }

    private boolean drawerOpen() {
        return ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).isDrawerOpen(dashboard.findViewById(R.id.nav_view));
    }

    private Fragment shownFragment() {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.FramFragment);
    }

    private int visibility(int id) {
        return dashboard.findViewById(id).getVisibility();
    }

    private String title() {
        return ((TextView) dashboard.findViewById(R.id.tvCategory)).getText().toString();
    }

    @Test
    public void theToolbarMenuOpensTheDrawer() {
        assertFalse(drawerOpen());
        click(R.id.ivMenu);
        assertTrue(drawerOpen());
    }

    @Test
    public void tabRowsCloseTheDrawerAndShowTheirTab() {
        click(R.id.ivMenu);
        click(R.id.rlTranlator);
        // Each drawer row closes the drawer as well as switching tabs.
        assertFalse(drawerOpen());
        assertTrue(shownFragment() instanceof TranslateFragment);
        assertEquals(View.GONE, visibility(R.id.rlToolBar));

        click(R.id.ivMenu);
        click(R.id.rlAboutUs);
        assertFalse(drawerOpen());
        assertTrue(shownFragment() instanceof AboutUsFragment);
        assertEquals("About us", title());
        assertEquals(View.VISIBLE, visibility(R.id.rlToolBar));
        // About us keeps the toolbar but hides the mode label and switch, which only the home tab
        // shows.
        assertEquals(View.GONE, visibility(R.id.tvMode));
        assertEquals(View.GONE, visibility(R.id.Switch));

        click(R.id.ivMenu);
        click(R.id.rl_home);
        assertFalse(drawerOpen());
        assertTrue(shownFragment() instanceof HomeFragment);
        assertEquals("Category", title());
        assertEquals(View.VISIBLE, visibility(R.id.tvMode));
        assertEquals(View.VISIBLE, visibility(R.id.Switch));
    }

    @Test
    public void aboutUsShowsTheLightTextUnlessTheLoginFlagIsSet() {
        // selectTab(3) shows the About us view. With the login flag unset, the light text shows
        // and the dark card stays hidden.
        dashboard.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, visibility(R.id.tvLight));
        assertEquals(View.GONE, visibility(R.id.cvDark));

        dashboard.getSharedPreferences(AppPrefs.getPrefName(), 0).edit().putBoolean(AppPrefs.getLoginKey(), true).apply();
        // The tab is selected again after the write and the looper drained, so the About us view
        // shows the flag's effect.
        dashboard.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, visibility(R.id.tvLight));
        assertEquals(View.VISIBLE, visibility(R.id.cvDark));
    }

    @Test
    public void theDarkModeSwitchSetsNightModeAndOffReturnsHome() {
        ((SwitchCompat) dashboard.findViewById(R.id.Switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Night mode is a process-wide AppCompat setting, so it is read from AppCompatDelegate
        // rather than from the activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Fetched again from the controller, so later lookups use the activity the controller now
        // holds.
        dashboard = controller.get();
        dashboard.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat modeSwitch = dashboard.findViewById(R.id.Switch);
        // The switch is turned on first so that turning it off is a real change, because
        // CompoundButton only notifies its listener when the checked state changes.
        modeSwitch.setChecked(true);
        modeSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Turning night mode off also sends the dashboard back to the home tab.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.FramFragment) instanceof HomeFragment);
    }

    @Test
    public void moreAppsOpensTheStorePageOrToastsWhenNothingCanOpenIt() {
        click(R.id.rl_moreapps);
        // Robolectric records started intents instead of launching them, so the store intent is
        // read back from the activity's shadow.
        Intent market = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.learn.arabic.language", market.getDataString());

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // nothing can handle, which sends the second tap down the toast path.
        shadowOf(dashboard.getApplication()).checkActivities(true);
        click(R.id.rl_moreapps);
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRecommendsTheAppWithItsStoreLinkAndLikesOpensTheDevelopersPage() {
        click(R.id.rl_share);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        // Share goes through a system chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Let me recommend you this application"));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.learn.arabic.language"));

        click(R.id.rl_likes);
        Intent likes = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, likes.getAction());
        assertEquals("http://www.developer.example", likes.getDataString());
    }

    @Test
    public void exitAsksFirstNoOnlyClosesTheDialogAndYesFinishes() {
        // The back key does not close the dashboard; it raises the exit dialog first.
        dashboard.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tvNo).performClick();
        assertFalse(ask.isShowing());
        assertFalse(dashboard.isFinishing());

        click(R.id.ivMenu);
        click(R.id.rl_exit);
        assertFalse(drawerOpen());
        Dialog again = ShadowDialog.getLatestDialog();
        // The exit row builds a new dialog rather than showing the dismissed one again.
        assertTrue(again != ask && again.isShowing());
        again.findViewById(R.id.tvYes).performClick();
        assertFalse(again.isShowing());
        assertTrue(dashboard.isFinishing());
    }
}
