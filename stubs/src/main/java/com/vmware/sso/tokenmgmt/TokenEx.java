// Stand-in for the sign-in token management library: a token with the domain that issued it and,
// for a holder-of-key token, its private key.
package com.vmware.sso.tokenmgmt;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.util.Optional;

public class TokenEx {

   private final SamlToken token;
   private final SsoDomain issuerSsoDomain;
   private final PrivateKey privateKey;

   public TokenEx(SamlToken token, SsoDomain issuerSsoDomain) {
      this(token, issuerSsoDomain, null);
   }

   public TokenEx(SamlToken token, SsoDomain issuerSsoDomain, PrivateKey privateKey) {
      this.token = token;
      this.issuerSsoDomain = issuerSsoDomain;
      this.privateKey = privateKey;
   }

   public SamlToken getToken() {
      return token;
   }

   public SsoDomain getIssuerSsoDomain() {
      return issuerSsoDomain;
   }

   public Optional<PrivateKey> getPrivateKey() {
      return Optional.ofNullable(privateKey);
   }
}
