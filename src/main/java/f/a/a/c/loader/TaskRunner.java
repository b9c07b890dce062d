/*
 * Queues loaders onto a shared pool of three threads. Results come back later through LoadTask's
 * EventBus post, not as return values.
 */
package f.a.a.c.loader;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskRunner {
    /**
     * Core and maximum size are both 3 and the queue is unbounded, so extra tasks wait in the
     * queue instead of starting more threads.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());

    public static <T, E extends Result> void execute(Loader<T, E> loader, T key) {
        EXECUTOR.execute(new LoadTask(loader, key));
    }
}
