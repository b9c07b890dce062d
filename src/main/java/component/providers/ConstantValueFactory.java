/*
 * Component factory returning one preset value for every create call; the container passed in is
 * never consulted.
 */
package component.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantValueFactory
        implements ComponentFactory {
    public final Object value;

    public ConstantValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return this.value;
    }
}
