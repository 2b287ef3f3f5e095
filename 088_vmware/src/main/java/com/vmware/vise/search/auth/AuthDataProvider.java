package com.vmware.vise.search.auth;

/**
 * Supplies the AuthData to use for an endpoint.
 */
public interface AuthDataProvider {
   /**
    * Returns the credentials to present to the given endpoint.
    */
   public AuthData getAuthData(String endpoint);
}
