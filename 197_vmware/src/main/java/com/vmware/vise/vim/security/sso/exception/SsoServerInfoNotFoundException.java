/*
 * Unchecked exception for when SSO server information cannot be located; its message comes from a
 * localized string lookup.
 */
package com.vmware.vise.vim.security.sso.exception;

import com.vmware.vise.vim.VimServicesUtil;

public class SsoServerInfoNotFoundException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public SsoServerInfoNotFoundException() {
      super(VimServicesUtil.getLocalizedString("error.ssoServerNotLocated"));
   }
}
