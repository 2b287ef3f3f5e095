package com.vmware.vim.vmomi.client.http.impl;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpRequest;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.protocol.HttpContext;

/**
 * Sends a request again after an I/O failure, up to the retry limit, unless the failure shows
 * the server cannot be reached at all (unknown host, refused connection, timeout, TLS failure)
 * or the request was already sent in full.
 */
public class VlsiRequestRetryHandler implements HttpRequestRetryHandler {
   private static final Log LOG = LogFactory.getLog(VlsiRequestRetryHandler.class);

   private final int _retryLimit;

   public VlsiRequestRetryHandler(int retryLimit) {
      _retryLimit = retryLimit;
   }

   @Override
   public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
      // executionCount starts at 1. With a limit of 3, failures of attempts 1 to 3 may be retried,
      // which allows up to four executions.
      if (executionCount > _retryLimit) {
         return false;
      }
      // These failures are never retried, however many attempts remain.
      if (exception instanceof InterruptedIOException || exception instanceof UnknownHostException
            || exception instanceof ConnectException || exception instanceof SSLException) {
         return false;
      }
      HttpClientContext clientContext = HttpClientContext.adapt(context);
      HttpRequest request = clientContext.getRequest();
      boolean sent = clientContext.isRequestSent();
      // A fully sent request may already have been processed by the server, so sending it again
      // could repeat its effect.
      if (sent && request != null) {
         return false;
      }
      if (LOG.isDebugEnabled()) {
         LOG.debug("Retrying request after " + exception + " (attempt " + executionCount + ")");
      }
      return true;
   }
}
