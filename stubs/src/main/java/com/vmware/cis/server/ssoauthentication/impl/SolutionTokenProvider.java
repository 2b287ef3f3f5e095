// Stand-in for the service framework's solution token provider: holder-of-key tokens of the service's solution user from the sign-in stand-in, for the certificate and key of the user's certificate store.
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import standin.directory.CertificateStores;

/**
 * A token is kept until a minute before it expires. Setting: the certificate store of the
 * solution user (its entry has the store's name).
 */
public class SolutionTokenProvider {

   private static final long LIFETIME_SEC = 3600;

   private final String store;
   private SamlToken token;
   private PrivateKey key;

   public SolutionTokenProvider(String store) {
      this.store = store;
   }

   public synchronized SamlToken getValidSamlToken() throws TokenProviderException {
      if (token == null || token.getExpirationTime().before(new Date(System.currentTimeMillis() + 60_000))) {
         try {
            CertificateStores.StoreEntry entry = CertificateStores.get(store, store);
            if (entry == null) {
               throw new IllegalStateException("No solution user certificate in store " + store);
            }
            key = entry.key;
            SecurityTokenServiceConfig.HolderOfKeyConfig hok = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                  entry.key, (X509Certificate) entry.chain[0], null);
            TokenSpec spec = new TokenSpec.Builder(LIFETIME_SEC)
                  .delegationSpec(new TokenSpec.DelegationSpec(true, null)).createTokenSpec();
            token = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
                  new SecurityTokenServiceConfig(null, null, null, hok)).acquireTokenByCertificate(spec);
         } catch (Exception e) {
            throw new TokenProviderException("Cannot get a token for the solution user of store " + store, e);
         }
      }
      return token;
   }

   public synchronized PrivateKey getPrivateKey() throws TokenProviderException {
      if (key == null) {
         getValidSamlToken();
      }
      return key;
   }
}
