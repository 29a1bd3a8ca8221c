/*
 * Shows one catalogue web page, chosen by the integer intent extra "e", inside the WebView of the
 * activity_web layout, with a banner ad and a full-screen interstitial ad around it. onCreate
 * first starts both ad loads with one shared request, then maps the extra to a fixed URL through a
 * chain of if tests, and finally sets up JavaScript, an error Toast and a download hand-off on the
 * same WebView. The webView field is shared by onCreate, by the setContentView(View) override that
 * keeps the inflated layout on screen, and by onKeyDown. onKeyDown steps back through page history
 * on Back and otherwise closes the screen. Both overrides rely on onCreate having assigned
 * webView.
 */
package com.rendavel.batafinal;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity whose screen is the activity_web layout; onCreate finds the layout's banner AdView and
 * its WebView (id webView1) by id.
 */
public class Web extends AppCompatActivity {
    /**
     * Package-private reference to the layout's WebView, assigned once in onCreate after the
     * layout is inflated and read afterwards by onCreate, setContentView(View) and onKeyDown.
     */
    WebView webView;
    /**
     * Full-screen ad created and loaded in onCreate; displayInterstitial reads it, so it must be
     * assigned before the ad listener can fire.
     */
    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;

    /**
     * Order matters here: the layout is inflated first so findViewById can return the AdView and
     * WebView, then the ads start, then the URL is chosen, then the WebView is configured.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompat needs the superclass call before any content view is set, so that it can
        // install its window decor.
        super.onCreate(savedInstanceState);
        // This is the int (layout resource) overload, so it bypasses the View override further
        // down and installs the full layout, banner included.
        setContentView(R.layout.activity_web);

        // The cast assumes the adView id in activity_web is an AdView; this runs outside the try
        // block, so a mismatch would stop onCreate.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // One AdRequest with no extra targeting is built and reused for both the banner load and
        // the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner load runs in the background, so the banner fills in whenever an ad arrives,
        // independent of the page load below.
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(Web.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);
        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            // Called by the ads SDK once the interstitial load started above completes, which can
            // happen at any moment after onCreate, for example while the page is still loading.
            public void onAdLoaded() {
                // Show the interstitial as soon as it has loaded
                displayInterstitial();
            }
        });

        // webView1 must exist in activity_web as a WebView; every later use of webView, including
        // the settings calls outside the try block, assumes it is non-null.
        webView = (WebView) findViewById(R.id.webView1);

        // Captured by the anonymous WebViewClient and DownloadListener as the Toast context; Java
        // only lets anonymous classes capture final (or, from Java 8, effectively final) locals.
        final Activity web = this;

        // Reads the selector sent by the launching screen. When the intent has no "e" extra, the
        // default 0 comes back, which matches no branch, so the WebView stays on its empty initial
        // page while the ads and settings are still set up.
        int eid = getIntent().getIntExtra("e", 0);
        // The branches are separate if statements rather than else-if, so every test runs, but all
        // compared ids are distinct, so at most one loadUrl fires. Any exception thrown while
        // loading is caught by the empty catch, and onCreate goes on to the configuration below.
        try {
            // Ids 1 to 17 select pages on a first regional site over plain http; for example e = 4
            // loads that site's men's formal-shoes page.
            if (eid == 1) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/e-47_cl-137/new-arrivals.html");  //New Arrivals
                // Passing the WebView here reaches the overridden setContentView, which ignores it
                // because view == webView, so the layout with the banner stays on screen; the same
                // holds for every branch below.
                setContentView(webView);
            }
            if (eid == 2) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-32_cl-137/men/casual-shoes.html");
                setContentView(webView);
            }
            if (eid == 3) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-52_cl-137/men/sandals.html");
                setContentView(webView);
            }
            if (eid == 4) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-29_cl-137/men/formal-shoes.html");
                setContentView(webView);
            }
            if (eid == 5) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-47_cl-137/men/outdoor.html");// Outdoors
                setContentView(webView);
            }
            if (eid == 6) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-39_cl-137/men/sports.html");
                setContentView(webView);
            }
            if (eid == 7) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-59_cl-137/men/accessories.html");
                setContentView(webView);
            }
//Women
            if (eid == 8) {
                // Ids 8 to 13 form the women's group of the first site, each id mapping to one
                // fixed URL string.
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-17_cl-137/women/sandals/casual.html");
                setContentView(webView);
            }
            if (eid == 9) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-3_cl-137/women/closed-shoes/ballerina-and-pumpy.html");
                setContentView(webView);
            }
            if (eid == 10) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-3_cl-137/women/closed-shoes/ballerina-and-pumpy.html");
                setContentView(webView);
            }
            if (eid == 11) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-17_cl-137/women/sandals/casual.html");
                setContentView(webView);
            }
            if (eid == 12) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-9_cl-137/women/sports.html");
                setContentView(webView);
            }
            if (eid == 13) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/c-20_cl-137/women/accessories.html");
                setContentView(webView);
            }
//Kids
            if (eid == 14) {
                // The kids entries 14 and 15 use paths with a br- prefix instead of the c- prefix
                // above; loadUrl receives each string unchanged.
                webView.loadUrl("http://www.batabd.com/batabangladesh/br-78_cl-137_c-67/bubblegummers/kids.html");
                setContentView(webView);
            }
            if (eid == 15) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/br-83_cl-137_c-67/b.first/kids.html"); //B First
                setContentView(webView);
            }
// Offers
            if (eid == 16) {
                // Ids 16 and 17 cover offers; 17 points at a JSP page whose query parameters stay
                // part of the URL passed to loadUrl.
                webView.loadUrl("http://www.batabd.com/batabangladesh/e-48_cl-137/sale.html");
                setContentView(webView);
            }
            if (eid == 17) {
                webView.loadUrl("http://www.batabd.com/batabangladesh/faces/jsp/article.jsp?subcategoryid=45&categoryId=7");
                setContentView(webView);
            }

//INDIAN LINKS

            if (eid == 51) {
                // Ids 51 to 70 select pages on a second regional site. The numbering jumps from 17
                // to 51, so ids 18 to 50, other than 21 and 41 to 46, match nothing and leave the
                // WebView empty.
                webView.loadUrl("http://bata.in/bataindia/e-8_c-262/new-arrivals/men.html");  //New Arrivals Men
                setContentView(webView);
            }
            if (eid == 52) {
                webView.loadUrl("http://bata.in/bataindia/e-8_c-264/new-arrivals/women.html");  //New Arrivals Women
                setContentView(webView);
            }
            if (eid == 53) {
                webView.loadUrl("http://bata.in/bataindia/e-8_c-263/new-arrivals/kids.html");  //New Arrivals Kids
                setContentView(webView);
            }
            if (eid == 54) {
                webView.loadUrl("http://bata.in/bataindia/c-5553_cl-2/men/boots.html"); //Boots
                setContentView(webView);
            }
            if (eid == 55) {
                webView.loadUrl("http://bata.in/bataindia/c-572_cl-2/men/casual-shoes.html"); //Casual Shoes
                setContentView(webView);
            }
            if (eid == 56) {
                webView.loadUrl("http://bata.in/bataindia/c-5454_cl-2/men/chappals.html"); //Chappals
                setContentView(webView);
            }
            if (eid == 57) {
                webView.loadUrl("http://bata.in/bataindia/c-570_cl-2/men/formal-shoes.html"); //Formal Shoes
                setContentView(webView);
            }
            if (eid == 58) {
                webView.loadUrl("http://bata.in/bataindia/c-574_cl-2/men/outdoor.html");// Outdoors
                setContentView(webView);
            }
            if (eid == 59) {
                webView.loadUrl("http://bata.in/bataindia/c-573_cl-2/men/sports.html");// Sports Shoes
                setContentView(webView);
            }
            if (eid == 60) {
                webView.loadUrl("http://bata.in/bataindia/c-5440_cl-2/men/accessories.html");// Accessories
                setContentView(webView);
            }
//Women
            if (eid == 61) {
                webView.loadUrl("http://bata.in/bataindia/c-5487_cl-2/women/chappals.html"); //Chappals Woman
                setContentView(webView);
            }
            if (eid == 62) {
                webView.loadUrl("http://bata.in/bataindia/c-5485_cl-2/women/closed-shoes.html"); //Closed Shoes women
                setContentView(webView);
            }
            if (eid == 63) {
                webView.loadUrl("http://bata.in/bataindia/c-5486_cl-2/women/sandals.html");// Sandals Woman
                setContentView(webView);
            }
            if (eid == 64) {
                webView.loadUrl("http://bata.in/bataindia/c-581_cl-2/women/sports.html");// Sports Shoes Women
                setContentView(webView);
            }
            if (eid == 65) {
                webView.loadUrl("http://bata.in/bataindia/c-5488_cl-2/women/accessories.html");// Accessories Women
                setContentView(webView);
            }
//Kids
            if (eid == 66) {
                webView.loadUrl("http://bata.in/bataindia/c-372_cl-2/kids/boys.html"); //Shoes For Boys
                setContentView(webView);
            }
            if (eid == 67) {
                webView.loadUrl("http://bata.in/bataindia/c-374_cl-2/kids/girls.html"); //Shoes For Girls
                setContentView(webView);
            }
            if (eid == 68) {
                webView.loadUrl("http://bata.in/bataindia/c-5482_cl-2/kids/school.html"); //School Shoes
                setContentView(webView);
            }
// Offers
            if (eid == 69) {
                webView.loadUrl("http://bata.in/bataindia/e-10/sale.html"); //Sale
                setContentView(webView);
            }
            if (eid == 70) {
                webView.loadUrl("http://bata.in/bataindia/sc-199_cat-19/contact-info.html");
                setContentView(webView);
            }
            // Id 21 sits outside the 51 to 70 run but loads a page from that same second site;
            // because each test is independent, its place in the chain does not affect which page
            // is chosen.
            if (eid == 21) {
                webView.loadUrl("http://bata.in/bataindia/c-5450_cl-2/men/sandals.html"); //Sandals Men
                setContentView(webView);
            }


//INDONESIAN BATA LINK

            if (eid == 41) {
                // Ids 41 to 46 load https pages on a third site, one per section named in the
                // trailing comments, the last being a contact page.
                webView.loadUrl("https://www.bata.co.id/catalogue/men-1");  //MEN
                setContentView(webView);
            }
            if (eid == 42) {
                webView.loadUrl("https://www.bata.co.id/catalogue/ladies-2");  //WOMEN
                setContentView(webView);
            }
            if (eid == 43) {
                webView.loadUrl("https://www.bata.co.id/catalogue/kids-5");  //KIDS
                setContentView(webView);
            }
            if (eid == 44) {
                webView.loadUrl("https://www.bata.co.id/catalogue/youth-3"); //YOUTH
                setContentView(webView);
            }
            if (eid == 45) {
                webView.loadUrl("https://www.bata.co.id/catalogue/accessories-6"); //ACCESSORIES
                setContentView(webView);
            }
            if (eid == 46) {
                webView.loadUrl("https://www.bata.co.id/contact-us"); // CONTACT
                setContentView(webView);
            }

// --------------------------Italy Links------------------------------//
            if (eid == 100) {
                // Ids 100 to 152 load catalogue pages on a fourth site over https. Each URL
                // carries a long fragment after '#', which browsers never send to the server, so
                // only script running in the page can act on it; JavaScript is enabled further
                // down in onCreate.
                webView.loadUrl("https://www.bata.it/web/catalogo/novita-nuovi-arrivi-donna#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjE5MTI1In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 101) {
                webView.loadUrl("https://www.bata.it/web/catalogo/novita-nuovi-arrivi-uomo#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjE5MTI2In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 102) {
                webView.loadUrl("https://www.bata.it/web/catalogo/novita-nuovi-arrivi-bambino#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjE5MTI3In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 103) {
                webView.loadUrl("https://www.bata.it/web/catalogo/novita-nuovi-arrivi-accessori#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjE5MTI5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 104) {
                webView.loadUrl("https://www.bata.it/web/catalogo/novita-nuovi-arrivi-uomo#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjE5MTI2In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 105) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-bestsellers#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwMzAzIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 106) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-sandali#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTIwIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 107) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-stringate#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTAzIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 108) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-sneakers#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTE1In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 109) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-mocassini#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTA2In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 110) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-stivaletti#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTA5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 111) {
                webView.loadUrl("https://www.bata.it/web/catalogo/inspiration-stile-navy#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6MjIxNjF9fSwib3JkZXJpbmciOlt7ImhvdyI6ImFzYyIsImtleSI6InByaW9yaXR5In1dLCJsaW1pdCI6MjEsIm9mZnNldCI6MCwicmVjdXJzaXZlIjpmYWxzZX0=");
                setContentView(webView);
            }
            if (eid == 112) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-stivaletti#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTA5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 113) {
                webView.loadUrl("https://www.bata.it/web/catalogo/promo-promo-uomo#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwNjUwIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 114) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-tutte-le-scarpe#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTI3In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 115) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-uomo-tutti-gli-stivali#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTI2In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 116) {
                webView.loadUrl("https://www.bata.it/web/catalogo/novita-nuovi-arrivi-donna#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjE5MTI1In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 117) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-bestsellers#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwMzAyIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 118) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-ballerine#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwODY5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 119) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-decollete#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwODgxIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 120) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-sandali#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIxMjExIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 121) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-stringate#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIxMTk4In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 122) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-sneakers#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwODcxIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 123) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-mocassini#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwODcwIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 124) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-stivaletti#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIxMTAzIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 125) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-stivali#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwODg4In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 126) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-stivali-antipioggia#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIxMTM4In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 127) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-pantofole#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwODk1In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 128) {
                webView.loadUrl("https://www.bata.it/web/catalogo/promo-promo-donna#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwNTQ1In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 129) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-tutte-le-scarpe#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwODk5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 130) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-donna-tutti-gli-stivali#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTAwIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 131) {
                webView.loadUrl("https://www.bata.it/web/catalogo/novita-nuovi-arrivi-bambino#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjE5MTI3In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 132) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-bambino-bestsellers#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwMzA0In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 133) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-bambino-bambina#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTY1In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 134) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-bambino-bambino#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTY2In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 135) {
                webView.loadUrl("https://www.bata.it/web/catalogo/promo-promo-bambino#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwNzAwIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 136) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-bambino-tutto-bambini#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIxMDAxIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 137) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-bambino-tutto-bambine#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIxMDAyIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 138) {
                webView.loadUrl("https://www.bata.it/web/catalogo/novita-nuovi-arrivi-accessori#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjE5MTI5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 139) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-bestsellers#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwMzA1In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 140) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-borse-donna#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTMzIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 141) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-borse-uomo#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTQwIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 142) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-giacche#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTc4In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 143) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-zainetti#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTQyIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 144) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-portafogli#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTQ2In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 145) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-cinture#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTQ5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 146) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-sciarpe#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTUyIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 147) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-calze#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTU0In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 148) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-fashion-sets#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTYyIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 149) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-cura-delle-scarpe#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTYzIn19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 150) {
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-solette#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTY0In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 151) {
                webView.loadUrl("https://www.bata.it/web/catalogo/promo-promo-accessori#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwNzc5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
            if (eid == 152) {
                // 152 is the highest id tested; any larger value, or a negative one, falls through
                // every branch and leaves the WebView empty.
                webView.loadUrl("https://www.bata.it/web/catalogo/web-catalog-accessori-tutte-le-borse#eyJmaWx0ZXJzIjp7ImlkaXRlbSI6eyJ2YWx1ZSI6IjIwOTk5In19LCJvcmRlcmluZyI6W3siaG93IjoiYXNjIiwia2V5IjoicHJpb3JpdHkifV0sImxpbWl0IjoyMSwib2Zmc2V0IjowLCJyZWN1cnNpdmUiOmZhbHNlfQ==");
                setContentView(webView);
            }
        } catch (Exception e) {
        }

        // Set in the same onCreate pass as the load request above, before the activity is shown;
        // it applies to every page this WebView later displays.
        webView.getSettings().setJavaScriptEnabled(true);

        // Installing any WebViewClient makes link taps inside the page navigate within this
        // WebView instead of handing off to a browser app, because the default
        // shouldOverrideUrlLoading returns false; that in-place navigation builds the history that
        // onKeyDown's Back handling walks.
        webView.setWebViewClient(new WebViewClient() {

            // The four-argument error callback receives the failure as readable text, which is
            // shown as a short Toast using the captured activity; nothing else is done about the
            // failed load.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(web, description, Toast.LENGTH_SHORT).show();
            }
        });


        // Hand file downloads from the page over to the DownloadManager
        webView.setDownloadListener(new DownloadListener() {

            // Called when a navigation leads to content the WebView will not render, such as a
            // file sent as an attachment; the URL, the content-disposition header and the MIME
            // type are turned into a system download, while userAgent and contentLength are not
            // read.
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    // The Request constructor accepts only http and https URIs and throws
                    // IllegalArgumentException otherwise, for example for a blob: or data: link;
                    // the catch below turns that into a Toast.
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    // Lets the media scanner index the finished file so it appears in media apps
                    // when its type fits.
                    request.allowScanningByMediaScanner();
                    // With this visibility the notification shows while the transfer runs and
                    // stays after it ends, so the user can open the file from it.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                    // The file goes into the shared public Downloads directory under a guessed
                    // name. A filename in content-disposition wins over the URL path; for example
                    // a URL ending in /guide.pdf with no content-disposition and mimetype
                    // application/pdf gives guide.pdf.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                    // DOWNLOAD_SERVICE is the Context constant that getSystemService maps to
                    // DownloadManager, hence the cast.
                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    // enqueue returns at once with an id that is not kept; the system service
                    // carries out the transfer, so it continues even if this activity is finished.
                    dm.enqueue(request);
                } catch (Exception e) {
                    // Any failure while building or queuing the request, including the scheme
                    // check above, is shown as the exception's class and message instead of ending
                    // the activity.
                    Toast.makeText(web, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Overrides only the single-View overload; the layout-id overload used in onCreate and the
     * overload taking layout parameters are not affected.
     */
    @Override
    public void setContentView(View view) {
        // The page shows in the layout's own WebView, which stays in place above the banner.
        if (view != webView) {
            // The test is by reference: any other view replaces the content as usual, and while
            // webView is still null every non-null view passes through.
            super.setContentView(view);
        }
    }

