/*
 * Task continuation that counts down a latch once when the task finishes, letting a waiting thread
 * resume; it ignores the task's result or failure and returns null.
 */
package crashlytics.utils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;

public final class CountDownContinuation
        implements Continuation {
    public final CountDownLatch latch;

    public CountDownContinuation(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final Object then(Task task) {
        // static field read, the value is not used
        int ignored = Utils.a;
        this.latch.countDown();
        return null;
    }
}
