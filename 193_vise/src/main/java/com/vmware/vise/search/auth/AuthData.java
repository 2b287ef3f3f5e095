/*
 * Keeps the deprecated search-package AuthData type usable by passing the token and private key
 * straight to the commons security AuthData constructor, and adds no state of its own.
 */
package com.vmware.vise.search.auth;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * Wrapper for {@link com.vmware.vise.vim.commons.security.AuthData}.
 * 
 * @deprecated Use {@link com.vmware.vise.vim.commons.security.AuthData}
 */
@Deprecated
public class AuthData extends com.vmware.vise.vim.commons.security.AuthData {

   public AuthData(SamlToken token, PrivateKey privateKey) {
      super(token, privateKey);
   }
}
