/*
 * Keeps one drift resolver per component type in an EnumMap. Resolvers add themselves through
 * register, and the versioning service looks them up with getResolver.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.componentversioning.ComponentType;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverRegistry;
import com.vmware.evo.sddc.lcm.services.spi.ComponentVersionAndDriftResolverService;

import java.util.EnumMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ComponentVersionAndDriftResolverRegistryImpl implements ComponentVersionAndDriftResolverRegistry {
   /**
    * A second register call for the same type replaces the earlier resolver, and getResolver
    * returns null for an unregistered type. A null type makes EnumMap throw NullPointerException.
    */
   private final Map<ComponentType, ComponentVersionAndDriftResolverService> resolverMap = new EnumMap<>(
         ComponentType.class);

   @Override
   public ComponentVersionAndDriftResolverService getResolver(ComponentType componentType) {
      return resolverMap.get(componentType);
   }

   @Override
   public void register(ComponentType supportedComponentType,
         ComponentVersionAndDriftResolverService componentVersionAndDriftResolverService) {
      resolverMap.put(supportedComponentType, componentVersionAndDriftResolverService);
   }
}
