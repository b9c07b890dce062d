/*
 * Adapts the EventBus Logger interface, which takes java.util.logging levels, onto Android's
 * Log.println under one fixed tag. Each Level's integer value is mapped to an Android priority by
 * toAndroidPriority. A static initializer records whether android.util.Log can be loaded.
 */
package android.logging;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

@SuppressWarnings("WeakerAccess")
public class AndroidLogger implements Logger {
    public static final boolean isAndroidAvailable;

    static {
        // Stays false unless Class.forName succeeds; a ClassNotFoundException is swallowed and
        // leaves it false.
        boolean availability = false;
        try {
            Class.forName("android.util.Log");
            availability = true;
        } catch (ClassNotFoundException ignored) {
        }
        isAndroidAvailable = availability;
    }

    public final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Level level, String msg) {
        // Level.OFF is never printed; every other level is written under the constructor's tag.
        if (level != Level.OFF)
            Log.println(toAndroidPriority(level), tag, msg);
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        // Same filtering as the two-argument form; the stack trace text is appended after a
        // newline.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag,
                    msg + "\n" + Log.getStackTraceString(th));
        }
    }

    /**
     * Thresholds follow the standard Level values: below 500 (FINER, FINEST, ALL) is VERBOSE, 500
     * to 799 (FINE, CONFIG) is DEBUG, 800 to 899 (INFO) is INFO, 900 to 999 (WARNING) is WARN, and
     * 1000 or more (SEVERE) is ERROR. For example, CONFIG at 700 maps to DEBUG.
     */
    public final int toAndroidPriority(Level level) {
        int l = level.intValue();
        if (l < 800) {
            if (l < 500)
                return Log.VERBOSE;
            else
                return Log.DEBUG;
        } else {
            if (l < 900)
                return Log.INFO;
            else if (l < 1000)
                return Log.WARN;
            else
                return Log.ERROR;
        }
    }
}
