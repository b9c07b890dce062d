// Stand-in for Firebase components (not served by Maven Central): only the members this app calls.
package com.google.firebase.components;

/**
 * The container a component's factory sees: the runtime, limited to that component.
 */
public final class RestrictedComponentContainer implements ComponentContainer {
    public final Component<?> component;
    public final ComponentContainer delegate;

    public RestrictedComponentContainer(Component<?> component, ComponentContainer delegate) {
        this.component = component;
        this.delegate = delegate;
    }
}
