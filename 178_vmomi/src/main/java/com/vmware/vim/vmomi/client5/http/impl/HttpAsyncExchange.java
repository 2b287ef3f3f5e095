/*
 * Runs one request over the async HttpClient. invokeWithinScope prepares the request producer and
 * client context, wraps the response consumer to record the peer address, and for HTTP/2 with a
 * positive timeout also wraps both sides in a shared Timeout. It then submits the exchange. The
 * callback moves the outcome off the I/O thread: to the blocked caller for a sync exchange backed
 * by a SyncFuture, otherwise to the binding's executor. There the response is parsed or the error
 * recorded, and the invocation is completed. If the executor rejects the work, the error is
 * recorded on the callback thread instead.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.impl.ResponseImpl;
import com.vmware.vim.vmomi.client.exception.ConnectionException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.Timeout;
import com.vmware.vim.vmomi.client.http.impl.TracingScopedRunnable;
import com.vmware.vim.vmomi.core.SyncFuture;
import com.vmware.vim.vmomi.core.tracing.Tracer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.client5.http.async.HttpAsyncClient;
import org.apache.hc.client5.http.async.methods.SimpleHttpResponse;
import org.apache.hc.client5.http.async.methods.SimpleResponseConsumer;
import org.apache.hc.client5.http.protocol.HttpClientContext;
import org.apache.hc.core5.concurrent.FutureCallback;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.nio.AsyncRequestProducer;
import org.apache.hc.core5.http.nio.AsyncResponseConsumer;

public class HttpAsyncExchange extends HttpExchangeBase {

   private static final Log LOG              = LogFactory.getLog(HttpAsyncExchange.class);

   private final HttpAsyncClient        _client;
   private final boolean                _sync;
   /**
    * Set per invocation in invokeWithinScope and read later on the completion path for the user
    * token, so it is not final.
    */
   private HttpClientContext            httpContext;

   public HttpAsyncExchange(Request request, Response response,
            CompiledHttpConfiguration compiledHttpConfig,
            HttpAsyncClient client,
            ApacheClientRequestConfigurationMerger configMerger,
            URI endpoint,
            boolean enableCompression,
            InvocationInterceptor invocationInterceptor,
            HttpAsyncProtocolBindingImpl binding,
            boolean sync,
            Tracer tracer) {
      super(request, response, compiledHttpConfig,
               configMerger, endpoint, enableCompression, invocationInterceptor, binding, "NIO", sync, tracer);
      _client = client;
      _sync = sync;
   }

   @Override
   protected void invokeWithinScope() {
      beginInvocation();

      AsyncRequestProducer request;
      try {
         // this may throw an exception
         request = prepareRequestAsync();
         httpContext = prepareLocalContext();
      } catch (Exception e) {
         // A failure while preparing means nothing is sent; the error goes to the response and no
         // callback is registered.
         setResponseError(e);
         return;
      }

      AsyncResponseConsumer<SimpleHttpResponse> decoratedResponseConsumer =
         new InetAddressSniffingResponseConsumer<SimpleHttpResponse>(
         SimpleResponseConsumer.create(),
         this
         );

      final HttpConfiguration httpConfig = _binding.getConfiguration();
      final int timeoutMs = httpConfig.getTimeoutMs();
      // HTTP/1.1 relies on the response and socket timeouts set at compile time; only HTTP/2
      // exchanges get the extra Timeout wrapper.
      Timeout timeout = null;
      // For HTTP/2 the request producer and the response consumer are wrapped
      // so that the configured timeout is enforced on the exchange.
      if (timeoutMs > 0) {
         final HttpConfiguration.HttpVersion version = httpConfig.getHttpVersion();
         if (version == HttpConfiguration.HttpVersion.HTTP2_NEGOTIATION ||
             version == HttpConfiguration.HttpVersion.HTTP2_ONLY) {
            timeout = new Timeout(timeoutMs);
            // One Timeout instance is shared by the producer and consumer wrappers and later by
            // the future.
            request = new TimeoutAsyncRequestProducer(request, timeout);
            decoratedResponseConsumer = new TimeoutResponseConsumer<>(decoratedResponseConsumer, timeout);
         }
      }

      Future<SimpleHttpResponse> f = _client
            .execute(request, decoratedResponseConsumer, null, httpContext, createCallback());
      if (timeout != null) {
         // The future exists only once execute returns, so it is attached to the Timeout
         // afterwards.
         timeout.setFuture(f);
      }
   }

   private void execute(Runnable runnable) {
      // In sync mode, a SyncFuture runs the runnable on the caller's waiting thread, with no
      // executor handoff. Any other response or future type falls through to the binding's
      // executor.
      if (_sync) {
         final Response response = getResponse();
         if (response instanceof ResponseImpl) {
            final com.vmware.vim.vmomi.core.Future<Object> future = ((ResponseImpl) response).getFuture();
            if (future instanceof SyncFuture) {
               ((SyncFuture) future).executeInBlockedThread(runnable);
               return;
            }
         }
      }

      if (LOG.isDebugEnabled()) {
         // we would switch threads; add span event which measures the time until
         // the response is released from 'awaitResponse' which includes the scheduling
         getTracingSpan().addThreadSwitchEvent();
      }

      // A RejectedExecutionException from here propagates to the callback methods, which handle
      // it.
      _binding.executeRunnable(runnable, false);
   }

   @Override
   protected InputStream getResponseBody(HttpResponse response) {
      byte[] body = ((SimpleHttpResponse) response).getBodyBytes();
      // A null body is turned into an empty stream, so parsing never sees null.
      return new ByteArrayInputStream(body == null ? new byte[0] : body);
   }

   @Override
   protected String getResponseBodyAsString(HttpResponse response) {
      String body = ((SimpleHttpResponse) response).getBodyText();
      // A null body text is mapped to an empty string for the same reason.
      return body == null ? "" : body;
   }

   private FutureCallback<SimpleHttpResponse> createCallback() {
      return new FutureCallback<SimpleHttpResponse>() {
         @Override
         public void failed(final Exception e) {
            try {
               execute(new TracingScopedRunnable() {
                  @Override protected void invokeWithinScope() {
                     if (LOG.isDebugEnabled()) {
                        getTracingSpan().addThreadSwitchEvent();
                     }
                     setResponseError(e);
                     completeInvocation(false);
                  }

                  @Override protected Tracer.Span getTracingSpan() {
                     return HttpAsyncExchange.this.getTracingSpan();
                  }
               });
            } catch (RejectedExecutionException ree) {
               // The warning is guarded so that a logging failure cannot stop setError from
               // recording the original failure.
               try {
                  if (LOG.isWarnEnabled()) {
                     String message = String.format(
                           "Execution rejected upon failing request %h to %s", getRequest(), getEndPoint());
                     LOG.warn(message, ree);
                  }
               } catch(Exception ignore) {}
               setError(e);
            }
         }

         @Override
         public void completed(final SimpleHttpResponse response) {
            try {
               execute(new TracingScopedRunnable() {
                  @Override
                  public void invokeWithinScope() {
                     // The flag goes to completeInvocation in finally, so the invocation is
                     // completed even when token extraction or parsing throws.
                     boolean success = true;
                     try {
                        if (LOG.isDebugEnabled()) {
                           getTracingSpan().addThreadSwitchEvent();
                        }
                        // The user token is taken from the context filled during this exchange,
                        // before the body is parsed.
                        extractUserToken(httpContext);
                        parseResponse(response);
                     } catch(Exception e) {
                        success = false;
                        setResponseError(e);
                     } finally {
                        completeInvocation(success);
                     }
                  }

                  @Override protected Tracer.Span getTracingSpan() {
                     return HttpAsyncExchange.this.getTracingSpan();
                  }
               });
            } catch (RejectedExecutionException ree) {
               // On rejection, the received response is dropped and the rejection itself becomes
               // the error.
               setError(ree);
            }
         }

         @Override
         public void cancelled() {
            // Cancellation is reported as a failure carrying the endpoint and configured timeout,
            // for example "... (30000 MILLISECONDS)", and then follows the failed path.
            failed(new ConnectionException(
                  String.format("%s invocation failed: server did not respond in time (%d MILLISECONDS)",
                        getEndPoint(),
                        _binding.getConfiguration().getTimeoutMs())));
         }

         // Because completeInvocation is not called on this path, the trace is finished here. If
         // recording fails, both that exception and the original error are logged.
         private void setError(final Exception e) {
            try {
               setResponseError(e);
               finishTrace();
            } catch(Exception setErrorException) {
               try {
                  if (LOG.isErrorEnabled()) {
                     String message = String.format(
                           "Unable to notify consumer of error on request %h", getRequest());
                     LOG.error(message, setErrorException);
                     message = String.format(
                           "Request %h to %s failed with the following error", getRequest(), getEndPoint());
                     LOG.error(message, e);
                  }
               } catch(Exception ignore) {}
            }
         }
      };
   }
}
