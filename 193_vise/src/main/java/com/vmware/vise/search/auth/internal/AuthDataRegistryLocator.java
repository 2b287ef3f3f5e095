package com.vmware.vise.search.auth.internal;

/**
 * Interface for retrieving an {@link AuthDataRegistry} instance.
 * 
 * <pre>
 * Internal only API. It is subject to change without guarantee of compatibility for future minor versions.
 * </pre>
 */
public interface AuthDataRegistryLocator {
   
   /**
    * Implementations return the registry for their own context rather than creating a new one.
    */
   AuthDataRegistryInternal lookupAuthDataRegistry();
}
