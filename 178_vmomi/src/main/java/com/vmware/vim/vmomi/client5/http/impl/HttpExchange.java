package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.core.tracing.Tracer;

import java.net.URI;

import org.apache.hc.client5.http.classic.HttpClient;
import org.apache.hc.client5.http.classic.methods.HttpUriRequest;
import org.apache.hc.client5.http.protocol.HttpClientContext;
import org.apache.hc.core5.http.HttpResponse;

/**
 * Single-use object that handles the lifecycle of an HTTP request-response exchange.
 */
public class HttpExchange extends HttpExchangeBase {

   private final HttpClient _client;

   /**
    * Creates instance of the object and initializes it.
    *
    * @param request
    *           A non-null {@link Request} instance.
    * @param response
    *           A non-null {@link Response} instance.
    * @param compiledHttpConfig
    *           Non-null configuration.
    * @param client
    *           A non-null {@link HttpClient} instance.
    * @param enableCompression
    *           {@code true} if compression is enabled.
    */
   public HttpExchange(final Request request, final Response response,
         final CompiledHttpConfiguration compiledHttpConfig, final HttpClient client,
         final ApacheClientRequestConfigurationMerger configMerger, final URI endpoint,
         final boolean enableCompression, final InvocationInterceptor invocationInterceptor,
         final HttpProtocolBindingBase protocolBinding, final boolean sync, final Tracer tracer) {
      super(request, response, compiledHttpConfig, configMerger, endpoint, enableCompression,
            invocationInterceptor, protocolBinding, "BIO", sync, tracer);
      _client = client;
   }

   /**
    * The invocation is always completed through the finally block, with success false whenever any
    * step threw.
    */
   @Override
   protected void invokeWithinScope() {
      boolean success = true;
      beginInvocation();
      try {
         final HttpUriRequest request = prepareRequest();

         final HttpClientContext httpContext = prepareLocalContext();
         HttpResponse response = null;
         try {
            // If execute throws, response stays null, but parseResponse is skipped because control
            // jumps to the catch.
            response = _client.execute(request, httpContext);
         } finally {
            // Addresses are extracted even when execute fails, so connection details are kept for
            // the error case.
            extractInetAddresses(httpContext);
         }

         extractUserToken(httpContext);

         parseResponse(response);

      } catch (final Exception e) {
         success = false;
         setResponseError(e);
      } finally {
         completeInvocation(success);
      }
   }
}
