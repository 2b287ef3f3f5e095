/*
 * Resolves type descriptors from its own store and falls back to a second directory passed in at
 * construction, so a type found in both resolves to this directory's entry. When getTypeDescriptor
 * finds the type in neither store, it creates a descriptor with the LEGACY code flavor.
 */
package com.vmware.vise.search.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The TypeDescriptorDirectory for the legacy code.
 */
public final class LegacyTypeDescriptorDirectory extends TypeDescriptorDirectoryBase {
   private final TypeDescriptorDirectoryBase _fallback;

   public LegacyTypeDescriptorDirectory(TypeDescriptorDirectoryBase fallback) {
      _fallback = fallback;
   }

   @Override
   public List<TypeDescriptor> getAllTypeDescriptors() {
      Map<String, TypeDescriptor> typeMap = new HashMap<>();

      // Add the types from old directory first.
      for(TypeDescriptor desc : _fallback.getAllTypeDescriptors(false)) {
         typeMap.put(desc.getType(), desc);
      }

      // Add/replace types from new directory.
      for(TypeDescriptor desc : getAllTypeDescriptors(true)) {
         // This loop runs after the fallback loop, so these entries overwrite the fallback's for
         // the same type key. The order of the returned list follows the HashMap and is
         // unspecified.
         typeMap.put(desc.getType(), desc);
      }

      return new ArrayList<>(typeMap.values());
   }

   @Override
   public TypeDescriptor getTypeDescriptor(String providerType) {
      TypeDescriptor desc = getDescriptorByKey(providerType, true);
      if(desc == null) {
         desc = _fallback.getDescriptorByKey(providerType, false);
      }

      if(desc == null) {
         desc = createNewTypeDescriptor(providerType, CodeFlavor.LEGACY);
      }

      return desc;
   }

   @Override
   public boolean hasDescriptor(String type) {
      return super.hasDescriptor(type) || _fallback.hasDescriptor(type);
   }
}
