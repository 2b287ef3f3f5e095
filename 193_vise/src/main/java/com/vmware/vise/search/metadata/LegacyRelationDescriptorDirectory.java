/*
 * Relation descriptor directory that searches its own store first and, on a miss, a fallback
 * directory. For a property that neither store holds it creates a LEGACY-flavored descriptor,
 * while a string id missing from both returns null.
 */
package com.vmware.vise.search.metadata;

/**
 * MD-based relation descriptor directory with fallback.
 * Descriptors created here when none is found are provided with "LEGACY" flavor.
 */
public final class LegacyRelationDescriptorDirectory extends RelationDescriptorDirectoryBase {

   private final RelationDescriptorDirectoryBase _fallback;


   public LegacyRelationDescriptorDirectory(RelationDescriptorDirectoryBase fallback,
                                            TypeDescriptorDirectory typeDirectory,
                                            PropertyDescriptorDirectory propertyDirectory) {
      super(typeDirectory, propertyDirectory);
      _fallback = fallback;
   }

   @Override
   public RelationDescriptor getRelationDescriptor(PropertyDescriptor prop) {
      RelationDescriptor relation = getDescriptorByKeyWithFallback(prop);
      if (relation == null) {
         relation = createRelationshipDescriptor(com.vmware.vise.search.metadata.CodeFlavor.LEGACY, prop);
      }
      return relation;
   }

   @Override
   public RelationDescriptor getRelationDescriptor(String id) {
      // No descriptor is created here, so an id missing from both stores returns null.
      return getDescriptorByKeyWithFallback(id);
   }

   private RelationDescriptor getDescriptorByKeyWithFallback(Object key) {

      // The local search passes true and the fallback search passes false; taking Object lets one
      // helper serve both String ids and PropertyDescriptor keys.
      RelationDescriptor desc = getDescriptorByKey(key, true);
      if (desc == null) {
         desc = _fallback.getDescriptorByKey(key, false);
      }
      return desc;
   }
}
