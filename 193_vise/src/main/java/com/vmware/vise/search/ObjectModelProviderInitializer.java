package com.vmware.vise.search;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.util.ValidationUtil;

/**
 * Class that performs the registration of the {@link ObjectModelProvider}
 * instance to a {@link SearchServiceExtensionRegistry}; closing it removes the
 * registration.
 */
public final class ObjectModelProviderInitializer implements com.vmware.vise.util.AutoCloseable {
   /**
    * Kept so that close() can unregister the same namespace.
    */
   private final SearchServiceExtensionRegistry _searchRegistry;
   private final String _objectNamespace;

   /**
    * Class initializer.
    *
    * @param searchRegistry
    *           the registry the provider is registered to
    * @param objectNamespace
    *           fqdn of the product managing the object. See
    *           {@link ObjectModelProvider} for more details.
    * @param objectModelProvider
    *           the provider to register
    */
   public ObjectModelProviderInitializer(
         SearchServiceExtensionRegistry searchRegistry,
         String objectNamespace,
         ObjectModelProvider objectModelProvider) {
      ValidationUtil.paramsNotNull(searchRegistry, objectNamespace, objectModelProvider);

      _searchRegistry = searchRegistry;
      _objectNamespace = objectNamespace;

      // Registration happens inside the constructor, so creating the object has a side effect.
      // close() removes the entry by namespace only, which also removes any later provider
      // registered under the same namespace.
      searchRegistry.registerProvider(objectModelProvider, objectNamespace);
   }

   public void close() {
      // Nothing guards against a second close, so a repeated call unregisters again.
      _searchRegistry.unregisterProvider(_objectNamespace);
   }
}
