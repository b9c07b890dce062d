// Stand-in for Google Mobile Ads (not served by Maven Central): no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty banner: it keeps its settings and a loaded request, and never shows an ad.
 */
public class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Only stores the request; the real banner fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
