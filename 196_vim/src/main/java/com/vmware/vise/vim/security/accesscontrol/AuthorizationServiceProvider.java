package com.vmware.vise.vim.security.accesscontrol;

/**
 * A marker interface for implementation of authorization service manager
 */
public interface AuthorizationServiceProvider {
   /*
    * Note: one of the providers should return an
    * AuthorizationService if the given authorizationService object reference is
    * null.
    */
}
