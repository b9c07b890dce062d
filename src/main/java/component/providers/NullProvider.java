package component.providers;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;

/**
 * Provider that always yields null, used where nothing is available.
 */
public final class NullProvider
        implements Provider {
    public static final NullProvider instance = new NullProvider();

    @Override
    public final Object get() {
        // static field read, the value is not used
        int ignored = OptionalProvider.a_4;
        return null;
    }
}
