/*
 * Builds a synchronous Apache HttpClient from the HTTP configuration and sends VMOMI requests
 * through it. The constructor checks the configuration and derives a default request config, which
 * goes to both the request configuration merger and the client builder. It then sets the socket
 * options, the keep-alive or no-reuse policy, an optional proxy and an optional header
 * interceptor, and finally resolves compression support. send wraps each request in an
 * HttpExchange that shares the client and merger and hands it to executeRunnable. executeRequest
 * runs a single raw request on the same client.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.impl.RequestNatAdapter;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.tracing.Tracer;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Executor;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.HttpContext;

public class HttpProtocolBindingImpl extends HttpProtocolBindingBase {
   private final CloseableHttpClient _client;
   private final ApacheClientRequestConfigurationMerger _requestConfigurationMerger;
   private final Tracer                                 _tracer;

   public HttpProtocolBindingImpl(final URI serverUri, final Executor executor,
      final ServerEndpointProvider endpointProvider, final HttpConfiguration config,
      final Tracer tracer) {
      super(serverUri, executor, endpointProvider, config);

      // A configuration compiled for async clients is rejected here, so the cast to
      // CompiledHttpConfigurationImpl below cannot fail.
      if (config == null) {
         throw new IllegalArgumentException("Client HTTP configuration is required");
      } else if (!(getConfiguration().getCompiledConfiguration() instanceof CompiledHttpConfigurationImpl)) {
         throw new IllegalArgumentException("Configuration used for async clients can not be used for sync clients");
      }

      final CompiledHttpConfigurationImpl compiledConfig = (CompiledHttpConfigurationImpl) getConfiguration().getCompiledConfiguration();
      final long kaDelayMillis = getConfiguration().getKeepAlivePeriod();

      // Expect-continue is off, and the socket and connect timeouts come straight from the
      // configuration. The same object is the client default and the merger's base, so per-request
      // settings are merged over exactly these defaults.
      final RequestConfig defaultRequestConfig = RequestConfig.custom()
                                                              .setExpectContinueEnabled(false)
                                                              .setStaleConnectionCheckEnabled(config.getCheckStaleConnection())
                                                              .setSocketTimeout(config.getTimeoutMs())
                                                              .setConnectTimeout(config.getConnectTimeoutMs())
                                                              .setCookieSpec(CookieSpecs.STANDARD)
                                                              .build();

      _requestConfigurationMerger = new ApacheClientRequestConfigurationMerger(defaultRequestConfig);

      final SocketConfig socketConfig = SocketConfig.custom().setTcpNoDelay(config.getDisableNagle()).build();

      final HttpClientBuilder builder = HttpClients.custom()
                                                   .setUserAgent(getConfiguration().getUserAgent())
                                                   .setConnectionManager(compiledConfig.getConnectionManager())
                                                   .setDefaultRequestConfig(defaultRequestConfig)
                                                   .setDefaultSocketConfig(socketConfig)
                                                   .setDefaultCookieSpecRegistry(createCookieSpecProviderRegistry())
                                                   .setDefaultCookieStore(_cookieStore)
                                                   .disableContentCompression()
                                                   .setRetryHandler(new VlsiRequestRetryHandler(getConfiguration().getRetryLimit()))
                                                   .addInterceptorFirst(ApacheClientConnectionInterceptor.INSTANCE);

      // A keep-alive period of zero or less disables connection reuse and adds a close
      // interceptor. Otherwise every response keeps its connection alive for that fixed period
      // whatever its headers say: for example, 30000 keeps it for 30 seconds.
      if (kaDelayMillis <= 0) {
         builder.setConnectionReuseStrategy(NoConnectionReuseStrategy.INSTANCE);
         builder.addInterceptorFirst(ApacheClientConnectionClose.INSTANCE);
      } else {
         builder.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
            @Override
            public long getKeepAliveDuration(final HttpResponse response, final HttpContext context) {
               return kaDelayMillis;
            }
         });
      }

      // The proxy is set only when a host is given; its port and scheme are taken from the
      // configuration unchanged.
      if (config.getDefaultProxyHost() != null) {
         builder.setProxy(new HttpHost(config.getDefaultProxyHost(),
                                       config.getDefaultProxyPort(),
                                       config.getDefaultProxyScheme()));
      }

      final HttpConfiguration.HeadersProvider headersProvider = config.getHeadersProvider();
      // addInterceptorFirst puts the interceptor at the front of the chain, so this one, added
      // last, runs before the other interceptors added with it.
      if (headersProvider != null) {
         builder.addInterceptorFirst(new ApacheClientHeadersProvider(headersProvider));
      }

      _client = builder.build();
      _tracer = tracer;

      // Compression support is resolved once, here; send reads it on every call to tell the
      // exchange whether compression is enabled.
      setCompressionSupport(resolveServerCompressionSupport());
   }

   @Override
   public void send(final Request request, final Response response, final boolean sync) {
      // The adapter carries the bearer token, which is read fresh on every send.
      final Request adaptedReq = new RequestNatAdapter(request, getBearerToken());

      final HttpExchange exchange = new HttpExchange(adaptedReq, response, getConfiguration().getCompiledConfiguration(), _client,
         _requestConfigurationMerger, getEndpointUri(),
         getServerCompressionSupport() == HttpConfiguration.CompressionSupport.ENABLE,
         getInvocationInterceptor(), this, sync, _tracer);

      // The same sync flag goes to both the exchange and executeRunnable.
      executeRunnable(exchange, sync);
   }

   @Override
   public Object getImpl() {
      return _client;
   }

   @Override
   protected HttpResponse executeRequest(final HttpUriRequest options) {
      try {
         return _client.execute(options);
      } catch (final IOException e) {
         // I/O failures are rethrown as the unchecked exception the translator returns.
         throw ClientExceptionTranslator.translateAny(e);
      }
   }
}
