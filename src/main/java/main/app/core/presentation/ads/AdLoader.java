package main.app.core.presentation.ads;

import com.google.android.gms.ads.AdRequest;

import net.pelbera.npbd.presentation.view.CustomAdView;

/**
 * Loads one banner ad request into the ad view.
 */
public class AdLoader implements Runnable {
    public final CustomAdView view;

    public AdLoader(CustomAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Each run builds a new request, so running it again asks for another ad.
        view.adView.loadAd(new AdRequest.Builder().build());
    }
}
