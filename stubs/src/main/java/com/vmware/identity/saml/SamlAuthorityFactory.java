// Stand-in for the token library's factory of a tenant's token services.
package com.vmware.identity.saml;

public class SamlAuthorityFactory {

   /** The token services of a tenant. */
   public static class TokenServices {
      private final TokenAuthority authority = new TokenAuthority();

      public TokenAuthority getAuthority() {
         return authority;
      }
   }

   public TokenServices createTokenServices(String tenant) {
      return new TokenServices();
   }
}
