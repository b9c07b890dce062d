/*
 * Component factory that disregards its container argument and hands back the single value stored
 * by the constructor each time.
 */
package component.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantObjectFactory
        implements ComponentFactory {
    public final Object value;

    public ConstantObjectFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return this.value;
    }
}
