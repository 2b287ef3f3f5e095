/*
 * Holds helpers shared by compilers that turn an HttpConfiguration into Apache client settings. A
 * TLS strategy builder is assembled from a thumbprint trust manager, an SSL context and optional
 * protocol versions. Per-route connection limits come from the configured route list. A connection
 * config builder takes the connect, socket and inactivity times from the configuration.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.hc.client5.http.HttpRoute;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.ssl.ClientTlsStrategyBuilder;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.pool.ConnPoolControl;

/**
 * Provides common foundation for compilers that transform {@link HttpConfiguration} instances into
 * runtime configurations for Apache HTTP client.
 */
public abstract class HttpConfigurationCompilerBase extends
      com.vmware.vim.vmomi.client.http.impl.HttpConfigurationCompilerBase {

   protected ClientTlsStrategyBuilder createTlsStrategyBuilder(final HttpConfiguration config) {
      final TrustManager trustManager = createTrustManager(config);

      final SSLContext sslContext = createSSLContext(config, trustManager);

      final ClientTlsStrategyBuilder builder = ClientTlsStrategyBuilder.create().setSslContext(
            sslContext);
      // When no protocols are configured, the builder keeps its own default TLS versions.
      if (config.getEnabledProtocols() != null) {
         builder.setTlsVersions(config.getEnabledProtocols());
      }
      return builder;
   }

   /**
    * The assert is checked only with assertions enabled, so callers must invoke this only when SSL
    * initialization is on; the compiler checks getInitializeSsl first.
    */
   protected TrustManager createTrustManager(final HttpConfiguration config) {
      // SSL stuff has to be initialized to use ThumbprintTrustManager
      assert config.getInitializeSsl();
      return new ThumbprintTrustManager(loadTrustStore(config), loadCrlCertStore(config),
            extendVerifier(createThumbprintVerifier(config)), createPinnedCertificateVerifier(config));
   }

   protected void setPerRouteConfiguration(final ConnPoolControl<HttpRoute> connManager,
         final HttpConfiguration config) {
      // Each route sets a limit on an HttpRoute with no local address, marked secure when the
      // scheme is "https" in any case. For example, ("HTTPS", host, 443, 10) gives a secure route
      // capped at 10.
      final Iterator<HttpConfiguration.RouteConfiguration> routeIterator = config.getRouteConfigurations().iterator();
      while (routeIterator.hasNext()) {
         final HttpConfiguration.RouteConfiguration route = routeIterator.next();
         final HttpHost host = new HttpHost(route.getScheme(), route.getHostName(), route.getPort());
         connManager.setMaxPerRoute(new HttpRoute(host, null,
               "https".equalsIgnoreCase(host.getSchemeName())),
               route.getMaxConnections());
      }
   }

   /**
    * All three values are read as milliseconds, and the keep-alive period doubles as the interval
    * after which idle pooled connections are revalidated.
    */
   protected ConnectionConfig.Builder createConnectionConfigBuilder(final HttpConfiguration config) {
      return ConnectionConfig.custom()
            .setConnectTimeout(config.getConnectTimeoutMs(), TimeUnit.MILLISECONDS)
            .setSocketTimeout(config.getTimeoutMs(), TimeUnit.MILLISECONDS)
            .setValidateAfterInactivity(config.getKeepAlivePeriod(), TimeUnit.MILLISECONDS);
   }

}
