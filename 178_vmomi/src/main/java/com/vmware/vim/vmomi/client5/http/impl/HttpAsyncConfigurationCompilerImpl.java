/*
 * Builds the async HttpClient 5 stack from an HttpConfiguration. doCompile creates a pooling
 * connection manager (TLS strategy, pool limits, HTTP version policy, optional HTTP/2
 * multiplexing) and a default request config with timeouts. It then builds and starts a client
 * over that same manager and packages all three into a compiled configuration. Each protected
 * create method returns a builder, so a subclass can change one piece and leave the rest. Whether
 * multiplexing is enabled depends on the httpclient5 version, which is detected at runtime from
 * its package manifest.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.util.DefaultThreadFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.client5.http.ConnectionKeepAliveStrategy;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.config.TlsConfig;
import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.client5.http.impl.async.HttpAsyncClientBuilder;
import org.apache.hc.client5.http.impl.async.HttpAsyncClients;
import org.apache.hc.client5.http.impl.nio.PoolingAsyncClientConnectionManager;
import org.apache.hc.client5.http.impl.nio.PoolingAsyncClientConnectionManagerBuilder;
import org.apache.hc.client5.http.protocol.ResponseProcessCookies;
import org.apache.hc.core5.http.ConnectionReuseStrategy;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.nio.ssl.TlsStrategy;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.apache.hc.core5.http2.HttpVersionPolicy;
import org.apache.hc.core5.pool.ConnPoolControl;
import org.apache.hc.core5.reactor.IOReactorConfig;
import org.apache.hc.core5.util.TimeValue;
import org.apache.hc.core5.util.Timeout;

/**
 * Creates and configures async HTTP client.
 */

