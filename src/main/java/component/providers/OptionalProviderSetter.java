/*
 * Runnable that, when run, fills an OptionalProvider with the given provider by calling set.
 * Wrapping the call lets the runtime schedule it instead of setting the provider at construction.
 */
package component.providers;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;

public final class OptionalProviderSetter
        implements Runnable {
    public final OptionalProvider opt;
    public final Provider provider;

    public OptionalProviderSetter(OptionalProvider optionalProvider, Provider provider) {
        this.opt = optionalProvider;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // static field read, the value is not used
        int ignored = ComponentRuntime.a;
        this.opt.set(this.provider);
    }
}
