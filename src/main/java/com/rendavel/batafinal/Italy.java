/*
 * Runs a drawer-driven catalogue screen. The navigation drawer picks which of five panels is
 * visible, and each panel is paired with a spinner filled from its own string-array resource.
 * Choosing any spinner entry past the first opens the Web activity with an integer extra "e",
 * unique to that spinner and position. When the screen is created, a banner ad loads, and so does
 * a full-screen interstitial that is shown as soon as it finishes loading. The drawer also offers
 * two outward actions: copying the installed APK into the external cache and passing it to a share
 * chooser, and opening the store page for this package.
 */
package com.rendavel.batafinal;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Registers itself as the drawer's item listener in onCreate, so every drawer tap arrives in
 * onNavigationItemSelected below.
 */
public class Italy extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned by initUI. Each spinner's listener in clickListener sends its own contiguous block
     * of "e" values, running from 100 for spinnerNuovi to 152 for spinnerAccessori, with no value
     * shared between spinners.
     */
    Spinner spinnerAccessori,spinnerBambino,spinnerDonna,spinnerNuovi,spinnerUomo;
    /**
     * The five panels that onNavigationItemSelected switches between: each panel tap makes one of
     * them VISIBLE and the other four INVISIBLE.
     */
    LinearLayout linearAccessori,linearBambino,linearDonna,linearNuovi,linearUomo;
    /**
     * Created and loaded in onCreate and read by displayInterstitial, which runs from this
     * object's own load callback.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_italy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what gives onCreateOptionsMenu a bar to inflate
        // into and the drawer toggle an icon to draw.
        setSupportActionBar(toolbar);



        // Look up the AdView as a resource and load a request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // One request object is built here and reused for both the banner and the interstitial
        // load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is tied to this activity, which is the screen it covers when shown.
        interstitial = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Loading starts here; the listener set just below decides what happens when it completes.
        interstitial.loadAd(adRequest);
        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            // Runs once the ads library has loaded the interstitial, showing it straight away over
            // this screen without any user action. Only a successful load is handled, so after a
            // failed load no interstitial appears.
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });

        // Must run before clickListener and the adapter calls below, because they use the spinner
        // fields it assigns. Reversed, the setAdapter calls would throw NullPointerException, and
        // clickListener's catch would leave every spinner without a listener.
        initUI();
        clickListener();


        // Each spinner takes its entries from its own string-array resource, with the platform
        // item layout for the closed spinner and spinner_list for the open list. Entry 0 of each
        // array is the one the listeners in clickListener never act on.
        ArrayAdapter<CharSequence> adapterNuovi = ArrayAdapter.createFromResource(this,
                R.array.nuovi_arrivi,android.R.layout.simple_spinner_item);
            adapterNuovi.setDropDownViewResource(R.layout.spinner_list);
        spinnerNuovi.setAdapter(adapterNuovi);

        ArrayAdapter<CharSequence> adapterUomo = ArrayAdapter.createFromResource(this,
                R.array.uomo,android.R.layout.simple_spinner_item);
        adapterUomo.setDropDownViewResource(R.layout.spinner_list);
        spinnerUomo.setAdapter(adapterUomo);



        ArrayAdapter<CharSequence> adapterDonna = ArrayAdapter.createFromResource(this,
                R.array.donna,android.R.layout.simple_spinner_item);
        adapterDonna.setDropDownViewResource(R.layout.spinner_list);
        spinnerDonna.setAdapter(adapterDonna);



        ArrayAdapter<CharSequence> adapterBambino = ArrayAdapter.createFromResource(this,
                R.array.bambino,android.R.layout.simple_spinner_item);
        adapterBambino.setDropDownViewResource(R.layout.spinner_list);
        spinnerBambino.setAdapter(adapterBambino);



        ArrayAdapter<CharSequence> adapterAccessori = ArrayAdapter.createFromResource(this,
                R.array.accessori,android.R.layout.simple_spinner_item);
        adapterAccessori.setDropDownViewResource(R.layout.spinner_list);
        spinnerAccessori.setAdapter(adapterAccessori);


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as the drawer listener lets it animate the toolbar icon as the
        // drawer slides.
        drawer.setDrawerListener(toggle);
        // syncState sets the icon to match the drawer's current open or closed state, which
        // matters when the activity is recreated with the drawer already open.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer taps go to this activity's onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        // Tints the drawer background with a parsed hex colour string; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        navigationView.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff7f7f")));

    }

    /**
     * Attaches one selection listener per spinner, all following the same rule: position p, from 1
     * up to that spinner's last handled position, starts Web with e = base + p − 1. The bases are
     * 100 for spinnerNuovi, 104 for spinnerUomo, 116 for spinnerDonna, 131 for spinnerBambino and
     * 138 for spinnerAccessori. Positions past the last handled one start nothing.
     */
    private void clickListener() {

        // An exception during registration skips every registration after it and never reaches the
        // caller. For example, a null spinnerUomo would also leave spinnerDonna, spinnerBambino
        // and spinnerAccessori without listeners.
        try {
            // Handles positions 1 to 4, sending 100 to 103; any further entries in nuovi_arrivi
            // start nothing.
            spinnerNuovi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 opens nothing. A Spinner reports its initial selection, normally
                    // position 0, once it is laid out, and this gap keeps the screen from jumping
                    // to Web on start.
                    if (position == 1) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",100);
                        startActivity(intent);
                    }
                    // The checks are separate ifs rather than else-ifs, but each tests a different
                    // position, so at most one activity starts per selection.
                    if (position == 2) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",101);
                        startActivity(intent);
                    }
                    if (position == 3) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        // Example: picking position 3 here gives e = 100 + 3 − 1 = 102.
                        intent.putExtra("e",102);
                        startActivity(intent);
                    }
                    if (position == 4) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",103);
                        startActivity(intent);
                    }
                }

                // A cleared selection starts nothing, in this and every other spinner.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // Positions 1 to 12 send 104 to 115, starting just after spinnerNuovi's block so no
            // two spinners share a value.
            spinnerUomo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 1) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",104);
                        startActivity(intent);
                    }
                    if (position == 2) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",105);
                        startActivity(intent);
                    }
                    if (position == 3) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",106);
                        startActivity(intent);
                    }
                    if (position == 4) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",107);
                        startActivity(intent);
                    }
                    if (position == 5) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",108);
                        startActivity(intent);
                    }
                    if (position == 6) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",109);
                        startActivity(intent);
                    }
                    if (position == 7) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",110);
                        startActivity(intent);
                    }
                    if (position == 8) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",111);
                        startActivity(intent);
                    }
                    if (position == 9) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",112);
                        startActivity(intent);
                    }
                    if (position == 10) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",113);
                        startActivity(intent);
                    }
                    if (position == 11) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",114);
                        startActivity(intent);
                    }
                    // Last handled entry: position 12 gives 104 + 11 = 115.
                    if (position == 12) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",115);
                        startActivity(intent);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // Positions 1 to 15 send 116 to 130.
            spinnerDonna.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 1) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",116);
                        startActivity(intent);
                    }
                    if (position == 2) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",117);
                        startActivity(intent);
                    }
                    if (position == 3) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",118);
                        startActivity(intent);
                    }
                    if (position == 4) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",119);
                        startActivity(intent);
                    }
                    if (position == 5) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",120);
                        startActivity(intent);
                    }
                    if (position == 6) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",121);
                        startActivity(intent);
                    }
                    if (position == 7) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",122);
                        startActivity(intent);
                    }
                    if (position == 8) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",123);
                        startActivity(intent);
                    }
                    if (position == 9) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",124);
                        startActivity(intent);
                    }
                    if (position == 10) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",125);
                        startActivity(intent);
                    }
                    if (position == 11) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",126);
                        startActivity(intent);
                    }
                    if (position == 12) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",127);
                        startActivity(intent);
                    }
                    if (position == 13) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",128);
                        startActivity(intent);
                    }
                    if (position == 14) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",129);
                        startActivity(intent);
                    }
                    // Position 15 gives 116 + 14 = 130, the end of this block; spinnerBambino's
                    // block starts at 131.
                    if (position == 15) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",130);
                        startActivity(intent);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });




            // Positions 1 to 7 send 131 to 137.
            spinnerBambino.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 1) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",131);
                        startActivity(intent);
                    }
                    if (position == 2) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",132);
                        startActivity(intent);
                    }
                    if (position == 3) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",133);
                        startActivity(intent);
                    }
                    if (position == 4) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",134);
                        startActivity(intent);
                    }
                    if (position == 5) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",135);
                        startActivity(intent);
                    }
                    if (position == 6) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",136);
                        startActivity(intent);
                    }
                    if (position == 7) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",137);
                        startActivity(intent);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // Positions 1 to 15 send 138 to 152, the highest value any spinner in this screen
            // sends.
            spinnerAccessori.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 1) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",138);
                        startActivity(intent);
                    }
                    if (position == 2) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",139);
                        startActivity(intent);
                    }
                    if (position == 3) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",140);
                        startActivity(intent);
                    }
                    if (position == 4) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",141);
                        startActivity(intent);
                    }
                    if (position == 5) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",142);
                        startActivity(intent);
                    }
                    if (position == 6) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",143);
                        startActivity(intent);
                    }
                    if (position == 7) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",144);
                        startActivity(intent);
                    }
                    if (position == 8) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",145);
                        startActivity(intent);
                    }
                    if (position == 9) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",146);
                        startActivity(intent);
                    }
                    if (position == 10) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",147);
                        startActivity(intent);
                    }
                    if (position == 11) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",148);
                        startActivity(intent);
                    }
                    if (position == 12) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",149);
                        startActivity(intent);
                    }
                    if (position == 13) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",150);
                        startActivity(intent);
                    }
                    if (position == 14) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",151);
                        startActivity(intent);
                    }
                    if (position == 15) {
                        Intent intent = new Intent(Italy.this,Web.class);
                        intent.putExtra("e",152);
                        startActivity(intent);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        }
        catch (Exception e){
        }
    }

    /**
     * Looks up the five panels and five spinners in activity_italy. findViewById returns null for
     * an id missing from that layout, and the first use in onCreate would then throw.
     */
    private void initUI() {

        linearAccessori=(LinearLayout)findViewById(R.id.linearaccessori);
        linearBambino=(LinearLayout)findViewById(R.id.bamnino);
        linearDonna=(LinearLayout)findViewById(R.id.donna);
        linearNuovi=(LinearLayout)findViewById(R.id.nuovi_arrivi);
        linearUomo=(LinearLayout)findViewById(R.id.uomo);

        spinnerAccessori=(Spinner)findViewById(R.id.spinner_accessori);
        spinnerUomo=(Spinner)findViewById(R.id.spinner_uomo);
        spinnerBambino=(Spinner)findViewById(R.id.spinner_bambino);
        spinnerDonna=(Spinner)findViewById(R.id.spinner_donna);
        spinnerNuovi=(Spinner)findViewById(R.id.spinner_nuoviArrivi);

    }

    /**
     * Back closes an open drawer first. Only when the drawer is already shut does it fall through
     * to the default behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.italy, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here and triggers nothing.
            return true;
        }

        // Any other item, including Home/Up, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true for every tap, which marks the tapped item as selected in the drawer. The five
     * panel ids each switch panel visibility, nav_share copies and shares the APK, and rate opens
     * the store page.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every branch sits inside a catch-all, so any exception here is shown in a toast. The
        // drawer is still closed afterwards.
        try {if (id == R.id.nav_nuovi_arrivi) {
            // INVISIBLE hides a panel but keeps its space in the layout, unlike GONE. Every panel
            // branch sets all five panels, so exactly one ends up VISIBLE whatever was shown
            // before.
            linearNuovi.setVisibility(View.VISIBLE);
            linearDonna.setVisibility(View.INVISIBLE);
            linearUomo.setVisibility(View.INVISIBLE);
            linearAccessori.setVisibility(View.INVISIBLE);
            linearBambino.setVisibility(View.INVISIBLE);

        } else if (id == R.id.nav_uomo) {
            linearNuovi.setVisibility(View.INVISIBLE);
            linearDonna.setVisibility(View.INVISIBLE);
            linearUomo.setVisibility(View.VISIBLE);
            linearAccessori.setVisibility(View.INVISIBLE);
            linearBambino.setVisibility(View.INVISIBLE);

        } else if (id == R.id.nav_donna) {
            linearNuovi.setVisibility(View.INVISIBLE);
            linearDonna.setVisibility(View.VISIBLE);
            linearUomo.setVisibility(View.INVISIBLE);
            linearAccessori.setVisibility(View.INVISIBLE);
            linearBambino.setVisibility(View.INVISIBLE);

        } else if (id == R.id.nav_bambino) {
            linearNuovi.setVisibility(View.INVISIBLE);
            linearDonna.setVisibility(View.INVISIBLE);
            linearUomo.setVisibility(View.INVISIBLE);
            linearAccessori.setVisibility(View.INVISIBLE);
            linearBambino.setVisibility(View.VISIBLE);

        } else if (id == R.id.nav_accseeori) {
            linearNuovi.setVisibility(View.INVISIBLE);
            linearDonna.setVisibility(View.INVISIBLE);
            linearUomo.setVisibility(View.INVISIBLE);
            linearAccessori.setVisibility(View.VISIBLE);
            linearBambino.setVisibility(View.INVISIBLE);

        } else if (id == R.id.nav_share) {


            // sourceDir is the path of the installed base APK, the file this branch copies and
            // shares.
            final ApplicationInfo app = getApplicationContext().getApplicationInfo();
            String filePath = app.sourceDir;
            final Intent intent = new Intent(Intent.ACTION_SEND);


            // MIME of .apk is "application/vnd.android.package-archive".
            intent.setType("application/vnd.android.package-archive");

            // Only read from; the copy below goes to a separate file.
            File originalApk = new File(filePath);

            try {
                // The copy goes into an ExtractedApk folder under the external cache directory,
                // which is created on first use.
                File tempFile = new File(getExternalCacheDir() + "/ExtractedApk");

                //copy file to destination

                if (!tempFile.isDirectory()) {
                    if (!tempFile.mkdirs()) {
                        // If the folder cannot be made, the method returns at once, which also
                        // skips closing the drawer at the end.
                        return true;
                    }
                }
                // The file is named after the app label with spaces removed and lower-cased, so a
                // label "My Shop" becomes myshop.apk. getString throws when labelRes is 0, as
                // happens when the label is a literal string rather than a resource; the outer
                // catch then shows that as a toast.
                tempFile = new File(tempFile.getPath() + "/" + getString(app.labelRes).replace(" ", "").toLowerCase() + ".apk");
                if (!tempFile.exists()) {
                    if (!tempFile.createNewFile()) {
                        // A file that already exists is reused, and the FileOutputStream below
                        // truncates and overwrites it. A failed create returns early, like the
                        // mkdirs case.
                        return true;
                    }
                }
                // try-with-resources closes both streams even if a read or write throws, before
                // control reaches the IOException catch.
                try (InputStream in = new FileInputStream(originalApk);
                     OutputStream out = new FileOutputStream(tempFile)) {

                    byte[] buf = new byte[1024];
                    int len;
                    // Copies in 1024-byte chunks. read returns -1 at end of file, which ends the
                    // loop, and each write passes len so a short final chunk writes only the bytes
                    // actually read.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }

                System.out.println("File copied.");


                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempFile));

                // The chooser, which lets the user pick the receiving app, starts only if the copy
                // finished without an IOException.
                startActivity(Intent.createChooser(intent, "Share app via"));

            } catch (IOException e) {
                // A failed copy only prints the trace: no chooser starts, and the drawer still
                // closes below.
                e.printStackTrace();
            }

        }
        else if (id == R.id.rate) {
            // The store link is built from this app's own package name, so it follows whatever
            // package id the build installs under.
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            final String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // ACTION_VIEW on an https URL opens whichever installed app handles it. With no
            // handler, startActivity throws ActivityNotFoundException, which the outer catch shows
            // as a toast.
            startActivity(intent);

        }
        }catch (Exception e){
            // The toast text is the exception's class name and message.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Reached after every branch except the two early returns in nav_share, so the drawer
        // normally closes after any pick.
        drawer.closeDrawer(GravityCompat.START);
        // True keeps the tapped item shown as selected.
        return true;
    }

    /**
     * Called from the listener in onCreate after a load completes. A call before that finds
     * isLoaded false and shows nothing.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
