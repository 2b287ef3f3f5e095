package com.vmware.vise.data.uri;

import java.net.URI;

/**
 * Resolves a URI to the corresponding resource type. Implementations of this
 * interface will be called based on the URI scheme. This allows (for example)
 * multiple resources to be retrieved from a single URI (e.g... a taxonomy: 
 * com.vmware.vSphere or com.vmware.vCloud). If the implementation does not 
 * understand the URI, an empty string should be returned. This class needs to
 * be registed in the {@link ResourceTypeResolverRegistry}
 * 
 */
public interface ResourceTypeResolver {

   /** Get the resource type corresponding to a URI.
    * 
    * @param uri a URI
    * @return the type of the resource corresponding to the URI
    * or empty string if the URI was not understood
    */   
   String getResourceType(URI uri);
   
   /** Get the server GUID corresponding to a URI.
    * 
    * @param uri a URI
    * @return the GUID of the server corresponding to the URI and the GUID for
    * that URI scheme if known either now or when that resource type is first
    * retrieved.  
    * Otherwise, an empty string is returned.
    */   
   String getServerGuid(URI uri);
}
