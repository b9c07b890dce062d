/*
 * Runnable that calls a loader with a stored key and posts the returned result on the default
 * EventBus, so callers receive results by subscribing.
 */
package f.a.a.c.loader;

import org.greenrobot.eventbus.EventBus;

public final class LoadTask implements Runnable {
    public final Loader loader;
    public final Object key;

    // Runs the loader and posts its result
    @Override
    public final void run() {
        Result result;
        // If load throws, the post below never runs and no event is sent.
        result = loader.load(key);
        EventBus.getDefault().post(result);
    }

    public LoadTask(Loader loader, Object key) {
        this.loader = loader;
        this.key = key;
    }
}
