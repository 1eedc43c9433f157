package com.learn.arabic.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.learn.arabic.language.activity.DashboardActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import translateserver.TranslationServer;

/** The Translator tab against the stand-in translation server, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    private static HttpServer server;
    private DashboardActivity dashboard;
    private EditText english;
    private EditText arabic;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TranslationServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void openTranslator() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        english = dashboard.findViewById(R.id.edEnglish);
        arabic = dashboard.findViewById(R.id.edArmein);
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void translate(String text) throws InterruptedException {
        english.setText(text);
        dashboard.findViewById(R.id.ivGo).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitUntil(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
    }

    @Test
    public void englishComesBackInArabic() throws Exception {
        translate("Hello my friend");
        assertEquals("مرحبا لي صديق", arabic.getText().toString());
        translate("thank you");
        assertEquals("شكرا أنت", arabic.getText().toString());
    }

    @Test
    public void resetEmptiesBothFieldsAndTheMenuOpensTheDrawer() {
        english.setText("water");
        arabic.setText("ماء");
        dashboard.findViewById(R.id.tvReset).performClick();
        assertEquals("", english.getText().toString());
        assertEquals("", arabic.getText().toString());

        View fragmentMenu = dashboard.getSupportFragmentManager().findFragmentById(R.id.FramFragment)
                .requireView().findViewById(R.id.ivMenu);
        fragmentMenu.performClick();
        DashboardTest.settleDrawer(dashboard);
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(dashboard.findViewById(R.id.nav_view)));
    }

    @Test
    public void offlineATapDoesNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        english.setText("hello");
        dashboard.findViewById(R.id.ivGo).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", arabic.getText().toString());
    }

    @Test
    public void aReplyWithoutTranslationsClosesTheDialogAndKeepsTheArabic() throws Exception {
        arabic.setText("سلام");
        translate("   ");
        assertEquals("سلام", arabic.getText().toString());
    }

    @Test
    public void aFailedRequestClosesTheDialogAndKeepsTheArabic() throws Exception {
        String endpoint = System.getProperty("translator.endpoint");
        arabic.setText("سلام");
        try {
            // a server error with a page that is not JSON
            System.setProperty("translator.endpoint", endpoint.replace(TranslationServer.PATH, "/missing"));
            translate("hello");
            assertEquals("سلام", arabic.getText().toString());
            // no server at all: no reply body
            int closedPort;
            try (ServerSocket socket = new ServerSocket(0)) {
                closedPort = socket.getLocalPort();
            }
            System.setProperty("translator.endpoint", "http://127.0.0.1:" + closedPort + TranslationServer.PATH);
            translate("hello");
            assertEquals("سلام", arabic.getText().toString());
        } finally {
            System.setProperty("translator.endpoint", endpoint);
        }
    }
}
