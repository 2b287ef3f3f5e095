package com.vmware.vise.search.auth.internal;

/**
 * 
 * Listener that can be attached to {@link AuthDataRegistryInternal}.
 * 
 * <pre>
 * Internal only API. It is subject to change without 
 * guarantee of compatibility for future minor versions.
 * </pre> 
 */
public interface AuthDataRegistryListener {

   /**
    * Invoked when authentication information for an endpoint is added to the 
    * {@link AuthDataRegistry}
    * 
    * @param event - The {@link AuthDataRegistryEvent} on which the event listener operates
    */
   public void authDataAdded(AuthDataRegistryEvent event);
   
   /**
    * Invoked when authentication information for an endpoint is removed from the 
    * {@link AuthDataRegistry}
    * 
    * @param event - The {@link AuthDataRegistryEvent} on which the event listener operates
    */
   public void authDataRemoved(AuthDataRegistryEvent event);
}
