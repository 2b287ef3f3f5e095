/*
 * Maps component types to resolver services: register adds a resolver for a type, and getResolver
 * returns the resolver for a type.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;

public interface ComponentVersionAndDriftResolverRegistry {
    ComponentVersionAndDriftResolverService getResolver(final ComponentType componentType);

    void register(final ComponentType componentType, final ComponentVersionAndDriftResolverService resolver);
}
