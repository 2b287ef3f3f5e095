package com.vmware.vise.search.auth;

/**
 * Wrapper for {@link com.vmware.vise.vim.commons.security.AuthDataRegistry}.
 * 
 * @deprecated Use {@link com.vmware.vise.vim.commons.security.AuthDataRegistry}
 * <pre>
 * Registry for the services auth data built for the current user session. 
 * </pre>
 */
@Deprecated
public interface AuthDataRegistry {
   
   /**
    * Registers an auth data provider for the specified endpoint.
    * 
    * The auth data is not retrieved at registering time. It is 
    * retrieved lazily when first needed for the specified endpoint.
    * 
    * @param serviceEndpointUrl the endpoint for which the provided 
    *  auth data should be used. The endpoint should not be null. 
    * @param authDataProvider auth data provider that should return 
    *  the auth data for the endpoint. Provider should not be null.  
    */
   void add(String serviceEndpointUrl, AuthDataProvider authDataProvider);
   
   /**
    * Removes an auth data provider added from the specified endpoint.
    * 
    * @param serviceEndpointUrl the endpoint for which the auth data
    *  provider was added; should not be null.
    * @return true if and only if there was already a provider for the endpoint  
    */
   boolean remove(String serviceEndpointUrl);
   
   /**
    * Removes an auth data provider added from the specified endpoint, only if it 
    * is currently mapped to the specified value.
    * 
    * @param serviceEndpointUrl the endpoint for which the registered auth data 
    *  provider will be removed, only if such is registered; should not be null.
    * @param expectedValue the expected auth data provider registered for the 
    *  specified endpoint, for the remove operation to be performed; should not be null.
    * @return true if and only if there was already a provider for the endpoint  
    *  and its value was equal to the expected auth data provider.
    */
   boolean remove(String serviceEndpointUrl, AuthDataProvider expectedValue);
}
