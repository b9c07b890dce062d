// Stand-in for Firebase components (not served by Maven Central): only the members this app calls.
package com.google.firebase.components;

public final class Component<T> {
    public final ComponentFactory<T> factory;

    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }
}
