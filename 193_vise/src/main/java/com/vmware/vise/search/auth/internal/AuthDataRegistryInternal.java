package com.vmware.vise.search.auth.internal;

import com.vmware.vise.search.auth.AuthData;
import com.vmware.vise.search.auth.AuthDataRegistry;

/**
 * 
 *       <pre>
 * Extends {@link AuthDataRegistry} with internal services/methods.  
 *
 * The registry does not allow duplicates registrations for a given REST endpoint. 
 * Only the first registration for a specific endpoint will take effect - it is not possible 
 * to subsequently overwrite a registration associated with an endpoint under a different Provider.
 * </pre>
 */
public interface AuthDataRegistryInternal extends AuthDataRegistry {
   
   /**
    * Returns the {@link AuthData} for the target endpoint
    * 
    * @param serviceEndpointUrl the endpoint for which auth data should be returned; 
    * should not be null. An IllegalArgumentException will be thrown if this contract is 
    * not followed.
    * 
    * @return the auth data for the endpoint, null if no auth data is 
    *  currently available for the specified endpoint. 
    */
   public AuthData get(String serviceEndpointUrl);
   
   /**
    * Adds an {@link AuthDataRegistryListener} to this {@link AuthDataRegistryInternal}.
    *  
    * @param listener - The listener to be added, listener should not be null. 
    *  An IllegalArgumentException will be thrown if this contract is not followed.
    */
   public void addListener(AuthDataRegistryListener listener);
   
   /**
    * Removes an {@link AuthDataRegistryListener} from this {@link AuthDataRegistryInternal}.
    *  
    * @param listener - The listener to be removed, listener should not be null. 
    *  An IllegalArgumentException will be thrown if this contract is not followed.
    */
   public void removeListener(AuthDataRegistryListener listener);
}
