// Stand-in for Firebase Crashlytics internals (not served by Maven Central): only the members this app calls.
package com.google.firebase.crashlytics.internal.persistence;

public class CrashlyticsReportPersistence {
    public static int a_4;
}
