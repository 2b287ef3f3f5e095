/*
 * Supplies SSO server information; callers must handle any Exception.
 */
package com.vmware.vise.vim.security.sso;

public interface SsoLocator {

   SsoServerInfo getSsoServerInfo() throws Exception;

}
