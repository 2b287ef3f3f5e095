package com.vmware.vise.search.transport.impl;

import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vise.search.QueryExecutionDetails;
import com.vmware.vise.search.impl.QueryContext;
import com.vmware.vise.search.transport.QueryOptions;
import com.vmware.vise.search.transport.QueryService;
import com.vmware.vise.search.transport.QueryServiceException;
import com.vmware.vise.search.transport.QueryServiceResult;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.concurrent.BlockingCounter;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.security.internal.AuthDataRegistryLocator;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;

import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queries one service of a linked group and falls back to other services of the group on
 * connection failures; dispose() waits for in-progress calls before shutting down the client pool.
 */
public class LinkedQueryServiceImpl implements QueryService {
   private static final Logger _logger = LoggerFactory.getLogger(LinkedQueryServiceImpl.class);

   private static final long SHUT_DOWN_WAIT_TIME = 2;
   private static final TimeUnit SHUT_DOWN_TIME_UNIT = TimeUnit.MINUTES;

   private static final int GLOBAL_MAX_RETRIES = 3;

   /*
    * In-progress calls
    */
   private final BlockingCounter         _openRequests          = new BlockingCounter();
   /**
    * Number of attempts per query: the group size capped at GLOBAL_MAX_RETRIES, e.g. 5 services
    * give 3 attempts, 2 services give 2, an empty group gives 0.
    */
   private final int                     _retries;

   /*
    * Initialized in the constructor; can be accessed directly without sync
    */
   private final LinkedQueryServiceGroup _vcServiceGroup;

   private final QueryServiceClientPool  _queryServiceClientPool;

   private final AtomicBoolean           _disposeInvoked        = new AtomicBoolean(false);
   /**
    * True only when the group holds more than one query service GUID at construction time.
    */
   private final boolean                 _isMultiVc;

   public LinkedQueryServiceImpl(LinkedQueryServiceGroup linkedGroup,
                                 VcAwareSharedHttpConfigPool sharedHttpConfigPool,
                                 PrivateKey clientPrivateKey,
                                 AuthDataRegistryLocator loginSpecRegistryLocator) {
      ValidationUtil.paramsNotNull(linkedGroup);

      _vcServiceGroup = linkedGroup;

      _queryServiceClientPool = new QueryServiceClientPool(sharedHttpConfigPool, clientPrivateKey,
            loginSpecRegistryLocator);
      int numVcServices = linkedGroup.getQueryServiceGuidsInGroup().size();
      _isMultiVc = (numVcServices > 1) ? true : false;

      _retries =
         (numVcServices < GLOBAL_MAX_RETRIES ? numVcServices : GLOBAL_MAX_RETRIES);
   }

   /**
    * {@inheritDoc}
    * <p/>
    * <p>The method takes the following into account:
    * <ul>
    * <li>
    * In case of communication error with the current Inventory Service in the group, retry
    * the query using another Inventory Service in the group, up to the number of retries.
    * When the last is exhausted the job fails.
    * <li>
    * In case a target-specific VC service fails, the query is retried as a federated query
    * through another service in the group.
    * </ul>
    */
   @Override
   public QueryServiceResult query(String xquery,
                                   QueryOptions options,
                                   QueryContext context)
         throws QueryServiceException, InterruptedException {
      Pair<InputStream, QueryExecutionDetails> executionResult;
      InputStream result;
      QueryExecutionDetails queryExecutionDetails;

      // An empty group allows no attempt at all, so the query yields null instead of an exception.
      if (_retries == 0) {
         return null;
      }

      // fail fast: the target VC service is not part of this group
      VcService targetVc = context.getTargetSpecificVcService();
      // A target outside this group yields null without validating the arguments or touching the
      // counter.
      if (targetVc != null && !_vcServiceGroup.containsService(targetVc)) {
         return null;
      }

      ValidationUtil.paramsNotNull(xquery, options);

      // Creating a request. To be used in executeRequest()
      QueryRequest request = new QueryRequest();
      request.xquery = xquery;
      request.options = options;
      // Each call starts with the full budget; executeRequest counts it down on the request
      // object.
      request.retries = _retries;

      executionResult = executeRequest(request, context);

      result = executionResult.first;
      queryExecutionDetails = executionResult.second;

      // request.vcService holds the service of the last dispatch, so the deserializer matches the
      // service that produced the stream.
      QueryServiceResult queryResult =
         new QueryServiceResultImpl(result, request.vcService.getDeserializer(),
               queryExecutionDetails);

      return queryResult;
   }

