/*
 * Filename filter that accepts names starting with the prefix given at construction, ignoring the
 * parent directory. For example, prefix "log" accepts "log_1" but rejects "old_log".
 */
package crashlytics.persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter
        implements FilenameFilter {
    public final String prefix;

    public PrefixFileFilter(String string) {
        this.prefix = string;
    }

    @Override
    public final boolean accept(File file, String string) {
        // static field read, the value is not used
        int ignored = CrashlyticsReportPersistence.a_4;
        return string.startsWith(this.prefix);
    }
}
