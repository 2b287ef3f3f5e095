package com.vmware.vise.vim.commons.security.internal;

/**
 * Finds the credential registry of the current user.
 */
public interface AuthDataRegistryLocator {
   /**
    * Each call may create the registry if the session has none yet.
    */
   AuthDataRegistryInternal lookupAuthDataRegistry();
}
