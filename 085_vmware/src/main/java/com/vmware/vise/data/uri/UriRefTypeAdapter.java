package com.vmware.vise.data.uri;

import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.util.ValidationUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
* The {@link UriRefTypeAdapter} implementation handles URI references (java.net.URI objects)
* and implements {@link ResourceTypeResolverRegistry} interface, allowing access to the registered
* resource type resolvers and their information through the {@link UriRefTypeAdapter} instance.
*/
public final class UriRefTypeAdapter implements
        ResourceObjectReferenceAdapter,
        ResourceTypeResolverRegistry {
    /**
     * Keys are scheme prefixes without a trailing ':', such as "urn" or "urn:vri". The concurrent
     * map lets registration run alongside lookups.
     */
    private final ConcurrentMap<String, ResourceTypeResolver> _resolverByPrefix
            = new ConcurrentHashMap<String, ResourceTypeResolver>();

    /**
     * Returns a new {@link UriRefTypeAdapter} instance, registered for URI references
     * of the default scheme and of the inventory service scheme, if a registry is provided.
     */
    public static UriRefTypeAdapter getUriRefTypeAdapter(
            DataServiceExtensionRegistry dataServiceExtensionRegistry) {
        // Register ResourceObjectReferenceAdapter for URI objects
        UriRefTypeAdapter uriRefTypeAdapter = new UriRefTypeAdapter();
        // With a null registry the adapter is returned unregistered. It starts with no resolvers
        // either way; those are added through registerSchemeResolver.
        if (dataServiceExtensionRegistry != null) {
            dataServiceExtensionRegistry.registerObjectRefTypeAdapter(
                    uriRefTypeAdapter,
                    URI.class,
                    DefaultUriSchemeUtil.PREFIX);
            // The same instance is registered for URI.class under both prefixes.
            dataServiceExtensionRegistry.registerObjectRefTypeAdapter(
                    uriRefTypeAdapter,
                    URI.class,
                    InventoryServiceResourceTypeResolver.PREFIX);
        }
        return uriRefTypeAdapter;
    }

    @Override
    public void registerSchemeResolver(String scheme, ResourceTypeResolver resolver) {
        ValidationUtil.paramsNotNull(new Object[]{scheme, resolver});

        // putIfAbsent makes the check and the insert atomic. A second resolver for the same scheme
        // throws, and the first one stays registered.
        ResourceTypeResolver prevResolver = _resolverByPrefix.putIfAbsent(scheme, resolver);
        if (prevResolver != null) {
            throw new UnsupportedOperationException("Cannot register more than one "
                    + "ResourceTypeResolver per URI scheme.");
        }
    }

    @Override
    public void unregisterSchemeResolver(String scheme) {
        ValidationUtil.paramsNotNull(new Object[]{scheme});

        // Removes whatever resolver holds the scheme; removing a scheme that is not registered
        // does nothing.
        _resolverByPrefix.remove(scheme);
    }

    /**
     * Returns a {@link URI} object that is constructed using the provided reference.
     *
     * {@inheritDoc}
     */
    @Override
    public Object getReference(String uid) {
        URI result;
        try {
            // Any syntactically valid URI string is accepted, even one that no resolver handles.
            result = new URI(uid);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URI provided.", e);
        }

        return result;
    }

    /**
     * The reference must be a URI (java.net.URI). The server guid is provided by the
     * ResourceTypeResolver registered for the longest matching URI scheme using
     * {@link UriRefTypeAdapter#registerSchemeResolver(String, ResourceTypeResolver)},
     * or null if there is none.
     *
     * {@inheritDoc}
     */
    @Override
    public String getServerGuid(Object reference) {
        URI uri = toURI(reference);

        // "urn:vri:Host:1" matches both "urn" and "urn:vri"; the longer "urn:vri" is chosen.
        String matchingPrefix = findUidPrefix(uri.toString());
        ResourceTypeResolver resolver = _resolverByPrefix.get(matchingPrefix);
        // A missing resolver yields null, not an exception.
        if (resolver == null) {
            // No registered resolver for that prefix/scheme.
            return null;
        }
        return resolver.getServerGuid(uri);
    }

    /**
     * The reference must be a URI (java.net.URI). The type is provided by the
     * ResourceTypeResolver registered for the longest matching URI scheme using
     * {@link UriRefTypeAdapter#registerSchemeResolver(String, ResourceTypeResolver)},
     * or null if there is none.
     *
     * {@inheritDoc}
     */
    @Override
    public String getResourceType(Object reference) {
        URI uri = toURI(reference);

        String matchingPrefix = findUidPrefix(uri.toString());
        ResourceTypeResolver resolver = _resolverByPrefix.get(matchingPrefix);
        if (resolver == null) {
            // No registered resolver for that prefix/scheme.
            return null;
        }
        return resolver.getResourceType(uri);
    }

    /**
     * @param reference -
     *      should be of type java.net.URI
     *
     * {@inheritDoc}
     */
    @Override
    public String getUid(Object reference) {
        URI uri = toURI(reference);
        return uri.toString();
    }

    private static URI toURI(Object reference) {
        // A null reference also fails instanceof and throws IllegalArgumentException.
        if (!(reference instanceof URI)) {
            throw new IllegalArgumentException("Reference of invalid type provided. Expected "
                    + URI.class.getName());
        }

        return (URI) reference;
    }

    private String findUidPrefix(String uid) {
        assert uid != null;

        String longestMatchingPrefix = "";

        // Iteration over a ConcurrentHashMap key set is weakly consistent, so a resolver
        // registered concurrently may or may not be seen.
        for (String prefix : _resolverByPrefix.keySet()) {
            // The appended ':' keeps "urn" from matching a uid such as "urnx:...".
            String scheme = prefix + ":";
            // Pick the longest registered prefix that the uid starts with.
            if (uid.startsWith(scheme) && (prefix.length() > longestMatchingPrefix.length())) {
                longestMatchingPrefix = prefix;
            }
        }
        return longestMatchingPrefix;
    }
}
