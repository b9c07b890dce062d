/*
 * Describes a target class, its parent spec and its EventBus subscriber methods.
 */
package i.a.a.r.registry;

import org.greenrobot.eventbus.SubscriberMethod;

public interface ServiceSpec {
	Class<?> getTargetClass();

	ServiceSpec getParent();

	SubscriberMethod[] getRegistrations();
}
