// Stand-in for the SOAP binding runtime's SignInfoImpl.
package com.vmware.vim.vmomi.core.security.impl;

import com.vmware.vim.vmomi.core.security.SignInfo;

import java.security.PrivateKey;

/**
 * A private key together with the token it signs for.
 */
public class SignInfoImpl implements SignInfo {
   private final PrivateKey _privateKey;
   private final Object _token;

   public SignInfoImpl(PrivateKey privateKey, Object token) {
      _privateKey = privateKey;
      _token = token;
   }

   @Override
   public PrivateKey getPrivateKey() {
      return _privateKey;
   }

   @Override
   public Object getToken() {
      return _token;
   }
}
