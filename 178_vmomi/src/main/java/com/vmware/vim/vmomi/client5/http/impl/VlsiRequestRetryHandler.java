package com.vmware.vim.vmomi.client5.http.impl;

import java.io.IOException;
import java.net.NoRouteToHostException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.client5.http.HttpRequestRetryStrategy;
import org.apache.hc.client5.http.impl.DefaultHttpRequestRetryStrategy;
import org.apache.hc.core5.http.HttpMessage;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.protocol.HttpContext;
import org.apache.hc.core5.util.TimeValue;

/**
 * A request retry handler implements the retry logic for failed requests. It delegates the
 * decision to a DefaultHttpRequestRetryStrategy, except that a NoRouteToHostException is
 * never retried.
 */
public class VlsiRequestRetryHandler implements HttpRequestRetryStrategy {

   /**
    * Logger of this class.
    */
   private static final Log LOG = LogFactory.getLog(VlsiRequestRetryHandler.class);

   /**
    * Internal delegation to a DefaultHttpRequestRetryStrategy with the retry limit and no retry interval.
    */
   private final DefaultHttpRequestRetryStrategy _defaultHandler;

   /**
    * How many times the request can be retried before giving up. This value is used only for logging
    * purposes.
    */
   private final int _retryLimit;

   /**
    * Creates a request retry handler.
    * @param retryLimit the maximum number of retries, passed to the delegated strategy and used
    * for logging.
    */
   public VlsiRequestRetryHandler(int retryLimit) {
      // Zero interval: retries happen immediately. The response-based interval in getRetryInterval
      // is zero as well.
      _defaultHandler = new DefaultHttpRequestRetryStrategy(retryLimit, TimeValue.ZERO_MILLISECONDS);
      _retryLimit = retryLimit;
   }

   /**
    * VLSI retry logic: a generic retry function for both a response and an exception.
    * @param message the request or the response to decide on.
    * @param exception An exception to handle if there is such.
    * @param executionCount the execution count passed to the delegated strategy.
    * @param context the context passed to the delegated strategy.
    * @return true if the request or response must be retried, false otherwise.
    */
   private boolean genericRetryRequest(HttpMessage message, IOException exception,
                                       int executionCount, HttpContext context) {
      // Checked before delegating, because the default strategy might retry this IOException
      // subtype. An unreachable host is not retried.
      if (exception instanceof NoRouteToHostException) {
         // NoRouteToHostException is never retried.
         LOG.debug("NoRouteToHostException would not be retried.");
         return false;
      }

      boolean retry = false;

      // Delegate according to whether the message is a request or a response.
      if (message instanceof HttpRequest) {
         retry = _defaultHandler.retryRequest((HttpRequest)message, exception, executionCount, context);
      } else {
         retry = _defaultHandler.retryRequest((HttpResponse)message, executionCount, context);
      }
      if (retry && LOG.isDebugEnabled()) {
         // executionCount counts executions done so far, so the logged retry number can be one off
         // from the attempts actually made.
         final String logMessage = String.format(
            "A retryable exception occurred." +
               "Retry %d out of %d about to be performed.",
            executionCount,
            _retryLimit);
         // For response retries the exception is null, so no stack trace is logged.
         LOG.debug(logMessage, exception);
      }

      return retry;
   }

   @Override
   public boolean retryRequest(HttpResponse response, int execCount, HttpContext context) {
      // No exception happened.
      return genericRetryRequest(response, null, execCount, context);
   }

   @Override
   public TimeValue getRetryInterval(HttpResponse response, int execCount, HttpContext context) {
      // No interval between retries.
      return TimeValue.ZERO_MILLISECONDS;
   }

   @Override
   public boolean retryRequest(HttpRequest request, IOException exception, int execCount, HttpContext context) {
      // There was an exception.
      return genericRetryRequest(request, exception, execCount, context);
   }
}
