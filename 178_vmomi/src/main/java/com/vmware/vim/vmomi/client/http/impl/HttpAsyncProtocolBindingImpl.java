/*
 * Sends requests through the shared async client built by HttpAsyncConfigurationCompilerImpl. The
 * constructor accepts only a configuration whose compiled form is the async one, and takes the
 * client and the default RequestConfig from it. send wraps each request with the current bearer
 * token and runs a new HttpAsyncExchange for it, while executeRequest gives a blocking path by
 * waiting on the client's future. The server's compression support is resolved once during
 * construction and read on every send.
 */
package com.vmware.vim.vmomi.client.http.impl;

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

import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;

public class HttpAsyncProtocolBindingImpl extends HttpProtocolBindingBase {

   private final CloseableHttpAsyncClient _client;
   private final ApacheClientRequestConfigurationMerger _configMerger;
   private final Tracer _tracer;

   public HttpAsyncProtocolBindingImpl(final URI serverUri,
         final Executor executor, final ServerEndpointProvider endpointProvider,
         final HttpConfiguration config, final Tracer tracer) {
      super(serverUri, executor, endpointProvider, config);

      if (config == null) {
         throw new IllegalArgumentException(
               "Client HTTP configuration is required");
      }
      // A configuration compiled for the blocking client has a different compiled type and is
      // refused here, before any cast.
      if (!(getConfiguration().getCompiledConfiguration() instanceof CompiledHttpAsyncConfigurationImpl)) {
         throw new IllegalArgumentException(
               "Configuration used for sync clients can not be used for async clients");
      }
      final CompiledHttpAsyncConfigurationImpl compiledConfig =
            (CompiledHttpAsyncConfigurationImpl) getConfiguration()
                  .getCompiledConfiguration();
      final RequestConfig defaultReqConf =
            compiledConfig.getDefaultRequestConfig();
      // One merger per binding, built over the default request settings, is shared by every
      // exchange this binding creates.
      _configMerger = new ApacheClientRequestConfigurationMerger(defaultReqConf);
      _client = compiledConfig.getApacheClient();
      _tracer = tracer;

      // Resolved once here; send enables compression only when the result is ENABLE.
      setCompressionSupport(resolveServerCompressionSupport());
   }

   /**
    * A new exchange is created for each call; running it on the caller's thread only starts the
    * request, and the response is handled later through its callback.
    */
   @Override
   public void send(final Request request, final Response response,
         final boolean sync) {
      // The bearer token is read at send time, so each request carries the token current when it
      // is sent.
      final Request adaptedReq =
            new RequestNatAdapter(request, getBearerToken());

      final HttpAsyncExchange exchange =
            new HttpAsyncExchange(
                  adaptedReq,
                  response,
                  getConfiguration().getCompiledConfiguration(),
                  _client,
                  _configMerger,
                  getEndpointUri(),
                  getServerCompressionSupport() == HttpConfiguration.CompressionSupport.ENABLE,
                  getInvocationInterceptor(),
                  this,
                  sync,
                  _tracer);

      exchange.run();
   }

   @Override
   public Object getImpl() {
      // Exposes the shared Apache client itself, so anything done to it affects every exchange of
      // this binding.
      return _client;
   }

   @Override
   protected HttpResponse executeRequest(final HttpUriRequest options) {
      try {
         return _client.execute(options, null).get();
      } catch (final InterruptedException e) {
         throw new InternalException(e);
      } catch (final ExecutionException e) {
         if (e.getCause() instanceof Exception) {
            throw ClientExceptionTranslator
                  .translateAny(((Exception) e.getCause()));
         } else {
            throw (Error) e.getCause();
         }
      }
   }
}
