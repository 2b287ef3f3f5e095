/*
 * Builds client TLS contexts for both JSSE and Netty. They trust through either the injected trust
 * manager or one supplied by the caller. Each call creates a new SSLContext. Restricting protocols
 * and ciphers is left to the callers.
 */
package com.vmware.vcf.secure.https.ssl;

import io.netty.handler.ssl.SslContextBuilder;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * SSLContextFactory builds SSLContext for the client connections using the injected trust manager.
 */
@Component
@Slf4j
public class SSLContextFactory {

   private final TrustManager trustManager;

   public SSLContextFactory(TrustManager trustManager) {
      this.trustManager = trustManager;
   }

   public SSLContext createSslContext() {
      return createSslContextWithCustomTrustManager(trustManager);
   }

   public SSLContext createSslContextWithCustomTrustManager(TrustManager customTrustManager) {
      SSLContext sslContext;
      try {
         sslContext = SSLContext.getInstance("TLS");
         // Passing null key managers leaves key selection to the installed provider; only trust is
         // set here.
         sslContext.init(null, new TrustManager[]{customTrustManager}, new SecureRandom());
      } catch (KeyManagementException | NoSuchAlgorithmException e) {
         log.error("Unable to initialize SSL context: ", e);
         // Checked failures are logged together with their cause. The unchecked exception thrown
         // after that carries only the message, not the cause.
         throw new RuntimeException("Unable to initialize SSL context");
      }
      return sslContext;
   }

   public SslContextBuilder createSslContextBuilder() {
      // Returns the builder unbuilt so that callers can still set protocols and ciphers before
      // calling build.
      return SslContextBuilder.forClient()
              .trustManager(trustManager);
   }

}
