/*
 * Runnable that adds one provider to a LazySet when run, letting the caller defer the addition or
 * hand it off to another thread or executor.
 */
package component.providers;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;

public final class LazySetAdder
        implements Runnable {
    public final Provider provider;
    public final LazySet set;

    public LazySetAdder(LazySet lazySet, Provider provider) {
        this.set = lazySet;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // static field read, the value is not used
        int ignored = ComponentRuntime.a;
        this.set.add(this.provider);
    }
}
