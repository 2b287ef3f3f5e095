package com.vmware.vim.vmomi.client.http.impl;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509KeyManager;

/**
 * A key manager that always presents the client key of one alias.
 */
public class KeyManagerWrapper extends X509ExtendedKeyManager {
   private final X509KeyManager _delegate;
   private final String _alias;

   /**
    * A null alias makes both choose methods return null, which JSSE takes as sending no client
    * certificate.
    */
   public KeyManagerWrapper(X509KeyManager delegate, String alias) {
      _delegate = delegate;
      _alias = alias;
   }

   @Override
   public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
      // The fixed alias is returned whatever key types or issuers the server lists.
      return _alias;
   }

   @Override
   public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine) {
      // The same choice for connections that use an SSLEngine.
      return _alias;
   }

   /**
    * All lookups other than the client choice go to the delegate, so the alias must exist there.
    */
   @Override
   public String[] getClientAliases(String keyType, Principal[] issuers) {
      return _delegate.getClientAliases(keyType, issuers);
   }

   @Override
   public String[] getServerAliases(String keyType, Principal[] issuers) {
      return _delegate.getServerAliases(keyType, issuers);
   }

   @Override
   public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
      return _delegate.chooseServerAlias(keyType, issuers, socket);
   }

   @Override
   public X509Certificate[] getCertificateChain(String alias) {
      return _delegate.getCertificateChain(alias);
   }

   @Override
   public PrivateKey getPrivateKey(String alias) {
      return _delegate.getPrivateKey(alias);
   }
}
