/*
 * Keeps a reverse index from a type to its known subtypes, built from the super-type chains that
 * registered object model providers report. Each updateSubTypes(type) call adds entries for one
 * type, and getSubTypes reads what has accumulated so far; a type is only known as a super type
 * once some subtype of it has been updated. The multimap is synchronized, so updates and reads may
 * come from several threads.
 */
package com.vmware.vise.data.query.impl;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;
import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.metadata.ObjectModelProviderRegistryInternal;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SubTypeResolver {

   private final ObjectModelProviderRegistryInternal _objectModelProviderRegistry;
   private static final String MANAGED_ENTITY_TYPE = "ManagedEntity";
   private final SetMultimap<String, String> _subTypesByType;
   
   public SubTypeResolver(ObjectModelProviderRegistryInternal objectModelProviderRegistry) {
      if (objectModelProviderRegistry == null) {
         throw new IllegalArgumentException("objectModelProviderRegistry shouldn't be null");
      }
      _objectModelProviderRegistry = objectModelProviderRegistry;
      _subTypesByType = Multimaps.synchronizedSetMultimap(HashMultimap.<String, String>create());
   }
   
   public Set<String> getSubTypes(String type) {
      Set<String> result;
      synchronized (_subTypesByType) {
         // Iterating a view of a synchronized multimap requires holding its lock; a type with no
         // recorded subtypes yields an empty set.
         result = new HashSet<String>(_subTypesByType.get(type));
      }
      if (result != null) {
         // A read-only copy taken under the multimap's lock.
         result = Collections.unmodifiableSet(result);
      }
      return result;
   }
   
   public void updateSubTypes(String type) {
      assert type != null;
      String[] superTypes = getSuperTypes(type);
      if (superTypes == null) {
         return;
      }
      updateSubTypes(type, superTypes);
   }
   
   private void updateSubTypes(String type, String[] superTypes) {
      assert type != null;
      assert superTypes != null;
      
      // Only super types listed before ManagedEntity are indexed, with index 0 taken as the
      // nearest. For type C with [B, A, ManagedEntity], A gets B and C, and B gets C; without
      // ManagedEntity in the array, nothing is recorded. Repeated updates add no duplicates, since
      // this is a set multimap.
      int managedEntityIndex = -1;
      for (int i = 0; i < superTypes.length; ++i) {
         if (MANAGED_ENTITY_TYPE.equals(superTypes[i])) {
            managedEntityIndex = i;
            break;
         }
      }
      
      for (int i = managedEntityIndex - 1; i >= 0; --i) {
         String superType = superTypes[i];
         for (int j = i - 1; j >= 0; --j) {
            _subTypesByType.put(superType, superTypes[j]);
         }
         _subTypesByType.put(superType, type);
      }
   }

   private String[] getSuperTypes(String type) {
      String[] result = null;
      List<ObjectModelProvider> objectModelProviders = 
         _objectModelProviderRegistry.getAllObjectModelProviders();
      
      if (objectModelProviders == null) {
         return null;
      }
      
      // The first provider that returns a non-null array decides the type's super types.
      for (ObjectModelProvider omp : objectModelProviders) {
         result = omp.getSuperTypes(type);
         if (result != null) {
            return result;
         }
      }
      return null;
   }
   
}
