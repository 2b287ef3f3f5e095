/*
 * Relation descriptor directory that answers lookups through the base class's key search and, for
 * property lookups that find nothing, builds a new descriptor with the VMODL2_SUPPORT flavor. At
 * construction it copies the internal relationship keys from the config.xml settings into a set.
 */
package com.vmware.vise.search.metadata;

import java.util.HashSet;
import java.util.Set;

/**
 * MD-based relation descriptor directory.
 * The descriptors are always provided with "VMODL2_SUPPORT" flavor.
 */
public final class DefaultRelationDescriptorDirectory extends RelationDescriptorDirectoryBase {

   final private Set<String> _internalRelationships = new HashSet<String>();

   public DefaultRelationDescriptorDirectory(TypeDescriptorDirectory typeDirectory,
                                             PropertyDescriptorDirectory propertyDirectory) {
      super(typeDirectory, propertyDirectory);
      // Keys come from constraintSpace settings whose value is 'internal' and whose key type is
      // 'relationship'; duplicate keys collapse in the set, and none found leaves it empty.
      final String[] internalRelationships = ConfigSettings.getInternalRelationships();
      for (int i=0, n=internalRelationships.length; i < n; ++i) {
         _internalRelationships.add(internalRelationships[i]);
      }
   }

   @Override
   public RelationDescriptor getRelationDescriptor(String id) {
      // A null id is answered with null before the key search is reached.
      if (id == null) {
         return null;
      }

      RelationDescriptor relation = getDescriptorByKey(id, true);

      return relation;
   }

   @Override
   public RelationDescriptor getRelationDescriptor(PropertyDescriptor prop) {
      RelationDescriptor relation = getDescriptorByKey(prop, true);
      // Unlike the id lookup, a miss here is answered by building a descriptor for the property
      // with the VMODL2_SUPPORT flavor.
      if (relation == null) {
         relation = createRelationshipDescriptor(com.vmware.vise.search.metadata.CodeFlavor.VMODL2_SUPPORT, prop);
      }
      return relation;
   }
}
