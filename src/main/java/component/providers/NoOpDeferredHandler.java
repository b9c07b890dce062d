/*
 * Deferred handler that does nothing with the provider it receives, shared through one static
 * instance for callers that must supply a handler but have no work.
 */
package component.providers;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class NoOpDeferredHandler
        implements Deferred.DeferredHandler {
    public static final NoOpDeferredHandler instance = new NoOpDeferredHandler();

    @Override
    public final void handle(Provider provider) {
        // static field read, the value is not used
        int ignored = OptionalProvider.a_4;
    }
}
