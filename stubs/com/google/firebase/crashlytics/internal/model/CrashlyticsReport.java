// Stand-in for Firebase Crashlytics internals (not served by Maven Central): only the members this app calls.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {

    public abstract static class CustomAttribute {
        public abstract String getKey();
    }
}
