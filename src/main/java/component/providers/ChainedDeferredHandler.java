/*
 * Combines two deferred handlers into one, so that a single provider notification reaches both of
 * them in a fixed sequence.
 */
package component.providers;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ChainedDeferredHandler
        implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler first;
    public final Deferred.DeferredHandler second;

    public ChainedDeferredHandler(Deferred.DeferredHandler deferredHandler, Deferred.DeferredHandler deferredHandler2) {
        this.first = deferredHandler;
        this.second = deferredHandler2;
    }

    @Override
    public final void handle(Provider provider) {
        // static field read, the value is not used
        int ignored = OptionalProvider.a_4;
        // The first handler always runs before the second; if the first throws, the second is not
        // called for that provider.
        this.first.handle(provider);
        this.second.handle(provider);
    }
}
