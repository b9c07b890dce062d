// Stand-in for Firebase components (not served by Maven Central): only the members this app calls.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set whose members arrive as providers.
 */
public class LazySet<T> {
    public final Set<Provider<T>> providers = ConcurrentHashMap.newKeySet();

    public void add(Provider<T> provider) {
        providers.add(provider);
    }
}
