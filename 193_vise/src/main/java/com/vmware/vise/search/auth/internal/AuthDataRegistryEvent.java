package com.vmware.vise.search.auth.internal;

import com.vmware.vise.search.auth.AuthDataRegistry;

/**
 * An event describing addition/removal of an endpoint-auth data pair from 
 * a {@link AuthDataRegistry}.
 * 
 * @deprecated
 * 
 * <pre>
 * Internal only API. It is subject to change without 
 * guarantee of compatibility for future minor versions.
 * </pre> 
 */
@Deprecated
public class AuthDataRegistryEvent {
   private final AuthDataRegistry _authDataRegistry;
   private final String _serviceEndpointUrl;
   private final AuthDataRegistryImpl.RegistryElement _registryElement;
   
   /**
    * All three arguments are required, which lets the getters promise a non-null result.
    */
   public AuthDataRegistryEvent(AuthDataRegistry authDataRegistry, 
         String serviceEndpointUrl, AuthDataRegistryImpl.RegistryElement registryElement) {
      if(authDataRegistry == null) {
         throw new IllegalArgumentException("authDataRegistry shouldn't be null");
      }
      
      if(serviceEndpointUrl == null) {
         throw new IllegalArgumentException("serviceEndpointUrl shouldn't be null");
      }
      
      if(registryElement == null) {
         throw new IllegalArgumentException("registryElement shouldn't be null");
      }
      _authDataRegistry = authDataRegistry;
      _serviceEndpointUrl = serviceEndpointUrl;
      _registryElement = registryElement;
   }
   
   /**
    * 
    * @return authentication data registry, should never be null.
    */
   public AuthDataRegistry getAuthDataRegistry() {
      return _authDataRegistry;
   }
   
   /**
    * 
    * @return REST service endpoint URL, should never be null.
    */
   public String getServiceEndpointUrl() {
      return _serviceEndpointUrl;
   }
   
   /**
    * 
    * @return registry element which is added/removed, should never be null. 
    */
   public AuthDataRegistryImpl.RegistryElement getRegsitryElement() {
      return _registryElement;
   }
}
