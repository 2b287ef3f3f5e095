/*
 * Sends one query request through a query client's dispatcher and turns the client's failures into
 * the transport exceptions its callers act on. QueryServiceCaller sets request.vcService and then
 * calls executeQuery. A HostConnectException makes that caller switch to another service and
 * retry. UnauthenticatedException or SslCertificateChangedException makes it close the pooled
 * client, get a new one and run the query once more. The dispatch is timed, logged when above the
 * configured threshold, and recorded in the session's execution profiler.
 */
package com.vmware.vise.search.transport.impl;

import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.exception.ServiceUnavailableException;
import com.vmware.vim.query.client.exception.UnauthenticatedException;
import com.vmware.vim.query.client.exception.ValidationException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vise.search.transport.BadRequestException;
import com.vmware.vise.search.transport.HostConnectException;
import com.vmware.vise.search.transport.QueryServiceException;
import com.vmware.vise.search.util.Config;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.profiling.ExecutionProfiler;
import com.vmware.vise.util.session.SessionUtil;

import java.io.InputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.apache.http.conn.HttpHostConnectException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class QueryClientUtil {
   /**
    * Passed with the request options to QueryServiceUtil.transformQueryOptions when building the
    * dispatcher's option map.
    */
   private static final int FEDERATION_TIMEOUT_IN_SECONDS = 900;

   private static final Logger _logger = LoggerFactory.getLogger(QueryClientUtil.class);

   /**
    * request.vcService must already be set, because the URI used in every log message and
    * exception is derived from it.
    */
   static InputStream executeQuery(Client client, QueryRequest request)
      throws UnauthenticatedException, SslCertificateChangedException, QueryServiceException {

      ValidationUtil.paramsNotNull(client, request);

      String query = request.xquery;
      Map<String, Object> options =
         QueryServiceUtil.transformQueryOptions(request.options, FEDERATION_TIMEOUT_IN_SECONDS);
      String uri = QueryServiceUtil.getUri(request.vcService);

      InputStream resultStream = null;
      QueryDispatcher dispatcher = client.getQueryDispatcher();
      // elapsedMillis stays -1 until measured, so the finally block can tell whether the
      // socket-timeout branch already computed it.
      long startMillis = 0, elapsedMillis = -1;
      try {
         if (_logger.isDebugEnabled()) {
            String msg = formatLogMessage(uri, "Dispatching query:\n %1$s\n query options:\n %2$s.", query, options);
            _logger.debug(msg);
         }

         startMillis = System.currentTimeMillis();
         QueryDispatcher.QueryResponse response = dispatcher.query(query, options);
         resultStream = response.getResponseStream();
      } catch (UnauthenticatedException ex) {
         // Rethrown unchanged so the caller can drop the unauthenticated client and log in again.
         throw ex;
      } catch (ValidationException e) {
         String msg = formatLogMessage(uri, "Validation Error: Invalid XQuery:\n" + query + "\n");
         _logger.error(msg, e);
         throw new BadRequestException(query, uri.toString(), e);
      } catch (ServiceUnavailableException e) {
         String msg = formatLogMessage(uri, "QueryService is not available.");
         _logger.error(msg, e);
         throw new HostConnectException(uri.toString(), e);
      } catch (ClientException ex) {
         // For a generic client error only the cause is examined; connection-level causes become
         // HostConnectException, which the caller treats as retryable on another service.
         Throwable cause = ex.getCause();
         if (cause instanceof HttpHostConnectException
               || cause instanceof SocketException) {
            String msg = formatLogMessage(uri, "Service is unreachable (socket errors or connection refused).");
            _logger.error(msg, cause);
            throw new HostConnectException(uri.toString(), cause);
         }

         if (cause instanceof SocketTimeoutException) {
            // Measured here so the timeout message can show the wait, e.g. start 1000 and now
            // 31000 logs 30000 milliseconds; the finally block reuses this value.
            elapsedMillis = System.currentTimeMillis() - startMillis;
            _logger.error(formatLogMessage(uri, "Socket timed out." +
               (elapsedMillis > 0 ? " [milliseconds: " + elapsedMillis + "]" : "")), cause);
            // leads to retry
            throw new HostConnectException(uri.toString(), cause);
         }

         // A changed certificate gets its own exception so the caller recreates the client instead
         // of switching services.
         if (cause instanceof SslException) {
            _logger.info("", ex);
            throw new SslCertificateChangedException();
         }

         //Unexpected exception is wrapped as QueryServiceException.
         _logger.error(formatLogMessage(uri, "Error in dispatching query."), ex);
         throw new QueryServiceException(query, uri.toString(), null, ex);

      } finally {
         // Runs on success and on every failure, so slow failed attempts are also logged and
         // profiled.
         if (elapsedMillis < 0) {
            // the elapsed time has only been computed beforehand on socket timeout
            elapsedMillis = System.currentTimeMillis() - startMillis;
         }

         if (elapsedMillis > Config.QUERY_TIME_THRESHOLD_IN_MILLIS) {
            if (_logger.isWarnEnabled()) {
               _logger.warn("The query execution took too long: " + elapsedMillis + " milliseconds.");
            }
            if (_logger.isDebugEnabled()) {
               _logger.debug("The query is:\n" + query + "\nThe query options are:\n" + options);
            }
         }

         if (_logger.isDebugEnabled()) {
            _logger.debug(formatLogMessage(uri, "Successfully dispatched query."));
         }

         // Time is recorded only when the request has a label; QueryServiceCaller sets one on each
         // attempt from the current service URL.
         ExecutionProfiler profiler = SessionUtil.getExecutionProfiler();
         // label may be null
         if (request.label != null) {
            profiler.putExecutionTime(request.label, elapsedMillis);
         }
      }

      return resultStream;
   }


   /**
    * Applies String.format to formatText with args, then adds the endpoint prefix, e.g. ("u",
    * "took %1$s", 5) gives "[Server: u] took 5".
    */
   static String formatLogMessage(String endpointUri, String formatText, Object ... args) {
      String msg = String.format(formatText, args);
      String formatttedMsg = String.format("[Server: %1$s] %2$s", endpointUri, msg);
      return formatttedMsg;
   }

}
