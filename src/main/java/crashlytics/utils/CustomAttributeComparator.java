/*
 * Orders custom attributes by key using String.compareTo, so sorting gives ascending,
 * case-sensitive order, e.g. "Zeta" before "alpha" because uppercase letters sort first. Values
 * are not compared.
 */
package crashlytics.utils;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class CustomAttributeComparator
        implements Comparator {
    public static final CustomAttributeComparator instance = new CustomAttributeComparator();

    @Override
    public final int compare(Object object, Object object2) {
        CrashlyticsReport.CustomAttribute customAttribute = (CrashlyticsReport.CustomAttribute) object;
        CrashlyticsReport.CustomAttribute customAttribute2 = (CrashlyticsReport.CustomAttribute) object2;
        return customAttribute.getKey().compareTo(customAttribute2.getKey());
    }
}
