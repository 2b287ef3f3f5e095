package com.vmware.vise.data.uri.resolve;

import com.vmware.vise.data.uri.ResourceTypeResolver;
import com.vmware.vise.data.uri.ResourceTypeResolverRegistry;

import java.net.URI;

/**
 * This is a {@link ResourceTypeResolver} for the default Vise URI scheme (urn:vri).
 * <p>
 * It only resolves the type of the resource; this {@link ResourceTypeResolver}
 * will return null as a ServerGUID.
 */
public final class DefaultUriSchemeResolver implements ResourceTypeResolver {
    
    /**
     * Private so that instances are created only through the factory below.
     */
    private DefaultUriSchemeResolver() {
    }
    
    /**
     * Get {@link DefaultUriSchemeResolver} instance and register it under the
     * default scheme if a registry is given.
     * 
     * @param resourceTypeRegistry the registry to register the resolver with, may be null
     * @return the new resolver
     */
    public static DefaultUriSchemeResolver getDefaultUriSchemeResolver(
            ResourceTypeResolverRegistry resourceTypeRegistry) {
        DefaultUriSchemeResolver resolver = new DefaultUriSchemeResolver();
        
        if (resourceTypeRegistry != null) {
            // UriRefTypeAdapter picks the longest matching prefix, so a resolver under "urn:vri"
            // wins over a plain "urn" resolver for these URIs.
            resourceTypeRegistry.registerSchemeResolver(DefaultUriSchemeUtil.PREFIX, resolver);
        }
        
        return resolver;
    }
    
    /**
     * Not supported. Always returns null;
     */
    @Override
    public String getServerGuid(URI uri) {
        return null;
    }
    
    /**
     * Returns the type portion of the Vise-specific UID (urn:vri).
     */
    @Override
    public String getResourceType(URI uri) {
        // Throws IllegalArgumentException for a null URI or one whose string form does not start
        // with "urn:vri:".
        return DefaultUriSchemeUtil.getType(uri);
    }
}
