/*
 * Supplies a component instance on demand by running the component's factory on each get call, so
 * a new object may be built every time.
 */
package component.providers;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.inject.Provider;

public final class ComponentProvider
        implements Provider<Object> {
    public final Component component;
    public final ComponentRuntime runtime;

    public ComponentProvider(ComponentRuntime runtime, Component component) {
        this.runtime = runtime;
        this.component = component;
    }

    @Override
    public final Object get() {
        // The factory is given a RestrictedComponentContainer wrapping this component and the
        // runtime, not the runtime itself, so its lookups go through that wrapper.
        return this.component.getFactory().create(new RestrictedComponentContainer(this.component, this.runtime));
    }
}