   /**
    * Shuts down asynchronously using a temporary single-thread pool. The dispose task
    * blocks until the in-progress query operations have finished or the wait time elapses,
    * then shuts down the client pool.
    */
   @Override
   public void dispose() {
      // getAndSet makes only the first caller schedule the shutdown; later calls just log.
      boolean alreadyInvoked = _disposeInvoked.getAndSet(true);
      if (alreadyInvoked) {
         _logger.warn("Method dispose() has already been invoked.");
         return;
      }

      // Captured on the calling thread so the worker thread runs with the same session context and
      // restores its own afterwards.
      final SessionUtil.ThreadContext threadContext = SessionUtil.getThreadContext();
      Runnable disposeTask = new Runnable() {
         @Override
         public void run() {
            SessionUtil.ThreadContext originalThreadCtx = SessionUtil.getThreadContext(false);
            SessionUtil.setThreadContext(threadContext);
            String classSimpleName = "?";
            String url = "?";
            try {
               // Defaults stay "?" if the group cannot supply a URL, so logging never stops the
               // shutdown.
               classSimpleName = LinkedQueryServiceImpl.class.getSimpleName();
               url = _vcServiceGroup.getStartupServiceUrl();
            } catch (Exception e) {
               // ignore
            }
            try {
               _logger.info("Shutting down " + classSimpleName + " " + url);
               // Waits at most two minutes; after that the client pool is closed even with open
               // streams, and those queries fail.
               boolean success =
                  _openRequests.blockUntilEmpty(SHUT_DOWN_WAIT_TIME, SHUT_DOWN_TIME_UNIT);
               if (!success) {
                  _logger.warn("There are still ongoing queries but the shutdown will not wait any longer and will close the connection(s) to the Inventory Service(s). This will cause the queries to fail and the log will contain query failure reports.");
               }

               _queryServiceClientPool.shutdown();
               _logger.info("Done shutting down " + classSimpleName + " " + url);
            } catch (Exception e) {
               _logger.info("Failed to shut down " + classSimpleName + " " + url, e);
            } finally {
               SessionUtil.setThreadContext(originalThreadCtx);
            }
         }
      };
      ThreadFactory threadFactory = new WorkerThreadFactory("LinkedQrySvcImpl-dispose");
      ExecutorService executor = ThreadPoolFactory.newFixedThreadPool(1, threadFactory);
      executor.execute(disposeTask);
      // Lets the single worker thread end once the dispose task finishes; dispose() itself returns
      // without waiting.
      executor.shutdown();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getServiceVersion() {
      return _vcServiceGroup.getCurrentService().getServiceVersion();
   }

   @Override
   public boolean isMultiVc() {
      return _isMultiVc;
   }


   @Override
   public String toString() {
      StringBuilder tos =
         new StringBuilder("LinkedQueryService(")
            .append(_vcServiceGroup.getStartupServiceUrl())
            .append(")");
      return tos.toString();
   }


   /**
    * Handles all "retry functionality". Retries to execute the query until either the request
    * is successfully executed or the number of retries is exceeded. In this case the job
    * fails with the last error as cause.
    */
   private Pair<InputStream, QueryExecutionDetails> executeRequest(QueryRequest request,
                                                                   QueryContext context)
         throws QueryServiceException, InterruptedException {
      assert request != null;

      // To be used in the finally block for restoring the original value
      // of the federated option.
      boolean federatedOptionOriginalValue = request.options.federated;

      QueryServiceCaller serviceCaller =
         new QueryServiceCaller(_vcServiceGroup, _openRequests, _queryServiceClientPool,
               _vcServiceGroup.getQueryServiceGuidsInGroup(), request, context);

      // Each pass consumes one retry before the attempt, so the count seen by the caller's log is
      // the number still left after this one.
      try {
         // Execute request
         while (request.retries > 0) {
            request.retries--;

            InputStream stream = serviceCaller.attemptRequest();

            // A null stream means a connection failure handled by the caller, which has already
            // picked the next service and set federated for the next pass.
            if (stream == null) {
               // could not execute the request; the caller has switched the service
               // and the federated option for the next attempt
               continue;
            }

            // arrived here: the request has been successfully executed
            QueryExecutionDetails execDetails =
               new QueryExecutionDetails(serviceCaller.getQueriedServices());
            return new Pair<InputStream, QueryExecutionDetails>(stream, execDetails);
         }
      } finally {
         // restore the original value:
         // the service caller may have changed it for the retries of this single execution
         request.options.federated = federatedOptionOriginalValue;
      }

      // Last retry failed
      throw new QueryServiceException(request.xquery, _vcServiceGroup.getStartupServiceUrl(),
            "Query failed.", serviceCaller.getLastError());
   }

   private class QueryServiceResultImpl implements QueryServiceResult {
      private final InputStream _stream;
      private final Unmarshaller _unmarshaller;
      private final QueryExecutionDetails _queryExecutionDetails;

      /**
       * Not synchronized; a result is expected to be used by one thread.
       */
      private boolean _isRead = false;
      private boolean _isDisposed = false;

      QueryServiceResultImpl(InputStream stream,
                             Unmarshaller unmarshaller,
                             QueryExecutionDetails queryExecutionDetails) {

         ValidationUtil.paramsNotNull(stream, unmarshaller);

         _stream = stream;
         _unmarshaller = unmarshaller;
         _queryExecutionDetails = queryExecutionDetails;
      }

      @Override
      public Collection<InputStream> getResponseStreams() {
         // Only the first read registers with the counter; later reads return the same stream
         // without another increment.
         if (_isRead) {
            return Collections.singleton(_stream);
         }
         _isRead = true;

         boolean incremented = _openRequests.increment();
         if (!incremented) {
            // Counter refuses increments after disposal, so a result cannot be read once the
            // service is shutting down.
            throw new IllegalStateException("query service is disposed");
         }
         // the matching decrement happens in dispose()
         return Collections.singleton(_stream);
      }

      @Override
      public Unmarshaller getUnmarshaller() {
         return _unmarshaller;
      }

      @Override
      public QueryExecutionDetails getQueryExecutionDetails() {
         return _queryExecutionDetails;
      }

      @Override
      public void dispose() {
         if (_isDisposed) {
            return;
         }
         _isDisposed = true;

         try {
            _stream.close();
            _logger.debug("Result stream was closed successfully.");
         } catch (IOException e) {
            _logger.error("Error closing result stream.", e);
         } finally {
            // Decrements even if the stream was never read, and even when close fails.
            _openRequests.decrement();
         }
      }
   }

}
