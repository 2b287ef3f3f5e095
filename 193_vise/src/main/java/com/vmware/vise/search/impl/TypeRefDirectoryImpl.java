/*
 * Resolves type names to TypeRef objects. The namespace of each name selects a provider from the
 * directory, and TypeRefs are created on first request and cached by full name. The cache is a
 * size-bounded, least-recently-used map that starts out filled with the primitive types. When the
 * directory is the registry's ObjectModelProviderDirectory, get returns one delegating provider
 * whatever the namespace.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.search.TypeRef;
import com.vmware.vise.util.Directory;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * An implementation of {@link TypeRefDirectory} which uses a cache for
 * {@link TypeRef} instances and delegates getting super types of a given type
 * to the provided Directory.
 * 
 * The cache is a size-bounded, access-ordered LinkedHashMap wrapped in a
 * synchronized map.
 */
final class TypeRefDirectoryImpl implements TypeRefDirectory {

   private final Map<String, TypeRef> _typeRefCache;
   /**
    * Used both as the initial capacity and as the eviction bound, so at most 1000 TypeRefs stay
    * cached, primitives included.
    */
   private final int CACHE_MAX_ENTRIES = 1000;
   private final float CACHE_LOAD_FACTOR = 0.75f;
   /**
    * Access order means each get or put moves the entry to the end, so eviction drops the name
    * that has gone unused longest.
    */
   private final boolean CACHE_ACCESS_ORDER = true;
   private final Directory<ObjectModelProvider> _providerDirectory;

   TypeRefDirectoryImpl(Directory<ObjectModelProvider> providerDirectory) {
      Validate.notNull(providerDirectory);

      Map<String, TypeRef> typeRefCache =
            new LinkedHashMap<String, TypeRef>(
                  CACHE_MAX_ENTRIES, CACHE_LOAD_FACTOR, CACHE_ACCESS_ORDER) {

               private static final long serialVersionUID = 1L;

               @Override
               protected boolean removeEldestEntry(Map.Entry<String, TypeRef> eldest) {
                  // LinkedHashMap calls this after each put. Example: inserting the 1001st
                  // distinct name removes the entry used least recently, and that entry may be a
                  // primitive type.
                  return size() > CACHE_MAX_ENTRIES;
               }
            };

      // add primitive types to the cache
      Collection<TypeRef> primitiveTypes = TypeRefUtils.getPrimitiveTypes();
      for (TypeRef primitiveType : primitiveTypes) {
         typeRefCache.put(primitiveType.getName(), primitiveType);
      }

      // The map is wrapped after prefilling. Because an access-ordered get reorders entries, reads
      // also need the lock.
      _typeRefCache = Collections.synchronizedMap(typeRefCache);
      _providerDirectory = providerDirectory;
   }

   @Override
   public TypeRef getTypeRef(String typeName) {
      if (typeName == null) {
         return null;
      }

      String namespace = NamespaceUtils.getNamespace(typeName);
      ObjectModelProvider provider = _providerDirectory.get(namespace);

      TypeRef typeRef = getInstance(typeName, _typeRefCache, provider);

      if (typeRef != null) {
         return typeRef;
      } else {
         return TypeRefUtils.ROOT_TYPEREF;
      }
   }

   private static TypeRef getInstance(String typeName, Map<String, TypeRef> typeRefCache,
         ObjectModelProvider provider) {
      assert (typeName != null);
      assert (typeRefCache != null);
      assert (provider != null);

      // The lookup and the insertion are separate locked calls, so concurrent callers may each
      // build a TypeRef for the same name. The last put wins, and the two instances compare equal
      // because TypeRef equality uses only the name.
      TypeRef typeRef = typeRefCache.get(typeName);

      if (typeRef != null) {
         return typeRef;
      }

      // A cached TypeRef keeps the provider it was built with. A later cache hit returns it even
      // if a different provider is passed in.
      typeRef = new TypeRef(typeName, provider);
      typeRefCache.put(typeName, typeRef);

      return typeRef;
   }
}
