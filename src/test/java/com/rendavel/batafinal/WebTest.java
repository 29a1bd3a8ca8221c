/*
 * Checks the Web activity that Italy starts for a catalogue pick: its layout, its page load per
 * value of extra "e", load errors, downloads and key handling. Each test starts Web with an intent
 * carrying that extra, lets posted work run, then drives the WebView through Robolectric's shadow,
 * by reading the last loaded URL, calling its client and download listener directly, and pushing
 * history entries. Key presses are sent as down and up pairs through dispatchKeyEvent.
 */
package com.rendavel.batafinal;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /** Starts Web as Italy's catalogue pick does. */
    private static Web open(int e) {
        // The extra "e" carries the catalogue value, the same way Italy sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web.class).putExtra("e", e);
        Web web = Robolectric.buildActivity(Web.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    @Test
    public void catalogueValueLoadsItsPageInTheLayoutsJavaScriptWebViewAboveTheBanner() {
        // 108 falls in the Uomo range, 104 to 115.
        Web web = open(108);
        // The webView field must be the layout's own view, not a second one.
        assertSame(web.webView, web.findViewById(R.id.webView1));
        assertNotNull(web.findViewById(R.id.adView));
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        // Only the path and the '#' after it are pinned, so the host and the fragment may differ.
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().contains("/web/catalogo/web-catalog-uomo-sneakers#"));
        assertEquals("banner request", 1, ShadowLog.getLogsForTag("AdView").size());
        assertEquals("interstitial shown once loaded", 1, ShadowLog.getLogsForTag("InterstitialAd").size());

        // Every value Italy can send, 100 to 152, must load an https page in the layout's view.
        for (int e = 100; e <= 152; e++) {
            Web page = open(e);
            assertSame(page.webView, page.findViewById(R.id.webView1));
            assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith("https://"));
        }
    }

    @Test
    public void unknownValueLeavesTheLayoutOnScreen() {
        // Value 0 matches no page, so the layout stays with nothing loaded.
        Web web = open(0);
        assertNotNull(web.findViewById(R.id.webView1));
        assertNotNull(web.findViewById(R.id.adView));
        assertNull(shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void loadErrorShowsItsDescription() {
        Web web = open(108);
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // Calls the client directly to stand for a failed host lookup.
        client.onReceivedError(web.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                shadowOf(web.webView).getLastLoadedUrl());
        // The toast shows the error's description text.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadIsEnqueuedIntoDownloads() {
        Web web = open(108);
        // Arguments are URL, user agent, content disposition, MIME type and length in bytes.
        shadowOf(web.webView).getDownloadListener().onDownloadStart("https://example.com/catalogo.pdf",
                "Mozilla/5.0", "attachment", "application/pdf", 1024);
        DownloadManager manager = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("https://example.com/catalogo.pdf", request.getUri().toString());
        // The file keeps the URL's last path segment as its name and goes into the public
        // Downloads folder.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "catalogo.pdf")), request.getDestination());
    }

    @Test
    public void backGoesBackInHistoryAndOtherKeysButVolumeClose() {
        Web web = open(108);
        // The page and one followed from it.
        shadowOf(web.webView).pushEntryToHistory(shadowOf(web.webView).getLastLoadedUrl());
        // Two entries make going back possible.
        shadowOf(web.webView).pushEntryToHistory("https://example.com/next");
        // With history, back steps back once instead of finishing.
        press(web, KeyEvent.KEYCODE_BACK);
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        press(web, KeyEvent.KEYCODE_VOLUME_UP);
        // Volume keys are let through and do not close the activity.
        press(web, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertFalse(web.isFinishing());
        // After one step back only the first page is left, so this back finishes the activity.
        press(web, KeyEvent.KEYCODE_BACK);
        assertTrue(web.isFinishing());

        Web other = open(108);
        // Any other key, here menu, finishes the activity.
        press(other, KeyEvent.KEYCODE_MENU);
        assertTrue(other.isFinishing());
    }

    private static void press(Web web, int key) {
        // Down and up are both sent, as a real press does, so a handler acting on either one is
        // reached.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }
}
