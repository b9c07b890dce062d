package crashlytics.persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name, newest first when names sort chronologically.
 */
public final class FileNameComparator
        implements Comparator {
    public static final FileNameComparator instance = new FileNameComparator();

    @Override
    public final int compare(Object object, Object object2) {
        File file = (File) object;
        File file2 = (File) object2;
        // static field read, the value is not used
        int ignored = CrashlyticsReportPersistence.a_4;
        // reversed order: names sort descending
        return file2.getName().compareTo(file.getName());
    }
}
