package main.app.core.logging;

import android.util.Log;

import app.logging.LogRouter;

/**
 * Writes every message to logcat with its priority, under the given tag or the app's own.
 */
public class LogcatTree extends LogRouter.LogTree {
    public static final String DEFAULT_TAG = "npbd";

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // A null tag falls back to DEFAULT_TAG; priority passes unchanged, so it must be a Log
        // level.
        Log.println(priority, tag != null ? tag : DEFAULT_TAG, message);
    }
}
