// Stand-in for Firebase components (not served by Maven Central): only the members this app calls.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * A provider that hands on to the one set later, and gives null until then.
 */
public class OptionalProvider<T> implements Provider<T> {
    public static int a_4;
    public volatile Provider<T> delegate;

    public void set(Provider<T> provider) {
        delegate = provider;
    }

    @Override
    public T get() {
        Provider<T> provider = delegate;
        return provider == null ? null : provider.get();
    }
}
