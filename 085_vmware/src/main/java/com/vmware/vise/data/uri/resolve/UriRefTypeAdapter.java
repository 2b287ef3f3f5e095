package com.vmware.vise.data.uri.resolve;

import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.data.uri.ResourceTypeResolver;
import com.vmware.vise.data.uri.ResourceTypeResolverRegistry;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.Validate;

/**
 * <p>
 * Provides ability to register/unregister {@link ResourceTypeResolver}s and
 * also extract information from the supported URI schemes like resource type
 * and server guid.
 * </p>
 * <p>
 * It is registered as the reference adapter for the
 * {@link DefaultUriSchemeUtil#PREFIX} and
 * {@link InventoryServiceResourceTypeResolver#PREFIX} schemes.
 * </p>
 */
public final class UriRefTypeAdapter implements ResourceObjectReferenceAdapter,
        ResourceTypeResolverRegistry {

    /**
     * Keyed by scheme prefix such as "urn" or "urn:vri". A concurrent map lets registration,
     * removal and lookup run without further locking.
     */
    private final ConcurrentMap<String, ResourceTypeResolver> _resolverByPrefix =
            new ConcurrentHashMap<String, ResourceTypeResolver>();

    /**
     * Get {@link UriRefTypeAdapter} instance
     * 
     * @param dataServiceExtensionRegistry the registry to register the adapter with, may be null
     * @return the new adapter
     */
    public static UriRefTypeAdapter getUriRefTypeAdapter(
            DataServiceExtensionRegistry dataServiceExtensionRegistry) {

        UriRefTypeAdapter uriRefTypeAdapter = new UriRefTypeAdapter();

        if (dataServiceExtensionRegistry != null) {
            // Both prefixes are bound to this one adapter; which resolver handles a given URI is
            // decided later by findUidPrefix. With a null registry, the adapter is returned
            // unregistered.
            dataServiceExtensionRegistry.registerObjectRefTypeAdapter(uriRefTypeAdapter,
                    URI.class, DefaultUriSchemeUtil.PREFIX);
            
            dataServiceExtensionRegistry.registerObjectRefTypeAdapter(uriRefTypeAdapter,
                    URI.class, InventoryServiceResourceTypeResolver.PREFIX);
        }

        return uriRefTypeAdapter;
    }
    
    /**
     * Registers a {@link ResourceTypeResolver} that would be managed by this UID type adapter.
     * 
     * @param scheme            The {@code ResourceTypeResolver} will be registered under this prefix.
     * @param resolver          Custom {@link ResourceTypeResolver} instance.
     */
    @Override
    public void registerSchemeResolver(String scheme, ResourceTypeResolver resolver) {
        Validate.notNull(scheme);
        Validate.notNull(resolver);
        // putIfAbsent makes check and insert atomic: of two concurrent registrations for one
        // scheme, exactly one succeeds and the other throws.
        ResourceTypeResolver prevResolver = _resolverByPrefix.putIfAbsent(scheme, resolver);
        if (prevResolver != null) {
            throw new UnsupportedOperationException(
                    "Cannot register more than one ResourceTypeResolver per URI scheme.");
        }
    }
    
    /**
     * Unregisters a {@link ResourceTypeResolver} that is managed by this UID type adapter.
     * 
     * @param scheme            The scheme that is associated with the proper {@link ResourceTypeResolver} 
     *                          and needs to be removed.
     */
    public void unregisterSchemeResolver(String scheme) {
        Validate.notNull(scheme);
        // Removing a scheme that was never registered does nothing.
        _resolverByPrefix.remove(scheme);
    }

    /**
     * Returns the {@link URI} reference
     * 
     * @param uid
     *            the String representation of the {@code URI} that must be
     *            converted to an actual URI. In this case - if the UID is not
     *            valid URI an {@link IllegalArgumentException} will be thrown.
     * @return {@link URI} the parsed URI instance
     */
    @Override
    public Object getReference(String uid) {
        try {
            // A null uid makes the URI constructor throw NullPointerException, not
            // IllegalArgumentException.
            URI uri = new URI(uid);
            return uri;
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URI provided.", e);
        }
    }

    /**
     * Find the server GUID to which the URI refers.
     * Will return null if no resolver is registered for the scheme.
     *
     * @param reference the URI whose scheme will be used to find
     *        a {@link ResourceTypeResolver} and deduce this guid.
     *
     * @return The server GUID for the URI or null if it could not be found.
     */
    @Override
    public String getServerGuid(Object reference) {
        URI uri = toURI(reference);
        String matchingPrefix = findUidPrefix(uri.toString());

        ResourceTypeResolver resolver = _resolverByPrefix.get(matchingPrefix);
        // Reached when no prefix matched (findUidPrefix returned "") or the resolver was
        // unregistered in the meantime.
        if (resolver == null) {
            return null;
        }

        return resolver.getServerGuid(uri);
    }

    /**
     * Get the resource type to which the URI refers.
     * Will return null if no resolver is registered for the scheme.
     * 
     * @param reference the URI whose scheme will be used to find
     *        a {@link ResourceTypeResolver} and deduce this type.
     * 
     * @return The resource type for the URI or null if it could not be found.
     */
    @Override
    public String getResourceType(Object reference) {
        URI uri = toURI(reference);
        String matchingPrefix = findUidPrefix(uri.toString());
   
        ResourceTypeResolver resolver = _resolverByPrefix.get(matchingPrefix);
        if (resolver == null) {
            return null;
        }

        return resolver.getResourceType(uri);
    }
    
    
    /**
     * Get the UID that will refer to the resource, which is the string
     * representation of the URI.
     * @param reference the URI reference
     * @return the string form of the URI
     */
    @Override
    public String getUid(Object reference) {
        URI uri = toURI(reference);
        return uri.toString();
    }


    private static URI toURI(Object reference) {
        // instanceof is false for null, so a null reference also gets IllegalArgumentException.
        if (!(reference instanceof URI)) {
            throw new IllegalArgumentException(
                    "Reference of invalid type provided. Expected "
                            + URI.class.getName());
        }

        return (URI) reference;
    }

    /**
     * Iterates the registered resolvers to find the longest matching prefix;
     * returns an empty string if no matching prefix was found.
     */
    private String findUidPrefix(String uid) {

        assert uid != null;

        String longestMatchingPrefix = "";

        // The key set of a ConcurrentHashMap is weakly consistent, so a resolver registered during
        // this loop may or may not be seen.
        for (String prefix : _resolverByPrefix.keySet()) {
            // Appending ':' makes "urn" match "urn:..." but not "urnx:...".
            String scheme = prefix + ":";
            if (uid.startsWith(scheme)
                    && prefix.length() > longestMatchingPrefix.length()) {
                longestMatchingPrefix = prefix;
            }
        }
        return longestMatchingPrefix;
    }
}
