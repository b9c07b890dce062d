// Stand-in for Firebase Crashlytics internals (not served by Maven Central): only the members this app calls.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsController {
    public static final String FIREBASE_CRASH_TYPE = "fatal";
}
