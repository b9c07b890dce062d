// Stand-in for Google Mobile Ads (not served by Maven Central): no ad is ever served.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
