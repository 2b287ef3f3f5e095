/*
 * Delegates TLS hostname checks to HttpClient 5's DefaultHostnameVerifier. That delegate is
 * created on the first verify call, not in the constructor.
 */
package com.vmware.vcf.secure.config;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.apache.hc.client5.http.ssl.DefaultHostnameVerifier;

public class LazyHostnameVerifier implements HostnameVerifier {

   private HostnameVerifier hostnameVerifier;

   private final SecurityConfigurationService securityConfigurationService;

   public LazyHostnameVerifier(SecurityConfigurationService securityConfigurationService) {
      this.securityConfigurationService = securityConfigurationService;
   }

   /**
    * Synchronized so that several threads making the first call at once still create only one
    * delegate. Later calls find the field already set.
    */
   private synchronized void init() {
      if (null == hostnameVerifier) {
         hostnameVerifier = new DefaultHostnameVerifier();
      }
   }

   @Override
   public boolean verify(String s, SSLSession sslSession) {
      init();
      return hostnameVerifier.verify(s, sslSession);
   }
}
