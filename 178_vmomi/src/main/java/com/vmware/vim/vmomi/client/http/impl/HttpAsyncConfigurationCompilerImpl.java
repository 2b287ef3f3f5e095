/*
 * Builds the non-blocking HTTP client stack from an HttpConfiguration and wraps it in a
 * CompiledHttpAsyncConfigurationImpl. doCompile calls the steps in order: the pooled NIO
 * connection manager, made from an I/O reactor, a scheme registry and pool limits; then the
 * default RequestConfig; then a started CloseableHttpAsyncClient that uses both. The same
 * RequestConfig object goes to the client and to the compiled result. Each step is a protected
 * method, so a subclass can replace one part and keep the rest; the checked IOReactorException
 * from reactor creation is turned into InternalException.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.util.DefaultThreadFactory;

import java.util.Iterator;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClientBuilder;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.impl.nio.conn.PoolingNHttpClientConnectionManager;
import org.apache.http.impl.nio.reactor.DefaultConnectingIOReactor;
import org.apache.http.impl.nio.reactor.IOReactorConfig;
import org.apache.http.nio.conn.NHttpClientConnectionManager;
import org.apache.http.nio.conn.NoopIOSessionStrategy;
import org.apache.http.nio.conn.SchemeIOSessionStrategy;
import org.apache.http.nio.reactor.ConnectingIOReactor;
import org.apache.http.nio.reactor.IOReactorException;
import org.apache.http.protocol.HttpContext;

public class HttpAsyncConfigurationCompilerImpl extends
      HttpConfigurationCompilerBase {

   @Override
   protected CompiledHttpConfiguration doCompile(
         final HttpConfiguration config) {

      PoolingNHttpClientConnectionManager connManager;
      try {
         // Only reactor creation throws a checked exception, so this is the one step wrapped;
         // nothing else has been built yet when it fails.
         connManager = createConnectionManager(config);
      } catch (final IOReactorException e) {
         throw new InternalException("Error creating connection manager", e);
      }

      // The same object becomes the client's default and is also stored in the compiled
      // configuration, where the binding uses it as the base for per-request settings.
      final RequestConfig defaultRequestConfig = buildDefaultRequestConfig(config);

      final CloseableHttpAsyncClient asyncClient =
            createAsyncHttpClient(config, defaultRequestConfig, connManager);

      // Compression support and keep-alive period are copied into the result as well, so later
      // users need not go back to the HttpConfiguration.
      return new CompiledHttpAsyncConfigurationImpl(asyncClient,
            defaultRequestConfig, connManager, config.getCompressionSupport(),
            config.getKeepAlivePeriod());
   }

   /**
    * The reactor and the scheme registry must exist before the manager, which takes both in its
    * constructor; pool limits are applied afterwards.
    */
   protected PoolingNHttpClientConnectionManager createConnectionManager(
         final HttpConfiguration config) throws IOReactorException {
      final ConnectingIOReactor ioreactor = createConnectingIOReactor(config);
      final Registry<SchemeIOSessionStrategy> schemeRegistry =
            createAsyncSchemeRegistry(config);

      final PoolingNHttpClientConnectionManager connManager =
            new PoolingNHttpClientConnectionManager(ioreactor, schemeRegistry);

      configureConnMgr(connManager, config);
      return connManager;

   }

   protected void configureConnMgr(
         final PoolingNHttpClientConnectionManager connManager,
         final HttpConfiguration config) {

      // The total cap applies across all routes; the default per-route cap applies to any route
      // without its own entry below.
      connManager.setMaxTotal(config.getMaxConnections());
      connManager.setDefaultMaxPerRoute(config
            .getDefaultMaxConnectionsPerRoute());

      // A per-route limit takes effect only for a route equal to the one the client uses for
      // requests, so the HttpRoute is built with no local address and with the secure flag taken
      // from the scheme. For example, host "h", port 443 and scheme "HTTPS" give a secure route
      // because the comparison ignores case.
      final Iterator<HttpConfiguration.RouteConfiguration> routeIterator =
            config.getRouteConfigurations().iterator();
      while (routeIterator.hasNext()) {
         final HttpConfiguration.RouteConfiguration route = routeIterator.next();

         final HttpHost host =
               new HttpHost(route.getHostName(), route.getPort(),
                     route.getScheme());
         connManager.setMaxPerRoute(new HttpRoute(host, null,
               "https".equalsIgnoreCase(host.getSchemeName())),
               route.getMaxConnections());
      }
   }

   /**
    * The socket timeout and connect timeout are in milliseconds; the disable-Nagle setting maps to
    * TCP_NODELAY. Reactor threads get names starting with "VLSI-I/O dispatcher-".
    */
   protected ConnectingIOReactor createConnectingIOReactor(
         final HttpConfiguration config) throws IOReactorException {

      final IOReactorConfig ioReactorConfig =
            IOReactorConfig.custom()
                  .setIoThreadCount(config.getNioThreadPoolSize())
                  .setTcpNoDelay(config.getDisableNagle())
                  .setSoTimeout(config.getTimeoutMs())
                  .setConnectTimeout(config.getConnectTimeoutMs()).build();

      return new DefaultConnectingIOReactor(ioReactorConfig,
            new DefaultThreadFactory("VLSI-I/O dispatcher-"));
   }

   /**
    * Plain "http" is always registered; "https" is registered only when getInitializeSsl is true,
    * so without it the pool has no strategy for https routes.
    */
   protected Registry<SchemeIOSessionStrategy> createAsyncSchemeRegistry(
         final HttpConfiguration config) {

      final RegistryBuilder<SchemeIOSessionStrategy> builder =
            RegistryBuilder.<SchemeIOSessionStrategy> create().register("http",
                  NoopIOSessionStrategy.INSTANCE);

      if (config.getInitializeSsl()) {
         // One trust manager serves both as the SSL context's verifier and as the enclosing
         // instance of the session strategy, which is its inner class.
         final ThumbprintTrustManager trustManager =
               createThumbprintTrustManager(config);

         final SSLContext sslContext = createSSLContext(config, trustManager);
         builder.register("https",
               trustManager.new VlsiSslIoSessionStrategy(sslContext,
                     config.getEnabledProtocols(),
                     getSSLParametersEnhancer(config)));
      }

      return builder.build();
   }

   protected RequestConfig buildDefaultRequestConfig(
         final HttpConfiguration config) {

      RequestConfig.Builder defaultRequestConfigBuilder;
      // Socket and connect timeouts are repeated here because RequestConfig values apply per
      // request, on top of the reactor-level settings.
      defaultRequestConfigBuilder = RequestConfig.custom();
      // 'Expect: 100-continue' is disabled.
      defaultRequestConfigBuilder.setExpectContinueEnabled(false)
            .setStaleConnectionCheckEnabled(config.getCheckStaleConnection())
            .setSocketTimeout(config.getTimeoutMs())
            .setConnectTimeout(config.getConnectTimeoutMs())
            .setCookieSpec(org.apache.http.client.config.CookieSpecs.STANDARD);

      return defaultRequestConfigBuilder.build();

   }

   /**
    * Builds and starts the client. The keep-alive period decides whether pooled connections are
    * reused, and the optional proxy and headers provider are added only when configured.
    */
   protected CloseableHttpAsyncClient createAsyncHttpClient(
         final HttpConfiguration config,
         final RequestConfig defaultRequestConfig,
         final NHttpClientConnectionManager connManager) {

      final long keepAlivePeriod = config.getKeepAlivePeriod();

      final HttpAsyncClientBuilder builder =
            HttpAsyncClients.custom()
                  .setUserAgent(config.getUserAgent())
                  .setConnectionManager(connManager)
                  .setDefaultRequestConfig(defaultRequestConfig)
                  .setDefaultCookieSpecRegistry(
                        HttpProtocolBindingBase.createCookieSpecProviderRegistry())
                  .setThreadFactory(
                        new DefaultThreadFactory("VLSI-I/O reactor-"))
                  .addInterceptorFirst(
                        ApacheClientConnectionInterceptor.INSTANCE);

      // Configure whether connections can stay alive after request is
      // completed
      if (keepAlivePeriod <= 0) {
         // Connections are closed after each request and not re-used.
         builder.setConnectionReuseStrategy(NoConnectionReuseStrategy.INSTANCE);
         // Paired with NoConnectionReuseStrategy for a keep-alive period of zero or less.
         builder.addInterceptorFirst(ApacheClientConnectionClose.INSTANCE);
      } else {
         // Ignores any keep-alive hint in the response and always returns the configured period,
         // which this strategy interface treats as milliseconds.
         builder.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
            @Override
            public long getKeepAliveDuration(final HttpResponse response,
                  final HttpContext context) {
               return keepAlivePeriod;
            }
         });
      }

      // Set default proxy
      if (config.getDefaultProxyHost() != null) {
         // Used only when a default proxy host is set; port and scheme come from the same
         // configuration.
         builder.setProxy(new HttpHost(config.getDefaultProxyHost(), config
               .getDefaultProxyPort(), config.getDefaultProxyScheme()));
      }

      // If HeadersProvider is configured then use ApacheClientHeadersProvider
      final HttpConfiguration.HeadersProvider headersProvider = config.getHeadersProvider();
      // Without a configured headers provider no extra interceptor is added.
      if (headersProvider != null) {
         builder.addInterceptorFirst(new ApacheClientHeadersProvider(
               headersProvider));
      }

      final CloseableHttpAsyncClient client = builder.build();
      // Start running the client right away.
      if (!client.isRunning()) {
         client.start();
      }
      return client;
   }

   /**
    * Combines the trust store, the CRL store, the thumbprint verifier passed through
    * extendVerifier, and the pinned-certificate verifier into the trust manager used for https.
    */
   protected ThumbprintTrustManager createThumbprintTrustManager(
         final HttpConfiguration config) {

      return new ThumbprintTrustManager(loadTrustStore(config),
            loadCrlCertStore(config),
            extendVerifier(createThumbprintVerifier(config)),
            createPinnedCertificateVerifier(config));
   }
}
