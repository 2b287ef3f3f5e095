/*
 * Builds HttpClient instances through SSLBuilder, applying a process-wide SSLConfigurationProvider
 * held in an atomic reference. Trust comes from either certificate thumbprints or a single trust
 * store.
 */
package com.vmware.vise.vim.commons.ssl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;

import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

/**
 * Utility class for retrieving SSL HttpClient instances.
 */
@Deprecated
public class SslUtil {
   
   /**
    * Shared by every call. While it is null, builders keep their defaults, such as the TLSv1.2
    * protocol.
    */
   private static final AtomicReference<SSLConfigurationProvider> _sslConfigProviderRef =
         new AtomicReference<SSLConfigurationProvider>();
   
   @Deprecated
   @VisibleForTesting
   static void setDefaultSslConfigProvider(@Nullable SSLConfigurationProvider sslConfigProvider) {
      _sslConfigProviderRef.set(sslConfigProvider);
   }

   @Deprecated
   public static HttpClient getHttpClient(String aThumbprint) {
      return getHttpClient(new String[] { aThumbprint });
   }

   @Deprecated
   public static HttpClient getHttpClient(String[] thumbprints) {
      // No explicitly enabled protocols
      return getHttpClient(thumbprints, null);
   }

   /**
    * Create a new http client with the specified thumbprint and SSL protocols.
    * 
    * @param thumbprints thumbprints of the connected vc
    * @param enabledProtocols the allowable SSL protocols
    * @return http client
    */
   @Deprecated
   public static HttpClient getHttpClient(@Nullable String[] thumbprints,
         @Nullable String[] enabledProtocols) {
      
      SSLBuilder builder = new SSLBuilder();

      SSLConfigurationProvider sslConfigProvider = _sslConfigProviderRef.get();
      if (sslConfigProvider != null) {
         builder.sslConfigurationProvider(sslConfigProvider);
      }

      // This runs after the provider is applied, so protocols passed here replace the provider's
      // enabled protocols.
      if (enabledProtocols != null) {
         builder.enabledProtocols(enabledProtocols);
      }

      if (thumbprints != null) {
         // Non-empty thumbprints make SSLBuilder use a thumbprint trust manager instead of PKIX
         // trust stores.
         builder.thumbprints(thumbprints);
      }

      // Setup failures are logged rather than thrown. The client may then come back without the
      // SSL settings.
      return builder.buildHttpClientIgnoreErrors();
   }

   @Deprecated
   public static HttpClient getHttpClient(KeyStore trustStore) {
      SSLBuilder builder = new SSLBuilder();
      
      SSLConfigurationProvider sslConfigProvider = _sslConfigProviderRef.get();
      if (sslConfigProvider != null) {
         builder.sslConfigurationProvider(sslConfigProvider);
      }
      
      // With a null store, no trust managers are built, and SSLContext.init falls back to the
      // platform's default trust.
      if (trustStore != null) {
         builder.addTrustStore(trustStore);
      }

      return builder.buildHttpClientIgnoreErrors();
   }
}
