// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: an empty view
// that the layout inflates where the banner stands. No ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, unlike the SDK's AdView, which fetches the ad for the request and
     * shows it in the view.
     */
    public void loadAd(AdRequest request) {
    }
}
