/*
 * Drives the Italy activity under Robolectric and checks its toolbar, drawer, catalogue spinners,
 * share, rate, back and settings behaviour. Each test starts Italy through the package's launch
 * intent, then acts through the drawer menu, a spinner or a key handler, and checks the views,
 * started intents, copied files or log lines that result. After any step that posts work, the main
 * looper is idled so queued callbacks run before the assertions. Drawer state is read only through
 * drawerOpenOnceSettled, because a close started by the activity finishes only as the drawer
 * scrolls.
 */
package com.rendavel.batafinal;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ItalyTest {

    /**
     * Robolectric's application for the current test, used for the launch intent, resources and
     * the installed APK path.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does. */
    private Italy launch() {
        // This is the intent a launcher sends, so Italy sees the same action and categories as on
        // a real start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, post-create, resume and visible, so the layout is inflated
        // and listeners attached before any view is touched.
        Italy italy = Robolectric.buildActivity(Italy.class, launch).setup().get();
        // Runs work posted during setup, such as the interstitial's load completion, so its log
        // line exists before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return italy;
    }

    @Test
    public void startShowsToolbarAsActionBarSpinnersFromTheirArraysAndNuoviArriviAlone() {
        Italy italy = launch();

        Toolbar toolbar = (Toolbar) italy.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.app_name), toolbar.getTitle());
        assertEquals(toolbar.getTitle(), italy.getSupportActionBar().getTitle());
        // A navigation icon on the toolbar shows that the drawer toggle is attached.
        assertNotNull("drawer toggle", toolbar.getNavigationIcon());

        // Each row holds a spinner id, its string-array id and the expected entry count; the count
        // pins the array length, so a resource edit that adds or drops entries fails here even
        // though adapter and array would still match.
        int[][] spinnersAndArrays = {
                {R.id.spinner_nuoviArrivi, R.array.nuovi_arrivi, 5}, {R.id.spinner_uomo, R.array.uomo, 13},
                {R.id.spinner_donna, R.array.donna, 16}, {R.id.spinner_bambino, R.array.bambino, 8},
                {R.id.spinner_accessori, R.array.accessori, 16}};
        for (int[] pair : spinnersAndArrays) {
            Spinner spinner = (Spinner) italy.findViewById(pair[0]);
            // Adapter items are turned into strings so they compare element by element with the
            // resource array.
            String[] entries = new String[spinner.getAdapter().getCount()];
            for (int p = 0; p < entries.length; p++) {
                entries[p] = spinner.getAdapter().getItem(p).toString();
            }
            assertEquals(pair[2], entries.length);
            assertArrayEquals(app.getResources().getStringArray(pair[1]), entries);
        }
        // At launch only the Nuovi arrivi panel is visible.
        assertVisiblePanel(italy, R.id.nuovi_arrivi);

        // AdView.loadAd writes one line under its tag, so exactly one line means exactly one
        // banner request.
        assertEquals("banner request", 1, ShadowLog.getLogsForTag("AdView").size());
        // InterstitialAd.show() writes this line; it follows the load callback that launch() let
        // run by idling.
        assertEquals("interstitial shown once loaded", 1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    /**
     * Every panel is checked: the chosen one must be VISIBLE and the other four INVISIBLE, not
     * GONE, and the panel's entry name is the failure message.
     */
    private static void assertVisiblePanel(Italy italy, int visible) {
        for (int panel : new int[]{R.id.nuovi_arrivi, R.id.uomo, R.id.donna, R.id.bamnino, R.id.linearaccessori}) {
            assertEquals(italy.getResources().getResourceEntryName(panel),
                    panel == visible ? View.VISIBLE : View.INVISIBLE, italy.findViewById(panel).getVisibility());
        }
    }

    /** Chooses a drawer item as a tap on it does, with the drawer open. */
    private static void choose(Italy italy, int item) {
        DrawerLayout drawer = (DrawerLayout) italy.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once, so the item is picked from an
        // open drawer and a later close can be seen.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = (NavigationView) italy.findViewById(R.id.nav_view);
        // True when the menu found the item and its selection was handled, so this also checks the
        // navigation listener took the choice.
        assertTrue(navigation.getMenu().performIdentifierAction(item, 0));
    }

    /** The drawer slides only in computeScroll(), which drawing calls: run it until it settles. */
    private static boolean drawerOpenOnceSettled(Italy italy) {
        DrawerLayout drawer = (DrawerLayout) italy.findViewById(R.id.drawer_layout);
        // 100 frames of 16 ms move the clock on by 1600 ms, and computeScroll advances the
        // drawer's scroller on each frame.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // Read only after settling, so a close still in progress does not count as closed.
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void drawerCategoryShowsThatPanelAloneAndClosesTheDrawer() {
        Italy italy = launch();
        // The list ends on Nuovi arrivi, so every panel is reached from a different previous one,
        // including the switch back to the start panel.
        int[][] itemsAndPanels = {{R.id.nav_uomo, R.id.uomo}, {R.id.nav_donna, R.id.donna},
                {R.id.nav_bambino, R.id.bamnino}, {R.id.nav_accseeori, R.id.linearaccessori},
                {R.id.nav_nuovi_arrivi, R.id.nuovi_arrivi}};
        for (int[] pair : itemsAndPanels) {
            choose(italy, pair[0]);
            assertVisiblePanel(italy, pair[1]);
            // Each drawer pick must also close the drawer.
            assertFalse(drawerOpenOnceSettled(italy));
        }
    }

    @Test
    public void catalogueEntryStartsWebWithItsValueAndEntryZeroNothing() {
        Italy italy = launch();
        // The spinners report entry 0 when they are laid out, and that must start nothing.
        assertNull("entry 0 on layout", shadowOf(italy).getNextStartedActivity());
        int[][] categories = {{R.id.nav_nuovi_arrivi, R.id.spinner_nuoviArrivi}, {R.id.nav_uomo, R.id.spinner_uomo},
                {R.id.nav_donna, R.id.spinner_donna}, {R.id.nav_bambino, R.id.spinner_bambino},
                {R.id.nav_accseeori, R.id.spinner_accessori}};
        // The values run on without a gap: Nuovi arrivi 100-103, Uomo 104-115, Donna 116-130,
        // Bambino 131-137, Accessori 138-152.
        int next = 100;
        // Nuovi arrivi has 5 entries, so p runs from 1 to 4, giving extras 100 to 103 and leaving
        // next at 104; the five categories add 4+12+15+7+15 = 53 values, which is why next ends at
        // 153.
        for (int[] category : categories) {
            // The category's panel is shown first, as a user would do, before its spinner is used.
            choose(italy, category[0]);
            Spinner spinner = (Spinner) italy.findViewById(category[1]);
            for (int p = 1; p < spinner.getCount(); p++) {
                spinner.setSelection(p);
                // Lets the posted selection callback run before the started intent is read.
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(italy).getNextStartedActivity();
                assertEquals(Web.class.getName(), started.getComponent().getClassName());
                // The default of 0 matches no expected value, so a missing extra fails here.
                assertEquals(next++, started.getIntExtra("e", 0));
                // Each pick starts exactly one activity.
                assertNull(shadowOf(italy).getNextStartedActivity());
            }
            spinner.setSelection(0);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(italy).getNextStartedActivity());
        }
        // Confirms that every entry of every category was visited.
        assertEquals(153, next);
    }

    @Test
    public void shareCopiesTheApkAndOffersItInAChooser() throws Exception {
        Italy italy = launch();
        choose(italy, R.id.nav_share);

        // The copy is expected at this fixed folder and name under the external cache dir.
        File copy = new File(italy.getExternalCacheDir(), "ExtractedApk/catalogoitalia.apk");
        // The copy must match the installed APK at sourceDir byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(app.getApplicationInfo().sourceDir).toPath()),
                Files.readAllBytes(copy.toPath()));
        // The chooser wraps the send intent; its title and the inner intent travel as extras.
        Intent chooser = shadowOf(italy).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share app via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        // The stream is a file URI that points at the cached copy.
        assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(drawerOpenOnceSettled(italy));
    }

    @Test
    public void shareOverwritesAStaleCopyAndStopsWhereNoFolderCanBeMade() throws Exception {
        Italy italy = launch();
        File folder = new File(italy.getExternalCacheDir(), "ExtractedApk");
        File copy = new File(folder, "catalogoitalia.apk");
        byte[] apk = Files.readAllBytes(new File(app.getApplicationInfo().sourceDir).toPath());
        folder.mkdirs();
        // A stale file 4096 bytes longer than the APK: the equality check passes only if sharing
        // truncates the file rather than writing over its start.
        Files.write(copy.toPath(), new byte[apk.length + 4096]);
        choose(italy, R.id.nav_share);
        assertArrayEquals(apk, Files.readAllBytes(copy.toPath()));
        assertNotNull(shadowOf(italy).getNextStartedActivity());
        assertFalse(drawerOpenOnceSettled(italy));

        copy.delete();
        folder.delete();
        // A one-byte plain file now holds the folder's path, so no folder can be made there.
        Files.write(folder.toPath(), new byte[1]);
        choose(italy, R.id.nav_share);
        // With no folder, no chooser is started.
        assertNull(shadowOf(italy).getNextStartedActivity());
        assertTrue("the early return leaves the drawer open", drawerOpenOnceSettled(italy));
    }

    @Test
    public void rateOpensTheStorePageOfThePackage() {
        Italy italy = launch();
        choose(italy, R.id.rate);
        Intent view = shadowOf(italy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The store page URL carries the app's own package name as its id.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.rendavel.batafinal"), view.getData());
        assertFalse(drawerOpenOnceSettled(italy));
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenLeaves() {
        Italy italy = launch();
        DrawerLayout drawer = (DrawerLayout) italy.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer.
        italy.onBackPressed();
        assertFalse(drawerOpenOnceSettled(italy));
        // The activity stays, since the back press was used by the drawer.
        assertFalse(italy.isFinishing());

        // With the drawer closed, back finishes the activity.
        italy.onBackPressed();
        assertTrue(italy.isFinishing());
    }

    @Test
    public void settingsSitsInTheOverflowAndIsHandled() {
        Italy italy = launch();
        Toolbar toolbar = (Toolbar) italy.findViewById(R.id.toolbar);
        // The settings item is in the toolbar's menu with the title Settings.
        MenuItem settings = toolbar.getMenu().findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle());
        assertTrue("in the overflow", toolbar.showOverflowMenu());
        // True means the click reached a handler that consumed it.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0));
    }
}
