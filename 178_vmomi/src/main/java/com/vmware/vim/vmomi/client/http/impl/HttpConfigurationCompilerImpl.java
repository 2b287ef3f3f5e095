/*
 * Builds the Apache HttpClient form of a compiled configuration: a pooling connection manager
 * whose socket factory registry always serves plain http, and serves https only when SSL
 * initialisation is enabled. The https factory gets its SSLContext and its hostname verifier from
 * one ThumbprintTrustManager. Pool limits come from the configuration's total, its per-route
 * default and its per-route overrides.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.util.Iterator;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpHost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class HttpConfigurationCompilerImpl
      extends HttpConfigurationCompilerBase
{

   @Override
   protected CompiledHttpConfiguration doCompile(HttpConfiguration config)
   {
      PoolingHttpClientConnectionManager connManager = createClientConnectionManager(config);
      // Besides the connection manager, the compiled result carries the compression support and
      // keep-alive period read from the configuration.
      return new CompiledHttpConfigurationImpl(connManager, config.getCompressionSupport(),
            config.getKeepAlivePeriod());
   }

   
   protected PoolingHttpClientConnectionManager createClientConnectionManager(HttpConfiguration config)
   {
      Registry<ConnectionSocketFactory> registry = createConnectionSocketFactoryRegistry(config);
      PoolingHttpClientConnectionManager connManager = new PoolingHttpClientConnectionManager(registry);
      connManager.setMaxTotal(config.getMaxConnections());
      connManager.setDefaultMaxPerRoute(config.getDefaultMaxConnectionsPerRoute());

      // Each route override sets the limit for one target host with no local address. The route
      // counts as secure only when its scheme equals https ignoring case, so a scheme of "HTTPS"
      // also gives a secure route.
      Iterator<HttpConfiguration.RouteConfiguration> routeIterator = config.getRouteConfigurations().iterator();
      while (routeIterator.hasNext()) {
         HttpConfiguration.RouteConfiguration route = routeIterator.next();
         HttpHost host = new HttpHost(route.getHostName(), route.getPort(), route.getScheme());
         connManager.setMaxPerRoute(new HttpRoute(host, null,
               "https".equalsIgnoreCase(host.getSchemeName())), route.getMaxConnections());
      }

      return connManager;
   }
   
   protected Registry<ConnectionSocketFactory> createConnectionSocketFactoryRegistry(HttpConfiguration config)
   {
      RegistryBuilder<ConnectionSocketFactory> registryBuilder = RegistryBuilder.create();
      registryBuilder.register("http", PlainConnectionSocketFactory.INSTANCE);
      // When SSL initialisation is off, no https factory is registered, and the built registry
      // holds only the http entry.
      if (config.getInitializeSsl()) {
         ThumbprintTrustManager trustManager = createThumbprintTrustManager(config);
         SSLContext sslContext = createSSLContext(config, trustManager);
         // One trust manager instance backs both the SSLContext's certificate checks and, through
         // its inner HostnameVerifier class, the hostname checks.
         registryBuilder.register("https", new VlsiSslSocketFactory(sslContext, config
               .getEnabledProtocols(), null, trustManager.new HostnameVerifier(),
               getSSLParametersEnhancer(config)));
      }
      return registryBuilder.build();
   }
   
   // ////////////////////////////////////////////////////////////////
   // Chained verifier logic.
   // ////////////////////////////////////////////////////////////////
   
   protected ThumbprintTrustManager createThumbprintTrustManager(HttpConfiguration config)
   {
      // The trust manager combines the trust store, the CRL store, the thumbprint verifier as
      // adapted by extendVerifier, and the pinned-certificate verifier; any of these that the
      // helpers return as null is passed on as null.
      return new ThumbprintTrustManager(loadTrustStore(config), loadCrlCertStore(config), extendVerifier(createThumbprintVerifier(config)),
              createPinnedCertificateVerifier(config));
   }
   
}
