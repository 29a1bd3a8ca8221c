// Stand-in for the Google Mobile Ads banner, whose SDK is not served here and whose service is
// not rebuilt: a plain View for layouts that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only logs, unlike the SDK, which requests an ad.
     */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner request taken; the stand-in shows no ad");
    }
}
