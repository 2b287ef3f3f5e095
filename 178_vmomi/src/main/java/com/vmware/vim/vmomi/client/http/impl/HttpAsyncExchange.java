/*
 * Carries one request and its response over the non-blocking Apache client. invokeWithinScope
 * prepares the request and a per-exchange HttpClientContext, then hands the client the request, a
 * response consumer that also sees the peer address, and a callback. The callback is invoked by
 * the client when the exchange finishes and moves response handling to another thread through
 * execute. For a sync call whose future is a SyncFuture, that work runs in the thread blocked on
 * the result; otherwise it goes to the binding's executor. httpContext is written before the
 * request is sent and read back in the completion handler for token extraction.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.impl.ResponseImpl;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.SyncFuture;
import com.vmware.vim.vmomi.core.tracing.Tracer;

import java.net.URI;
import java.util.concurrent.RejectedExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.nio.client.HttpAsyncClient;
import org.apache.http.nio.client.methods.HttpAsyncMethods;
import org.apache.http.nio.protocol.HttpAsyncResponseConsumer;

public class HttpAsyncExchange extends HttpExchangeBase {

   private final static Log LOG = LogFactory.getLog(HttpAsyncExchange.class);

   private final HttpAsyncClient _client;

   /**
    * Requests that handling run in the waiting caller's thread; execute still falls back to the
    * executor when the response does not carry a SyncFuture.
    */
   private final boolean _sync;

   /**
    * Set in invokeWithinScope before execute is called, and read in the completion handler to
    * extract the user token.
    */
   private HttpClientContext httpContext;

   public HttpAsyncExchange(Request request, final Response response,
         final CompiledHttpConfiguration compiledHttpConfig,
         final HttpAsyncClient client,
         final ApacheClientRequestConfigurationMerger configMerger,
         final URI endpoint,
         final boolean enableCompression,
         final InvocationInterceptor invocationInterceptor,
         final HttpAsyncProtocolBindingImpl binding, final boolean sync,
         final Tracer tracer) {

      super(request, response, compiledHttpConfig, configMerger, endpoint,
            enableCompression, invocationInterceptor, binding, "NIO", sync,
            tracer);
      _client = client;
      _sync = sync;
   }

   @Override
   protected void invokeWithinScope() {
      beginInvocation();

      final HttpUriRequest request;

      // If building the request or the context fails, the error goes straight to the response and
      // nothing is sent, so no callback will follow.
      try {
         request = prepareRequest();
         httpContext = prepareLocalContext();
      } catch (final Exception e) {
         setResponseError(e);
         return;
      }

      final HttpAsyncResponseConsumer<HttpResponse> responseConsumer =
            new InetAddressSniffingResponseConsumer(
                  HttpAsyncMethods.createConsumer(), this);

      // Returns at once; the result arrives through the callback.
      _client.execute(HttpAsyncMethods.create(request), responseConsumer,
            httpContext, createCallback());
   }

   /**
    * Selects the thread that handles the result: the blocked caller's thread only when the call is
    * sync and the response is a ResponseImpl whose future is a SyncFuture, otherwise the binding's
    * executor.
    */
   private void execute(final Runnable runnable) {
      if (_sync) {
         final Response response = getResponse();
         if (response instanceof ResponseImpl) {
            final Future<Object> future = ((ResponseImpl) response).getFuture();
            if (future instanceof SyncFuture) {
               ((SyncFuture) future)
                     .executeInBlockedThread(runnable);
               return;
            }
         }
      }
      if (LOG.isDebugEnabled()) {
         // The thread-switch event is recorded only when debug logging is on, as in the handlers
         // below.
         getTracingSpan().addThreadSwitchEvent();
      }
      ((HttpAsyncProtocolBindingImpl) _binding).executeRunnable(runnable,
            false);

   }

   private FutureCallback<HttpResponse> createCallback() {
      /*
       * Handles the response, extracting tokens and parsing it when the
       * response is returned.
       */
      return new FutureCallback<HttpResponse>() {

         // Error delivery runs on the thread that execute chooses. If the executor rejects it, the
         // original exception, not the rejection, is reported through setError on the current
         // thread.
         @Override
         public void failed(final Exception e) {
            try {
               execute(new TracingScopedRunnable() {
                  @Override
                  protected void invokeWithinScope() {
                     if (LOG.isDebugEnabled()) {
                        getTracingSpan().addThreadSwitchEvent();
                     }
                     setResponseError(e);
                     // Marks the invocation as failed after the error has been stored on the
                     // response.
                     completeInvocation(false);
                  }

                  @Override
                  protected Tracer.Span getTracingSpan() {
                     return HttpAsyncExchange.this.getTracingSpan();
                  }
               });
            } catch (final RejectedExecutionException ree) {
               // The warning is built inside its own try so that a failure while formatting it
               // cannot keep setError from running.
               try {
                  if (LOG.isWarnEnabled()) {
                     String message =
                           String.format(
                                 "Execution rejected upon failing request %h to %s",
                                 getRequest(), getEndPoint());
                     LOG.warn(message, ree);
                  }
               } catch (Exception ex) {
                  // ignore
               }
               setError(e);
            }
         }

         @Override
         public void completed(final HttpResponse response) {
            try {
               execute(new TracingScopedRunnable() {
                  @Override
                  public void invokeWithinScope() {
                     // Success turns false if token extraction or parsing throws; the finally
                     // block completes the invocation with that outcome in every case.
                     boolean success = true;
                     try {
                        if (LOG.isDebugEnabled()) {
                           getTracingSpan().addThreadSwitchEvent();
                        }
                        // Handle token extraction
                        extractUserToken(httpContext);

                        // Parse the response
                        parseResponse(response);

                     } catch (final Exception e) {
                        success = false;
                        setResponseError(e);
                     } finally {
                        completeInvocation(success);
                     }
                  }

                  @Override
                  protected Tracer.Span getTracingSpan() {
                     return HttpAsyncExchange.this.getTracingSpan();
                  }
               });
            } catch (final RejectedExecutionException ree) {
               // Here the rejection itself is reported, and the received response is not parsed.
               setError(ree);
            }
         }

         @Override
         public void cancelled() {
            // Cancellation goes through the same path as a failure, with a
            // TransportProtocolException as the error.
            failed(new TransportProtocolException("Http exchange canceled."));
         }

         // Runs on the current thread when handing off was rejected: it stores the error and
         // finishes the trace without calling completeInvocation. If that throws, both the
         // notification failure and the original error are logged, and no exception leaves the
         // method.
         private void setError(final Exception e) {
            try {
               setResponseError(e);
               finishTrace();
            } catch (final Exception setErrorException) {
               try {
                  if (LOG.isErrorEnabled()) {
                     String message =
                           String.format(
                                 "Unable to notify consumer of error on request %h",
                                 getRequest());
                     LOG.error(message, setErrorException);
                     message =
                           String.format(
                                 "Request %h to %s failed with the following error",
                                 getRequest(), getEndPoint());
                     LOG.error(message, e);
                  }
               } catch (Exception ex) {
                  // ignore
               }
            }
         }
      };
   }
}
