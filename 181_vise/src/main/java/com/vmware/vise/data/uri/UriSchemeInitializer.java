package com.vmware.vise.data.uri;

import java.util.Objects;

/**
 * A facility for registering and unregistering a URI Scheme Resolver in a ResourceTypeResolverRegistry
 */
public final class UriSchemeInitializer {

   private final ResourceTypeResolverRegistry _typeResolverRegistry;

   /**
    * The scheme is the only key needed to undo the registration. The resolver itself is not kept.
    */
   private final String _uriScheme;

   /**
    * Registers the given ResourceTypeResolver in the given
    * ResourceTypeResolverRegistry using given URI schema.
    *
    * @param typeResolverRegistry ResourceTypeResolverRegistry - used for registering and unregistering
    * the uri type resolver
    * @param uriScheme URI scheme prefix(i.e. "vi", "dto", "com.vmware.vRO") 
    * @param referenceTypeResolver implementation of ResourceTypeResolver
    */
   public UriSchemeInitializer(ResourceTypeResolverRegistry typeResolverRegistry,
         String uriScheme,
         ResourceTypeResolver referenceTypeResolver) {

      // Null checks run before registration, so a null argument throws before any scheme is
      // registered.
      Objects.requireNonNull(typeResolverRegistry);
      Objects.requireNonNull(uriScheme);
      Objects.requireNonNull(referenceTypeResolver);

      _typeResolverRegistry = typeResolverRegistry;
      _uriScheme = uriScheme;
      typeResolverRegistry.registerSchemeResolver(uriScheme, referenceTypeResolver);
   }

   /**
    * Unregisters the resolver registered for the URI scheme.
    */
   public void close(){
      _typeResolverRegistry.unregisterSchemeResolver(_uriScheme);
   }
}
