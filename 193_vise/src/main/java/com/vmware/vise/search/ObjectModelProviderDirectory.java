package com.vmware.vise.search;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.search.impl.NamespaceUtils;
import com.vmware.vise.util.Directory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * An implementation of Directory<ObjectModelProvider> which delegates
 * {@link ObjectModelProvider} logic depending on the namespace prefix of the
 * provided type - i.e. each ObjectModelProvider knows of types from its namespace.
 */
public final class ObjectModelProviderDirectory implements
         Directory<ObjectModelProvider> {
   
   /**
    * Shared by every lookup that finds no provider, so callers see an empty array rather than
    * null; being zero-length, it cannot be modified.
    */
   private static final String[] EMPTY_TYPE_ARRAY = new String[0];
   private final ConcurrentMap<String, ObjectModelProvider> _providerByNamespace;
   private final DelegatingObjectModelProvider _delegatingProvider;
   
   public ObjectModelProviderDirectory() {
      final int adaptersCapacity = 8;
      final float defaultLoadFactor = 0.75f;

      // 2 concurrent write operations (will be putIfAbsent/remove operations)
      final int lowConcurrencyLevel = 2;
      // The concurrency level of 2 only sizes internal locking for a couple of concurrent writers;
      // reads never block, whatever the level.
      _providerByNamespace =
            new ConcurrentHashMap<String,ObjectModelProvider>(adaptersCapacity,
                  defaultLoadFactor, lowConcurrencyLevel);
      _delegatingProvider = new DelegatingObjectModelProvider();
   }

   /**
    * Returns the provider already at the namespace and leaves it in place; it returns null only
    * when the new provider was stored.
    */
   @Override
   public ObjectModelProvider addIfAbsent(String namespace,
         ObjectModelProvider provider) {
      Validate.notNull(provider);
      if (StringUtils.isEmpty(namespace)) {
         throw new IllegalArgumentException("Namespace cannot be null or empty");
      }
      
      return _providerByNamespace.putIfAbsent(namespace, provider);
   }

   /**
    * Replaces any existing provider unconditionally and returns the replaced one, or null if the
    * namespace was free.
    */
   @Override
   public ObjectModelProvider add(String namespace,
         ObjectModelProvider provider) {
      Validate.notNull(provider);
      if (StringUtils.isEmpty(namespace)) {
         throw new IllegalArgumentException("Namespace cannot be null or empty");
      }

      return _providerByNamespace.put(namespace, provider);
   }

   @Override
   public ObjectModelProvider remove(String namespace) {
      // Unlike add, an empty namespace is accepted here; it simply matches nothing and returns
      // null.
      Validate.notNull(namespace);

      return _providerByNamespace.remove(namespace);
   }
   
   /**
    * Returns {@link ObjectModelProvider} to be used for a provided type.
    * 
    * For simplicity, returns a single provider delegating the definition of
    * the hierarchy of each type to the ObjectModelProvider which is
    * registered at the type's namespace.
    */
   @Override
   public ObjectModelProvider get(String namespace) {
      // The namespace argument is ignored: every caller gets the same delegating provider, and the
      // real lookup happens on each call. A provider registered or removed later is therefore seen
      // without fetching again.
      return _delegatingProvider;
   }
   
   /**
    * Resolves the supertypes of a type using only the ObjectModelProvider
    * registered at the same namespace as the type, so each provider defines
    * its own supertype hierarchy independently of other providers.
    */
   private final class DelegatingObjectModelProvider
         implements ObjectModelProvider {
      
      @Override
      public String getImmediateSuperType(String typeName) {
         // A type with no ':' resolves to the default namespace; an empty name, or one that starts
         // or ends with ':', gives null and so no provider.
         String namespace = NamespaceUtils.getNamespace(typeName);

         ObjectModelProvider provider = null;
         if (namespace != null) {
            provider = _providerByNamespace.get(namespace);
         }

         if (provider == null) {
            // Unknown namespaces yield null, meaning "no supertype", not an error.
            return null;
         }

         return provider.getImmediateSuperType(typeName);
      }

      @Override
      public String[] getSuperTypes(String typeName) {
         String namespace = NamespaceUtils.getNamespace(typeName);

         ObjectModelProvider provider = null;
         if (namespace != null) {
            provider = _providerByNamespace.get(namespace);
         }

         if (provider == null) {
            // Returns an empty array instead of null, so TypeRef's null check for failed
            // resolution is not reached through this path.
            return EMPTY_TYPE_ARRAY;
         }

         return provider.getSuperTypes(typeName);
      }
      
   }
}
