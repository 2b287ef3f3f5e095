package com.vmware.vise.plugin.extension.install;

import com.vmware.vise.plugin.extension.install.model.SolutionInstallContext;

/**
 * Service interface for generating simple tokens (strings)
 * representing Solution {@link SolutionInstallContext}.
 * The simple token may be used to identify and reference the context without
 * accessing the remote storage.
 * All tokens have short lifetime and must not be stored securely.
 */
public interface SolutionInstallTokenService {

   /**
    * Creates public token for a given context object.
    *
    * @param context the context of the action
    * @return the generated token
    *
    * @throws IllegalArgumentException if the context is null
    */
   String createToken(final SolutionInstallContext context);

   /**
    * Checks if a given token is valid.
    *
    * @param simpleToken simple token
    * @return true if it is valid and false otherwise
    */
   boolean isValidToken(final String simpleToken);

   /**
    * Returns the context object attached to this token
    *
    * @param simpleToken token get the context for
    * @return context object attached to the token (null if token is invalid/not
    *         present)
    *
    * @throws IllegalArgumentException if the token is null
    */
   SolutionInstallContext findToken(final String simpleToken);

   /**
    * Remove token.
    * @param simpleToken token to be removed
    */
   void removeToken(final String simpleToken);
}
