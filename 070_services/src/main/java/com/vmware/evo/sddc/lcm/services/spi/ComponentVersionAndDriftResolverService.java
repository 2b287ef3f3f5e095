/*
 * Declares a resolver for one component type that reports version drift details for an instance,
 * optionally against a target version, and lists its subcomponents that match a filter.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.componentversioning.Component;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentFilterSpec;
import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;

import java.util.List;

public interface ComponentVersionAndDriftResolverService {

    ComponentType getSupportedComponentType();

    Component getComponentVersionDriftDetails(final String instanceId);

    Component getComponentVersionDriftDetails(final String instanceId, String targetVersion);

    List<Component> getSubcomponents(final String instanceId, ComponentFilterSpec componentFilterSpec);
}
