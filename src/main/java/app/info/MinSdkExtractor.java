/*
 * Reports the app's minimum SDK level as a decimal string for a library-version component, read
 * from the ApplicationInfo of the Context passed to extract.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class MinSdkExtractor
        implements LibraryVersionComponent.VersionExtractor {
    public static final MinSdkExtractor instance =
            new MinSdkExtractor();

    @Override
    public final String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices, like a
        // missing ApplicationInfo, get an empty string.
        if (applicationInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }
}
