/*
 * Routes log calls to a set of planted LogTree instances. Each tree builds the final text in
 * prepareLog and passes it to its own abstract log method. broadcastTree forwards debug, warn and
 * error calls to every tree in plantedTrees. plantedTrees is an array snapshot rebuilt from the
 * trees list by code holding that list's lock, so the broadcast loop iterates without locking.
 */
package app.logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class LogRouter {
    public abstract static class LogTree {
        /**
         * One-shot tag per thread: prepareLog reads it and then removes it, so it applies only to
         * the next log call on that thread. When it is unset, log receives a null tag.
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        public void debug(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        public void warn(String message, Object... args) {
            prepareLog(Log.WARN, null, message, args);
        }

        public void error(Throwable t) {
            prepareLog(Log.ERROR, t, null);
        }

        public void warn(Throwable t) {
            prepareLog(Log.WARN, t, null);
        }

        public abstract void log(int priority, String tag, String message, Throwable t);

        /**
         * Renders the full printStackTrace output into a StringWriter with an initial capacity of
         * 256 characters. The flush makes sure the PrintWriter's output reaches the writer before
         * it is read.
         */
        public final String stackTraceToString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        /**
         * An empty message is treated as null. A call with no message and no throwable logs
         * nothing, and a throwable alone uses its stack trace as the text. String.format runs only
         * when args is non-empty, so a literal % in a message without args is left alone. For
         * example, prepareLog(WARN, null, "%d items", 3) logs "3 items".
         */
        public final void prepareLog(int priority, Throwable throwable, String message, Object... args) {
            String tag = explicitTag.get();
            if (tag != null)
                explicitTag.remove();

            if (message != null && message.length() == 0)
                message = null;
            if (message == null) {
                if (throwable == null)
                    return;
                message = stackTraceToString(throwable);
            } else {
                if (args != null && args.length > 0)
                    message = String.format(message, args);
                if (throwable != null)
                    message += "\n" + stackTraceToString(throwable);
            }

            log(priority, tag, message, throwable);
        }
    }

    public static final LogTree[] EMPTY_TREES = {};
    /**
     * This list is the master set of trees; callers synchronize on it while adding a tree and
     * rebuilding plantedTrees.
     */
    public static final List<LogTree> trees = new ArrayList<>();

    /**
     * Volatile so that readers see each replacement array. It starts as EMPTY_TREES, so
     * broadcasting before any tree is planted does nothing.
     */
    public static volatile LogTree[] plantedTrees = EMPTY_TREES;

    // Forwards every call to all planted trees.
    public static final LogTree broadcastTree = new LogTree() {
        @Override
        public void debug(String message, Object... args) {
            for (LogTree tree : plantedTrees)
                tree.debug(message, args);
        }

        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            // Reached only if prepareLog is called on broadcastTree directly, since the four entry
            // points here are overridden to forward instead of formatting.
            throw new AssertionError("Missing override for log method.");
        }

        @Override
        public void warn(String message, Object... args) {
            for (LogTree tree : plantedTrees)
                tree.warn(message, args);
        }

        @Override
        public void error(Throwable t) {
            for (LogTree tree : plantedTrees)
                tree.error(t);
        }

        @Override
        public void warn(Throwable t) {
            for (LogTree tree : plantedTrees)
                tree.warn(t);
        }
    };
}
