/*
 * Builds one classic Apache HTTP client from the compiled configuration and sends each request
 * through it as an HttpExchange. The constructor sets up default timeouts, socket options, the
 * connection manager, cookie handling on the base class store, retries, keep-alive or close
 * behaviour, an optional proxy and header interceptor, then resolves compression support, probing
 * the server when configured to ask. send wraps the request with the current bearer token, builds
 * an exchange from the client, the configuration merger, the endpoint, the compression flag, the
 * interceptor and the tracer, and hands it to executeRunnable to run inline or on the executor.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.impl.RequestNatAdapter;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.tracing.Tracer;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Executor;

import org.apache.hc.client5.http.ConnectionKeepAliveStrategy;
import org.apache.hc.client5.http.classic.methods.HttpOptions;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.io.SocketConfig;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.apache.hc.core5.util.TimeValue;
import org.apache.hc.core5.util.Timeout;

/**
 * An HTTP protocol binding backed by the classic Apache HTTP client.
 *
 */
public class HttpProtocolBindingImpl extends HttpProtocolBindingBase
{
   private final CloseableHttpClient _client;
   private final ApacheClientRequestConfigurationMerger _requestConfigurationMerger;
   private final Tracer _tracer;

   /**
    * Creates new instance of the protocol binding class.
    *
    * @param serverUri the HTTP address of the server.
    * @param executor the executor for async requests.
    * @param endpointProvider an endpoint provider used when no server address is given.
    * @param config the configuration object that will be used for this connection.
    * @param tracer the tracer passed on to each exchange.
    */
   public HttpProtocolBindingImpl( URI                         serverUri,
                                   Executor                    executor,
                                   ServerEndpointProvider      endpointProvider,
                                   HttpConfiguration           config,
                                   Tracer                      tracer)
   {
      super( serverUri, executor, endpointProvider, config );
      if (config == null) {
         throw new IllegalArgumentException("Client HTTP configuration is required");
      }
      // Only a compiled configuration of the classic, synchronous kind is accepted; any other
      // compiled class is rejected here before being cast.
      if (!(getConfiguration().getCompiledConfiguration() instanceof CompiledHttpConfigurationImpl)) {
         throw new IllegalArgumentException("Configuration used for async clients can not be used for sync clients");
      }
      CompiledHttpConfigurationImpl compiledConfig = (CompiledHttpConfigurationImpl) getConfiguration().getCompiledConfiguration();

      // A value of zero or below turns off connection reuse further down.
      final long keepAlivePeriod = getConfiguration().getKeepAlivePeriod();

      // Timeouts are read in milliseconds, and the "relaxed" cookie spec matches the registry
      // built by createCookieSpecProviderRegistry.
      RequestConfig defaultRequestConfig = RequestConfig.custom()
            .setExpectContinueEnabled(false)
            .setResponseTimeout(Timeout.ofMilliseconds(config.getTimeoutMs()))
            .setConnectTimeout(Timeout.ofMilliseconds(config.getConnectTimeoutMs()))
            .setCookieSpec("relaxed")
            .build();

      _requestConfigurationMerger = new ApacheClientRequestConfigurationMerger(defaultRequestConfig);

      // A true getDisableNagle sets TCP_NODELAY, sending small writes without waiting.
      SocketConfig socketConfig = SocketConfig.custom().setTcpNoDelay( config.getDisableNagle() ).build();

      PoolingHttpClientConnectionManager connectionManager = compiledConfig.getConnectionManager();
      // The socket settings go onto the manager taken from the compiled configuration, not onto a
      // new one.
      connectionManager.setDefaultSocketConfig(socketConfig);

      final HttpClientBuilder builder = HttpClients.custom()
         .setUserAgent(getConfiguration().getUserAgent())
         .setConnectionManager(connectionManager)
         .setDefaultRequestConfig(defaultRequestConfig)
         .setDefaultCookieSpecRegistry(createCookieSpecProviderRegistry())
         .setDefaultCookieStore(_cookieStore)
         // gzip setting is processed in HttpExchange
         .disableContentCompression()
         .setRetryStrategy( new VlsiRequestRetryHandler( getConfiguration().getRetryLimit() ) )
         // the connection interceptor runs as the first response interceptor
         .addResponseInterceptorFirst( ApacheClientConnectionInterceptor.INSTANCE );

         // Example: a period of 0 gives no reuse plus the close interceptor; a period of 30000
         // keeps every connection alive 30000 ms whatever the response says.
         if (keepAlivePeriod <= 0) {
            builder
               .setConnectionReuseStrategy((request, response, context) -> false)
               .addRequestInterceptorFirst(ApacheClientConnectionClose.INSTANCE);
         }
         else {
            builder.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
               @Override
               public TimeValue getKeepAliveDuration(HttpResponse response, HttpContext context) {
                  return TimeValue.ofMilliseconds(keepAlivePeriod);
               }
            });
         }

         // A proxy is used only when a host is configured; the scheme and port come from the same
         // configuration.
         if (config.getDefaultProxyHost() != null) {
            builder
               .setProxy(new HttpHost(
                     config.getDefaultProxyScheme(), config.getDefaultProxyHost(),
                     config.getDefaultProxyPort()));
         }

         final HttpConfiguration.HeadersProvider headersProvider = config.getHeadersProvider();
         if (headersProvider != null) {
            builder.addRequestInterceptorFirst(
               new ApacheClientHeadersProvider(headersProvider));
         }

         // Built once; every send and the compression probe share this client and its connection
         // manager.
         _client = builder.build();

      _tracer = tracer;

      // Must come after _client is assigned, because the ASK_SERVER probe sends its request
      // through the client.
      setCompressionSupport(resolveServerCompressionSupport());
   }

   /**
    * {@inheritDoc}
    */
   public void send(Request request, Response response, boolean sync)
   {
      // The bearer token is read at send time, so setBearerToken affects only later requests.
      final Request adaptedReq = new RequestNatAdapter(request, getBearerToken());

      HttpExchange exchange = new HttpExchange(
            adaptedReq,
            response,
            getConfiguration().getCompiledConfiguration(),
            _client,
            _requestConfigurationMerger,
            getEndpointUri(),
            getServerCompressionSupport() == HttpConfiguration.CompressionSupport.ENABLE,
            getInvocationInterceptor(),
            this,
            sync,
            _tracer);

      executeRunnable(exchange, sync);
   }

   /**
    * {@inheritDoc}
    */
   public Object getImpl()
   {
      // Gives callers the underlying Apache client itself.
      return _client;
   }

   private HttpConfiguration.CompressionSupport resolveServerCompressionSupport() {
      HttpConfiguration.CompressionSupport res = getConfiguration().getCompressionSupport();
      // Only ASK_SERVER triggers a request; ENABLE or DISABLE is returned as configured.
      if (getConfiguration().getCompressionSupport() == HttpConfiguration.CompressionSupport.ASK_SERVER) {
         // OPTIONS is sent to the endpoint, which may itself call the endpoint provider.
         HttpOptions options = new HttpOptions(getEndpointUri());
         // The response is closed once the header is read, releasing its connection.
         CloseableHttpResponse response;
         Header acceptEncodingHeader;
         try {
            response = _client.execute(options);
            acceptEncodingHeader = response.getFirstHeader("Accept-Encoding");
            response.close();
         } catch (IOException e) {
            // An I/O failure during the probe surfaces as a translated client exception, so the
            // constructor fails.
            throw ClientExceptionTranslator.translateAny(e);
         }
         // Substring match: "gzip, deflate" gives ENABLE, while a missing header or "deflate"
         // alone gives DISABLE.
         if (acceptEncodingHeader != null && acceptEncodingHeader.getValue().contains("gzip")) {
             if (LOG.isDebugEnabled()) {
                LOG.debug("Server supports compression.");
            }
             res = HttpConfiguration.CompressionSupport.ENABLE;
         } else {
             if (LOG.isDebugEnabled()) {
                LOG.debug("Server does not support compression.");
            }
             res = HttpConfiguration.CompressionSupport.DISABLE;
         }
      }
      return res;
   }
}
