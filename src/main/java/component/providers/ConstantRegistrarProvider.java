/*
 * Wraps an existing component registrar in a Provider whose get returns that same registrar
 * instance every time, with no lazy creation.
 */
package component.providers;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

public final class ConstantRegistrarProvider
        implements Provider {
    public final ComponentRegistrar registrar;

    public ConstantRegistrarProvider(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
