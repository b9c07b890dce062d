/*
 * Wraps a programmatically created AdMob banner in a FrameLayout that also holds an inflated
 * placeholder. The banner is sized as an anchored adaptive banner for the current screen width in
 * dp, falling back to the fixed BANNER size. BannerAdListener hides the placeholder once an ad
 * loads. No load is requested here; MainActivity posts an AdLoader on the public adView.
 */
package net.pelbera.npbd.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.pelbera.npbd.R;

public class CustomAdView extends FrameLayout {
    public AdView adView;
    public TextView placeholderView;

    @SuppressWarnings("SpellCheckingInspection")
    public class BannerAdListener extends AdListener {

        @Override
        public void onAdLoaded() {
            // Hiding the placeholder reveals the banner drawn beneath it.
            placeholderView.setVisibility(GONE);
        }

        @Override
        public void onAdOpened() {
        }
    }

    public CustomAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With a non-null root, View.inflate attaches the layout to this view and returns that
        // root, so layout is this view itself.
        FrameLayout layout =
                (FrameLayout) View.inflate(getContext(), R.layout.view_custom_ad, this);

        placeholderView = findViewById(R.id.dummyAd);

        adView = new AdView(getContext());

        AdSize adSize = null;

        // Size the adaptive banner to the screen width in dp.
        Context context2 = getContext();
        if (context2 != null) {
            WindowManager wm = (WindowManager) context2.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Converts pixels to dp; for example, 1080 px at density 3.0 gives 360 dp.
                int adWidth = (int) (widthPixels / density);

                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context2, adWidth);
            }
        }

        // The fixed BANNER size is used when no context or window manager was available to compute
        // an adaptive size.
        adView.setAdSize(adSize == null ? AdSize.BANNER : adSize);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
        adView.setAdListener(new BannerAdListener());

        // Index 0 makes the banner the first child. FrameLayout draws later children on top, so
        // the placeholder covers the banner until it is hidden.
        layout.addView(adView, 0);
    }
}
