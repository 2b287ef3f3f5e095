// Stand-in for the token library's signature algorithms, named by their XML signature URI.
package com.vmware.identity.saml;

public enum SignatureAlgorithm {
   RSA_SHA256("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");

   private final String uri;

   SignatureAlgorithm(String uri) {
      this.uri = uri;
   }

   public String toString() {
      return uri;
   }

   public static SignatureAlgorithm getSignatureAlgorithmForURI(String uri) {
      for (SignatureAlgorithm a : values()) {
         if (a.uri.equals(uri)) {
            return a;
         }
      }
      throw new IllegalArgumentException("Unsupported signature algorithm " + uri);
   }
}
