package com.vmware.vise.data.uri;

import com.vmware.vise.util.ValidationUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class initializing a URI scheme resolver.
 *
 * The main goal of this class is to make it easy for its client
 * to avoid resource leaking in case of unregistering - which is error prone
 * because a symmetric call to unregister should be done for every register.
 *
 * <p>
 * NOTE: The client must call {@link #close()} when the resolver becomes invalid.
 * If register and unregister for the same URI scheme is done outside some kind
 * of a synchronized block there is possibility that unregisters the last registered
 * resolver. If you want to avoid that use UriSchemeInitializer.close()
 * in synchronized block or implement your own version of the UriScheme registration.
 * </p>
 */
public final class UriSchemeInitializer {
    private static final Log _logger = LogFactory
            .getLog(UriSchemeInitializer.class);

    /**
     * Kept so that close() unregisters the same scheme.
     */
    private final ResourceTypeResolverRegistry _typeResolverRegistry;
    private final String _uriScheme;

    /**
     * Creates, initializes and registers {@code resolver} for {@code uriScheme}
     *
     * @param typeResolverRegistry -
     *      the registry where the resolver will be registered
     * @param uriScheme -
     *      the URI scheme used for looking for a resolver to handle an URI
     * @param resolver -
     *      the ResourceTypeResolver implementation that will be registered for uriScheme
     */
    public UriSchemeInitializer(
            ResourceTypeResolverRegistry typeResolverRegistry,
            String uriScheme,
            ResourceTypeResolver resolver) {

        ValidationUtil.paramsNotNull(new Object[] {typeResolverRegistry, uriScheme, resolver});

        _typeResolverRegistry = typeResolverRegistry;
        _uriScheme = uriScheme;

        // If the scheme is already taken, only a warning is logged and the instance is still
        // created.
        try {
            typeResolverRegistry.registerSchemeResolver(uriScheme, resolver);
        } catch (UnsupportedOperationException e) {
            _logger.warn("Registration failed for URI scheme: " + uriScheme, e);
        }
    }

    public void close() {
        // Unregistration is by scheme alone, so this removes whichever resolver holds the scheme,
        // even when this instance's own registration failed.
        _typeResolverRegistry.unregisterSchemeResolver(_uriScheme);
        _logger.info("ResourceTypeResolver unregistered for URI scheme: " + _uriScheme);
    }
}
