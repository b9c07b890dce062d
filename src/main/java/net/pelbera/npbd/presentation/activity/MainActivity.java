/*
 * Hosts every screen managed by the shared Navigator. The activity registers itself as the
 * Navigator's view host and shows either the restored top of the back stack or a freshly pushed
 * team list. setView swaps screen views in screenContainer with fade animations. Back presses pop
 * the Navigator's stack under Navigator.lock. onResume and onPause create and release the shared
 * face detector, and they schedule and cancel a delayed review prompt. The options menu opens a
 * privacy policy link or the license and about dialogs.
 */
package net.pelbera.npbd.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.vision.face.FaceDetector;
import com.raizlabs.android.dbflow.config.FlowManager;

import main.app.core.presentation.ads.AdLoader;
import app.dialog.AboutDialog;
import app.dialog.LicensesDialog;
import app.vision.FaceDetectorHolder;
import app.vision.Navigator;
import app.review.ReviewStarter;

import net.pelbera.npbd.R;
import net.pelbera.npbd.presentation.view.CustomAdView;

public class MainActivity extends AppCompatActivity implements Navigator.ViewHost {
	public FrameLayout screenContainer;

	public static final int defaultState = 0;

	public ReviewStarter reviewStarter;

	@Override
	public void onBackPressed() {
		Navigator navigator = Navigator.instance;
		boolean handled = false;
		synchronized (Navigator.lock) {
			// Drop the current screen and show the previous one, if any.
			if (!navigator.backStack.empty()) {
				navigator.backStack.pop();
				if (navigator.backStack.size() > 0) {
					Pair top = navigator.backStack.peek();
					navigator.show((Navigator.Screen) top.first, (Bundle) top.second);
					handled = true;
				}
			}
		}
		// Falls through to default back handling when the stack was already empty or the pop left
		// it empty. For example, a stack holding only TEAM_LIST is emptied, and then the default
		// handling runs.
		if (!handled)
			super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so that the inflated views
		// pick it up.
		setTheme(R.style.AppTheme);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		screenContainer = findViewById(R.id.screen_container);

        CustomAdView adView = findViewById(R.id.view_banner_ad);
        // Ad loading is deferred by 200 ms through the ad view's message queue instead of running
        // inside onCreate.
        adView.adView.postDelayed(new AdLoader(adView), 200L);

		// Attach this activity as host before pushing the first screen, since push shows its view
		// through setView. A recreated activity shows the screen on top of the kept back stack.
		Navigator.instance.view = this;
		synchronized (Navigator.lock) {
			// On a fresh start (no saved state), TEAM_LIST is pushed even if the Navigator's stack
			// already holds entries.
			if (savedInstanceState != null && !Navigator.instance.backStack.empty()) {
				Pair top = Navigator.instance.backStack.peek();
				Navigator.instance.show((Navigator.Screen) top.first, (Bundle) top.second);
			} else {
				Navigator.instance.push(Navigator.Screen.TEAM_LIST, new Bundle());
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean success;
		switch (item.getItemId()) {
			case R.id.action_policy:
				String url = "https://policy.example/privacy_policy.html";
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// The intent is started only if some activity can handle it; otherwise nothing
				// opens, but the item still counts as handled.
				if (i.resolveActivity(getPackageManager()) != null)
					startActivity(i);
				success = true;
				break;
			case R.id.action_licenses:
				MaterialDialog licensesDialog = new LicensesDialog(this).dialog;
				// A null dialog is skipped, but the item still returns true.
				if (licensesDialog != null)
					licensesDialog.show();
				success = true;
				break;
			case R.id.action_about:
				MaterialDialog aboutDialog = new AboutDialog(this).dialog;
				if (aboutDialog != null)
					aboutDialog.show();
				success = true;
				break;
			default:
				// Returning false leaves the item unconsumed.
				success = false;
				break;
		}
		return success;
	}

	@Override
	public void onPause() {
		// Cancels a review prompt that has not yet fired, so it never runs while the activity is
		// paused.
		getWindow().getDecorView().removeCallbacks(reviewStarter);
		FaceDetectorHolder holder = FaceDetectorHolder.instance;
		// The detector is released under the holder's lock and the field is cleared, so onResume
		// builds a new one.
		synchronized (FaceDetectorHolder.lock) {
			FaceDetector detector = holder.detector;
			if (detector != null) {
				detector.release();
				holder.detector = null;
			}
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		FaceDetectorHolder holder = FaceDetectorHolder.instance;
		// This is the application context passed to FlowManager.init in the application class.
		Context context = FlowManager.getContext();
		synchronized (FaceDetectorHolder.lock) {
			if (holder.detector == null) {
				// Builds the detector only when none exists. It is configured for the most
				// prominent face only, with faces at least half the image width, accurate mode,
				// and no landmarks, classification or tracking.
				holder.detector = new FaceDetector.Builder(context).setClassificationType(FaceDetector.NO_CLASSIFICATIONS)
						.setLandmarkType(FaceDetector.NO_LANDMARKS).setMinFaceSize(0.5F).setMode(FaceDetector.ACCURATE_MODE)
						.setProminentFaceOnly(true).setTrackingEnabled(false).build();
			}
		}

		// Starts the review prompt two minutes (120000 ms) after each resume; a pause cancels it.
		reviewStarter = new ReviewStarter(this);
		getWindow().getDecorView().postDelayed(reviewStarter, 120000L);
	}

	@Override
	public void setView(View screenView) {
		// The container holds one screen view at a time: any current view is removed before the
		// new one is added and faded in.
		if (screenContainer.getChildCount() > 0) {
			// Start a "fade out" animation on the last view.
			screenContainer.getChildAt(0).startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
			screenContainer.removeAllViews();
		}
		screenContainer.addView(screenView);
		screenView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
	}
}
