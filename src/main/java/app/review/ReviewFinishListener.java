package app.review;

import a.c.b.c.a.h.a_2;
import a.c.b.c.a.h.p;

/**
 * Shared stateless listener that only logs when the review flow task completes.
 */
public final class ReviewFinishListener implements a_2 {
    public static final ReviewFinishListener instance =
            new ReviewFinishListener();

    @Override
    public final void a(p task) {
        j.a.a_2.d.a("The flow has finished.", new Object[0]);
    }

}
