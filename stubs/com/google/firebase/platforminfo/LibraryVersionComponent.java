// Stand-in for Firebase components (not served by Maven Central): only the members this app calls.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
