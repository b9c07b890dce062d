/*
 * Exposes an existing component registrar through the Provider interface; get returns the same
 * instance given to the constructor each time and builds nothing.
 */
package component.providers;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RegistrarProvider
        implements Provider {
    public final ComponentRegistrar registrar;

    public RegistrarProvider(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        // static field read, the value is not used
        int ignored = ComponentRuntime.a;
        return this.registrar;
    }
}
