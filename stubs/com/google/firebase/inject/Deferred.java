// Stand-in for Firebase components (not served by Maven Central): only the members this app calls.
package com.google.firebase.inject;

public interface Deferred<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
