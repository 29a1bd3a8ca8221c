package com.rendavel.batafinal;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ItalyTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does. */
    private Italy launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Italy italy = Robolectric.buildActivity(Italy.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return italy;
    }

    @Test
    public void startShowsToolbarAsActionBarSpinnersFromTheirArraysAndNuoviArriviAlone() {
        Italy italy = launch();

        Toolbar toolbar = (Toolbar) italy.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.app_name), toolbar.getTitle());
        assertEquals(toolbar.getTitle(), italy.getSupportActionBar().getTitle());
        assertNotNull("drawer toggle", toolbar.getNavigationIcon());

        int[][] spinnersAndArrays = {
                {R.id.spinner_nuoviArrivi, R.array.nuovi_arrivi, 5}, {R.id.spinner_uomo, R.array.uomo, 13},
                {R.id.spinner_donna, R.array.donna, 16}, {R.id.spinner_bambino, R.array.bambino, 8},
                {R.id.spinner_accessori, R.array.accessori, 16}};
        for (int[] pair : spinnersAndArrays) {
            Spinner spinner = (Spinner) italy.findViewById(pair[0]);
            String[] entries = new String[spinner.getAdapter().getCount()];
            for (int p = 0; p < entries.length; p++) {
                entries[p] = spinner.getAdapter().getItem(p).toString();
            }
            assertEquals(pair[2], entries.length);
            assertArrayEquals(app.getResources().getStringArray(pair[1]), entries);
        }
        assertVisiblePanel(italy, R.id.nuovi_arrivi);

        assertEquals("banner request", 1, ShadowLog.getLogsForTag("AdView").size());
        assertEquals("interstitial shown once loaded", 1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    static void assertVisiblePanel(Italy italy, int visible) {
        for (int panel : new int[]{R.id.nuovi_arrivi, R.id.uomo, R.id.donna, R.id.bamnino, R.id.linearaccessori}) {
            assertEquals(italy.getResources().getResourceEntryName(panel),
                    panel == visible ? View.VISIBLE : View.INVISIBLE, italy.findViewById(panel).getVisibility());
        }
    }
}
