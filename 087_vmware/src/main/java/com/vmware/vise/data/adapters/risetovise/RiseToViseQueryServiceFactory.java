/*
 * Builds one query executor from the Vise data service and reference service, then exposes it
 * through three facades: a plain query service built over a data provider, a batch service, and a
 * complex query service for join filters. All three delegate to the same executor, so translation
 * and backend access behave alike across them. The batch facade unwraps each command into its
 * query before delegating. The complex facade runs each call inside query-id logging.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.ComplexQueryService;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.InternalQueryCommandAccessor;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QueryBatchService;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryResult;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.provider.profiler.QueryIdLogConfigurator;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Produces a query service optimized for Vise data backends.
 */
public final class RiseToViseQueryServiceFactory implements QueryServiceFactory {

   /**
    * Each service is built once in the constructor and returned as is by its getter, so callers of
    * one factory share the same instances.
    */
   private final QueryService _riseToViseQueryService;
   private final QueryBatchService _riseToViseQueryBatchService;
   private final ComplexQueryService _riseToViseComplexQueryService;

   /**
    * Creates a query service factory optimized for Vise data backends.
    *
    * @param viseDataService the Vise data service
    * @param referenceService the object reference service used for conversions between internal
    *           references and external Rise references
    */
   public RiseToViseQueryServiceFactory(DataService viseDataService,
         ObjectReferenceService referenceService) {
      // Fails with an exception even when assertions are disabled, unlike the asserts in the inner
      // classes and the executor.
      Validate.notNull(viseDataService);
      Validate.notNull(referenceService);

      // A single executor is shared by all three services built below.
      final RiseToViseQueryExecutor riseToViseQueryExecutor =
            new RiseToViseQueryExecutor(viseDataService, referenceService);
      _riseToViseQueryService = QueryService.Builder.forProvider(
            new RiseToViseDataProvider(riseToViseQueryExecutor)).build();
      _riseToViseQueryBatchService = new RiseToViseQueryBatchService(riseToViseQueryExecutor);
      _riseToViseComplexQueryService = new RiseToViseComplexQueryService(riseToViseQueryExecutor);
   }

   @Override
   public QueryService getQueryService() {
      return _riseToViseQueryService;
   }

   public QueryBatchService getQueryBatchService() {
      return _riseToViseQueryBatchService;
   }

   public ComplexQueryService getComplexQueryService() {
      return _riseToViseComplexQueryService;
   }

   private static final class RiseToViseDataProvider implements DataProvider {

      private final RiseToViseQueryExecutor _riseToViseQueryExecutor;

      RiseToViseDataProvider(RiseToViseQueryExecutor riseToViseQueryExecutor) {
         assert riseToViseQueryExecutor != null;

         _riseToViseQueryExecutor = riseToViseQueryExecutor;
      }

      /**
       * A single query goes through the executor's formatting and qualifying decorations. When the
       * backend reports an error with no items, the error is thrown as a runtime exception rather
       * than returned.
       */
      @Override
      public ResultSet executeQuery(Query query) {
         assert query != null;

         return _riseToViseQueryExecutor.executeQuery(query);
      }

      @Override
      public QuerySchema getSchema() {
         throw new UnsupportedOperationException("Not implemented");
      }
   }

   private static final class RiseToViseQueryBatchService implements QueryBatchService {
      private final RiseToViseQueryExecutor _riseToViseQueryExecutor;

      RiseToViseQueryBatchService(RiseToViseQueryExecutor riseToViseQueryExecutor) {
         assert riseToViseQueryExecutor != null;

         _riseToViseQueryExecutor = riseToViseQueryExecutor;
      }

      @Override
      public List<QueryResult> executeQueryBatch(List<QueryCommand> queryBatch) {
         assert queryBatch != null;
         assert !queryBatch.isEmpty();

         // Command order is kept, so the executor's results, which come back in query order, line
         // up with the input commands.
         final List<Query> queries = new ArrayList<>(queryBatch.size());
         for (final QueryCommand queryCommand : queryBatch) {
            queries.add(InternalQueryCommandAccessor.getQuery(queryCommand));
         }
         return _riseToViseQueryExecutor.executeQueryBatch(queries);
      }
   }

   private static final class RiseToViseComplexQueryService implements ComplexQueryService {

      private static final String COMPLEX_QUERY_INVOCATION_ID_PREFIX = "cq-";

      private final RiseToViseQueryExecutor _riseToViseQueryExecutor;

      RiseToViseComplexQueryService(RiseToViseQueryExecutor riseToViseQueryExecutor) {
         assert riseToViseQueryExecutor != null;

         _riseToViseQueryExecutor = riseToViseQueryExecutor;
      }

      @Override
      public ResultSet joinFilter(QueryCommand queryCommand, Filter... filters) {
         Validate.notNull(queryCommand, "The queryCommand must not be null.");
         Validate.notNull(filters, "The filters must not be null.");
         // Null elements are rejected here because the executor only asserts on each join filter,
         // which does nothing when assertions are off.
         Validate.noNullElements(filters, "The filters must not contain null elements.");

         final Query query = InternalQueryCommandAccessor.getQuery(queryCommand);
         String opId = InternalQueryCommandAccessor.getOpId(queryCommand);
         // Starts query-id logging for the command's operation id, using the cq- prefix for this
         // kind of call.
         final QueryIdLogConfigurator logConfigurator =
               QueryIdLogConfigurator.onQueryStart(opId,COMPLEX_QUERY_INVOCATION_ID_PREFIX);
         // The finally block closes the logging scope whether the executor returns or throws, so
         // no scope is left open after a failed query.
         try {
            return _riseToViseQueryExecutor.executeQueryAndFilter(query, filters);
         }
         finally {
            logConfigurator.close();
         }
      }
   }
}