    /**
     * The return value tells Android whether this activity consumed the key; Back, volume and all
     * other keys take different paths below.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stays false for the volume keys, so they are reported as not consumed and left to
        // default handling.
        boolean result = false;
        // canGoBack is true only after the WebView has navigated within itself, which the
        // WebViewClient above makes happen for link taps; on the first page it is false, so Back
        // falls through to the next branch.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            // Returning true marks Back as consumed, so the activity stays open while stepping
            // back one page.
            result = true;
        } else if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            // Any other key except the volume keys closes the screen
            finish();
            // finish() has already been requested, so the screen closes whatever the superclass
            // returns; its result is passed on as this method's answer. For example, Back on the
            // first page, or a D-pad key at any time, both reach this line and end the activity.
            result = super.onKeyDown(keyCode, event);
        }
        // True after a history step, false for the volume keys, otherwise whatever the base
        // Activity reported.
        return result;
    }

    /**
     * Shows the interstitial only when one is ready. It is called from onAdLoaded, so in the
     * normal flow the check passes, and a call made before the load completes simply does nothing.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            // show() opens the ad full-screen over this activity; this class calls loadAd on the
            // interstitial only once, in onCreate, so at most one interstitial load is requested
            // per created activity.
            interstitial.show();
        }
    }
}
