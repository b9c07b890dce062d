// Stand-in for Google Mobile Ads (not served by Maven Central): no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner's width and height in dp.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The full width given, at the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER.height);
    }
}
