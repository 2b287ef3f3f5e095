package com.vmware.vise.data.uri;

import java.net.URI;

/**
 * Default ResourceTypeResolver implementation to be used along with the default URI scheme. The
 * client plugin solutions do not need to implement their own URI scheme or ResourceTypeResolver
 * for their object types, if they are ok to use the default scheme.
 * <p>
 * This class is not instantiated publicly. Instead {@link DefaultUriSchemeUtil#createUri} can be
 * called to obtain a URI in this default scheme.
 * <p>
 * NOTE: There is no guarantee that the URIs obtained by using the default scheme will refer to the
 * same underlying resources if the server is reinstalled. Plugin solutions should design their
 * own URI schemes to ensure a proper mapping to their underlying objects' unique identifiers.
 */
public final class DefaultUriSchemeResolver implements ResourceTypeResolver {

    /**
     * Instances come only from getDefaultUriSchemeResolver.
     */
    private DefaultUriSchemeResolver() {

    }

    /**
     * Creates a default scheme ResourceTypeResolver and registers it in the given registry,
     * if one is provided.
     */
    public static DefaultUriSchemeResolver getDefaultUriSchemeResolver(
            ResourceTypeResolverRegistry resourceTypeRegistry) {

        DefaultUriSchemeResolver resolver = new DefaultUriSchemeResolver();
        // A null registry is allowed; the resolver is then returned without being registered.
        if (resourceTypeRegistry != null) {
            // Registered under the same prefix that DefaultUriSchemeUtil.createUri builds URIs
            // with.
            resourceTypeRegistry.registerSchemeResolver(DefaultUriSchemeUtil.PREFIX, resolver);
        }
        return resolver;
    }

    /**
     * Always null, since default URIs carry no server guid.
     */
    @Override
    public String getServerGuid(URI ref) {
        // The default URIs do not contain a specific server guid.
        return null;
    }

    @Override
    public String getResourceType(URI uri) {
        // Throws IllegalArgumentException for URIs outside the default scheme.
        return DefaultUriSchemeUtil.getType(uri);
    }
}
