package com.vmware.vise.data.uri;

/**
 * Registry for associating the scheme of a URI to a particular scheme resolver.
 * Each URI scheme (i.e. "vi", "dto", "com.vmware.vCloud/uri/api") should be
 * associated with a single resolver. Resolvers can be added or removed from the
 * registry 
 * 
 */
public interface ResourceTypeResolverRegistry {
   
   /** Register a new URI resolver
    * 
    * @param scheme the scheme of the URI to be resolved (i.e. "vi", "dto", 
    * "com.vmware.vCO")
    * @param resolver resolver corresponding to the indicated URI scheme
    */   
   void registerSchemeResolver(String scheme, ResourceTypeResolver resolver);
   
   /** Unregisters an existing URI resolver
    * 
    * @param scheme the scheme of the URI to be resolved (i.e. "vi", "dto", 
    * "com.vmware.vCO")
    */
   void unregisterSchemeResolver(String scheme);
}
