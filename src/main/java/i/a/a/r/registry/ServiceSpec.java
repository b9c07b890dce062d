package i.a.a.r.registry;

import events.bus.core.ServiceRegistration;

/**
 * Describes one target class, its parent spec and the registrations attached to it.
 */
public interface ServiceSpec {
	Class<?> getTargetClass();

	ServiceSpec getParent();

	ServiceRegistration[] getRegistrations();
}
