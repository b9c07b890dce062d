/*
 * Reports the app's target SDK level as a decimal string for a library-version component, read
 * from the ApplicationInfo of the Context passed to extract.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class TargetSdkExtractor
        implements LibraryVersionComponent.VersionExtractor {
    public static final TargetSdkExtractor instance =
            new TargetSdkExtractor();

    @Override
    public final String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // A missing ApplicationInfo yields an empty string rather than failing.
        if (applicationInfo == null) {
            return "";
        }
        return String.valueOf(applicationInfo.targetSdkVersion);
    }
}
