/*
 * Implements MetadataService by forwarding each lookup unchanged to the
 * MetadataServiceRegistryInternal given to the constructor; it keeps no state of its own, so
 * results are whatever the registry returns.
 */
package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.MetadataService;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.RelationshipDescriptor;
import com.vmware.vise.metadata.TypeDescriptor;

import java.util.Optional;

/**
 * The implementation of the Metadata Service
 *
 */
public final class MetadataServiceImpl implements MetadataService {
   private final MetadataServiceRegistryInternal _metadataServiceRegistry;

   public MetadataServiceImpl(
         MetadataServiceRegistryInternal metadataServiceRegistry) {
      _metadataServiceRegistry = metadataServiceRegistry;
   }

   @Override
   public TypeDescriptor[] getTypeMetadata(String type) {
      return _metadataServiceRegistry.lookUpTypeDescriptors(type);
   }

   @Override
   public RelationshipDescriptor[] getRelationshipMetadata(String sourceType,
         String targetType) {
      return _metadataServiceRegistry.lookUpRelationshipDescriptors(sourceType,
            targetType);
   }

   @Override
   public PropertyDescriptor[] getPropertyMetadata(String providerType) {
      return _metadataServiceRegistry.lookUpPropertyDescriptors(providerType);
   }

   /**
    * This overload finds a single descriptor by resource model and property name and returns an
    * Optional instead of an array.
    */
   @Override
   public Optional<PropertyDescriptor> getPropertyMetadata(String resourceModel, String property) {
      return _metadataServiceRegistry.
            lookUpPropertyDescriptorByModelAndProperty(resourceModel, property);
   }

}
