/*
 * Compiles an HttpConfiguration into a CompiledHttpConfigurationImpl for the classic, blocking
 * client. It holds a pooling connection manager, the compression mode and the keep-alive period.
 * doCompile builds the manager through a builder that sets TLS, connection caps and default
 * connection settings, then applies per-route limits to the built manager.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.ssl.TlsSocketStrategy;

/**
 * Compiles an {@link HttpConfiguration} to configuration for Apache HTTP clients.
 */
public class HttpConfigurationCompilerImpl extends HttpConfigurationCompilerBase {

   @Override
   protected CompiledHttpConfiguration doCompile(final HttpConfiguration config) {
      return new CompiledHttpConfigurationImpl(createClientConnectionManager(config),
            config.getCompressionSupport(), config.getKeepAlivePeriod());
   }

   protected PoolingHttpClientConnectionManager createClientConnectionManager(
         final HttpConfiguration config) {
      final PoolingHttpClientConnectionManager connManager = createClientConnectionManagerBuilder(
            config).build();
      // Applied after build, so route-specific maxima override the default per-route cap set in
      // the builder.
      setPerRouteConfiguration(connManager, config);
      return connManager;
   }

   protected PoolingHttpClientConnectionManagerBuilder createClientConnectionManagerBuilder(
         final HttpConfiguration config) {
      final TlsSocketStrategy tlsStrategy;
      // The trust-manager path is reached only when SSL initialization is on, which is what
      // createTrustManager asserts; otherwise NoTlsStrategy.INSTANCE is used.
      if (config.getInitializeSsl()) {
         tlsStrategy = new VlsiTlsSocketStrategy(createTlsStrategyBuilder(config)
                                                       .buildClassic());
      } else {
         tlsStrategy = NoTlsStrategy.INSTANCE;
      }

      // Sets the pool-wide total and the default per-route cap, which the route configurations may
      // later override per host.
      return PoolingHttpClientConnectionManagerBuilder.create()
                                                      .setTlsSocketStrategy(tlsStrategy)
                                                      .setMaxConnTotal(config.getMaxConnections())
                                                      .setMaxConnPerRoute(config
                                                            .getDefaultMaxConnectionsPerRoute())
                                                      .setDefaultConnectionConfig(
                                                            createConnectionConfigBuilder(config)
                                                                  .build());
   }

}
