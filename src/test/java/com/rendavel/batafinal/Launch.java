/*
 * Starts whatever activity the package's launch intent names, lets its posted work run, then
 * prints the activity's short class name, its action bar title and the entries of each visible
 * panel's spinner. Panels are found as the children of the Nuovi arrivi panel's parent, and the
 * first child of each visible panel is read as its Spinner.
 */
package com.rendavel.batafinal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): opens the package's launcher activity under Robolectric, the host
 * here, and prints what its screen shows. Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent's component, so the manifest's launcher activity
        // is started rather than a fixed class.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + launch.getComponent().getShortClassName());
        System.out.println("Action bar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        // Every child of this parent is cast to ViewGroup, so a child of another kind would throw
        // here.
        ViewGroup panels = (ViewGroup) activity.findViewById(R.id.nuovi_arrivi).getParent();
        for (int i = 0; i < panels.getChildCount(); i++) {
            ViewGroup panel = (ViewGroup) panels.getChildAt(i);
            // Hidden panels are skipped; at launch only one panel is visible.
            if (panel.getVisibility() != View.VISIBLE) {
                continue;
            }
            SpinnerAdapter entries = ((Spinner) panel.getChildAt(0)).getAdapter();
            System.out.println("Visible panel: " + app.getResources().getResourceEntryName(panel.getId()));
            // Entries are printed with their positions, entry 0 first.
            for (int p = 0; p < entries.getCount(); p++) {
                System.out.println("  " + p + ": " + entries.getItem(p));
            }
        }
    }
}
