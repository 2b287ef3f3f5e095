/*
 * Supplies SSO settings such as clock tolerance in seconds, and can be refreshed.
 */
package com.vmware.vise.vim.security.sso;

import com.vmware.vise.vim.security.sso.exception.SsoServiceRuntimeException;

public interface SsoConfigurationProvider {
   void refresh();

   long getClockToleranceInSeconds() throws SsoServiceRuntimeException;
}
