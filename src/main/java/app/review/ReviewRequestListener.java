/*
 * Receives the result of a review-info request. On success it launches the review flow on the
 * stored activity with the same ReviewManager and attaches ReviewFinishListener for completion. On
 * failure it only logs a warning.
 */
package app.review;

import app.logging.LogRouter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import net.pelbera.npbd.presentation.activity.MainActivity;

public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {

    public final MainActivity activity;
    public final ReviewManager reviewManager;

    public ReviewRequestListener(MainActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // getResult is read only after success, because calling it on a failed task throws.
        if (task.isSuccessful()) {
            LogRouter.broadcastTree.debug("We can get the ReviewInfo object.", new Object[0]);
            ReviewInfo reviewInfo = task.getResult();
            // Launch the review dialog and log once its flow completes
            reviewManager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener(ReviewFinishListener.instance);
        } else {
            // A failure is neither retried nor reported to the user, so the app carries on as
            // normal.
            LogRouter.broadcastTree.warn("There was some problem, continue regardless of the result.", new Object[0]);
        }
    }
}
