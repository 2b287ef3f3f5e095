package com.vmware.vcenter.apigw.net.ssl;

import javax.annotation.Nonnull;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.commons.lang3.Validate;

/**
 * Pairs an SSL context with the trust managers it was initialized with, so callers can reach both.
 */
public class SSLContextEx {

   @Nonnull
   private final SSLContext _sslContext;

   @Nonnull
   private final TrustManager[] _trustManagers;


   public SSLContextEx(@Nonnull SSLContext sslContext,
         @Nonnull TrustManager[] trustManagers) {
      Validate.notNull(sslContext);
      Validate.notNull(trustManagers);
      _sslContext = sslContext;
      // The array is stored as given, without a copy.
      _trustManagers = trustManagers;
   }

   @Nonnull
   public SSLContext getSSLContext() {
      return _sslContext;
   }

   /**
    * Returns the trust managers the SSL context was initialized with.
    *
    * @return A non-null array of trust-manager objects.
    */
   @Nonnull
   public TrustManager[] getTrustManagers() {
      return _trustManagers;
   }
}
