// Stand-in for the sign-in token management library: the token of a domain, or why there is none.
package com.vmware.sso.tokenmgmt;

import java.util.Optional;

public class TokenAcquisitionResult {

   private final SsoDomain ssoDomain;
   private final TokenEx tokenEx;
   private final Throwable error;

   public TokenAcquisitionResult(SsoDomain ssoDomain, TokenEx tokenEx, Throwable error) {
      this.ssoDomain = ssoDomain;
      this.tokenEx = tokenEx;
      this.error = error;
   }

   public SsoDomain getSsoDomain() {
      return ssoDomain;
   }

   public Optional<TokenEx> getTokenEx() {
      return Optional.ofNullable(tokenEx);
   }

   public Optional<Throwable> getError() {
      return Optional.ofNullable(error);
   }
}
