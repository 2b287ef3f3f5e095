/*
 * Declares no methods, so it serves only as a type that classes can implement.
 */
package com.vmware.vise.vim.security.sso;

public interface SsoServiceProvider {
}
