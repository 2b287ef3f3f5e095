package com.vmware.vise.vim.data.adapters.vapi.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.vim.commons.vapi.ResourceModelTypeProvider;
import com.vmware.vise.vim.commons.vapi.ResourceModelTypeProviderRegistry;
import com.vmware.vise.vim.commons.vapi.ResourceModelTypeProviderService;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.concurrent.GuardedBy;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link ResourceModelTypeProviderRegistry} implementation that delegates
 * the creation of {@link StructType}s for given types to
 * {@link ResourceModelTypeProvider}s.
 */
public class ResourceModelTypeProviderRegistryImpl
   implements ResourceModelTypeProviderRegistry, ResourceModelTypeProvider {

   private static final Log _logger = LogFactory.getLog(
         ResourceModelTypeProviderRegistryImpl.class);

   /**
    * At most this many class names, hits and misses combined, are kept before Guava evicts
    * entries.
    */
   private static final int DEFAULT_CACHE_SIZE = 200;

   /**
    * Splits a canonical name into packages, e.g. "a.b.C" has the parent "a.b".
    */
   private static final char PACKAGE_DELIMITER  = '.';

   /**
    * Lock guarding the access to the {@link #_providerByPackage} map.
    */
   private final ReadWriteLock _providerMapLock = new ReentrantReadWriteLock();

   /**
    * Maps packageNames to their respective providers. It may contain a null
    * key for global ResourceModelTypeProviders (i.e. scoped to the top-level
    * package).
    */
   @GuardedBy("_providerMapLock")
   private final Map<String, Set<ResourceModelTypeProvider>> _providerByPackage =
            new HashMap<String, Set<ResourceModelTypeProvider>>();

   /**
    * Associates a canonical name of a model class with its {@link StructType}.
    * This map is used as a cache; it may be null.
    * An instance of {@link #UNDEFINED_STRUCT_TYPE} represents a null
    * {@link StructType}. The reason for this is that some caches (e.g. Guava's)
    * can't store null values.
    */
   private final LoadingCache<String, StructType> _structTypeByModelCanonicalNameCache;

   /**
    * Represents a null {@link StructType}. Needed because some caches can't
    * store null values.
    */
   private static final StructType UNDEFINED_STRUCT_TYPE =
         new StructType("N/A", Collections.emptyMap(),
         Object.class, null, false, null, null);


   /**
    * Equivalent to
    * {@link ResourceModelTypeProviderRegistryImpl#ResourceModelTypeProviderRegistryImpl(
    * ServiceRegistry, int)}
    * with a default cacheSize.
    *
    * @param serviceRegistry may be null, in which case no
    * {@link ResourceModelTypeProviderService}s will be picked up.
    */
   public ResourceModelTypeProviderRegistryImpl(final ServiceRegistry serviceRegistry) {
      this(serviceRegistry, DEFAULT_CACHE_SIZE);
   }

   /**
    * @param serviceRegistry may be null, in which case no
    * {@link ResourceModelTypeProviderService}s will be picked up.
    * @param cacheSize the maximum size of the internal cache. May be
    * zero or negative, in which case no caching is performed.
    */
   public ResourceModelTypeProviderRegistryImpl(final ServiceRegistry serviceRegistry,
                                                final int cacheSize) {
      // A size of zero or less leaves the cache null, and every method checks for null before
      // using it.
      if (cacheSize > 0) {
         _structTypeByModelCanonicalNameCache = CacheBuilder.newBuilder()
            .maximumSize(cacheSize).build(
               new CacheLoader<String, StructType>() {
                  @Override
                  public StructType load(final String modelCanonicalName) {
                     //always return a non-null StructType
                     StructType type =
                        doGetResourceModelType(modelCanonicalName);
                     if (type == null) {
                        // Guava's loading cache rejects null values, so "no type" is stored as the
                        // sentinel and mapped back to null by getResourceModelType. This also
                        // caches misses, so a name with no type is not resolved again until it is
                        // evicted or invalidated.
                        type = UNDEFINED_STRUCT_TYPE;
                     }
                     return type;
                  }
            });
      } else {
         _structTypeByModelCanonicalNameCache = null;
      }

      // Listener callbacks call back into register and unregister, which take the write lock, so
      // they may arrive on any thread.
      if (serviceRegistry != null) {
         serviceRegistry.registerServiceListener(
               ResourceModelTypeProviderService.class.getName(),
               new ResourceModelTypeProviderServiceListener());
      }
   }

   /**
    * {@inheritDoc}
    *
    * @param packageName may be null in which case the registered
    * ResourceModelTypeProvider will be used for all types' creation.
    */
   @Override
   public boolean registerResourceModelTypeProvider(String packageName,
         final ResourceModelTypeProvider provider) {
      Validate.notNull(provider);

      // A blank package name is treated like null, so "" and "  " register a global provider
      // rather than one under an empty key.
      if (StringUtils.isBlank(packageName)) {
         packageName = null;
      }

      _providerMapLock.writeLock().lock();
      try {
         Set<ResourceModelTypeProvider> providers = _providerByPackage.get(packageName);
         if (providers == null) {
            // Most packages have a single provider, hence the small initial capacity.
            providers = new HashSet<ResourceModelTypeProvider>(1);
            _providerByPackage.put(packageName, providers);
         }
         // The set ignores duplicates: registering the same provider twice for a package returns
         // false and leaves a single entry, which one unregister call then removes.
         final boolean added = providers.add(provider);

         //previously created types or misses might now resolve to the new provider
         if (added && _structTypeByModelCanonicalNameCache != null) {
            _structTypeByModelCanonicalNameCache.invalidateAll();
         }
         return added;
      } finally {
         _providerMapLock.writeLock().unlock();
      }
   }

   /**
    * {@inheritDoc}
    *
    * @param packageName may be null in which case the ResourceModelTypeProvider that
    * was used for all types' creation will be removed.
    */
   @Override
   public boolean unregisterResourceModelTypeProvider(String packageName,
         final ResourceModelTypeProvider provider) {
      Validate.notNull(provider);

      if (StringUtils.isBlank(packageName)) {
         packageName = null;
      }

      _providerMapLock.writeLock().lock();
      try {
         final Set<ResourceModelTypeProvider> providers = _providerByPackage.get(packageName);
         if (providers == null) {
            return false;
         }
         final boolean removed = providers.remove(provider);

         if (removed) {
            // Empty sets are dropped so the map only ever holds packages with at least one
            // provider.
            if (providers.size() == 0) {
               _providerByPackage.remove(packageName);
            }

            //previously created types might have used the removed provider
            //=> invalidate as many entries as needed
            if (_structTypeByModelCanonicalNameCache != null) {
               // Any cached entry, including a cached miss, may have come from the removed
               // provider, and there is no record of which names came from which provider, so the
               // whole cache is cleared.
               _structTypeByModelCanonicalNameCache.invalidateAll();
            }
         }
         return removed;
      } finally {
         _providerMapLock.writeLock().unlock();
      }
   }

   /**
    * @return null if no type could be found.
    */
   @Override
   public StructType getResourceModelType(final String modelCanonicalName) {
      StructType type = null;
      if (_structTypeByModelCanonicalNameCache != null) {
         try {
            // The loader runs on a cache miss; with the sentinel in place this never returns null.
            type = _structTypeByModelCanonicalNameCache.get(modelCanonicalName);
         } catch (final ExecutionException e) {
            //can never seem to happen since CacheLoader#load() can't throw
            //checked exceptions; but just in case...
            final Throwable realException = e.getCause();
            // The cause is logged and null returned, the same result callers get when no type
            // exists.
            _logger.error("Failed to retrieve the resource model type for " +
                  modelCanonicalName, realException);
            return null;
         }
      } else {
         // With caching off, every call walks the packages and queries providers again.
         type = doGetResourceModelType(modelCanonicalName);
      }

      //don't reveal the UNDEFINED_STRUCT_TYPE value, see its javadoc
      if (type == UNDEFINED_STRUCT_TYPE) {
         type = null;
      }
      return type;
   }

   /**
    * Returns the most specific StructType found for the given modelCanonicalName,
    * or null if no StructType could be found.
    */
   private StructType doGetResourceModelType(final String modelCanonicalName) {
      // Lookups run under the read lock so concurrent lookups do not block each other, while
      // registration and unregistration under the write lock cannot change a provider set during
      // iteration.
      _providerMapLock.readLock().lock();
      try {
         //look in all matching packages, from the most specific to the global
         //(i.e. from com.company.product.model to com.company, and finally
         //to com rather than the other way round in order to return the most
         //specific type
         String packageName = modelCanonicalName;
         // Walking starts from the parent of the class name, never the full name itself, so
         // "a.b.C" queries the keys "a.b", then "a", then null (the global providers), in that
         // order; a more specific package always wins over a broader one.
         do {
            // Once this returns null, the loop queries the global providers under the null key and
            // then ends, so global providers are consulted last and exactly once.
            packageName = getParentPackage(packageName);

            final Set<ResourceModelTypeProvider> providers = _providerByPackage.get(packageName);
            if (providers != null) {
               final StructType type = queryResourceModelTypeProviders(providers,
                     modelCanonicalName);
               if (type != null) {
                  //return a package-level specific type first
                  return type;
               }
            }
         } while (packageName != null);
         // No provider in any enclosing package, nor any global provider, returned a type.
         return null;
      } finally {
         _providerMapLock.readLock().unlock();
      }
   }

   /**
    * Returns the parent package name of the given canonicalName,
    * or null if a top-level (default) package was reached.
    */
   private String getParentPackage(final String canonicalName) {
      // A null input ends the walk in doGetResourceModelType; it also makes a null class name
      // resolve only against the global providers.
      if (canonicalName == null) {
         //no more parent packages
         return null;
      }

      // A name with no dot, such as "C", has no parent package, so the next step is the global
      // key.
      final int index = canonicalName.lastIndexOf(PACKAGE_DELIMITER);
      if (index < 0) {
         return null;
      }
      // Only the last segment is cut, e.g. "a.b.C" gives "a.b" and "a.b" gives "a".
      return canonicalName.substring(0, index);
   }

   /**
    * Calls each provider to create a {@link StructType} corresponding to
    * the given Java type, until the first non-null {@link StructType}
    * is returned by a provider.
    * A provider throwing an exception will be logged, but ignored.
    *
    * @return null only if all the providers return null.
    */
   private StructType queryResourceModelTypeProviders(
         final Set<ResourceModelTypeProvider> providers,
         final String modelCanonicalName) {
      if (providers != null) {
         // Iteration order over the HashSet is not defined, so when several providers in one
         // package can answer, which one wins is not fixed.
         for (final ResourceModelTypeProvider provider : providers) {
            try {
               final StructType type = provider.getResourceModelType(modelCanonicalName);
               if (type == null) {
                  //try another provider
                  continue;
               }
               return type;
            } catch (final Exception e) {
               // A failing provider is logged and skipped so that it cannot block the other
               // providers in the same package or the broader packages.
               _logger.error(ResourceModelTypeProvider.class.getSimpleName() + " " +
                  provider + " threw an exception. Continuing with the next provider, if any.", e);
            }
         }
      }
      return null;
   }


   /**
    * Adds/removes {@link ResourceModelTypeProvider}s as
    * {@link ResourceModelTypeProviderService} get added or removed in the
    * {@link ServiceRegistry}.
    */
   private class ResourceModelTypeProviderServiceListener
      implements ServiceListener {

      @Override
      public void serviceAdded(final Object service) {
         final ResourceModelTypeProviderService rmtpService =
            (ResourceModelTypeProviderService) service;
         // Services with null or empty package names are rejected before any provider is touched.
         if (!serviceIsValid(rmtpService)) {
            return;
         }

         final ResourceModelTypeProvider provider =
            rmtpService.getResourceModelTypeProvider();
         final Set<String> packageNames = rmtpService.getPackageNames();
         if (packageNames == null) {
            ResourceModelTypeProviderRegistryImpl.this.registerResourceModelTypeProvider(
                  null, provider);
         } else {
            // The same provider is registered once per package, so it appears in several sets and
            // is queried for each of those packages during a lookup.
            for (final String packageName : packageNames) {
               ResourceModelTypeProviderRegistryImpl.this.registerResourceModelTypeProvider(
                     packageName, provider);
            }
         }
      }

      @Override
      public void serviceRemoved(final Object service) {
         final ResourceModelTypeProviderService rmtpService =
            (ResourceModelTypeProviderService) service;
         if (!serviceIsValid(rmtpService)) {
            return;
         }
         final ResourceModelTypeProvider provider =
            rmtpService.getResourceModelTypeProvider();
         final Set<String> packageNames = rmtpService.getPackageNames();
         if (packageNames == null) {
            ResourceModelTypeProviderRegistryImpl.this.unregisterResourceModelTypeProvider(
                  null, provider);
         } else {
            for (final String packageName : packageNames) {
               ResourceModelTypeProviderRegistryImpl.this.unregisterResourceModelTypeProvider(
                     packageName, provider);
            }
         }
      }

      /**
       * @return true if the service is valid, false otherwise.
       */
      private boolean serviceIsValid(
            final ResourceModelTypeProviderService service) {
         // A service is checked the same way on removal as on addition, so a service rejected when
         // it was added is also ignored when it is removed.
         final Set<String> packageNames = service.getPackageNames();
         if (packageNames == null || packageNames.size() == 0) {
            _logger.error("Invalid " + ResourceModelTypeProviderService.class.getSimpleName() +
                  ": packageNames is null or empty (" + service + ")\n" +
                  ExceptionUtil.getCurrentStackTrace());
            return false;
         }
         return true;
      }
   }
}
