/*
 * Logs a debug message when the in-app review flow task completes, whatever its outcome.
 * ReviewRequestListener attaches the single shared instance.
 */
package app.review;

import app.logging.LogRouter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFinishListener implements OnCompleteListener<Void> {
    public static final ReviewFinishListener instance =
            new ReviewFinishListener();

    @Override
    public final void onComplete(Task<Void> task) {
        LogRouter.broadcastTree.debug("The flow has finished.", new Object[0]);
    }

}
