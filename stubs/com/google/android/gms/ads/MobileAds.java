// Stand-in for Google Mobile Ads (not served by Maven Central): no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /**
     * Does nothing here; the real call starts the ads SDK.
     */
    public static void initialize(Context context) {
    }
}
