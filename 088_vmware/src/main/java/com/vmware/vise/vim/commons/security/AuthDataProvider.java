package com.vmware.vise.vim.commons.security;

/**
 * Gives the credentials for calls to a service endpoint.
 */
public interface AuthDataProvider {
   /**
    * The registry passes the same URL the provider was added under.
    */
   AuthData getAuthData(String serviceEndpointUrl);
}
