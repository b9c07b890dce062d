/*
 * Filename filter accepting only names that start with ".ae", case-sensitive and including the
 * leading dot; the directory is ignored and callers share one static instance.
 */
package crashlytics.utils;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter
        implements FilenameFilter {
    public static final AeFileFilter instance = new AeFileFilter();

    @Override
    public final boolean accept(File file, String string) {
        // static field read, the value is not used
        String ignored = CrashlyticsController.FIREBASE_CRASH_TYPE;
        return string.startsWith(".ae");
    }
}
