// Stand-in for the service framework's token service certificate manager: the certificates the sign-in stand-in signs tokens with, as the trust chain of token authentication.
package com.vmware.cis.services.common.sso;

import com.vmware.vapi.dsig.json.StsTrustChain;

import java.security.cert.X509Certificate;
import java.util.List;

import standin.directory.TokenAuthority;

public class StsCertManager implements StsTrustChain {

   public List<X509Certificate> getStsCertificates() throws Exception {
      return TokenAuthority.trustedSigningCertificates();
   }

   @Override
   public X509Certificate[] getStsTrustChain() {
      try {
         return getStsCertificates().toArray(new X509Certificate[0]);
      } catch (Exception e) {
         return new X509Certificate[0];
      }
   }
}
