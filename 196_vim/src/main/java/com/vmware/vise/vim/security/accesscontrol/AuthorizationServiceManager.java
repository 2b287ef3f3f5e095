package com.vmware.vise.vim.security.accesscontrol;

/**
 * Provide abstraction of AuthorizationService PropertyProvider.
 * Server side Authorization definitions.
 */
public interface AuthorizationServiceManager {
   /**
    * Register AuthorizationServiceProvider providers with the given
    * authorizationService object reference to obtain an AuthorizationService
    * used to be passed into authorization service, AuthorizationServiceData.
    * 
    * @param to
    *           a vise reference object that should be a root class
    * @return A service to access basic Authorization information
    */
   AuthorizationService getService(Object to);

   /**
    * Register AuthorizationServiceProvider providers with the given
    * objectReference object reference to obtain an AuthorizationService used
    * to be passed into authorization service, AuthorizationServiceData.
    * login as solution user(vC extension, vpxd-extension)
    * 
    * @param ref
    *            a vise reference object that the vise platform can resolve
    * @return A service to access basic Authorization information
    */
   AuthorizationService getSolutionService(Object ref);
}
