package com.vmware.vise.search.auth;

/**
 * Wrapper for {@link com.vmware.vise.vim.commons.security.AuthDataProvider}.
 * 
 * @deprecated Use {@link com.vmware.vise.vim.commons.security.AuthDataProvider}
 */
@Deprecated
public interface AuthDataProvider {
   
   /**
    * Provides the {@link AuthData} for the target endpoint.
    * 
    * Note: This method may be time consuming as it may involve 
    * retrieving {@link AuthData} from a remote system, thus 
    * caching the {@link AuthData} is highly encouraged when suitable. 
    * 
    * @param serviceEndpointUrl the endpoint for which auth data is provided. 
    *  
    * @return authentication data required for the endpoint
    */
   AuthData getAuthData(String serviceEndpointUrl);
}
