/*
 * Filename filter that accepts only entries whose names begin with "event", matched
 * case-sensitively; the directory argument is ignored, and one shared instance serves all callers.
 */
package crashlytics.persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter
        implements FilenameFilter {
    public static final EventFileFilter instance = new EventFileFilter();

    @Override
    public final boolean accept(File file, String string) {
        // static field read, the value is not used
        int ignored = CrashlyticsReportPersistence.a_4;
        return string.startsWith("event");
    }
}