public class HttpAsyncConfigurationCompilerImpl
         extends HttpConfigurationCompilerBase {

   private static final Log LOG = LogFactory.getLog(HttpAsyncConfigurationCompilerImpl.class);

   @Override
   @SuppressWarnings("deprecation")
   protected CompiledHttpConfiguration doCompile(HttpConfiguration config) {
      // Ownership of the manager passes to the returned configuration, which is why it is not
      // closed here.
      @SuppressWarnings("resource")
      PoolingAsyncClientConnectionManager connManager =
         createConnectionManager(config);
      // The same built RequestConfig is installed as the client's default and kept by the compiled
      // configuration.
      RequestConfig defaultRequestConfig = createDefaultRequestConfigBuilder(config).build();
      CloseableHttpAsyncClient asyncClient =
         createAsyncHttpClient(config, defaultRequestConfig, connManager);
      // The manager must exist before the client, because the client is built over it.
      return new CompiledHttpAsyncConfigurationImpl(asyncClient, defaultRequestConfig, connManager, config
               .getCompressionSupport(), config.getKeepAlivePeriod());
   }

   protected PoolingAsyncClientConnectionManager createConnectionManager(HttpConfiguration config) {
      PoolingAsyncClientConnectionManager connectionManager =
               createConnectionManagerBuilder(config)
                        .build();
      // The per-route limits from the base class are applied after build, through the pool's
      // ConnPoolControl view.
      setPerRouteConfiguration((ConnPoolControl) connectionManager, config);
      return connectionManager;
   }

   protected PoolingAsyncClientConnectionManagerBuilder createConnectionManagerBuilder(
         final HttpConfiguration config) {
      final HttpConfiguration.HttpVersion protocolVersion = config.getHttpVersion();
      // HTTP2_NEGOTIATION picks the protocol through ALPN during the TLS handshake, so a
      // plain-text setup is rejected here, before any connection is attempted.
      if (!config.getInitializeSsl() && protocolVersion == HttpConfiguration.HttpVersion.HTTP2_NEGOTIATION) {
         throw new IllegalArgumentException("HTTP configuration mismatch detected! "
                  + "HTTP version negotiation needs TLS for ALPN");
      }
      // With SSL, the async TLS strategy is wrapped together with the configured application
      // protocols; without SSL, the shared NoTlsStrategy.INSTANCE is used.
      final TlsStrategy tlsStrategy = config.getInitializeSsl() ?
               new VlsiTlsStrategy(
                     createTlsStrategyBuilder(config).buildAsync(),
                     config.getApplicationProtocols()) :
               NoTlsStrategy.INSTANCE;

      PoolingAsyncClientConnectionManagerBuilder builder = PoolingAsyncClientConnectionManagerBuilder.create()
                       .setTlsStrategy(tlsStrategy)
                       .setMaxConnPerRoute(config.getMaxConnections())
                       .setDefaultConnectionConfig(createConnectionConfigBuilder(config).build())
                       .setMaxConnTotal(config.getMaxConnections())
                       .setMaxConnPerRoute(config.getDefaultMaxConnectionsPerRoute())
                       .setDefaultTlsConfig(createTlsConfigBuilder(config).build());

      // Only the two HTTP/2 modes qualify, so HTTP1_1_ONLY never reaches setMessageMultiplexing.
      final boolean http2Possible = protocolVersion == HttpConfiguration.HttpVersion.HTTP2_ONLY
            || protocolVersion == HttpConfiguration.HttpVersion.HTTP2_NEGOTIATION;

      if (http2Possible && isMultiplexingCapable()) {
         // The method may be missing at runtime on older httpclient5 versions,
         // so the version is detected at runtime first
         try {
            builder.setMessageMultiplexing(true);
         } catch (NoSuchMethodError e) {
            LOG.debug("Unable to allow explicit message multiplexing", e);
            // When the method is absent, the builder is returned without multiplexing and the
            // "enabled" message is not logged.
            return builder;
         }
         LOG.debug("HTTP/2 message multiplexing enabled");
      }

      return builder;
   }

   protected TlsConfig.Builder createTlsConfigBuilder(HttpConfiguration config) {
      return TlsConfig.custom()
               .setVersionPolicy(translateHttpVersion(config.getHttpVersion()));
   }

   /**
    * Maps the configuration enum onto the client's version policy; any other value throws
    * IllegalArgumentException, and a null version throws NullPointerException from the switch.
    */
   static HttpVersionPolicy translateHttpVersion(HttpConfiguration.HttpVersion version) {
      switch (version) {
         case HTTP1_1_ONLY:
            return HttpVersionPolicy.FORCE_HTTP_1;
         case HTTP2_ONLY:
            return HttpVersionPolicy.FORCE_HTTP_2;
         case HTTP2_NEGOTIATION:
            return HttpVersionPolicy.NEGOTIATE;
         default:
            throw new IllegalArgumentException("Unsupported HTTP version configuration");
      }
   }

   @SuppressWarnings("deprecation")
   protected boolean isMultiplexingCapable() {
      // getImplementationVersion comes from the jar manifest and may be null, in which case
      // multiplexing is treated as unsupported.
      return isApacheClient551OrLater(PoolingAsyncClientConnectionManagerBuilder.class
            .getPackage().getImplementationVersion());
   }

   /* package-private */ static class HttpClient5Version {
      /**
       * Matches optional leading whitespace, then major.minor and an optional .patch. Each part is
       * 1 to 9 digits, so parseInt cannot overflow int, and the lookaheads reject a 10-digit part
       * instead of truncating it. For example, "5.5.1" gives 5, 5, 1 and "5.6-beta" gives 5, 6, 0.
       */
      private static final Pattern VERSION_PATTERN =
            Pattern.compile("^\\s*(\\d{1,9})\\.(\\d{1,9}(?!\\d))(?:\\.(\\d{1,9}(?!\\d)))?");

      int major;
      int minor;
      int patch;

      /* package-private */ HttpClient5Version(String release) {
         Matcher matcher = VERSION_PATTERN.matcher(release);
         // On no match, all three fields stay 0, which the version check treats as too old.
         if (matcher.find()) {
            major = Integer.parseInt(matcher.group(1));
            minor = Integer.parseInt(matcher.group(2));
            String patchString = matcher.group(3);
            if (patchString != null) {
               patch = Integer.parseInt(patchString);
            }
         }
      }
   }

   /* package-private */ static boolean isApacheClient551OrLater(String implementationVersion) {
      if (implementationVersion == null) {
         LOG.debug("Implementation version is not present for httpclient5");
         return false;
      }

      // Traced: "5.5.0" gives false, "5.5.1" and "5.6" give true, and "6.0" gives false because
      // major must be exactly 5.
      HttpClient5Version version = new HttpClient5Version(implementationVersion);

      if (LOG.isDebugEnabled()) {
         LOG.debug(String.format("httpclient5 version %s detected", implementationVersion));
      }

      // major version 5
      return version.major == 5 &&
            // 5.6 or later
            (version.minor > 5 ||
            // 5.5.1 or later
                  (version.minor == 5 && version.patch > 0));
   }


   /**
    * The socket timeout reuses getTimeoutMs, the same value as the default response timeout.
    */
   protected IOReactorConfig.Builder createConnectingIOReactorBuilder(HttpConfiguration config) {
      return IOReactorConfig.custom()
         .setIoThreadCount(config.getNioThreadPoolSize())
         .setTcpNoDelay(config.getDisableNagle())
         .setSoTimeout(Timeout.ofMilliseconds(config.getTimeoutMs()));
   }

   /**
    * Both timeouts are read as milliseconds; expect-continue is off, so request bodies are sent
    * without waiting for a 100 response.
    */
   protected RequestConfig.Builder createDefaultRequestConfigBuilder(HttpConfiguration config) {
      //noinspection deprecation
      return RequestConfig.custom()
         .setExpectContinueEnabled(false)
         .setResponseTimeout(Timeout.ofMilliseconds(config.getTimeoutMs()))
         .setConnectTimeout(Timeout.ofMilliseconds(config.getConnectTimeoutMs()))
         .setCookieSpec("relaxed");
   }

   protected HttpAsyncClientBuilder createAsyncHttpClientBuilder(HttpConfiguration config) {
      final long keepAlivePeriod = config.getKeepAlivePeriod();
      // Each addResponseInterceptorFirst puts its interceptor at the head of the chain, so
      // ResponseProcessCookies, added last, runs before ApacheClientConnectionInterceptor.
      HttpAsyncClientBuilder builder = HttpAsyncClients.custom()
         .setUserAgent(config.getUserAgent())
         .setDefaultCookieSpecRegistry(HttpProtocolBindingBase.createCookieSpecProviderRegistry())
         .setThreadFactory(new DefaultThreadFactory("VLSI-I/O reactor-"))
         .addResponseInterceptorFirst(ApacheClientConnectionInterceptor.INSTANCE)
         .addResponseInterceptorFirst(ResponseProcessCookies.INSTANCE)
         .setIOReactorConfig(createConnectingIOReactorBuilder(config)
                  .build());

      // With a period of 0 or less, no connection is reused and ApacheClientConnectionClose is put
      // on every request. Otherwise each pooled connection is kept for exactly the configured
      // period, for example 30000 ms, whatever the server reports.
      if (keepAlivePeriod <= 0) {
         builder.setConnectionReuseStrategy(new ConnectionReuseStrategy() {
            @Override
            public boolean keepAlive(HttpRequest request, HttpResponse response,
                                     HttpContext context) {
               return false;
            }
         });
         builder.addRequestInterceptorFirst(ApacheClientConnectionClose.INSTANCE);
      } else {
         builder.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
            @Override
            public TimeValue getKeepAliveDuration(HttpResponse response, HttpContext context) {
               return TimeValue.ofMilliseconds(keepAlivePeriod);
            }
         });
      }

      // The proxy is set only when a host is given; the scheme and port are taken as they are.
      if (config.getDefaultProxyHost() != null) {
         builder.setProxy(new HttpHost(config.getDefaultProxyScheme(),
                                    config.getDefaultProxyHost(),
                                    config.getDefaultProxyPort()));
      }

      final HttpConfiguration.HeadersProvider headersProvider = config.getHeadersProvider();
      if (headersProvider != null) {
         // Added at the head of the request chain, so it runs before the
         // ApacheClientConnectionClose interceptor that may have been added above.
         builder.addRequestInterceptorFirst(new ApacheClientHeadersProvider(headersProvider));
      }

      return builder;

   }

   /**
    * Creates a new HttpClient with default configuration for the vlsi client.
    *
    * @return the started client
    */
   protected CloseableHttpAsyncClient createAsyncHttpClient(HttpConfiguration config,
                                                            RequestConfig defaultRequestConfig,
                                                            PoolingAsyncClientConnectionManager connManager) {

      // The caller's manager and request config are installed, so the client shares the pool held
      // by the compiled configuration.
      CloseableHttpAsyncClient client = createAsyncHttpClientBuilder(config)
               .setConnectionManager(connManager)
               .setDefaultRequestConfig(defaultRequestConfig)
               .build();

      // The client is started before it is returned, so its I/O reactor threads are already
      // running when doCompile hands it out.
      client.start();
      return client;
   }
}
