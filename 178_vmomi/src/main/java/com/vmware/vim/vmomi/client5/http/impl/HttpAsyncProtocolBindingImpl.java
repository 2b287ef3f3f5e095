/*
 * Sends requests through an Apache async HTTP client taken from a compiled async configuration.
 * The constructor checks the configuration and builds a merger from the default RequestConfig. It
 * also settles the compression mode once; for ASK_SERVER this means a blocking OPTIONS request to
 * the endpoint during construction. Each send wraps the request with the current bearer token and
 * runs a fresh HttpAsyncExchange that shares the client, merger, tracer and resolved compression
 * flag.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.impl.RequestNatAdapter;
import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.tracing.Tracer;

import java.net.URI;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.apache.hc.client5.http.async.methods.SimpleHttpRequest;
import org.apache.hc.client5.http.async.methods.SimpleHttpResponse;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.core5.http.Header;

/**
 * Asynchronous HTTP protocol binding. Allows requests
 * to be executed asynchronously using the Apache Http Client Async APIs.
 */
public class HttpAsyncProtocolBindingImpl extends HttpProtocolBindingBase {

   /**
    * Shared by every exchange and by the OPTIONS probe, and returned as is by getImpl.
    */
   private final CloseableHttpAsyncClient _client;

   /**
    * Built from the compiled configuration's default RequestConfig, so per-request settings are
    * merged on top of those defaults.
    */
   private final ApacheClientRequestConfigurationMerger _configMerger;

   private final Tracer _tracer;


   public HttpAsyncProtocolBindingImpl(URI serverUri, Executor executor, ServerEndpointProvider endpointProvider,
                                       HttpConfiguration config, Tracer tracer) {
      super(serverUri, executor, endpointProvider, config);

      if (config == null) {
         throw new IllegalArgumentException("Client HTTP configuration is required");
      }

      // The compiled form must be the async variant, because the cast and getApacheClient below
      // depend on it; a sync compiled configuration is rejected here instead of failing later.
      if (!(getConfiguration().getCompiledConfiguration()
                              instanceof CompiledHttpAsyncConfigurationImpl)) {
         throw new IllegalArgumentException(
               "Configuration used for sync clients can not be used for async clients");
      }

      final CompiledHttpAsyncConfigurationImpl compiledConfig =
            (CompiledHttpAsyncConfigurationImpl) getConfiguration().getCompiledConfiguration();
      final RequestConfig defaultReqConf = compiledConfig.getDefaultRequestConfig();
      _configMerger = new ApacheClientRequestConfigurationMerger(defaultReqConf);
      _client = compiledConfig.getApacheClient();
      _tracer = tracer;

      // Runs last because it needs _client and the endpoint. After this, send only compares the
      // stored mode against ENABLE.
      setCompressionSupport(resolveServerCompressionSupport());
   }

   @Override
   public void send(Request request, Response response, boolean sync) {
      // The token is read on each send, so a token changed between calls is used by the next
      // request.
      final Request adaptedReq = new RequestNatAdapter(request, getBearerToken());
      // A new exchange is built per call, and compression is on only when the resolved mode is
      // exactly ENABLE.
      final HttpAsyncExchange exchange =
            new HttpAsyncExchange(adaptedReq, response, getConfiguration()
                                                            .getCompiledConfiguration(), _client,
                                  _configMerger, getEndpointUri(),
                                  getServerCompressionSupport() == HttpConfiguration.CompressionSupport.ENABLE,
                                  getInvocationInterceptor(), this, sync, _tracer);
      exchange.run();
   }

   @Override
   public Object getImpl() {
      return _client;
   }

   private HttpConfiguration.CompressionSupport resolveServerCompressionSupport() {
      HttpConfiguration.CompressionSupport res = getConfiguration().getCompressionSupport();

      // Only ASK_SERVER triggers a network probe; ENABLE and DISABLE are returned unchanged.
      if (getConfiguration().getCompressionSupport() == HttpConfiguration.CompressionSupport.ASK_SERVER) {
         final SimpleHttpRequest options = new SimpleHttpRequest("OPTIONS", getEndpointUri());

         final SimpleHttpResponse optionsResponse = executeRequest(options);

         final Header acceptEncodingHeader = optionsResponse.getFirstHeader("Accept-Encoding");

         // This is a substring test: "gzip, deflate" gives ENABLE, while a missing header or
         // "identity" gives DISABLE.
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

   /**
    * Blocks on the future with no callback. For an ExecutionException, a cause that is an
    * Exception is translated by ClientExceptionTranslator, and any other cause is rethrown as an
    * Error.
    */
   protected SimpleHttpResponse executeRequest(final SimpleHttpRequest options) {
      try {
         return _client.execute(options, null).get();
      } catch (final InterruptedException e) {
         throw new InternalException(e);
      } catch (final ExecutionException e) {
         if (e.getCause() instanceof Exception) {
            throw ClientExceptionTranslator.translateAny((Exception) e.getCause());
         } else {
            throw (Error) e.getCause();
         }
      }
   }
}
