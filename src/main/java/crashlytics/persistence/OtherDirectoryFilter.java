/*
 * File filter that accepts directories whose name differs from the one given at construction, so
 * listing a parent returns every subdirectory except that one. Plain files are always rejected.
 */
package crashlytics.persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FileFilter;

public final class OtherDirectoryFilter
        implements FileFilter {
    public final String targetDirectoryId;

    public OtherDirectoryFilter(String string) {
        this.targetDirectoryId = string;
    }

    @Override
    public final boolean accept(File file) {
        // static field read, the value is not used
        int ignored = CrashlyticsReportPersistence.a_4;
        return file.isDirectory() && !file.getName().equals(this.targetDirectoryId);
    }
}
