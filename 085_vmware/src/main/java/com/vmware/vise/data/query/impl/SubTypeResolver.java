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

/**
 * Helper class used to resolve subtypes for a specific type. Subtypes are
 * calculated by using {@link ObjectModelProvider#getSuperTypes(String)} API.
 * Calling {@link #updateSubTypes(String)} is required for updating the
 * subtypes calculated for the provided type.
 */
public final class SubTypeResolver {
   private final ObjectModelProviderRegistryInternal _objectModelProviderRegistry;
   private static final String MANAGED_ENTITY_TYPE = "ManagedEntity";

   private final SetMultimap<String, String> _subTypesByType;

   /**
    * Constructor
    *
    * @param objectModelProviderRegistry
    *           the registry used to look up the super types. Cannot be null.
    */
   public SubTypeResolver(
         ObjectModelProviderRegistryInternal objectModelProviderRegistry) {

      if (objectModelProviderRegistry == null) {
         throw new IllegalArgumentException("objectModelProviderRegistry"
               + " shouldn't be null");
      }

      _objectModelProviderRegistry = objectModelProviderRegistry;

      // Synchronized so that concurrent updateSubTypes calls can put entries safely; iterating a
      // returned view still needs external locking on the multimap.
      _subTypesByType = Multimaps
            .synchronizedSetMultimap(HashMultimap.<String, String> create());
   }

   /**
    * Returns an unmodifiable snapshot of the known subtypes of the given type.
    *
    * @param type
    * @return the subtypes of the given type
    */
   public Set<String> getSubTypes(String type) {
      // A HashMultimap returns an empty live view for an unknown key, so callers get an empty set
      // rather than null.
      Set<String> subTypes;
      synchronized (_subTypesByType) {
         subTypes = new HashSet<String>(_subTypesByType.get(type));
      }
      if (subTypes != null) {
         // Wrapping keeps callers from modifying the returned snapshot.
         subTypes = Collections.unmodifiableSet(subTypes);
      }
      return subTypes;
   }

   /**
    * Updates the subtypes for the given type. The superTypes information is
    * taken from the first registered provider that returns a non-null result of
    * {@link ObjectModelProvider#getSuperTypes(String)}.
    *
    * Only the super types that precede "ManagedEntity" in the superTypes array
    * are updated: each of them gets the given type and all super types before
    * it as subtypes. If "ManagedEntity" is not among the super types, nothing
    * is updated.
    *
    * @param type
    *           The type whose subtypes will be updated. Cannot be null.
    */
   public void updateSubTypes(String type) {
      assert type != null;

      String[] superTypes = getSuperTypes(type);
      if (superTypes == null) {
         // the type is not supported by any provider so return
         return;
      }
      updateSubTypes(type, superTypes);
   }

   private void updateSubTypes(String type, String[] superTypes) {
      assert type != null;
      assert superTypes != null;

      /*
       * Update the subTypes information only for the types preceding the
       * "ManagedEntity" type (exclusive), down to the beginning of the
       * superTypes array.
       */
      int meSuperTypeIdx = -1;
      for (int i = 0; i < superTypes.length; i++) {
         if (MANAGED_ENTITY_TYPE.equals(superTypes[i])) {
            meSuperTypeIdx = i;
            break;
         }
      }

      // Walks from just before "ManagedEntity" back to index 0; if it is absent (-1) or first (0),
      // the loop never runs. Example: superTypes {A, B, ManagedEntity} gives A -> {type}, B -> {A,
      // type}.
      for (int i = meSuperTypeIdx - 1; i >= 0; i--) {
         String superType = superTypes[i];
         // Every entry earlier in the array is recorded as a subtype of superType, so each super
         // type collects the more specific types listed before it.
         for (int j = i - 1; j >= 0; j--) {
            // Set semantics of the multimap make repeated updates for the same type idempotent.
            _subTypesByType.put(superType, superTypes[j]);
         }
         _subTypesByType.put(superType, type);
      }
   }

   private String[] getSuperTypes(String type) {

      List<ObjectModelProvider> objectModelProviders = _objectModelProviderRegistry
            .getAllObjectModelProviders();
      // A null provider list is treated like an unsupported type, so nothing is updated.
      if (objectModelProviders == null) {
         return null;
      }

      // Provider order decides the answer: the first non-null array wins, even if later providers
      // also know the type.
      for (ObjectModelProvider objectModelProvider : objectModelProviders) {
         String[] superTypes = objectModelProvider.getSuperTypes(type);
         if (superTypes != null) {
            return superTypes;
         }
      }
      return null;
   }
}
