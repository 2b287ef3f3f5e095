package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.core.tracing.Tracer;

import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;

/**
 * Complete lifecycle of a single exchange.
 * Encapsulates the flow of the request from a vlsi stub,
 * through the vlsi msg exchange and adapter, and out to Http.
 */

public class HttpExchange
     extends HttpExchangeBase
{

   /**
    * Blocking Apache client; the base class labels this exchange "BIO".
    */
   private final org.apache.http.client.HttpClient _client;

   public HttpExchange(Request request,
                       Response response,
                       CompiledHttpConfiguration compiledHttpConfig,
                       org.apache.http.client.HttpClient client,
                       ApacheClientRequestConfigurationMerger configMerger,
                       URI endpoint,
                       boolean enableCompression,
                       InvocationInterceptor invocationInterceptor,
                       HttpProtocolBindingBase protocolBinding,
                       boolean sync,
                       Tracer tracer)
   {
      super(request,
            response,
            compiledHttpConfig,
            configMerger,
            endpoint,
            enableCompression,
            invocationInterceptor,
            protocolBinding,
            "BIO",
            sync,
            tracer);
      _client = client;
   }


   @Override
   protected void invokeWithinScope()
   {
      boolean success = true;
      // Called before the try, so if it throws, completeInvocation is never reached.
      beginInvocation();
      try {
         HttpUriRequest request = prepareRequest();

         /*
          * This httpContext is used to collect the client and server inet addresses
          * and the user token for the exchange
          */
         HttpClientContext httpContext = prepareLocalContext();

         HttpResponse response = null;
         try {
            response = _client.execute(request, httpContext);
         } finally {
            // In finally so the addresses are recorded even when execute throws.
            extractInetAddresses(httpContext);
         }
         // Reached only after execute returned a response.
         extractUserToken(httpContext);
         parseResponse(response);
      } catch (Exception e) {
         // Any failure, including parsing, becomes the response error. completeInvocation then
         // runs exactly once with the outcome.
         success = false;
         setResponseError(e);
      } finally {
         completeInvocation(success);
      }
   }
}
