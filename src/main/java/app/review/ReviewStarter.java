package app.review;

import a.c.b.b.a_2;
import a.c.b.c.a.d.f_2;
import a.c.b.c.a.f.c_2;
import a.c.b.c.a.f.e_2;
import a.c.b.c.a.f.h_2;
import a.c.b.c.a.h.d_2;
import a.c.b.c.a.h.m;
import a.c.b.c.a.h.p;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.Executor;

import net.pelbera.npbd.presentation.activity.MainActivity;

/**
 * Starts the in-app review request for the given activity.
 */
public final class ReviewStarter implements Runnable {

    public final MainActivity activity;

    public ReviewStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The dialog activity must be enabled before the flow can launch it.
        a_2.J(activity.getPackageManager(), new ComponentName(activity.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        Context applicationContext = activity.getApplicationContext();
        Context context = applicationContext;
        // Falls back to the activity itself when no application context is available.
        if (applicationContext == null) {
            context = activity;
        }

        final c_2 reviewManager = new c_2(new h_2(context));
        // Request the review info; without the official Play Store the task fails right away
        h_2 reviewService = reviewManager.a;
        f_2 logger = h_2.a_4;
        logger.b(4, "requestInAppReview (%s)", new Object[]{reviewService.c});
        p managerInfoTask;
        // Without a bound service the task is failed at once with e_2, so the listener takes its
        // failure branch.
        if (reviewService.b == null) {
            logger.b(6, "Play Store app is either not installed or not the official version", new Object[0]);
            e_2 error = new e_2();
            managerInfoTask = new p<>();
            managerInfoTask.b(error);
        } else {
            m taskSource = new m<>();
            reviewService.b.a(new a.c.b.c.a.f.f_2(reviewService, taskSource, taskSource));
            managerInfoTask = taskSource.a;
        }
        ReviewRequestListener listener = new ReviewRequestListener(activity, reviewManager);
        Executor executor = d_2.a;
        // The listener is attached before c() so the result is delivered even if the task has
        // already finished.
        managerInfoTask.b.a(new a.c.b.c.a.h.f_2<>(executor, listener));
        managerInfoTask.c();
    }

}
