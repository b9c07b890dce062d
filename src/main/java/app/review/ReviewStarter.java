/*
 * Starts an in-app review as a Runnable. It creates a ReviewManager, requests review info and
 * hands the pending task to a ReviewRequestListener that holds the same activity and manager.
 */
package app.review;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import net.pelbera.npbd.presentation.activity.MainActivity;

public final class ReviewStarter implements Runnable {

    public final MainActivity activity;

    public ReviewStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Context applicationContext = activity.getApplicationContext();
        Context context = applicationContext;
        // Falls back to the activity itself when no application context is available, so the
        // factory always gets a non-null Context.
        if (applicationContext == null) {
            context = activity;
        }

        final ReviewManager reviewManager = ReviewManagerFactory.create(context);
        // Request the review info; without the official Play Store the task fails right away
        Task<ReviewInfo> managerInfoTask = reviewManager.requestReviewFlow();
        ReviewRequestListener listener = new ReviewRequestListener(activity, reviewManager);
        managerInfoTask.addOnCompleteListener(listener);
    }

}
