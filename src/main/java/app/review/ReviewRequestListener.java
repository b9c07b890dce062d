package app.review;

import a.c.b.c.a.f.b_2;
import a.c.b.c.a.f.c_2;
import a.c.b.c.a.h.a_2;
import a.c.b.c.a.h.d_2;
import a.c.b.c.a.h.f_2;
import a.c.b.c.a.h.m;
import a.c.b.c.a.h.p;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

import net.pelbera.npbd.presentation.activity.MainActivity;

/**
 * Handles the review-info task: on success launches the review dialog, on failure only logs.
 */
public final class ReviewRequestListener implements a_2 {

    public final MainActivity activity;
    public final c_2 reviewManager;

    public ReviewRequestListener(MainActivity activity, c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(p task) {
        if (task.e()) {
            j.a.a_2.d.a("We can get the ReviewInfo object.", new Object[0]);
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            // Launch the review dialog and log once its flow completes
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            // These extra keys are what the dialog activity reads; renaming them breaks the flow.
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            m flowSource = new m<>();
            // The receiver completes flowSource once the dialog reports back, which fires
            // ReviewFinishListener.
            intent.putExtra("result_receiver", new b_2(reviewManager.b, flowSource));
            activity.startActivity(intent);
            p flowTask = flowSource.a;
            Executor executor = d_2.a;
            flowTask.b.a(new f_2<>(executor, ReviewFinishListener.instance));
            flowTask.c();
        } else {
            // A failed request is not an error for the app; the user simply sees no dialog.
            j.a.a_2.d.f("There was some problem, continue regardless of the result.", new Object[0]);
        }
    }
}
