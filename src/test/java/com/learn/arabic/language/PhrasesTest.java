/*
 * Runs the phrase screens against the bundled database under Robolectric: the category grid,
 * phrase lists with or without ad rows depending on connectivity, sound playback with an
 * interstitial on the fifth tap, and the native ad row. Media players are never real; each shadow
 * is recorded as it is created, so tests can count players and check their source and state.
 */
package com.learn.arabic.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.QuoteModel;
import app.prefs.AppPrefs;
import app.subcategory.NativeAdAdapter;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.learn.arabic.language.activity.DashboardActivity;
import com.learn.arabic.language.activity.QuateActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Categories, phrase lists, audio and ad rows from the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void recordPlayers() {
        // Every data source reports a 500 ms clip with no preparation delay, so a started player
        // completes once the looper has advanced 500 ms.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Shadows are appended in creation order. The list belongs to the test instance, and JUnit
        // makes a new instance per test, so each test starts with an empty list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, NetworkUtils.isNetworkAvailable reports false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private static ActivityController<QuateActivity> openCategory(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuateActivity.class)
                .putExtra("categoryName", name);
        // The category name travels as the categoryName extra. The looper is drained so the list
        // has loaded and been laid out before this returns.
        ActivityController<QuateActivity> controller = Robolectric.buildActivity(QuateActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static List<QuoteModel> rows(QuateActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvCategory);
        return ((NativeAdAdapter) list.getAdapter()).getArrayList();
    }

    private static View rowView(QuateActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvCategory);
        // Scrolling first and then draining the looper makes the RecyclerView lay out the row;
        // without that layout, the holder lookup would return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeGridListsEachCategoryWithItsIconAndATapOpensIt() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = dashboard.findViewById(R.id.rvCategory);
        // Two columns, with one cell per category in the order Food And Drink, Greetings, Numbers.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        String[] names = {"Food And Drink", "Greetings", "Numbers"};
        int[] icons = {R.drawable.foodanddrink, R.drawable.greetings, R.drawable.numbers};
        for (int i = 0; i < names.length; i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) item.findViewById(R.id.tvCategory)).getText().toString());
            ImageView icon = item.findViewById(R.id.ivIcon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // Position 1 is Greetings, so its card must open the phrase screen with that name as the
        // extra.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvCategory).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(QuateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Greetings", opened.getStringExtra("categoryName"));
    }

    @Test
    public void onlineACategoryListsItsPhrasesWithAnAdRowBeforeEverySeventh() {
        QuateActivity activity = openCategory("Greetings").get();
        assertEquals("Greetings", ((TextView) activity.findViewById(R.id.tvCategory)).getText().toString());
        List<QuoteModel> rows = rows(activity);
        // Nine phrases plus two ad rows. The ads sit at 0 and 8, giving ad, phrases 1 to 7, ad,
        // phrases 8 and 9.
        assertEquals(9 + 2, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals("row " + i, i == 0 || i == 8, rows.get(i).isAdds());
        }
        View first = rowView(activity, 1);
        assertEquals("Hello", ((TextView) first.findViewById(R.id.tvTxt)).getText().toString());
        assertEquals("مرحبا", ((TextView) first.findViewById(R.id.tvSubTxt)).getText().toString());
    }

    @Test
    public void offlineTheListHasOnlyPhrasesAndAnUnknownCategoryIsEmpty() {
        goOffline();
        // Offline, Numbers gives its four phrases with no ad rows, so position 0 is already a
        // phrase.
        List<QuoteModel> rows = rows(openCategory("Numbers").get());
        assertEquals(4, rows.size());
        assertEquals("One", rows.get(0).getEnglishText());
        assertEquals("واحد", rows.get(0).getArabicText());
        for (QuoteModel row : rows) {
            assertFalse(row.isAdds());
        }
        // A name with no rows in the database yields an empty list rather than an error.
        assertEquals(0, rows(openCategory("Colours").get()).size());
    }

    @Test
    public void theBackIconAndTheBackKeyCloseThePhrases() {
        QuateActivity activity = openCategory("Numbers").get();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        QuateActivity other = openCategory("Numbers").get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aPlayTapPlaysThatPhrasesOwnSound() {
        goOffline();
        QuateActivity activity = openCategory("Numbers").get();
        // The tap counter is set to 0 so that this tap is the first of a cycle and plays at once.
        AppPrefs.putInt(activity, AppPrefs.getCountKey(), 0);
        rowView(activity, 2).findViewById(R.id.ivPlayerPlay).performClick();
        assertEquals(1, players.size());
        assertEquals(R.raw.thalatha, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Each direct play raises the stored tap count by one, here from 0 to 1.
        assertEquals(1, AppPrefs.getInt(activity, AppPrefs.getCountKey()));
    }

    @Test
    public void theFifthTapGoesThroughTheInterstitialAndStillPlays() {
        goOffline();
        QuateActivity activity = openCategory("Numbers").get();
        AppPrefs.putInt(activity, AppPrefs.getCountKey(), 0);
        // Row 0 of the offline Numbers list is the first phrase, whose clip is wahid.
        View play = rowView(activity, 0).findViewById(R.id.ivPlayerPlay);
        for (int tap = 1; tap <= 4; tap++) {
            play.performClick();
        }
        assertEquals(4, players.size());
        play.performClick();
        // the sound waits until the interstitial has closed
        assertEquals(4, players.size());
        // The fifth tap resets the stored count to 0, so the next cycle starts over.
        assertEquals(0, AppPrefs.getInt(activity, AppPrefs.getCountKey()));
        // Draining the looper runs what closing the ad posts. Only then is the fifth player
        // created, for the same row's clip.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, players.size());
        assertEquals(R.raw.wahid, players.get(4).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(4).getState());
        // each player is released once its clip has played
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // All five players, including the one started after the ad, must reach END, the state a
        // released player ends in.
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void anAdRowShowsThePopulatedTestAd() {
        View row = rowView(openCategory("Greetings").get(), 0);
        // An ad row hides the phrase card and shows the native ad container instead.
        assertEquals(View.GONE, row.findViewById(R.id.cvCategory).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutNativeAdvance).getVisibility());
        FrameLayout frame = row.findViewById(R.id.ad_frame);
        assertEquals(1, frame.getChildCount());
        NativeAppInstallAdView ad = (NativeAppInstallAdView) frame.getChildAt(0);
        assertTrue(((TextView) ad.findViewById(R.id.appinstall_headline)).getText().length() > 0);
        assertTrue(((TextView) ad.findViewById(R.id.appinstall_body)).getText().length() > 0);
        assertTrue(((Button) ad.findViewById(R.id.appinstall_call_to_action)).getText().length() > 0);
        // The icon must be a ColorDrawable, the media view gone, and the rating stars invisible
        // but still taking space.
        assertTrue(((ImageView) ad.findViewById(R.id.icon)).getDrawable() instanceof ColorDrawable);
        assertEquals(View.GONE, ad.findViewById(R.id.appinstall_media).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.appinstall_stars).getVisibility());
    }
}
