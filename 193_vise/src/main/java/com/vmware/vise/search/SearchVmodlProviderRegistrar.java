/*
 * Registers the single provider from VmodlUtils.getVmodlProvider() with the given registry under a
 * namespace that is checked once, at construction. register() and unregister() both use that
 * stored namespace, so undoing a registration needs only the namespace and not the provider.
 */
package com.vmware.vise.search;

import com.vmware.vise.search.impl.VmodlUtils;

import org.apache.commons.lang.Validate;

/**
 * <pre>
 * Allows to register/unregister the JVM-wide {@link VmodlUtils#getVmodlProvider()} with 
 * a given {@link SearchServiceExtensionRegistry} and custom namespace.
 * </pre>
 */
public final class SearchVmodlProviderRegistrar {
   private final SearchServiceExtensionRegistry _registry;
   private final String _namespace;

   public SearchVmodlProviderRegistrar(SearchServiceExtensionRegistry registry,
                                        String namespace) {
      Validate.notNull(registry, "Registry is null");
      // Validate.notEmpty rejects both null and "" with an IllegalArgumentException.
      Validate.notEmpty(namespace, "Namespace is required");
      _registry = registry;
      _namespace = namespace;
   }
   
   public void register() {
      _registry.registerProvider(VmodlUtils.getVmodlProvider(), _namespace);
   }
   
   public void unregister() {
      _registry.unregisterProvider(_namespace);
   }
}
