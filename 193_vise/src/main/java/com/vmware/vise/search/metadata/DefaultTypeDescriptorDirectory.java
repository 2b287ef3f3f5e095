package com.vmware.vise.search.metadata;

/**
 * MD-based type descriptor directory.
 * The descriptors are always provided with "VMODL2_SUPPORT" flavor.
 */
public final class DefaultTypeDescriptorDirectory extends TypeDescriptorDirectoryBase {

   @Override
   public TypeDescriptor getTypeDescriptor(String type) {
      TypeDescriptor desc = getDescriptorByKey(type, true);
      if(desc == null) {
         // An unknown type never yields null; a VMODL2_SUPPORT descriptor is created for it.
         desc = createNewTypeDescriptor(type, com.vmware.vise.search.metadata.CodeFlavor.VMODL2_SUPPORT);
      }
      return desc;
   }

}
